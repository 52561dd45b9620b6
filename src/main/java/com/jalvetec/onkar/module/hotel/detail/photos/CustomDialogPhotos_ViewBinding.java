/*
 * Binds a photo dialog's main image, counter text and three clickable image views into a
 * CustomDialogPhotos target. Clicks on the left, right and close images go to the target's
 * onViewClicked(View). Those three views are also kept here, so that unbind, which may run only
 * once, can detach their listeners after clearing the target's fields.
 */
package com.jalvetec.onkar.module.hotel.detail.photos;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvetec.onkar.R;

public class CustomDialogPhotos_ViewBinding implements Unbinder {
  private CustomDialogPhotos target;

  private View view2131296877;

  private View view2131296884;

  private View view2131297083;

  /**
   * Must run on the UI thread. Every id must exist in source with the named type, otherwise the
   * lookup throws; hotelphotoImage and imageCounter are bound without any listener.
   */
  @UiThread
  public CustomDialogPhotos_ViewBinding(final CustomDialogPhotos target, View source) {
    this.target = target;

    View view;
    target.hotelphotoImage = Utils.findRequiredViewAsType(source, R.id.hotelphoto_image, "field 'hotelphotoImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hotelleftphoto, "field 'hotelleftphoto' and method 'onViewClicked'");
    target.hotelleftphoto = Utils.castView(view, R.id.hotelleftphoto, "field 'hotelleftphoto'", ImageView.class);
    view2131296877 = view;
    // All three listeners call the same handler, which gets the clicked view so it can tell the
    // left, right and close images apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotelrighticon, "field 'hotelrighticon' and method 'onViewClicked'");
    target.hotelrighticon = Utils.castView(view, R.id.hotelrighticon, "field 'hotelrighticon'", ImageView.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_close_image, "field 'photoCloseImage' and method 'onViewClicked'");
    target.photoCloseImage = Utils.castView(view, R.id.photo_close_image, "field 'photoCloseImage'", ImageView.class);
    view2131297083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imageCounter = Utils.findRequiredViewAsType(source, R.id.image_counter, "field 'imageCounter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a repeated call throws instead of clearing twice.
    CustomDialogPhotos target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelphotoImage = null;
    target.hotelleftphoto = null;
    target.hotelrighticon = null;
    target.photoCloseImage = null;
    target.imageCounter = null;

    // Removing the listeners drops the closures that capture target, so the views no longer reach
    // the dialog object.
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131297083.setOnClickListener(null);
    view2131297083 = null;
  }
}
