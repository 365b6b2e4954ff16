package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import im.ene.toro.media.PlaybackInfo;

/**
 * Parcelable wrapper that carries a sparse array of PlaybackInfo entries on top of the fields written
 * by PlaybackInfo.
 */
public class ExtraInfo extends PlaybackInfo {
    final SparseArray infos;

    public ExtraInfo(SparseArray<PlaybackInfo> actualInfo) {
        this.infos = actualInfo;
    }


    @Override
    public String toString() {
        return "ExtraInfo{" +
                "actualInfo=" + infos +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ExtraInfo> CREATOR = new Parcelable.ClassLoaderCreator<ExtraInfo>() {
        @Override
        public ExtraInfo createFromParcel(Parcel parcel) {
            return new ExtraInfo(parcel);
        }

        @Override
        public ExtraInfo createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtraInfo(parcel);
        }

        @Override
        public ExtraInfo[] newArray(int size) {
            return new ExtraInfo[size];
        }
    };

    /**
     * The base fields must be written before the array, because the Parcel constructor reads them
     * back in that same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeSparseArray(infos);
    }

    protected ExtraInfo(Parcel parcel) {
        super(parcel);
        // Entries are read back with the PlaybackInfo class loader, so the element classes must be
        // loadable by it.
        infos = parcel.readSparseArray(PlaybackInfo.class.getClassLoader());
    }


}
