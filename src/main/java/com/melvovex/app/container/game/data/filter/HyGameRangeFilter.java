/*
 * Holds a numeric range (min, max, step) and carries it between Android components through Parcel.
 * The values are set once in either constructor, and only getters expose them afterwards.
 * writeToParcel and the Parcel constructor must use the same field order, or a rebuilt filter gets
 * its values in the wrong fields.
 */
package com.melvovex.app.container.game.data.filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Numeric range for an input item, taken from the "from", "to" and "gap" keys of input_data.
 */
public class HyGameRangeFilter implements Parcelable {

    /**
     * Both constructors assign all three fields, so these zero initial values are never seen from
     * outside.
     */
    private long min = 0;
    private long max = 0;
    private long step = 0;

    public HyGameRangeFilter(long min, long max, long step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

    /**
     * Reads the three longs in the order writeToParcel writes them: min, max, step.
     */
    protected HyGameRangeFilter(Parcel in) {
        min = in.readLong();
        max = in.readLong();
        step = in.readLong();
    }

    /**
     * Android calls this to rebuild filters from a Parcel. It delegates to the protected Parcel
     * constructor, so the read order lives in one place.
     */
    public static final Creator<HyGameRangeFilter> CREATOR = new Creator<HyGameRangeFilter>() {
        @Override
        public HyGameRangeFilter createFromParcel(Parcel in) {
            return new HyGameRangeFilter(in);
        }

        @Override
        public HyGameRangeFilter[] newArray(int size) {
            return new HyGameRangeFilter[size];
        }
    };

    public long getMin() {
        return min;
    }

    public long getMax() {
        return max;
    }

    public long getStep() {
        return step;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes without changing the Parcel constructor would swap values
        // silently, because all three are plain longs.
        dest.writeLong(min);
        dest.writeLong(max);
        dest.writeLong(step);
    }
}
