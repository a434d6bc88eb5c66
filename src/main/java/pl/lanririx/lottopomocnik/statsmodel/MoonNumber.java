/*
 * Holds a number, its draw count and a moon phase label that is set after construction. It goes
 * into a Parcel as two ints followed by the label string, and it comes back through CREATOR in the
 * same order.
 */
package pl.lanririx.lottopomocnik.statsmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One number, a moon phase label and how often the number was drawn in that phase. The label
 * stays null for an unknown phase. Parcelable so the statistics screen keeps its table across a
 * restart.
 */
public class MoonNumber implements Parcelable {
    private Integer number;
    private Integer count;
    private String moonPhase;

    public MoonNumber(Integer number, Integer count) {
        this.number = number;
        this.count = count;
    }

    /**
     * Field reads must follow writeToParcel's order exactly, the two ints and then the string, or
     * the values land in the wrong fields.
     */
    protected MoonNumber(Parcel in) {
        number = in.readInt();
        count = in.readInt();
        moonPhase = in.readString();
    }

    public static final Creator<MoonNumber> CREATOR = new Creator<MoonNumber>() {
        @Override
        public MoonNumber createFromParcel(Parcel in) {
            return new MoonNumber(in);
        }

        @Override
        public MoonNumber[] newArray(int size) {
            return new MoonNumber[size];
        }
    };

    public Integer getNumber() {
        return number;
    }

    public Integer getCount() {
        return count;
    }

    public String getMoonPhase() {
        return moonPhase;
    }

    public void setMoonPhase(String moonPhase) {
        this.moonPhase = moonPhase;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt unboxes number and count, so both must be non-null; the label may be null,
        // which Parcel's string write and read carry through as null.
        dest.writeInt(number);
        dest.writeInt(count);
        dest.writeString(moonPhase);
    }
}
