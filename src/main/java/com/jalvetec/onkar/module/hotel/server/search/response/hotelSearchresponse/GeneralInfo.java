/*
 * Carries the general part of a hotel search result: stay dates, guest count, a description flag,
 * and nested arrival country, city, rating and room details. Plain getters and setters hold each
 * value, and the Parcelable methods let an instance pass between Android components. Only the four
 * string fields go through the Parcel. writeToParcel writes them and the protected constructor
 * reads them back in one fixed order. The four nested objects come back null when an instance is
 * rebuilt from a Parcel.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import android.os.Parcel;
import android.os.Parcelable;

public class GeneralInfo implements Parcelable {

    private String HotelCheckinDate;
    private String HotelCheckoutDate;
    private GeneralInfoArrivalCountry ArrivalCountry;
    private GeneralInfoArrivalCity ArrivalCity;
    private GeneralInfoRating Rating;
    private GeneralInfoRoomInfo RoomInfo;
    private String GuestCount;
    private String IsDescription;

    /**
     * Rebuilds an instance by reading check-in date, check-out date, guest count and description
     * flag in exactly the order writeToParcel writes them. Moving any read or write on one side
     * alone would shift every later value into the wrong field.
     */
    protected GeneralInfo(Parcel in) {
        HotelCheckinDate = in.readString();
        HotelCheckoutDate = in.readString();
        GuestCount = in.readString();
        IsDescription = in.readString();
    }

    /**
     * Parcelable needs this static creator: the framework calls it to build single instances from
     * a Parcel and to allocate typed arrays of the given size.
     */
    public static final Creator<GeneralInfo> CREATOR = new Creator<GeneralInfo>() {
        @Override
        public GeneralInfo createFromParcel(Parcel in) {
            return new GeneralInfo(in);
        }

        @Override
        public GeneralInfo[] newArray(int size) {
            return new GeneralInfo[size];
        }
    };

    public String getHotelCheckinDate() {
        return HotelCheckinDate;
    }

    public void setHotelCheckinDate(String hotelCheckinDate) {
        HotelCheckinDate = hotelCheckinDate;
    }

    public String getHotelCheckoutDate() {
        return HotelCheckoutDate;
    }

    public void setHotelCheckoutDate(String hotelCheckoutDate) {
        HotelCheckoutDate = hotelCheckoutDate;
    }

    public GeneralInfoArrivalCountry getArrivalCountry() {
        return ArrivalCountry;
    }

    public void setArrivalCountry(GeneralInfoArrivalCountry arrivalCountry) {
        ArrivalCountry = arrivalCountry;
    }

    public GeneralInfoArrivalCity getArrivalCity() {
        return ArrivalCity;
    }

    public void setArrivalCity(GeneralInfoArrivalCity arrivalCity) {
        ArrivalCity = arrivalCity;
    }

    public GeneralInfoRating getRating() {
        return Rating;
    }

    public void setRating(GeneralInfoRating rating) {
        Rating = rating;
    }

    public GeneralInfoRoomInfo getRoomInfo() {
        return RoomInfo;
    }

    public void setRoomInfo(GeneralInfoRoomInfo roomInfo) {
        RoomInfo = roomInfo;
    }

    public String getGuestCount() {
        return GuestCount;
    }

    public void setGuestCount(String guestCount) {
        GuestCount = guestCount;
    }

    public String getIsDescription() {
        return IsDescription;
    }

    public void setIsDescription(String isDescription) {
        IsDescription = isDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(HotelCheckinDate);
        dest.writeString(HotelCheckoutDate);
        dest.writeString(GuestCount);
        dest.writeString(IsDescription);
    }
}
