/*
 * Describes one gallery item of a given Type whose content falls back to the Image field when
 * content is unset, and moves between components as a Parcelable.
 */
package com.jalvetec.onkar.module.hotel.server.search.response;

import android.os.Parcel;
import android.os.Parcelable;

public class GalleryImage implements Parcelable {
	private String Type;

    private String Image;

    private String content;

    /**
     * Reads Image, then content, then Type, in the same order writeToParcel writes them.
     */
    protected GalleryImage(Parcel in) {
        Image = in.readString();
        content = in.readString();
        Type = in.readString();
    }

    /**
     * Lazily copies Image into content on the first call and keeps it, so later calls and
     * writeToParcel see the cached value; if both are null it returns null and repeats the copy on
     * the next call.
     */
    public String getContent() {
    	if(content != null)
    		return content;
    	
    	content = Image;
    	return content;
    }
    
    public GalleryImage(String item, String type){
    	content = item;
    	Type = type;
    }

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	@Override
    public String toString()
    {
        return "ClassPojo [content = "+content+", Type = "+Type+"]";
    }

    public static final Creator<GalleryImage> CREATOR = new Creator<GalleryImage>() {
        @Override
        public GalleryImage createFromParcel(Parcel in) {
            return new GalleryImage(in);
        }

        @Override
        public GalleryImage[] newArray(int size) {
            return new GalleryImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Image);
        dest.writeString(content);
        dest.writeString(Type);
    }
}
