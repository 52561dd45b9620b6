/*
 * Bundles a whole holiday booking from separate parts: general info, hotel info, associated
 * flight, main transfer, room info, a passenger list, payment detail and card detail. It stores
 * references only, so the parts are built and filled elsewhere and attached through the setters,
 * and the object a getter returns is the same one the caller passed in.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

/**
 * Class to GET AND SET Values for Booking Info
 */
public class BookingInformationModel {
    private BookingGenInfoModel bookingGenInfoModel;
    private BookingHotelInfoModel bookingHotelInfoModel;
    private HolidayAssociativeFlightModel holidayAssociativeFlightModel;
    /**
     * The main transfer is a single HotelTransferModel; no list of transfers is kept here.
     */
    private HotelTransferModel mainHotelTransferModel;
    private HolidayRoomInfoModel holidayRoomInfoModel;
    /**
     * The passenger list is held by reference; adding to the list a caller passed in also changes
     * what getHolidayPassengerInfoList returns.
     */
    private ArrayList<HolidayPassengerInfo> HolidayPassengerInfoList;
    private PaymentDetailModel paymentDetailModel;
    private HolidayCardDetailModel holidayCardDetailModel;

    /**
     * All eight parts start null, so a chained call such as
     * getBookingHotelInfoModel().getHotelName() throws NullPointerException until the matching
     * setter has run.
     */
    public BookingInformationModel(){
     bookingGenInfoModel=null;
     bookingHotelInfoModel=null;
     holidayAssociativeFlightModel=null;
     mainHotelTransferModel=null;
     holidayRoomInfoModel=null;
     HolidayPassengerInfoList=null;
     paymentDetailModel=null;
     holidayCardDetailModel=null;
    }

    public HolidayCardDetailModel getHolidayCardDetailModel() {
        return holidayCardDetailModel;
    }

    public void setHolidayCardDetailModel(HolidayCardDetailModel holidayCardDetailModel) {
        this.holidayCardDetailModel = holidayCardDetailModel;
    }

    public PaymentDetailModel getPaymentDetailModel() {
        return paymentDetailModel;
    }

    public void setPaymentDetailModel(PaymentDetailModel paymentDetailModel) {
        this.paymentDetailModel = paymentDetailModel;
    }

    public ArrayList<HolidayPassengerInfo> getHolidayPassengerInfoList() {
        return HolidayPassengerInfoList;
    }

    public void setHolidayPassengerInfoList(ArrayList<HolidayPassengerInfo> holidayPassengerInfoList) {
        // The capitalised field is assigned without this because the parameter name differs in
        // case.
        HolidayPassengerInfoList = holidayPassengerInfoList;
    }

    public HolidayRoomInfoModel getHolidayRoomInfoModel() {
        return holidayRoomInfoModel;
    }

    public void setHolidayRoomInfoModel(HolidayRoomInfoModel holidayRoomInfoModel) {
        this.holidayRoomInfoModel = holidayRoomInfoModel;
    }

    public BookingGenInfoModel getBookingGenInfoModel() {
        return bookingGenInfoModel;
    }

    public void setBookingGenInfoModel(BookingGenInfoModel bookingGenInfoModel) {
        this.bookingGenInfoModel = bookingGenInfoModel;
    }

    public BookingHotelInfoModel getBookingHotelInfoModel() {
        return bookingHotelInfoModel;
    }

    public void setBookingHotelInfoModel(BookingHotelInfoModel bookingHotelInfoModel) {
        this.bookingHotelInfoModel = bookingHotelInfoModel;
    }

    public HolidayAssociativeFlightModel getHolidayAssociativeFlightModel() {
        return holidayAssociativeFlightModel;
    }

    public void setHolidayAssociativeFlightModel(HolidayAssociativeFlightModel holidayAssociativeFlightModel) {
        this.holidayAssociativeFlightModel = holidayAssociativeFlightModel;
    }

    public HotelTransferModel getMainHotelTransferModel() {
        return mainHotelTransferModel;
    }

    public void setMainHotelTransferModel(HotelTransferModel mainHotelTransferModel) {
        this.mainHotelTransferModel = mainHotelTransferModel;
    }
}
