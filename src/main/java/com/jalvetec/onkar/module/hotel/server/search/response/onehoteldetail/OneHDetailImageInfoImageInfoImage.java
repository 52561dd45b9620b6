/*
 * Holds one image entry as a type string and a content string, parcelled as two strings. CREATOR
 * creates an empty instance and fills it through the setters, Type then content, which is the
 * order writeToParcel uses. No Parcel constructor is needed.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

public class OneHDetailImageInfoImageInfoImage implements Parcelable {
    private String Type;
    private String content;

    public static final Parcelable.Creator<OneHDetailImageInfoImageInfoImage> CREATOR = new Parcelable.Creator<OneHDetailImageInfoImageInfoImage>() {
        @Override
        public OneHDetailImageInfoImageInfoImage createFromParcel(Parcel in) {
            // Relies on the implicit no-arg constructor, since the class declares none.
            OneHDetailImageInfoImageInfoImage infoImageInfoImage = new OneHDetailImageInfoImageInfoImage();
            infoImageInfoImage.setType(in.readString());
            infoImageInfoImage.setContent(in.readString());
            return infoImageInfoImage;
        }

        @Override
        public OneHDetailImageInfoImageInfoImage[] newArray(int size) {
            return new OneHDetailImageInfoImageInfoImage[size];
        }
    };

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Type first, content second. Swapping these would cross the two values on the read side.
        dest.writeString(Type);
        dest.writeString(content);
    }
}
