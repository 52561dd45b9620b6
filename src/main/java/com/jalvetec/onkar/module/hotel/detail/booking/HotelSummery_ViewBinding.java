/*
 * Binds the booking summary screen's read-only views into a HotelSummery instance and clears them
 * again. The constructor finds each of the thirty-five views by id in the given source hierarchy
 * and stores it in the same-named target field. No listeners are attached, so unbind only has to
 * null the fields. The target reference is the only state, and it also serves as the guard that
 * lets unbind run once.
 */
package com.jalvetec.onkar.module.hotel.detail.booking;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvetec.onkar.R;

public class HotelSummery_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it on entry and then sets it to null.
   */
  private HotelSummery target;

  /**
   * Must run on the main thread after the layout holding these ids is inflated. Any id missing
   * from source, or a view of another class, makes the lookup throw IllegalStateException with the
   * description in the message; for example, a layout without R.id.hotel_zone fails naming field
   * 'hotelZone'.
   */
  @UiThread
  public HotelSummery_ViewBinding(HotelSummery target, View source) {
    this.target = target;

    target.reservationNumber = Utils.findRequiredViewAsType(source, R.id.reservation_number, "field 'reservationNumber'", TextView.class);
    target.bookingDate = Utils.findRequiredViewAsType(source, R.id.booking_date, "field 'bookingDate'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.thankuMsg = Utils.findRequiredViewAsType(source, R.id.thanku_msg, "field 'thankuMsg'", TextView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotelName, "field 'hotelName'", TextView.class);
    // Typed as the AppCompat rating bar, so the layout must use that class or a subclass, or the
    // cast check throws.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.nights = Utils.findRequiredViewAsType(source, R.id.nights, "field 'nights'", TextView.class);
    target.board = Utils.findRequiredViewAsType(source, R.id.board, "field 'board'", TextView.class);
    target.roomType = Utils.findRequiredViewAsType(source, R.id.room_type, "field 'roomType'", TextView.class);
    target.checkIn = Utils.findRequiredViewAsType(source, R.id.check_in, "field 'checkIn'", TextView.class);
    target.checkOut = Utils.findRequiredViewAsType(source, R.id.check_out, "field 'checkOut'", TextView.class);
    target.not1 = Utils.findRequiredViewAsType(source, R.id.not1, "field 'not1'", TextView.class);
    target.not2 = Utils.findRequiredViewAsType(source, R.id.not2, "field 'not2'", TextView.class);
    target.guestTitle = Utils.findRequiredViewAsType(source, R.id.guest_title, "field 'guestTitle'", TextView.class);
    target.pRoom = Utils.findRequiredViewAsType(source, R.id.p_room, "field 'pRoom'", TextView.class);
    target.pName = Utils.findRequiredViewAsType(source, R.id.p_name, "field 'pName'", TextView.class);
    target.pPhone = Utils.findRequiredViewAsType(source, R.id.p_phone, "field 'pPhone'", TextView.class);
    target.pAddress = Utils.findRequiredViewAsType(source, R.id.p_address, "field 'pAddress'", TextView.class);
    target.pEmail = Utils.findRequiredViewAsType(source, R.id.p_email, "field 'pEmail'", TextView.class);
    target.recyclerRoom = Utils.findRequiredViewAsType(source, R.id.recycler_room, "field 'recyclerRoom'", RecyclerView.class);
    target.cType = Utils.findRequiredViewAsType(source, R.id.c_type, "field 'cType'", TextView.class);
    target.ticketType = Utils.findRequiredViewAsType(source, R.id.ticket_type, "field 'ticketType'", TextView.class);
    target.ccSurcharge = Utils.findRequiredViewAsType(source, R.id.cc_surcharge, "field 'ccSurcharge'", TextView.class);
    target.packetCost = Utils.findRequiredViewAsType(source, R.id.packet_cost, "field 'packetCost'", TextView.class);
    target.paymentTotal = Utils.findRequiredViewAsType(source, R.id.payment_total, "field 'paymentTotal'", TextView.class);
    target.urgentRequset = Utils.findRequiredViewAsType(source, R.id.urgent_requset, "field 'urgentRequset'", TextView.class);
    target.passengerTitle = Utils.findRequiredViewAsType(source, R.id.passenger_title, "field 'passengerTitle'", TextView.class);
    // These ids also appear in the booking form binding. Each lookup stays within this source
    // hierarchy, so the same id resolves to this screen's view.
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvInitialDeposite = Utils.findRequiredViewAsType(source, R.id.tv_initial_deposite, "field 'tvInitialDeposite'", TextView.class);
    target.tvPendingAmount = Utils.findRequiredViewAsType(source, R.id.tv_pending_amount, "field 'tvPendingAmount'", TextView.class);
    target.finalDueDate = Utils.findRequiredViewAsType(source, R.id.final_due_date, "field 'finalDueDate'", TextView.class);
    target.linearAmountOfInitial = Utils.findRequiredViewAsType(source, R.id.linear_amount_of_initial, "field 'linearAmountOfInitial'", LinearLayout.class);
    target.paymentReq = Utils.findRequiredViewAsType(source, R.id.payment_req, "field 'paymentReq'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.hotelZone = Utils.findRequiredViewAsType(source, R.id.hotel_zone, "field 'hotelZone'", TextView.class);
  }

  /**
   * Nulls all thirty-five fields so the target no longer holds on to the view tree. Calling it
   * again throws IllegalStateException, and subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotelSummery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so any later call fails at the check above.
    this.target = null;

    target.reservationNumber = null;
    target.bookingDate = null;
    target.name = null;
    target.thankuMsg = null;
    target.hotelName = null;
    target.ratingBar = null;
    target.nights = null;
    target.board = null;
    target.roomType = null;
    target.checkIn = null;
    target.checkOut = null;
    target.not1 = null;
    target.not2 = null;
    target.guestTitle = null;
    target.pRoom = null;
    target.pName = null;
    target.pPhone = null;
    target.pAddress = null;
    target.pEmail = null;
    target.recyclerRoom = null;
    target.cType = null;
    target.ticketType = null;
    target.ccSurcharge = null;
    target.packetCost = null;
    target.paymentTotal = null;
    target.urgentRequset = null;
    target.passengerTitle = null;
    target.tvDiscount = null;
    target.tvInitialDeposite = null;
    target.tvPendingAmount = null;
    target.finalDueDate = null;
    target.linearAmountOfInitial = null;
    target.paymentReq = null;
    target.destination = null;
    target.hotelZone = null;
  }
}
