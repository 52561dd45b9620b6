/*
 * Declares behaviour-free callbacks that pass an implementer hotel net and total fares, transfer
 * names, a transfer count, fares and an int due date, or a HolidaySearchItemDetailFragment.
 */
package com.jalvetec.onkar.module.flight.Interfaces;

import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchItemDetailFragment;

/**
 * Class to declare Interface for Updating Price Dynamically for Holiday
 */
public interface UpdateHolidayRequestInterface {

    void UpdateHotelPriceDetail(double hotelNetFare, double hotelTotalFare);

    void ChangeHotelRequestLayoutInfo(String TransferName);

    void UpdateTranferLayoutInfo(String TransferName);

    /**
     * Implementers must define this overload alongside the one-argument form.
     */
    void UpdateTranferLayoutInfo(String TransferName,int count,double netFare,double serviceFare, int dueDate);

    void SendEmailEnquiry(HolidaySearchItemDetailFragment holidaySearchItemDetailFragment);
}
