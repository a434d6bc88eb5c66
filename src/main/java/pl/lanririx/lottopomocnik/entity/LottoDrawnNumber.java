/*
 * Holds one number drawn in a LottoDraw, with an extra flag, and compares by idDrawnNumber only.
 */
package pl.lanririx.lottopomocnik.entity;

public class LottoDrawnNumber {
    private Integer idDrawnNumber;
    private Integer number;
    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    private Boolean extra;
    private LottoDraw draw;

    public Integer getIdDrawnNumber() {
        return idDrawnNumber;
    }

    public void setIdDrawnNumber(Integer idDrawnNumber) {
        this.idDrawnNumber = idDrawnNumber;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Boolean getExtra() {
        return extra;
    }

    public void setExtra(Boolean extra) {
        this.extra = extra;
    }

    public LottoDraw getDraw() {
        return draw;
    }

    public void setDraw(LottoDraw draw) {
        this.draw = draw;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        LottoDrawnNumber that = (LottoDrawnNumber) o;

        // Two rows with the same number in different draws are unequal here, because only
        // idDrawnNumber is compared. hashCode uses the same id.
        return idDrawnNumber.equals(that.idDrawnNumber);
    }

    @Override
    public int hashCode() {
        return idDrawnNumber.hashCode();
    }
}
