/*
 * Records one winnings line of a draw, holding the number of winners and the amount for a given
 * rank, and can pass between Android components as a Parcelable. Writing flattens the rank and
 * draw to their ids. Reading rebuilds them as id-only stubs, so a received object carries no other
 * rank or draw data.
 */
package pl.lanririx.lottopomocnik.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class LottoWinnings implements Parcelable {
    private Integer idWinnings;
    private Integer quantity;
    private BigDecimal amount;
    private LottoWinningsRank rank;
    private LottoDraw draw;

    public LottoWinnings() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, quantity, amount, rank id,
     * draw id. Changing one side without the other shifts every later value.
     */
    protected LottoWinnings(Parcel in) {
        idWinnings = in.readInt();
        quantity = in.readInt();
        // The amount crosses the parcel as a double, so BigDecimal.valueOf turns 1234.50 back into
        // 1234.5.
        amount = BigDecimal.valueOf(in.readDouble());
        rank = new LottoWinningsRank(in.readInt());
        draw = new LottoDraw(in.readInt());
    }

    /**
     * Android's required factory for recreating instances from a Parcel.
     */
    public static final Creator<LottoWinnings> CREATOR = new Creator<LottoWinnings>() {
        @Override
        public LottoWinnings createFromParcel(Parcel in) {
            return new LottoWinnings(in);
        }

        @Override
        public LottoWinnings[] newArray(int size) {
            return new LottoWinnings[size];
        }
    };

    public Integer getIdWinnings() {
        return idWinnings;
    }

    public void setIdWinnings(Integer idWinnings) {
        this.idWinnings = idWinnings;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public LottoWinningsRank getRank() {
        return rank;
    }

    public void setRank(LottoWinningsRank rank) {
        this.rank = rank;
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

        LottoWinnings that = (LottoWinnings) o;

        return idWinnings.equals(that.idWinnings);
    }

    @Override
    public int hashCode() {
        return idWinnings.hashCode();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(idWinnings);
        dest.writeInt(quantity);
        dest.writeDouble(amount.doubleValue());
        dest.writeInt(rank.getIdRank());
        dest.writeInt(draw.getIdDraw());
    }
}
