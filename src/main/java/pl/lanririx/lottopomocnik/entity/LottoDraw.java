/*
 * Plain data holder for one draw, linking its game with the drawn numbers and winnings recorded
 * for it. Two draws are equal exactly when their idDraw values are equal. As a result, a stub made
 * with the id-only constructor matches the fully loaded draw with the same id.
 */
package pl.lanririx.lottopomocnik.entity;

import java.util.Collection;
import java.util.Date;

public class LottoDraw {
    private Integer idDraw;
    private Date date;
    private Integer moonPhase;
    private Integer drawNumber;
    private LottoGame game;
    private Integer updateNumber;
    /**
     * Drawn numbers belonging to this draw. Each LottoDrawnNumber points back here through its
     * draw field.
     */
    private Collection<LottoDrawnNumber> lottoDrawnNumberList;
    private Collection<LottoWinnings> lottoWinningsList;

    public LottoDraw() {
    }

    /**
     * Creates a stub carrying only the id. LottoWinnings uses this to rebuild its draw reference
     * after unparceling.
     */
    public LottoDraw(Integer idDraw) {
        this.idDraw = idDraw;
    }

    public Integer getIdDraw() {
        return idDraw;
    }

    public void setIdDraw(Integer idDraw) {
        this.idDraw = idDraw;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Integer getMoonPhase() {
        return moonPhase;
    }

    public void setMoonPhase(Integer moonPhase) {
        this.moonPhase = moonPhase;
    }

    public Integer getDrawNumber() {
        return drawNumber;
    }

    public void setDrawNumber(Integer drawNumber) {
        this.drawNumber = drawNumber;
    }

    public LottoGame getGame() {
        return game;
    }

    public void setGame(LottoGame game) {
        this.game = game;
    }

    public Integer getUpdateNumber() {
        return updateNumber;
    }

    public void setUpdateNumber(Integer updateNumber) {
        this.updateNumber = updateNumber;
    }

    public Collection<LottoDrawnNumber> getLottoDrawnNumberList() {
        return lottoDrawnNumberList;
    }

    public void setLottoDrawnNumberList(Collection<LottoDrawnNumber> lottoDrawnNumberList) {
        this.lottoDrawnNumberList = lottoDrawnNumberList;
    }

    public Collection<LottoWinnings> getLottoWinningsList() {
        return lottoWinningsList;
    }

    public void setLottoWinningsList(Collection<LottoWinnings> lottoWinningsList) {
        this.lottoWinningsList = lottoWinningsList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        LottoDraw lottoDraw = (LottoDraw) o;

        // Equality and hash use idDraw alone. For example, new LottoDraw(42) equals any other draw
        // whose id is 42, whatever its other fields hold.
        return idDraw.equals(lottoDraw.idDraw);
    }

    @Override
    public int hashCode() {
        return idDraw.hashCode();
    }
}
