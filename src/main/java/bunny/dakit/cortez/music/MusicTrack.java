/*
 * Carries a song's resource, title, speed, best score and stars between activities as a
 * Parcelable; the creator rebuilds it from the same fields in the same order.
 */
package bunny.dakit.cortez.music;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A song of the list, handed to the game as the "music" extra.
 */
public class MusicTrack implements Parcelable {

    public int resId;
    public String title;
    public int speed;
    public int bestScore;
    public int stars;

    public MusicTrack() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later value.
     */
    protected MusicTrack(Parcel in) {
        resId = in.readInt();
        title = in.readString();
        speed = in.readInt();
        bestScore = in.readInt();
        stars = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
        dest.writeString(title);
        dest.writeInt(speed);
        dest.writeInt(bestScore);
        dest.writeInt(stars);
    }

    /**
     * 0: no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires a public static CREATOR; unparcelling looks it up by that name.
     */
    public static final Creator<MusicTrack> CREATOR = new TrackCreator();

    static final class TrackCreator implements Creator<MusicTrack> {
        @Override
        public MusicTrack createFromParcel(Parcel in) {
            return new MusicTrack(in);
        }

        @Override
        public MusicTrack[] newArray(int size) {
            return new MusicTrack[size];
        }
    }
}
