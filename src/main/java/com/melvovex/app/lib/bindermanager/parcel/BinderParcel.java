/*
 * Wraps one IBinder so it can travel inside a Parcel or Bundle; CREATOR rebuilds it through the
 * Parcel constructor. In another process the field then holds the platform's proxy to the sender's
 * binder object.
 */
package com.melvovex.app.lib.bindermanager.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a binder through a Bundle.
 */
public class BinderParcel implements Parcelable {
    public final IBinder binder;

    public BinderParcel(IBinder binder) {
        this.binder = binder;
    }

    protected BinderParcel(Parcel in) {
        // Must mirror writeToParcel exactly: one strong binder, read in the same order it was
        // written.
        binder = in.readStrongBinder();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(binder);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptor is written, only a binder.
        return 0;
    }

    public static final Creator<BinderParcel> CREATOR = new Creator<BinderParcel>() {
        @Override
        public BinderParcel createFromParcel(Parcel in) {
            return new BinderParcel(in);
        }

        @Override
        public BinderParcel[] newArray(int size) {
            return new BinderParcel[size];
        }
    };
}
