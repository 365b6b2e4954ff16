// Stand-in for the toro library (im.ene.toro3:toro, not served here): the saved playback state of a
// player.
package im.ene.toro.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a player resumes: the window (item) it was playing.
 */
public class PlaybackInfo implements Parcelable {

    private int resumeWindow;

    public PlaybackInfo() {
        this.resumeWindow = -1;
    }

    protected PlaybackInfo(Parcel in) {
        resumeWindow = in.readInt();
    }

    public int getResumeWindow() {
        return resumeWindow;
    }

    public void setResumeWindow(int resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the window is kept and parcelled; toro's PlaybackInfo also carries a resume
        // position.
        dest.writeInt(resumeWindow);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlaybackInfo> CREATOR = new ClassLoaderCreator<PlaybackInfo>() {
        @Override
        public PlaybackInfo createFromParcel(Parcel source, ClassLoader loader) {
            return new PlaybackInfo(source);
        }

        @Override
        public PlaybackInfo createFromParcel(Parcel source) {
            return new PlaybackInfo(source);
        }

        @Override
        public PlaybackInfo[] newArray(int size) {
            return new PlaybackInfo[size];
        }
    };

    @Override
    public String toString() {
        return "PlaybackInfo{resumeWindow=" + resumeWindow + '}';
    }
}
