/*
 * Holds a hotel's gallery images as an ArrayList of GalleryImage with a getter and setter. It
 * implements Parcelable with a Parcel constructor reached through CREATOR and a separate no-arg
 * constructor.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvetec.onkar.module.hotel.server.search.response.GalleryImage;

import java.util.ArrayList;

public class OneHDetailImageInfoImageInfo implements Parcelable {
    /**
     * No constructor assigns this field, so it stays null until setImage is called.
     */
    private ArrayList<GalleryImage> Image;

    public OneHDetailImageInfoImageInfo(Parcel in) {
    }

    public ArrayList<GalleryImage> getImage() {
        return Image;
    }

    public void setImage(ArrayList<GalleryImage> image) {
        Image = image;
    }

    /**
     * Uses the qualified Parcelable.Creator form, which is the same interface as the bare Creator
     * used in the sibling classes.
     */
    public static final Parcelable.Creator<OneHDetailImageInfoImageInfo> CREATOR = new Parcelable.Creator<OneHDetailImageInfoImageInfo>() {
        @Override
        public OneHDetailImageInfoImageInfo createFromParcel(Parcel in) {

            return new OneHDetailImageInfoImageInfo(in);
        }

        @Override
        public OneHDetailImageInfoImageInfo[] newArray(int size) {
            return new OneHDetailImageInfoImageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public OneHDetailImageInfoImageInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
