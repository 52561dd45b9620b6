/*
 * Models one hotel offer from a search: fare, rating, names, address, image, board and room type,
 * refund and cancellation text, popularity flags and room details. An offer can pass through a
 * Parcel, where the protected constructor reads fields in the same order writeToParcel writes
 * them. Offers order themselves by total fare through compareTo, and isSponserd turns the Popular
 * and Recommended flags into a rank of 1, 0 or -1. The two facility fields are plain Objects and
 * are not part of the Parcel.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomInfo;

/**
 * Natural order is ascending total fare, so sorting hotels by their natural order puts the
 * cheapest first. Two different hotels with the same fare compare as equal.
 */
public class GetHotelsResultHotelsHotel implements Parcelable, Comparable<GetHotelsResultHotelsHotel> {

    private  String OfferInfo;
    private  String Cancellation;
    private  String OtherChargesDes;
    private  String Valuedescription;
    private String RedirectUrl;
    private String Status;
    /**
     * Popular flag; isSponserd ranks an offer highest when this is P or MP.
     */
    private String Popular;
    /**
     * Recommended flag; isSponserd checks it for the value 1 only when Popular is neither P nor
     * MP.
     */
    private  String Recommended;
    private  String DomainName;
    private  double Rating;
    /**
     * Total price of the offer and the only value compareTo looks at.
     */
    private  double TotalHotelFare;
    private  String Refundable;
    private OneHDetailRoomInfo RoomInfo;
    private  String HotelZone;
    private  String ItemID;
    private  String HotelID;
    private  String RoomType;
    private  String HotelImage;
    private  String HotelOverView;
    private  String BoardType;
    private  String HotelAddress;
    private  String HotelName;
    private  String OtherCharges;
    /**
     * Typed as Object, so callers must cast it to whatever structure was stored. Neither facility
     * field is written to or read from the Parcel.
     */
    private    Object HotelFacility;
    private  Object RoomFacility;

    /**
     * Reads nine strings, then Rating and TotalHotelFare as doubles, then Refundable, the room
     * info parcelable and ten more strings, matching writeToParcel step for step. Any change to
     * one side must be made to the other, or values land in the wrong fields.
     */
    protected GetHotelsResultHotelsHotel(Parcel in) {
        OfferInfo = in.readString();
        Cancellation = in.readString();
        OtherChargesDes = in.readString();
        Valuedescription = in.readString();
        RedirectUrl = in.readString();
        Status = in.readString();
        Popular = in.readString();
        Recommended = in.readString();
        DomainName = in.readString();
        Rating = in.readDouble();
        TotalHotelFare = in.readDouble();
        Refundable = in.readString();
        // readParcelable resolves the class name recorded by writeParcelable through the given
        // class loader, and returns null if null was written.
        RoomInfo = in.readParcelable(HotelRoomInfo.class.getClassLoader());
        HotelZone = in.readString();
        ItemID = in.readString();
        HotelID = in.readString();
        RoomType = in.readString();
        HotelImage = in.readString();
        HotelOverView = in.readString();
        BoardType = in.readString();
        HotelAddress = in.readString();
        HotelName = in.readString();
        OtherCharges = in.readString();
    }

    /**
     * Parcelable needs this static creator; GetHotelsResultHotels passes it to
     * createTypedArrayList to rebuild each hotel in the list.
     */
    public static final Creator<GetHotelsResultHotelsHotel> CREATOR = new Creator<GetHotelsResultHotelsHotel>() {
        @Override
        public GetHotelsResultHotelsHotel createFromParcel(Parcel in) {
            return new GetHotelsResultHotelsHotel(in);
        }

        @Override
        public GetHotelsResultHotelsHotel[] newArray(int size) {
            return new GetHotelsResultHotelsHotel[size];
        }
    };

    /**
     * Compares through Double.compareTo: a fare of 950.5 against 1200.0 gives a negative result,
     * so the 950.5 hotel sorts first. Equal fares give 0, NaN sorts after every number and -0.0
     * sorts before 0.0.
     */
    @Override
    public int compareTo(GetHotelsResultHotelsHotel another) {
        Double fare = new Double(getTotalHotelFare());
        Double targetFare = new Double(another.getTotalHotelFare());
        return fare.compareTo(targetFare);
    }

    public String getOfferInfo() {
        return OfferInfo;
    }

    public void setOfferInfo(String offerInfo) {
        OfferInfo = offerInfo;
    }

    public String getCancellation() {
        return Cancellation;
    }

    public void setCancellation(String cancellation) {
        Cancellation = cancellation;
    }

    public String getOtherChargesDes() {
        return OtherChargesDes;
    }

    public void setOtherChargesDes(String otherChargesDes) {
        OtherChargesDes = otherChargesDes;
    }

    public String getValuedescription() {
        return Valuedescription;
    }

    public void setValuedescription(String valuedescription) {
        Valuedescription = valuedescription;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        RedirectUrl = redirectUrl;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getPopular() {
        return Popular;
    }

    public void setPopular(String popular) {
        Popular = popular;
    }

    public String getRecommended() {
        return Recommended;
    }

    public void setRecommended(String recommended) {
        Recommended = recommended;
    }

    public String getDomainName() {
        return DomainName;
    }

    public void setDomainName(String domainName) {
        DomainName = domainName;
    }

    public double getRating() {
        return Rating;
    }

    public void setRating(double rating) {
        Rating = rating;
    }

    public double getTotalHotelFare() {
        return TotalHotelFare;
    }

    public void setTotalHotelFare(double totalHotelFare) {
        TotalHotelFare = totalHotelFare;
    }

    public String getRefundable() {
        return Refundable;
    }

    public void setRefundable(String refundable) {
        Refundable = refundable;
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

    public String getItemID() {
        return ItemID;
    }

    public void setItemID(String itemID) {
        ItemID = itemID;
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

    public String getHotelOverView() {
        return HotelOverView;
    }

    public void setHotelOverView(String hotelOverView) {
        HotelOverView = hotelOverView;
    }

    public String getBoardType() {
        return BoardType;
    }

    public void setBoardType(String boardType) {
        BoardType = boardType;
    }

    public String getHotelAddress() {
        return HotelAddress;
    }

    public void setHotelAddress(String hotelAddress) {
        HotelAddress = hotelAddress;
    }

    public String getHotelName() {
        return HotelName;
    }

    public void setHotelName(String hotelName) {
        HotelName = hotelName;
    }

    public String getOtherCharges() {
        return OtherCharges;
    }

    public void setOtherCharges(String otherCharges) {
        OtherCharges = otherCharges;
    }

    public Object getHotelFacility() {
        return HotelFacility;
    }

    public void setHotelFacility(Object hotelFacility) {
        HotelFacility = hotelFacility;
    }

    public Object getRoomFacility() {
        return RoomFacility;
    }

    public void setRoomFacility(Object roomFacility) {
        RoomFacility = roomFacility;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(OfferInfo);
        dest.writeString(Cancellation);
        dest.writeString(OtherChargesDes);
        dest.writeString(Valuedescription);
        dest.writeString(RedirectUrl);
        dest.writeString(Status);
        dest.writeString(Popular);
        dest.writeString(Recommended);
        dest.writeString(DomainName);
        dest.writeDouble(Rating);
        dest.writeDouble(TotalHotelFare);
        dest.writeString(Refundable);
        // Writes the room info together with its class name so readParcelable can rebuild it; a
        // null RoomInfo is written as null.
        dest.writeParcelable(RoomInfo,flags);
        dest.writeString(HotelZone);
        dest.writeString(ItemID);
        dest.writeString(HotelID);
        dest.writeString(RoomType);
        dest.writeString(HotelImage);
        dest.writeString(HotelOverView);
        dest.writeString(BoardType);
        dest.writeString(HotelAddress);
        dest.writeString(HotelName);
        dest.writeString(OtherCharges);
    }

    /**
     * Ranks the offer: 1 when Popular is P or MP, otherwise 0 when Recommended is 1, otherwise -1.
     * For example, Popular N with Recommended 1 gives 0. Popular must be non-null, and Recommended
     * must be non-null too whenever Popular matches neither value, because equals is called on
     * them.
     */
    public int isSponserd() {
        if (this.getPopular().equals("P") || this.getPopular().equals("MP")) {
            return 1;
        } else if (this.getRecommended().equals("1")) {
            return 0;
        } else {
            return -1;
        }

    }
}
