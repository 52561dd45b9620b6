/*
 * Binds a HotelSearchFragment to its layout by filling the fragment's view fields by id and type.
 * It also installs debounced click listeners on the search button and on the check-in frame,
 * check-out frame and clear views, and all four forward to target.onClick. Only the search button
 * is also stored in a fragment field; the other three clickable views are referenced only by this
 * binding. unbind can run once; it nulls the fragment's fields and removes all four listeners.
 */
package com.jalvetec.onkar.module.hotel;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvetec.onkar.R;

public class HotelSearchFragment_ViewBinding implements Unbinder {
  private HotelSearchFragment target;

  /**
   * Check-in frame. Like the other view fields here, it is kept only so unbind can detach its
   * listener.
   */
  private View view2131296657;

  private View view2131296658;

  private View view2131297236;

  private View view2131296470;

  @UiThread
  public HotelSearchFragment_ViewBinding(final HotelSearchFragment target, View source) {
    this.target = target;

    View view;
    // Throws if a view with this id is missing or has another type; the text after the id is used
    // only in that error message.
    target.checkin = Utils.findRequiredViewAsType(source, R.id.checkin, "field 'checkin'", TextView.class);
    target.checkout = Utils.findRequiredViewAsType(source, R.id.checkout, "field 'checkout'", TextView.class);
    target.spRating = Utils.findRequiredViewAsType(source, R.id.sp_rating, "field 'spRating'", Spinner.class);
    target.spRoom = Utils.findRequiredViewAsType(source, R.id.sp_room, "field 'spRoom'", Spinner.class);
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onClick'");
    target.searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", Button.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spDestination = Utils.findRequiredViewAsType(source, R.id.sp_destination, "field 'spDestination'", AutoCompleteTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.parentOfDestination = Utils.findRequiredViewAsType(source, R.id.parent_of_destination, "field 'parentOfDestination'", LinearLayout.class);
    // These views are found untyped and get no target field because only their clicks are bound;
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.frame_checkin, "method 'onClick'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_checkout, "method 'onClick'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'onClick'");
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelSearchFragment target = this.target;
    // Nulling this.target on the next line makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkin = null;
    target.checkout = null;
    target.spRating = null;
    target.spRoom = null;
    target.recylerView = null;
    target.searchButton = null;
    target.spDestination = null;
    target.scrollView = null;
    target.parentOfDestination = null;

    // Each listener holds the fragment, so detaching them stops the views from referencing it once
    // unbinding is done.
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
  }
}
