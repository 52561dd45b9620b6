/*
 * Connects a HoteldetailFragment to its layout by assigning twelve view fields, each found by id
 * and checked against its type. The four buttons named summery, facilities, photos and request are
 * found once, cast into their fields and given debounced listeners that each call target.onClick
 * with the clicked button. The binding keeps those four views privately, so unbind, allowed only
 * once, can null the fragment's fields and then take the listeners off.
 */
package com.jalvetec.onkar.module.hotel.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvetec.onkar.R;

public class HoteldetailFragment_ViewBinding implements Unbinder {
  private HoteldetailFragment target;

  /**
   * Summery button, kept so unbind can clear its listener. The next three fields do the same for
   * the facilities, photos and request buttons.
   */
  private View view2131297321;

  private View view2131296604;

  private View view2131297084;

  private View view2131297127;

  @UiThread
  public HoteldetailFragment_ViewBinding(final HoteldetailFragment target, View source) {
    this.target = target;

    View view;
    target.hotelimage = Utils.findRequiredViewAsType(source, R.id.hotelimage, "field 'hotelimage'", ImageView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.nights = Utils.findRequiredViewAsType(source, R.id.nights, "field 'nights'", TextView.class);
    // The TvtotalFair field is filled from the per_person_amount view, so the field name and
    // layout id differ; any error message uses the field name.
    target.TvtotalFair = Utils.findRequiredViewAsType(source, R.id.per_person_amount, "field 'TvtotalFair'", TextView.class);
    // findRequiredView throws if the id is absent and castView then checks the type, so a missing
    // or wrong view fails the whole binding at construction.
    view = Utils.findRequiredView(source, R.id.summery, "field 'summery' and method 'onClick'");
    target.summery = Utils.castView(view, R.id.summery, "field 'summery'", Button.class);
    view2131297321 = view;
    // Rapid repeated taps are debounced. The fragment's single onClick receives the button and
    // must tell the four buttons apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.facilities, "field 'facilities' and method 'onClick'");
    target.facilities = Utils.castView(view, R.id.facilities, "field 'facilities'", Button.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photos, "field 'photos' and method 'onClick'");
    target.photos = Utils.castView(view, R.id.photos, "field 'photos'", Button.class);
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.request, "field 'request' and method 'onClick'");
    target.request = Utils.castView(view, R.id.request, "field 'request'", Button.class);
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearHotelDetail = Utils.findRequiredViewAsType(source, R.id.linear_hotel_detail, "field 'linearHotelDetail'", LinearLayout.class);
    // The field named nestedScrollView is type-checked against ScrollView, so the layout's view
    // must be a ScrollView or a subclass of it.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", ScrollView.class);
    target.hotelZone = Utils.findRequiredViewAsType(source, R.id.hotel_zone, "field 'hotelZone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoteldetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a second call fails at the null check instead of
    // running again.
    this.target = null;

    target.hotelimage = null;
    target.hotelName = null;
    target.rating = null;
    target.nights = null;
    target.TvtotalFair = null;
    target.summery = null;
    target.facilities = null;
    target.photos = null;
    target.request = null;
    target.linearHotelDetail = null;
    target.nestedScrollView = null;
    target.hotelZone = null;

    // Listeners are removed after the fields are nulled. They capture the fragment, so leaving
    // them set would keep it reachable from the buttons.
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
  }
}
