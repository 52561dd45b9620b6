/*
 * Binds a RecyclerView and a book-now button into an HDSummary target and sends button clicks to
 * its no-argument onViewClicked(). The button is kept in a field so that the single allowed unbind
 * call can remove its listener after clearing the target's fields.
 */
package com.jalvetec.onkar.module.hotel.detail.summary;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvetec.onkar.R;

public class HDSummary_ViewBinding implements Unbinder {
  private HDSummary target;

  private View view2131296390;

  @UiThread
  public HDSummary_ViewBinding(final HDSummary target, View source) {
    this.target = target;

    View view;
    target.recyclerHotel = Utils.findRequiredViewAsType(source, R.id.recycler_hotel, "field 'recyclerHotel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_book_now, "field 'btBookNow' and method 'onViewClicked'");
    target.btBookNow = Utils.castView(view, R.id.bt_book_now, "field 'btBookNow'", Button.class);
    view2131296390 = view;
    // Only this button routes here, so the handler ignores the clicked view and calls the
    // no-argument method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HDSummary target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHotel = null;
    target.btBookNow = null;

    // Removing the listener drops the closure that still references the target.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
