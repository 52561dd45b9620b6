/*
 * Holds the full detail of one hotel and makes it Parcelable. This includes name, address, zone,
 * fares, rating, check-in and check-out times, a refund flag, room info, and loosely typed
 * facility and image data. writeToParcel and CREATOR.createFromParcel are a matched pair: the
 * writer emits fields in a fixed sequence, and the reader rebuilds a fresh instance through the
 * setters in that same sequence. Adding, removing or reordering a field means editing both. The
 * nested HotelFacility and RoomInfo values are handed to their own Parcelable implementations
 * through writeParcelable and readParcelable.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

public class OneHDetail implements Parcelable {
    private String Popular;
    private String promoDescription;
    private double Rating;
    private String RedirectUrl;
    private OneHDetailRoomInfo RoomInfo;
    private String HotelZone;
    private String HotelID;
    private String RoomType;
    /**
     * Starts as an empty string rather than null, so getHotelImage returns a non-null value until
     * setHotelImage is called.
     */
    private String HotelImage = "";
    private String BoardType;
    private String Cancellation;
    private String HotelName;
    /**
     * Typed as Object so it can hold whatever shape is assigned. Callers must check the runtime
     * type before using it.
     */
    private Object ImageInfo;
    private String Status;
    private String OtherChargesDes;
    /**
     * An int flag, parcelled with writeInt/readInt.
     */
    private int Recommended;
    private String DomainName;
    private String checkInTime;
    /**
     * A double here, unlike the string fares in the search-result room classes.
     */
    private double TotalHotelFare;
    private boolean Refundable;
    private String Valuedescription;
    private int ItemID;
    private String HotelOverView;
    private String checkOutTime;
    private String HotelAddress;
    /**
     * Also typed as Object. Callers must cast after an instanceof check.
     */
    private Object RoomFacility;
    private Object HotelFacility;
    /**
     * The numeric charges total. It is separate from OtherChargesDes, which is text.
     */
    private double OtherCharges;

    public String getPopular() {
        return Popular;
    }

    public void setPopular(String popular) {
        Popular = popular;
    }

    public String getPromoDescription() {
        return promoDescription;
    }

    public void setPromoDescription(String promoDescription) {
        this.promoDescription = promoDescription;
    }

    public double getRating() {
        return Rating;
    }

    public void setRating(double rating) {
        Rating = rating;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        RedirectUrl = redirectUrl;
    }

    public OneHDetailRoomInfo getRoomInfo() {
        return RoomInfo;
    }

    public void setRoomInfo(OneHDetailRoomInfo roomInfo) {
        RoomInfo = roomInfo;
    }

    public String getHotelZone() {
        return HotelZone;
    }

    public void setHotelZone(String hotelZone) {
        HotelZone = hotelZone;
    }

    public String getHotelID() {
        return HotelID;
    }

    public void setHotelID(String hotelID) {
        HotelID = hotelID;
    }

    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    public String getHotelImage() {
        return HotelImage;
    }

    public void setHotelImage(String hotelImage) {
        HotelImage = hotelImage;
    }

    public String getBoardType() {
        return BoardType;
    }

    public void setBoardType(String boardType) {
        BoardType = boardType;
    }

    public String getCancellation() {
        return Cancellation;
    }

    public void setCancellation(String cancellation) {
        Cancellation = cancellation;
    }

    public String getHotelName() {
        return HotelName;
    }

    public void setHotelName(String hotelName) {
        HotelName = hotelName;
    }

    public Object getImageInfo() {
        return ImageInfo;
    }

    public void setImageInfo(Object imageInfo) {
        ImageInfo = imageInfo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getOtherChargesDes() {
        return OtherChargesDes;
    }

    public void setOtherChargesDes(String otherChargesDes) {
        OtherChargesDes = otherChargesDes;
    }

    public int getRecommended() {
        return Recommended;
    }

    public void setRecommended(int recommended) {
        Recommended = recommended;
    }

    public String getDomainName() {
        return DomainName;
    }

    public void setDomainName(String domainName) {
        DomainName = domainName;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public double getTotalHotelFare() {
        return TotalHotelFare;
    }

    public void setTotalHotelFare(double totalHotelFare) {
        TotalHotelFare = totalHotelFare;
    }

    public boolean getRefundable() {
        return Refundable;
    }

    public void setRefundable(boolean refundable) {
        Refundable = refundable;
    }

    public String getValuedescription() {
        return Valuedescription;
    }

    public void setValuedescription(String valuedescription) {
        Valuedescription = valuedescription;
    }

    public int getItemID() {
        return ItemID;
    }

    public void setItemID(int itemID) {
        ItemID = itemID;
    }

    public String getHotelOverView() {
        return HotelOverView;
    }

    public void setHotelOverView(String hotelOverView) {
        HotelOverView = hotelOverView;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public String getHotelAddress() {
        return HotelAddress;
    }

    public void setHotelAddress(String hotelAddress) {
        HotelAddress = hotelAddress;
    }

    public Object getRoomFacility() {
        return RoomFacility;
    }

    public Object getHotelFacility() {
        return HotelFacility;
    }

    public void setHotelFacility(Object hotelFacility) {
        HotelFacility = hotelFacility;
    }

    public void setRoomFacility(Object roomFacility) {
        RoomFacility = roomFacility;
    }

    public double getOtherCharges() {
        return OtherCharges;
    }

    public void setOtherCharges(double otherCharges) {
        OtherCharges = otherCharges;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the implicit no-arg constructor and setters rather than a Parcel
     * constructor. Each read below must line up one-to-one with the write at the same position in
     * writeToParcel.
     */
    public static final Creator<OneHDetail> CREATOR = new Creator<OneHDetail>() {
        @Override
        public OneHDetail createFromParcel(Parcel in) {
            OneHDetail hDetail = new OneHDetail();
            hDetail.setPopular(in.readString());
            // Read with OneHDetailHotelFacility's class loader. When the writer stored null,
            // readParcelable returns null and HotelFacility stays null.
            OneHDetailHotelFacility hotelFacility = in.readParcelable(OneHDetailHotelFacility.class.getClassLoader());
            hDetail.setHotelFacility(hotelFacility);
            hDetail.setRating(in.readDouble());
            hDetail.setRedirectUrl(in.readString());
            // RoomInfo is rebuilt by its own Parcelable CREATOR, which readParcelable finds
            // through the class loader passed here.
            hDetail.setRoomInfo(in.readParcelable(OneHDetailRoomInfo.class.getClassLoader()));
            hDetail.setHotelZone(in.readString());
            hDetail.setHotelID(in.readString());
            hDetail.setRoomType(in.readString());
            // A null written for HotelImage comes back as null and replaces the empty-string
            // default.
            hDetail.setHotelImage(in.readString());
            hDetail.setBoardType(in.readString());
            hDetail.setCancellation(in.readString());
            hDetail.setHotelName(in.readString());
            hDetail.setStatus(in.readString());
            hDetail.setOtherChargesDes(in.readString());
            hDetail.setRecommended(in.readInt());
            hDetail.setDomainName(in.readString());
            hDetail.setCheckInTime(in.readString());
            hDetail.setTotalHotelFare(in.readDouble());
            // Decodes the byte written for Refundable: any non-zero byte means true. For example,
            // 1 gives true and 0 gives false.
            boolean isRefund = in.readByte() != 0;
            hDetail.setRefundable(isRefund);

            hDetail.setValuedescription(in.readString());
            hDetail.setItemID(in.readInt());
            hDetail.setHotelOverView(in.readString());
            hDetail.setCheckOutTime(in.readString());
            hDetail.setHotelAddress(in.readString());
            // The last value in the stream is the double OtherCharges, not OtherChargesDes, which
            // was read earlier as a string.
            hDetail.setOtherCharges(in.readDouble());
            return hDetail;
        }

        @Override
        public OneHDetail[] newArray(int size) {
            return new OneHDetail[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is Popular, HotelFacility, Rating, RedirectUrl, RoomInfo, then the
        // remaining strings and numbers through OtherCharges. createFromParcel reads in exactly
        // this sequence.
        dest.writeString(Popular);
        // only a parcelable facility can be written; anything else is sent as null
        dest.writeParcelable(HotelFacility instanceof OneHDetailHotelFacility ? (OneHDetailHotelFacility) HotelFacility : null, flags);
        dest.writeDouble(Rating);
        dest.writeString(RedirectUrl);
        // A null RoomInfo is written as a null marker, and readParcelable turns it back into null.
        dest.writeParcelable(RoomInfo, flags);
        dest.writeString(HotelZone);
        dest.writeString(HotelID);
        dest.writeString(RoomType);
        dest.writeString(HotelImage);
        dest.writeString(BoardType);
        dest.writeString(Cancellation);
        dest.writeString(HotelName);
        dest.writeString(Status);
        dest.writeString(OtherChargesDes);
        dest.writeInt(Recommended);
        dest.writeString(DomainName);
        dest.writeString(checkInTime);
        dest.writeDouble(TotalHotelFare);
        // The boolean is stored as a single byte, 1 for true and 0 for false, to match the != 0
        // test on the read side.
        dest.writeByte((byte) (Refundable ? 1 : 0));
        dest.writeString(Valuedescription);
        dest.writeInt(ItemID);
        dest.writeString(HotelOverView);
        dest.writeString(checkOutTime);
        dest.writeString(HotelAddress);
        dest.writeDouble(OtherCharges);
    }
}
