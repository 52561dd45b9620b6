/*
 * Binds six view fields of an HDFacilities to views found by id in a given source view, checking
 * each for presence and type, and clears them again on unbind. No listeners are installed, so
 * binding and unbinding touch only the target's fields. A second call to unbind fails with
 * IllegalStateException.
 */
package com.jalvetec.onkar.module.hotel.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvetec.onkar.R;

public class HDFacilities_ViewBinding implements Unbinder {
  private HDFacilities target;

  @UiThread
  public HDFacilities_ViewBinding(HDFacilities target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing in source or the view is not of the requested class,
    // and the message names the field.
    target.mytext = Utils.findRequiredViewAsType(source, R.id.mytext, "field 'mytext'", TextView.class);
    target.recyclerHotelFacility = Utils.findRequiredViewAsType(source, R.id.recycler_hotel_facility, "field 'recyclerHotelFacility'", RecyclerView.class);
    target.recyclerRoomFacility = Utils.findRequiredViewAsType(source, R.id.recycler_room_facility, "field 'recyclerRoomFacility'", RecyclerView.class);
    target.liearParentOverview = Utils.findRequiredViewAsType(source, R.id.liear_parent_overview, "field 'liearParentOverview'", LinearLayout.class);
    target.mainParent = Utils.findRequiredViewAsType(source, R.id.mainParent, "field 'mainParent'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDFacilities target = this.target;
    // this.target is nulled next, so this check is what makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytext = null;
    target.recyclerHotelFacility = null;
    target.recyclerRoomFacility = null;
    target.liearParentOverview = null;
    target.mainParent = null;
    target.noData = null;
  }
}
