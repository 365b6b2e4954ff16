/*
 * A Parcelable pair of a code and a text. ItemCollection and TitleRealm take the first Label's
 * text from a list as a title. The Parcel holds code then text, in that order, in both directions.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;

public class Label implements Parcelable {

    public static final Creator<Label> CREATOR = new Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel in) {
            return new Label(in);
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };
    private String code;
    private String text;

    /**
     * Leaves code and text null until the setters fill them.
     */
    public Label() {
    }

    protected Label(Parcel in) {
        code = in.readString();
        text = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(text);
    }
}
