package com.jalvetec.onkar.module.flight.Models;

/**
 * A hotel image: its URL (absolute or relative) and type.
 */
public class ExpediaImagesModel {

    /**
     * Both fields default to ""; a setter given null stores null.
     */
    private String imageUrl = "";
    private String imageType = "";

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }
}
