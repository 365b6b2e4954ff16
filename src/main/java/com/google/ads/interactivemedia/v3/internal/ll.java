/*
 * Parcelable creator that rebuilds li objects from a Parcel and allocates li arrays of the
 * requested length.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class ll implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new li(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new li[i];
    }
}
