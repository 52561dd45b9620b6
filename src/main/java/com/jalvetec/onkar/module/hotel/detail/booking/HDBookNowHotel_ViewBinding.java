/*
 * Binds the hotel booking form's views into an HDBookNowHotel instance and later releases them.
 * The constructor looks up each view by resource id inside the given source hierarchy and assigns
 * it to the matching target field. It also wires five clickable views to the target's single
 * onViewClicked handler: the promo code button, the book button, the two payment radio buttons and
 * the summary header row. Those five views are kept in private fields as well, because unbind
 * nulls the target's fields first and still needs them afterwards to detach the listeners.
 * Construction needs an inflated layout, and unbind may run only once per instance.
 */
package com.jalvetec.onkar.module.hotel.detail.booking;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvetec.onkar.R;

public class HDBookNowHotel_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how it detects a
   * second call.
   */
  private HDBookNowHotel target;

  /**
   * Private handle on the promo code button so unbind can remove its listener after
   * target.promoCodeButn has been cleared.
   */
  private View promoCodeButnView;

  /**
   * Kept for the same reason as promoCodeButnView, for the book button.
   */
  private View bookHotelView;

  /**
   * Kept so unbind can detach the initial-payment radio button's listener.
   */
  private View radioInitialPayView;

  /**
   * Kept so unbind can detach the full-payment radio button's listener.
   */
  private View radioFullPayView;

  /**
   * Kept so unbind can detach the summary header row's listener.
   */
  private View linearHotelSummeryView;

  /**
   * Must run on the main thread, since it touches views and sets listeners. Each lookup throws
   * IllegalStateException if the id is absent from source or the view has the wrong class, and the
   * message names the field from the description string; for example, a layout without R.id.ed_zip
   * fails with a message mentioning field 'edZip'.
   */
  @UiThread
  public HDBookNowHotel_ViewBinding(HDBookNowHotel target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is fetched untyped first, so the
    // same object can be cast into the target field and also kept for listener removal.
    View view;
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.priceDescriprion = Utils.findRequiredViewAsType(source, R.id.price_descriprion, "field 'priceDescriprion'", TextView.class);
    target.recyclerHotelSummery = Utils.findRequiredViewAsType(source, R.id.recycler_hotel_summery, "field 'recyclerHotelSummery'", RecyclerView.class);
    target.recyclerViewRoomDetail = Utils.findRequiredViewAsType(source, R.id.recyclerView_room_detail, "field 'recyclerViewRoomDetail'", RecyclerView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    target.edState = Utils.findRequiredViewAsType(source, R.id.ed_state, "field 'edState'", EditText.class);
    target.edZip = Utils.findRequiredViewAsType(source, R.id.ed_zip, "field 'edZip'", EditText.class);
    target.edMainPhone = Utils.findRequiredViewAsType(source, R.id.ed_main_phone, "field 'edMainPhone'", EditText.class);
    target.edAlternatePhone = Utils.findRequiredViewAsType(source, R.id.ed_alternate_phone, "field 'edAlternatePhone'", EditText.class);
    target.edMainEmail = Utils.findRequiredViewAsType(source, R.id.ed_main_email, "field 'edMainEmail'", EditText.class);
    target.edConfirmEmail = Utils.findRequiredViewAsType(source, R.id.ed_confirm_email, "field 'edConfirmEmail'", EditText.class);
    target.edPromoCode = Utils.findRequiredViewAsType(source, R.id.ed_promo_code, "field 'edPromoCode'", EditText.class);
    // The description names the method as well, so a missing button reports that both the field
    // and the click binding failed.
    view = Utils.findRequiredView(source, R.id.promo_code_butn, "field 'promoCodeButn' and method 'onViewClicked'");
    target.promoCodeButn = Utils.castView(view, R.id.promo_code_butn, "field 'promoCodeButn'", Button.class);
    promoCodeButnView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a quick double tap reaches onViewClicked once. The anonymous class captures the
    // constructor's target parameter, not this.target, so that reference is released only when
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler can serve all five views by checking
        // which view it got.
        target.onViewClicked(p0);
      }
    });
    target.spPaymentType = Utils.findRequiredViewAsType(source, R.id.sp_payment_type, "field 'spPaymentType'", Spinner.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.checkBoxTermCondn = Utils.findRequiredViewAsType(source, R.id.checkBox_term_condn, "field 'checkBoxTermCondn'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_book_hotel, "field 'btBookHotel' and method 'onViewClicked'");
    target.btBookHotel = Utils.castView(view, R.id.bt_book_hotel, "field 'btBookHotel'", Button.class);
    bookHotelView = view;
    // Same pattern for the book button; debouncing keeps a double tap from calling onViewClicked
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_initial_pay, "field 'radioInitialPay' and method 'onViewClicked'");
    target.radioInitialPay = Utils.castView(view, R.id.radio_initial_pay, "field 'radioInitialPay'", AppCompatRadioButton.class);
    radioInitialPayView = view;
    // The radio buttons use a click listener rather than a checked-change listener, so the handler
    // runs on user taps only and not when the checked state is set in code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_full_pay, "field 'radioFullPay' and method 'onViewClicked'");
    target.radioFullPay = Utils.castView(view, R.id.radio_full_pay, "field 'radioFullPay'", AppCompatRadioButton.class);
    radioFullPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tvDueDate'", TextView.class);
    target.payment_info = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'payment_info'", LinearLayout.class);
    target.tvInitialDeposite = Utils.findRequiredViewAsType(source, R.id.tv_initial_deposite, "field 'tvInitialDeposite'", TextView.class);
    target.tvPendingAmount = Utils.findRequiredViewAsType(source, R.id.tv_pending_amount, "field 'tvPendingAmount'", TextView.class);
    target.linearAmountOfInitial = Utils.findRequiredViewAsType(source, R.id.linear_amount_of_initial, "field 'linearAmountOfInitial'", LinearLayout.class);
    target.tvTermCondition = Utils.findRequiredViewAsType(source, R.id.tv_term_condition, "field 'tvTermCondition'", TextView.class);
    target.tvPromocodeMsg = Utils.findRequiredViewAsType(source, R.id.tv_promocode_msg, "field 'tvPromocodeMsg'", TextView.class);
    target.dropDownIcon = Utils.findRequiredViewAsType(source, R.id.drop_down_icon, "field 'dropDownIcon'", ImageView.class);
    // The whole summary header row is clickable; its LinearLayout gets the same handler as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.linear_hotel_summery, "field 'linearHotelSummery' and method 'onViewClicked'");
    target.linearHotelSummery = Utils.castView(view, R.id.linear_hotel_summery, "field 'linearHotelSummery'", LinearLayout.class);
    linearHotelSummeryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearListHotelSummery = Utils.findRequiredViewAsType(source, R.id.linear_list_hotel_summery, "field 'linearListHotelSummery'", LinearLayout.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.sp_country, "field 'spCountry'", Spinner.class);
    target.edAddress2 = Utils.findRequiredViewAsType(source, R.id.ed_address2, "field 'edAddress2'", EditText.class);
    target.spinnnerParentCountry = Utils.findRequiredViewAsType(source, R.id.spinnner_parent_country, "field 'spinnnerParentCountry'", FrameLayout.class);
    target.spinnnerParentPayment = Utils.findRequiredViewAsType(source, R.id.spinnner_parent_payment, "field 'spinnnerParentPayment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDBookNowHotel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so a repeat call fails at the check above instead of
    // running the cleanup again.
    this.target = null;

    target.totalPrice = null;
    target.priceDescriprion = null;
    target.recyclerHotelSummery = null;
    target.recyclerViewRoomDetail = null;
    target.edComment = null;
    target.edAddress = null;
    target.edCity = null;
    target.edState = null;
    target.edZip = null;
    target.edMainPhone = null;
    target.edAlternatePhone = null;
    target.edMainEmail = null;
    target.edConfirmEmail = null;
    target.edPromoCode = null;
    target.promoCodeButn = null;
    target.spPaymentType = null;
    target.tvAmount = null;
    target.tvDiscount = null;
    target.tvTotalAmount = null;
    target.checkBoxTermCondn = null;
    target.btBookHotel = null;
    target.radioInitialPay = null;
    target.radioFullPay = null;
    target.radioGroup = null;
    target.tvDueDate = null;
    target.payment_info = null;
    target.tvInitialDeposite = null;
    target.tvPendingAmount = null;
    target.linearAmountOfInitial = null;
    target.tvTermCondition = null;
    target.tvPromocodeMsg = null;
    target.dropDownIcon = null;
    target.linearHotelSummery = null;
    target.linearListHotelSummery = null;
    target.spCountry = null;
    target.edAddress2 = null;
    target.spinnnerParentCountry = null;
    target.spinnnerParentPayment = null;

    // Listeners are removed through the private copies because the target fields were nulled just
    // above. Removing them drops the captured target that the views would otherwise still
    // reference.
    promoCodeButnView.setOnClickListener(null);
    promoCodeButnView = null;
    bookHotelView.setOnClickListener(null);
    bookHotelView = null;
    radioInitialPayView.setOnClickListener(null);
    radioInitialPayView = null;
    radioFullPayView.setOnClickListener(null);
    radioFullPayView = null;
    linearHotelSummeryView.setOnClickListener(null);
    linearHotelSummeryView = null;
  }
}
