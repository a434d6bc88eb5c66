/*
 * Value holder that pairs a drawn number with its draw count. It is flattened into a Parcel as two
 * ints and rebuilt from it in the same order through CREATOR.
 */
package pl.lanririx.lottopomocnik.statsmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One number and how often it was drawn. Parcelable so the statistics screen keeps its table
 * across a restart.
 */
public class BestNumber implements Parcelable {
    private Integer number;
    private Integer count;

    public BestNumber(Integer number, Integer count) {
        this.number = number;
        this.count = count;
    }

    /**
     * Reads in the order writeToParcel writes, number then count; swapping either side would
     * exchange the two values.
     */
    protected BestNumber(Parcel in) {
        number = in.readInt();
        count = in.readInt();
    }

    public static final Creator<BestNumber> CREATOR = new Creator<BestNumber>() {
        @Override
        public BestNumber createFromParcel(Parcel in) {
            return new BestNumber(in);
        }

        @Override
        public BestNumber[] newArray(int size) {
            return new BestNumber[size];
        }
    };

    public Integer getNumber() {
        return number;
    }

    public Integer getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt unboxes the Integer fields, so both must be non-null before the object is
        // parcelled.
        dest.writeInt(number);
        dest.writeInt(count);
    }
}
