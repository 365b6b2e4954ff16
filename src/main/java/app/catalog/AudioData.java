/*
 * Carries a track name and play url between screens in a Parcel. The object has no setters, and
 * CREATOR rebuilds it through the parcel constructor.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The audio track the mini audio player plays: its name and play url. Passed to
 * AudioPlayerFragment as the "audio_player_data" argument.
 */
public class AudioData implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public static and keep that name.
     */
    public static final Parcelable.Creator<AudioData> CREATOR = new Parcelable.Creator<AudioData>() {
        @Override
        public AudioData createFromParcel(Parcel source) {
            return new AudioData(source);
        }

        @Override
        public AudioData[] newArray(int size) {
            return new AudioData[size];
        }
    };
    private String trackName;
    private String playUrl;

    public AudioData(String trackName, String playUrl) {
        this.trackName = trackName;
        this.playUrl = playUrl;
    }

    protected AudioData(Parcel in) {
        // Reads in the same order writeToParcel writes, name then url; changing one order without
        // the other swaps the two values.
        this.trackName = in.readString();
        this.playUrl = in.readString();
    }

    public String getTrackName() {
        return trackName;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trackName);
        dest.writeString(this.playUrl);
    }
}
