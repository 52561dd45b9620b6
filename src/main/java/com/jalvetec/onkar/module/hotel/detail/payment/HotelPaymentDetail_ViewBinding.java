/*
 * Binds the payment form's views from a layout root into fields of a HotelPaymentDetail target.
 * Clicks on the Visa and Mastercard radio buttons and on the bottom booking layout go to the
 * target's onViewClicked(View). The constructor looks up each view and stores it on the target,
 * and keeps the three clickable views in its own fields so unbind can detach their listeners
 * later. unbind may succeed only once after construction; it clears the target's view fields and
 * those listeners so neither side keeps holding the other.
 */
package com.jalvetec.onkar.module.hotel.detail.payment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvetec.onkar.R;

public class HotelPaymentDetail_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value here means the bindings were already
   * cleared.
   */
  private HotelPaymentDetail target;

  /**
   * Keeps the Visa radio button so unbind can remove the click listener attached to it.
   */
  private View view2131296753;

  private View view2131296727;

  private View view2131296691;

  /**
   * Must run on the UI thread, and source must contain every id looked up below with the named
   * type, because a missing view or a wrong type makes the lookup throw rather than leave a field
   * null.
   */
  @UiThread
  public HotelPaymentDetail_ViewBinding(final HotelPaymentDetail target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because the raw View is needed both for the cast and for
    // attaching the listener. The description string appears only in the exception message when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.h_visa_radio_btn, "field 'hVisaRadioBtn' and method 'onViewClicked'");
    target.hVisaRadioBtn = Utils.castView(view, R.id.h_visa_radio_btn, "field 'hVisaRadioBtn'", AppCompatRadioButton.class);
    view2131296753 = view;
    // The debouncing listener passes the clicked view through, so onViewClicked must tell the two
    // radio buttons and the booking layout apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.h_mastercard_radio_btn, "field 'hMastercardRadioBtn' and method 'onViewClicked'");
    target.hMastercardRadioBtn = Utils.castView(view, R.id.h_mastercard_radio_btn, "field 'hMastercardRadioBtn'", AppCompatRadioButton.class);
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The card detail fields below are bound without listeners, so no reference to them is kept
    // for unbind.
    target.hCardNumberEdit = Utils.findRequiredViewAsType(source, R.id.h_card_number_edit, "field 'hCardNumberEdit'", EditText.class);
    target.hCardTitleSpinner = Utils.findRequiredViewAsType(source, R.id.h_card_title_spinner, "field 'hCardTitleSpinner'", Spinner.class);
    target.hCardFirstNameEdit = Utils.findRequiredViewAsType(source, R.id.h_card_first_name_edit, "field 'hCardFirstNameEdit'", EditText.class);
    target.hCardLastNameEdit = Utils.findRequiredViewAsType(source, R.id.h_card_last_name_edit, "field 'hCardLastNameEdit'", EditText.class);
    target.hExpiryMonthSpinner = Utils.findRequiredViewAsType(source, R.id.h_expiry_month_spinner, "field 'hExpiryMonthSpinner'", Spinner.class);
    target.hExpiryYearSpinner = Utils.findRequiredViewAsType(source, R.id.h_expiry_year_spinner, "field 'hExpiryYearSpinner'", Spinner.class);
    target.hCardCvvEdit = Utils.findRequiredViewAsType(source, R.id.h_card_cvv_edit, "field 'hCardCvvEdit'", EditText.class);
    target.hCallNowButton = Utils.findRequiredViewAsType(source, R.id.h_call_now_button, "field 'hCallNowButton'", TextView.class);
    target.hCallPriceButton = Utils.findRequiredViewAsType(source, R.id.h_call_price_button, "field 'hCallPriceButton'", TextView.class);
    // The booking layout is bound like the radio buttons: it is cast for the target's field and
    // also kept here, because it gets a click listener.
    view = Utils.findRequiredView(source, R.id.h_booking_bottom_layout, "field 'hBookingBottomLayout' and method 'onViewClicked'");
    target.hBookingBottomLayout = Utils.castView(view, R.id.h_booking_bottom_layout, "field 'hBookingBottomLayout'", LinearLayout.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The radio group and the three spinner parents are plain field bindings with no click
    // handling.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.spinnnerParentTitle = Utils.findRequiredViewAsType(source, R.id.spinnner_parent_title, "field 'spinnnerParentTitle'", FrameLayout.class);
    target.spinnnerParentHExpiryMonth = Utils.findRequiredViewAsType(source, R.id.spinnner_parent_h_expiry_month, "field 'spinnnerParentHExpiryMonth'", FrameLayout.class);
    target.spinnnerParentHExpiryYear = Utils.findRequiredViewAsType(source, R.id.spinnner_parent_h_expiry_year, "field 'spinnnerParentHExpiryYear'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling the target first makes a second call fail fast with the exception
    // instead of clearing fields again.
    HotelPaymentDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views be released even if the target object outlives
    // the layout.
    target.hVisaRadioBtn = null;
    target.hMastercardRadioBtn = null;
    target.hCardNumberEdit = null;
    target.hCardTitleSpinner = null;
    target.hCardFirstNameEdit = null;
    target.hCardLastNameEdit = null;
    target.hExpiryMonthSpinner = null;
    target.hExpiryYearSpinner = null;
    target.hCardCvvEdit = null;
    target.hCallNowButton = null;
    target.hCallPriceButton = null;
    target.hBookingBottomLayout = null;
    target.radioGroup = null;
    target.spinnnerParentTitle = null;
    target.spinnnerParentHExpiryMonth = null;
    target.spinnnerParentHExpiryYear = null;

    // The listener closures capture target, so removing them drops the views' references back to
    // it; each stored view is then nulled as well.
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
  }
}
