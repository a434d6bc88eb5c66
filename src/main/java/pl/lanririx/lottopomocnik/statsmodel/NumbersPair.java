/*
 * Holds two numbers and the count of draws that contain both, all set once by the constructor. It
 * is written to a Parcel as three ints and rebuilt through CREATOR, which reads them back in the
 * same order.
 */
package pl.lanririx.lottopomocnik.statsmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two numbers drawn together (lower one first) and how often that happened. Parcelable so the
 * statistics screen keeps its table across a restart.
 */
public class NumbersPair implements Parcelable {
    private Integer number1;
    private Integer number2;
    private Integer count;

    /**
     * Keeps the arguments as given, so whether number1 is the lower number depends on the caller.
     */
    public NumbersPair(Integer number1, Integer number2, Integer count) {
        this.number1 = number1;
        this.number2 = number2;
        this.count = count;
    }

    /**
     * Reads number1, number2 and count in the order writeToParcel writes them; reversing the first
     * two reads would swap the pair.
     */
    protected NumbersPair(Parcel in) {
        number1 = in.readInt();
        number2 = in.readInt();
        count = in.readInt();
    }

    public static final Creator<NumbersPair> CREATOR = new Creator<NumbersPair>() {
        @Override
        public NumbersPair createFromParcel(Parcel in) {
            return new NumbersPair(in);
        }

        @Override
        public NumbersPair[] newArray(int size) {
            return new NumbersPair[size];
        }
    };

    public Integer getNumber1() {
        return number1;
    }

    public Integer getNumber2() {
        return number2;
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
        // Each writeInt unboxes its Integer, so all three fields must be non-null when the object
        // is parcelled.
        dest.writeInt(number1);
        dest.writeInt(number2);
        dest.writeInt(count);
    }
}
