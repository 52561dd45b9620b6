/*
 * Gathers what one hotel booking needs, such as the selected hotel, rooms, payment type and card,
 * promo result, contact and address details, amounts and free-text fields, into one Parcelable
 * object that callers fill through setters and pass along. Only part of it crosses a Parcel.
 * writeToParcel writes the amounts, payment type, special request, promo result, card details and
 * selected hotel, then four plain strings, and the Parcel constructor reads them back in the same
 * order. Room list, contact information, address, summary list and free-cancellation text are not
 * written, so after a Parcel round trip they are null.
 */
package com.jalvetec.onkar.module.hotel.detail.booking.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvetec.onkar.module.hotel.server.search.response.bookingresponse.PromoResGetpromoResult;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetail;

import java.util.List;

public class BookingHotelRequest implements Parcelable {

    OneHDetail SelectedHotel;
    String hotelavailrq;
    List<RoomsOfAdlutChild> roomlist;
    CardType paymentType;
    PromoResGetpromoResult promoCodeResult;
    CardDetailPaymentDetail cardDetailPaymentDetail;
    ContactInformation contactInformation;
    PassengerAddress passengerAddress;
    String pnr;
    List<BookingHotelSummery> holidaSummery;
    String IPadr;
    String promocode;
    String freecancellation;
    String specialrequest;

    AmountReq amountReqFinal;

    /**
     * This order must mirror writeToParcel field for field. Each nested object is read with its
     * own class's loader so that its CREATOR can be found.
     */
    public BookingHotelRequest(Parcel in) {
        // readParcelable returns null where writeParcelable was given null, so an unset amounts
        // object stays null rather than becoming an empty AmountReq.
        amountReqFinal = in.readParcelable(AmountReq.class.getClassLoader());
        paymentType = in.readParcelable(CardType.class.getClassLoader());
        specialrequest = in.readString();
        promoCodeResult = in.readParcelable(PromoResGetpromoResult.class.getClassLoader());
        cardDetailPaymentDetail = in.readParcelable(CardDetailPaymentDetail.class.getClassLoader());
        SelectedHotel = in.readParcelable(OneHDetail.class.getClassLoader());

        // The four plain strings come last, after the six nested objects, matching the tail of
        // writeToParcel.
        hotelavailrq = in.readString();
        pnr = in.readString();
        IPadr = in.readString();
        promocode = in.readString();
    }

    public static final Creator<BookingHotelRequest> CREATOR = new Creator<BookingHotelRequest>() {
        @Override
        public BookingHotelRequest createFromParcel(Parcel in) {
            return new BookingHotelRequest(in);
        }

        @Override
        public BookingHotelRequest[] newArray(int size) {
            return new BookingHotelRequest[size];
        }
    };

    public String getFreecancellation() {
        return freecancellation;
    }

    public void setFreecancellation(String freecancellation) {
        this.freecancellation = freecancellation;
    }

    public String getIPadr() {
        return IPadr;
    }

    public void setIPadr(String IPadr) {
        this.IPadr = IPadr;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    /**
     * Empty instance to be built up through setters; every field starts as null.
     */
    public BookingHotelRequest() {
    }

    /**
     * Lists and nested objects are stored and returned by reference, so changes made through a
     * returned list show up in this request.
     */
    public List<BookingHotelSummery> getHolidaSummery() {
        return holidaSummery;
    }

    public void setHolidaSummery(List<BookingHotelSummery> holidaSummery) {
        this.holidaSummery = holidaSummery;
    }

    public AmountReq getAmountReqFinal() {
        return amountReqFinal;
    }

    public void setAmountReqFinal(AmountReq amountReqFinal) {
        this.amountReqFinal = amountReqFinal;
    }

    public CardType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(CardType paymentType) {
        this.paymentType = paymentType;
    }

    public String getSpecialrequest() {
        return specialrequest;
    }

    public void setSpecialrequest(String specialrequest) {
        this.specialrequest = specialrequest;
    }

    public PromoResGetpromoResult getPromoCodeResult() {
        return promoCodeResult;
    }

    public void setPromoCodeResult(PromoResGetpromoResult promoCodeResult) {
        this.promoCodeResult = promoCodeResult;
    }

    public CardDetailPaymentDetail getCardDetailPaymentDetail() {
        return cardDetailPaymentDetail;
    }

    public void setCardDetailPaymentDetail(CardDetailPaymentDetail cardDetailPaymentDetail) {
        this.cardDetailPaymentDetail = cardDetailPaymentDetail;
    }

    public PassengerAddress getPassengerAddress() {
        return passengerAddress;
    }

    public void setPassengerAddress(PassengerAddress passengerAddress) {
        this.passengerAddress = passengerAddress;
    }

    public ContactInformation getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(ContactInformation contactInformation) {
        this.contactInformation = contactInformation;
    }

    public List<RoomsOfAdlutChild> getRoomlist() {
        return roomlist;
    }

    public void setRoomlist(List<RoomsOfAdlutChild> roomlist) {
        this.roomlist = roomlist;
    }

    public OneHDetail getSelectedHotel() {
        return SelectedHotel;
    }

    public void setSelectedHotel(OneHDetail SelectedHotel) {
        this.SelectedHotel = SelectedHotel;
    }

    public String getHotelavailrq() {
        return hotelavailrq;
    }

    public void setHotelavailrq(String hotelavailrq) {
        this.hotelavailrq = hotelavailrq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable puts each value's class name ahead of its fields, which lets
        // readParcelable on the other side pick the matching CREATOR.
        dest.writeParcelable(amountReqFinal, flags);
        dest.writeParcelable(paymentType, flags);
        dest.writeString(specialrequest);
        dest.writeParcelable(promoCodeResult, flags);
        dest.writeParcelable(cardDetailPaymentDetail, flags);
        dest.writeParcelable(SelectedHotel, flags);

        // pnr, IP address and promo code travel here as plain strings, while freecancellation is
        // not among them.
        dest.writeString(hotelavailrq);
        dest.writeString(pnr);
        dest.writeString(IPadr);
        dest.writeString(promocode);
    }
}
