/*
 * Wires a HotelList's view fields to views found in a given layout and later releases them. The
 * constructor looks up each required view by id, checks it against the field's type and stores it
 * on the target. The left and right arrows also get debounced click listeners that pass the
 * clicked view to target.onClick. unbind reverses this and may run only once: it clears every
 * field it set and detaches both listeners through the views this binding keeps in its own private
 * fields.
 */
package com.jalvetec.onkar.module.hotel;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvetec.onkar.R;

public class HotelList_ViewBinding implements Unbinder {
  /**
   * Held only from construction until unbind and null afterwards, which is how a second unbind is
   * detected.
   */
  private HotelList target;

  /**
   * Left arrow view, kept so unbind can remove its click listener.
   */
  private View view2131296921;

  /**
   * Right arrow view, kept for the same reason.
   */
  private View view2131297210;

  @UiThread
  public HotelList_ViewBinding(HotelList target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view has
    // another type; the quoted text names the field in that error.
    target.sourceDestination = Utils.findRequiredViewAsType(source, R.id.source_destination, "field 'sourceDestination'", TextView.class);
    target.hotelcheckin = Utils.findRequiredViewAsType(source, R.id.hotelcheckin, "field 'hotelcheckin'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.rooms = Utils.findRequiredViewAsType(source, R.id.rooms, "field 'rooms'", TextView.class);
    target.nights = Utils.findRequiredViewAsType(source, R.id.nights, "field 'nights'", TextView.class);
    target.spinner_sort = Utils.findRequiredViewAsType(source, R.id.spinner_sort, "field 'spinner_sort'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Found untyped first because this view serves two uses: it is cast into the field and it also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.left_arrow, "field 'leftArrow' and method 'onClick'");
    target.leftArrow = Utils.castView(view, R.id.left_arrow, "field 'leftArrow'", ImageView.class);
    view2131296921 = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession. The handler
    // forwards the view itself, so HotelList.onClick has to tell the two arrows apart from the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'linearContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_arrow, "field 'rightArrow' and method 'onClick'");
    target.rightArrow = Utils.castView(view, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollview = Utils.findRequiredViewAsType(source, R.id.horizontalScrollview, "field 'horizontalScrollview'", HorizontalScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.linearbottom = Utils.findRequiredViewAsType(source, R.id.linearbottom, "field 'linearbottom'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelList target = this.target;
    // this.target is cleared right after this check, so a second call fails here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sourceDestination = null;
    target.hotelcheckin = null;
    target.people = null;
    target.rooms = null;
    target.nights = null;
    target.spinner_sort = null;
    target.recyclerView = null;
    target.leftArrow = null;
    target.linearContainer = null;
    target.rightArrow = null;
    target.horizontalScrollview = null;
    target.progressBar = null;
    target.linearbottom = null;
    target.scrollView = null;
    target.noData = null;

    // Each anonymous listener holds the target, so removing them keeps the views from referencing
    // the target after unbinding.
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}
