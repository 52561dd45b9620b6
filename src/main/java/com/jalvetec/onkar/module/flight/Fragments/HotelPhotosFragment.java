/*
 * Shows up to nine hotel photos in a grid and, when one is tapped, opens a full-screen dialog that
 * pages through them with left and right arrow areas. At view creation, the room package held
 * statically by HolidaySearchResultFragment picks the image source. An EXPEDIA domain reads the
 * list from GetHotelDetailApi's hotel detail model, and any other domain reads
 * GetHotelImagesApi.hotel_ImagesList, so those static values must be filled before this fragment
 * is shown. Both paths trim the list, bind the grid and install a click listener. Each dialog that
 * listener opens uses the shared count field as its current index and wraps around at either end.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Adapter.HotelPhotosAdapter;
import com.jalvetec.onkar.module.flight.Models.ExpediaImagesModel;
import com.jalvetec.onkar.module.flight.Models.HotelRoomPackageInfoModel;
import com.jalvetec.onkar.module.flight.Services.GetHotelDetailApi;
import com.jalvetec.onkar.module.flight.Services.GetHotelImagesApi;
import com.jalvetec.onkar.module.flight.util.ExpandableHeightGridView;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.util.ArrayList;

public class HotelPhotosFragment extends Fragment implements View.OnClickListener {

    Context mContext;
    SharedPreferences sp;
    HotelRoomPackageInfoModel hotelRoomPackageInfoModel;
    ExpandableHeightGridView gridView;
    /**
     * The images bound to the grid, at most nine. The dialog's arrow handlers index into this list
     * through count, so it must hold at least count + 1 entries.
     */
    ArrayList<ExpediaImagesModel> mainExpediaImagesList;
    /**
     * Set only by the non-Expedia path, each time a grid item is tapped. It therefore points at
     * the image view of the most recently opened dialog, and that path's arrow handlers load into
     * it.
     */
    ImageView hotelphoto_image;
    /**
     * Index of the image the open dialog is showing. Tapping a grid item sets it to that item's
     * position, and the arrow handlers move it within 0 to imagecount - 1. Both image paths share
     * it.
     */
    int count = 0;

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflator, container, savedInstanceState);
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        View view = inflator.inflate(R.layout.hotelphotofragment, container, false);
        // Kept so the click listeners can build dialogs and read display metrics later, after
        // onCreateView has returned.
        mContext = getActivity();
        GetAllResources(view);
        return view;
    }

    private void GetAllResources(View view) {
        sp = getActivity().getSharedPreferences("JalveTec",Context.MODE_PRIVATE);

        gridView = view.findViewById(R.id.gridView);
        // Read from a static field, so HolidaySearchResultFragment must have set it before this
        // view is created. Otherwise the chained calls on the next line throw a
        // NullPointerException.
        hotelRoomPackageInfoModel = HolidaySearchResultFragment.hotelRoomPackageInfoModel;
        // The comparison ignores case, so "expedia" and "Expedia" also take the Expedia image
        // path. Any other domain name falls back to the general image list.
        if (hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getDomainName().equalsIgnoreCase("EXPEDIA"))
        {
            SouthAllTravelWithExpediaHotelsMethod();
        }else {
            SouthAllTravelHotelsMethod();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
    private void SouthAllTravelHotelsMethod() {
        // Static list filled elsewhere by GetHotelImagesApi. It must be non-null here, because
        // size() is called on it straight away.
        ArrayList<ExpediaImagesModel> expdiaEmagesList = GetHotelImagesApi.hotel_ImagesList;
        // A fresh list is built for the copy case. The else branch below replaces it with the
        // source list itself.
        mainExpediaImagesList = new ArrayList<>();
        // At most the first nine images are shown
        int shownImages = 9;
        // Example: with 14 source images, indices 0 to 8 are copied, and shownImages stays 9.
        // Images 9 to 13 are never shown in the grid or the dialog.
        if (expdiaEmagesList.size()>9){
            for (int i = 0; i< 9; i++){
                ExpediaImagesModel expediaImagesModel = expdiaEmagesList.get(i);
                mainExpediaImagesList.add(expediaImagesModel);
            }
        }else {
            // With nine or fewer images, the count is the list size. An empty list gives 0 and a
            // grid with no items, so no dialog can open.
            shownImages = expdiaEmagesList.size();
            // This assigns the source list object rather than a copy, so the grid and the dialog
            // read the same list that GetHotelImagesApi holds.
            mainExpediaImagesList = expdiaEmagesList;
        }
        gridView.setAdapter(new HotelPhotosAdapter(mContext,mainExpediaImagesList));
        gridView.setExpanded(true);
        // A final copy is needed because the anonymous listeners below capture it. It fixes the
        // dialog's page total at the moment the grid is bound.
        final int imagecount = shownImages;
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The display size in pixels is read on every tap. It sizes both the dialog window
                // and the enlarged image, so a rotation between taps yields a differently sized
                // dialog.
                int windowwidth = mContext.getResources().getDisplayMetrics().widthPixels;
                int windowheight = mContext.getResources().getDisplayMetrics().heightPixels;
                Dialog dialog = new Dialog(mContext);
                // Android requires requestWindowFeature before setContentView, so this must stay
                // ahead of the layout call below.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background means only the dialog layout's own views are
                // drawn over the screen.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.setContentView(R.layout.hotelphotoslayout);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                // copyFrom keeps the dialog's existing window attributes, so only width and height
                // are overridden to the full display size.
                lp.copyFrom(window.getAttributes());
                lp.width = windowwidth;
                lp.height = windowheight;
                window.setAttributes(lp);
                final TextView image_counter = dialog.findViewById(R.id.image_counter);
                ImageView photo_close_image = dialog.findViewById(R.id.photo_close_image);
                photo_close_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                final ImageView hotelrighticon = dialog.findViewById(R.id.hotelrighticon);
                final ImageView hotelleftphoto = dialog.findViewById(R.id.hotelleftphoto);
                // Stored in the field so the arrow handlers below load into this dialog's image
                // view.
                hotelphoto_image = dialog.findViewById(R.id.hotelphoto_image);
                // Example: on a 1920-pixel-tall display, images are resized to 640 pixels high,
                // while the view is laid out at 652 (640 + 12).
                int imageheight = windowheight / 3;
                FrameLayout.LayoutParams hotelphoto_image_layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,imageheight+12);
                hotelphoto_image.setLayoutParams(hotelphoto_image_layoutParam);
                LinearLayout left_arrow_layout = dialog.findViewById(R.id.left_arrow_layout);
                // The left arrow area steps back one image and wraps from the first image to the
                // last.
                left_arrow_layout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only ACTION_DOWN does anything, so each press moves exactly one image,
                        // whatever move or up events follow.
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:{
                                // Pressing left shows the left indicator and hides the right one.
                                // The right handler does the reverse.
                                hotelleftphoto.setVisibility(View.VISIBLE);
                                hotelrighticon.setVisibility(View.GONE);
                                // Example with 5 images: count 3 becomes 2. At count 0, the else
                                // branch wraps to 4 and the counter reads "Images 5/5".
                                if (count>0){
                                    count = count-1;
                                    ExpediaImagesModel hotelImgModel = mainExpediaImagesList.get(count);
                                    String Img_Url = hotelImgModel.getImageUrl();
                                    // A relative image path gets
                                    // GlobalClass.HolidayResultImageUrl2 prepended, while an
                                    // absolute http or https URL is used as it is.
                                    if (!hotelImgModel.getImageUrl().startsWith("http://") && !hotelImgModel.getImageUrl().startsWith("https://"))
                                        Img_Url = GlobalClass.HolidayResultImageUrl2+hotelImgModel.getImageUrl();
                                    // replaceAll takes a regex, but a single space matches only
                                    // literal spaces. Example: "room one.jpg" becomes
                                    // "room%20one.jpg", so the URL loads.
                                    Img_Url = Img_Url.replaceAll(" ", "%20");
                                    // Picasso shows the loading drawable while fetching and the
                                    // not-available drawable on failure. It scales to the full
                                    // screen width and a third of the height, with centerCrop
                                    // filling that box without distortion.
                                    Picasso.get().load(Img_Url)
                                            .placeholder(R.drawable.loadinganimation_thumb)
                                            .error(R.drawable.not_image_available)
                                            .resize(windowwidth,windowheight/3)
                                            .centerCrop()
                                            .into(hotelphoto_image);
                                    // count is zero-based, so one is added for the "Images
                                    // n/total" label.
                                    image_counter.setText("Images "+(count+1)+"/"+imagecount);
                                }else {
                                    // Wraps to the last shown image. This relies on imagecount
                                    // being at least 1, which holds here because a grid item was
                                    // tapped.
                                    count = imagecount -1;
                                    ExpediaImagesModel hotelImgModel = mainExpediaImagesList.get(count);
                                    String Img_Url = hotelImgModel.getImageUrl();
                                    if (!hotelImgModel.getImageUrl().startsWith("http://") && !hotelImgModel.getImageUrl().startsWith("https://"))
                                        Img_Url = GlobalClass.HolidayResultImageUrl2+hotelImgModel.getImageUrl();
                                    Img_Url = Img_Url.replaceAll(" ", "%20");
                                    Picasso.get().load(Img_Url)
                                            .placeholder(R.drawable.loadinganimation_thumb)
                                            .error(R.drawable.not_image_available)
                                            .resize(windowwidth,windowheight/3)
                                            .centerCrop()
                                            .into(hotelphoto_image);
                                    image_counter.setText("Images "+(count+1)+"/"+imagecount);
                                }
                            }
                        }
                        // Returning false leaves the event unconsumed, so the view's own touch
                        // handling still runs after this listener.
                        return false;
                    }
                });
                LinearLayout right_arrow_layout = dialog.findViewById(R.id.right_arrow_layout);
                right_arrow_layout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:{
                                hotelleftphoto.setVisibility(View.GONE);
                                hotelrighticon.setVisibility(View.VISIBLE);
                                // Example with 9 images: at count 8, the next press wraps to 0 and
                                // shows "Images 1/9". Below that, count just increases by one.
                                if (count>=imagecount -1){
                                    count = 0;
                                    ExpediaImagesModel hotelImgModel = mainExpediaImagesList.get(count);
                                    String Img_Url = hotelImgModel.getImageUrl();
                                    if (!hotelImgModel.getImageUrl().startsWith("http://") && !hotelImgModel.getImageUrl().startsWith("https://"))
                                        Img_Url = GlobalClass.HolidayResultImageUrl2+hotelImgModel.getImageUrl();
                                    // Re-read from the display metrics here rather than taken from
                                    // windowwidth and windowheight. Unless the display changed,
                                    // they hold the same values.
                                    int width = mContext.getResources().getDisplayMetrics().widthPixels;
                                    int height = mContext.getResources().getDisplayMetrics().heightPixels;
                                    Img_Url = Img_Url.replaceAll(" ", "%20");
                                    Picasso.get().load(Img_Url)
                                            .placeholder(R.drawable.loadinganimation_thumb)
                                            .error(R.drawable.not_image_available)
                                            .resize(width,height/3)
                                            .centerCrop()
                                            .into(hotelphoto_image);
                                    image_counter.setText("Images "+(count+1)+"/"+imagecount);
                                }else {
                                    count = count+1;
                                    ExpediaImagesModel hotelImgModel = mainExpediaImagesList.get(count);
                                    String Img_Url = hotelImgModel.getImageUrl();
                                    if (!hotelImgModel.getImageUrl().startsWith("http://") && !hotelImgModel.getImageUrl().startsWith("https://"))
                                        Img_Url = GlobalClass.HolidayResultImageUrl2+hotelImgModel.getImageUrl();
                                    Img_Url = Img_Url.replaceAll(" ", "%20");
                                    Picasso.get().load(Img_Url)
                                            .placeholder(R.drawable.loadinganimation_thumb)
                                            .error(R.drawable.not_image_available)
                                            .resize(windowwidth,windowheight/3)
                                            .centerCrop()
                                            .into(hotelphoto_image);
                                    image_counter.setText("Images "+(count+1)+"/"+imagecount);
                                }
                            }
                        }
                        return false;
                    }
                });
                // The dialog opens on the tapped image. Setting count to that position makes the
                // arrows step from it rather than from the previous dialog's index.
                ExpediaImagesModel hotelImgModel = mainExpediaImagesList.get(position);
                count = position;
                String Img_Url = hotelImgModel.getImageUrl();
                if (!hotelImgModel.getImageUrl().startsWith("http://") && !hotelImgModel.getImageUrl().startsWith("https://"))
                    Img_Url = GlobalClass.HolidayResultImageUrl2+hotelImgModel.getImageUrl();
                Img_Url = Img_Url.replaceAll(" ", "%20");
                Picasso.get().load(Img_Url)
                        .placeholder(R.drawable.loadinganimation_thumb)
                        .error(R.drawable.not_image_available)
                        .resize(windowwidth,imageheight)
                        .centerCrop()
                        .into(hotelphoto_image);
                // The dialog is shown before the counter text is set. The text is set on the same
                // thread, so it appears with the first drawn frame.
                dialog.show();
                image_counter.setText("Images "+(count+1)+"/"+imagecount);
            }
        });
    }


    /**
     * Same grid and dialog flow as the general path, but the images come from the hotel detail
     * model. The dialog's image view is kept in a local variable, and the arrow handlers look it
     * up again on each press instead of using the hotelphoto_image field.
     */
    private void SouthAllTravelWithExpediaHotelsMethod() {
        // GetHotelDetailApi.hotelDetailDescModel and its nested details model must already be
        // loaded. Otherwise this chain throws before the grid is bound.
        ArrayList<ExpediaImagesModel> expdiaEmagesList = GetHotelDetailApi.hotelDetailDescModel.getHotelDetailsModel().getExpdiaEmagesList();
        mainExpediaImagesList = new ArrayList<>();
        // At most the first nine images are shown
        int shownImages = 9;
        // Same trimming rule as the other path: the first nine images when there are more,
        // otherwise the whole source list object.
        if (expdiaEmagesList.size()>9){
            for (int i = 0; i< 9; i++){
                ExpediaImagesModel expediaImagesModel = expdiaEmagesList.get(i);
                mainExpediaImagesList.add(expediaImagesModel);
            }
        }else {
            shownImages = expdiaEmagesList.size();
            mainExpediaImagesList = expdiaEmagesList;
        }
        gridView.setAdapter(new HotelPhotosAdapter(mContext,mainExpediaImagesList));
        gridView.setExpanded(true);
        // Captured by the listeners below as the dialog's page total. It equals the size of
        // mainExpediaImagesList at this point.
        final int imagecount = shownImages;
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                int windowwidth = mContext.getResources().getDisplayMetrics().widthPixels;
                int windowheight = mContext.getResources().getDisplayMetrics().heightPixels;
                Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.setContentView(R.layout.hotelphotoslayout);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                lp.copyFrom(window.getAttributes());
                lp.width = windowwidth;
                lp.height = windowheight;
                window.setAttributes(lp);
                final TextView image_counter = dialog.findViewById(R.id.image_counter);
                ImageView photo_close_image = dialog.findViewById(R.id.photo_close_image);
                photo_close_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                final ImageView hotelrighticon = dialog.findViewById(R.id.hotelrighticon);
                final ImageView hotelleftphoto = dialog.findViewById(R.id.hotelleftphoto);
                // A local final reference used for the first image. The hotelphoto_image field is
                // not touched in this path.
                final ImageView photoImage = dialog.findViewById(R.id.hotelphoto_image);
                // A third of the display height, with 12 extra pixels added to the view's layout
                // height. On a 2400-pixel display, that is 800 for the image and 812 for the view.
                int imageheight = windowheight / 3;
                FrameLayout.LayoutParams hotelphoto_image_layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,imageheight+12);
                photoImage.setLayoutParams(hotelphoto_image_layoutParam);
                LinearLayout left_arrow_layout = dialog.findViewById(R.id.left_arrow_layout);
                left_arrow_layout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:{
                                hotelleftphoto.setVisibility(View.VISIBLE);
                                hotelrighticon.setVisibility(View.GONE);
                                // Steps back one image, or wraps to the last one at index 0. The
                                // bounds and labels match the general path's left handler.
                                if (count>0){
                                    count = count-1;
                                    // Looked up again from the dialog on each press. It is the
                                    // same view as photoImage, and its layout height is reset to
                                    // the same third of the screen plus 12.
                                    ImageView hotelphoto_image = dialog.findViewById(R.id.hotelphoto_image);
                                    FrameLayout.LayoutParams hotelphoto_image_layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,windowheight / 3+12);
                                    hotelphoto_image.setLayoutParams(hotelphoto_image_layoutParam);
                                    ExpediaImagesModel hotelImgModel = mainExpediaImagesList.get(count);
                                    String Img_Url = hotelImgModel.getImageUrl();
                                    if (!hotelImgModel.getImageUrl().startsWith("http://") && !hotelImgModel.getImageUrl().startsWith("https://"))
                                        Img_Url = GlobalClass.HolidayResultImageUrl2+hotelImgModel.getImageUrl();
                                    Img_Url = Img_Url.replaceAll(" ", "%20");
                                    Picasso.get().load(Img_Url)
                                            .placeholder(R.drawable.loadinganimation_thumb)
                                            .error(R.drawable.not_image_available)
                                            .resize(windowwidth,windowheight/3)
                                            .centerCrop()
                                            .into(hotelphoto_image);
                                    image_counter.setText("Images "+(count+1)+"/"+imagecount);
                                }else {
                                    // Wraps from the first image to the last, for example from 0
                                    // to 6 when seven images are shown.
                                    count = imagecount -1;
                                    ImageView hotelphoto_image = dialog.findViewById(R.id.hotelphoto_image);
                                    FrameLayout.LayoutParams hotelphoto_image_layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,windowheight / 3+12);
                                    hotelphoto_image.setLayoutParams(hotelphoto_image_layoutParam);
                                    ExpediaImagesModel hotelImgModel = mainExpediaImagesList.get(count);
                                    String Img_Url = hotelImgModel.getImageUrl();
                                    if (!hotelImgModel.getImageUrl().startsWith("http://") && !hotelImgModel.getImageUrl().startsWith("https://"))
                                        Img_Url = GlobalClass.HolidayResultImageUrl2+hotelImgModel.getImageUrl();
                                    Img_Url = Img_Url.replaceAll(" ", "%20");
                                    Picasso.get().load(Img_Url)
                                            .placeholder(R.drawable.loadinganimation_thumb)
                                            .error(R.drawable.not_image_available)
                                            .resize(windowwidth,windowheight/3)
                                            .centerCrop()
                                            .into(hotelphoto_image);
                                    image_counter.setText("Images "+(count+1)+"/"+imagecount);
                                }
                            }
                        }
                        return false;
                    }
                });
                LinearLayout right_arrow_layout = dialog.findViewById(R.id.right_arrow_layout);
                right_arrow_layout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:{
                                hotelleftphoto.setVisibility(View.GONE);
                                hotelrighticon.setVisibility(View.VISIBLE);
                                // At the last index, the next press wraps to the first image.
                                // Otherwise count increases by one.
                                if (count>=imagecount -1){
                                    count = 0;
                                    ImageView hotelphoto_image = dialog.findViewById(R.id.hotelphoto_image);
                                    FrameLayout.LayoutParams hotelphoto_image_layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,windowheight / 3+12);
                                    hotelphoto_image.setLayoutParams(hotelphoto_image_layoutParam);
                                    ExpediaImagesModel hotelImgModel = mainExpediaImagesList.get(count);
                                    String Img_Url = hotelImgModel.getImageUrl();
                                    if (!hotelImgModel.getImageUrl().startsWith("http://") && !hotelImgModel.getImageUrl().startsWith("https://"))
                                        Img_Url = GlobalClass.HolidayResultImageUrl2+hotelImgModel.getImageUrl();
                                    Img_Url = Img_Url.replaceAll(" ", "%20");
                                    Picasso.get().load(Img_Url)
                                            .placeholder(R.drawable.loadinganimation_thumb)
                                            .error(R.drawable.not_image_available)
                                            .resize(windowwidth,windowheight/3)
                                            .centerCrop()
                                            .into(hotelphoto_image);
                                    // Uses the list size as the total, which equals imagecount
                                    // here because both come from the same trimming branch.
                                    image_counter.setText("Images "+(count+1)+"/"+mainExpediaImagesList.size());
                                }else {
                                    count = count+1;
                                    ImageView hotelphoto_image = dialog.findViewById(R.id.hotelphoto_image);
                                    FrameLayout.LayoutParams hotelphoto_image_layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,windowheight / 3+12);
                                    hotelphoto_image.setLayoutParams(hotelphoto_image_layoutParam);
                                    ExpediaImagesModel hotelImgModel = mainExpediaImagesList.get(count);
                                    String Img_Url = hotelImgModel.getImageUrl();
                                    if (!hotelImgModel.getImageUrl().startsWith("http://") && !hotelImgModel.getImageUrl().startsWith("https://"))
                                        Img_Url = GlobalClass.HolidayResultImageUrl2+hotelImgModel.getImageUrl();
                                    Img_Url = Img_Url.replaceAll(" ", "%20");
                                    Picasso.get().load(Img_Url)
                                            .placeholder(R.drawable.loadinganimation_thumb)
                                            .error(R.drawable.not_image_available)
                                            .resize(windowwidth,windowheight/3)
                                            .centerCrop()
                                            .into(hotelphoto_image);
                                    image_counter.setText("Images "+(count+1)+"/"+imagecount);
                                }
                            }
                        }
                        return false;
                    }
                });
                // The dialog opens on the tapped position, and count follows it so the arrow
                // presses continue from there.
                ExpediaImagesModel hotelImgModel = mainExpediaImagesList.get(position);
                count = position;
                String Img_Url = hotelImgModel.getImageUrl();
                if (!hotelImgModel.getImageUrl().startsWith("http://") && !hotelImgModel.getImageUrl().startsWith("https://"))
                    Img_Url = GlobalClass.HolidayResultImageUrl2+hotelImgModel.getImageUrl();
                Img_Url = Img_Url.replaceAll(" ", "%20");
                Picasso.get().load(Img_Url)
                        .placeholder(R.drawable.loadinganimation_thumb)
                        .error(R.drawable.not_image_available)
                        .resize(windowwidth,imageheight)
                        .centerCrop()
                        .into(photoImage);
                // Here the counter text is set before show(), the reverse of the general path.
                // Both take effect before the dialog is first drawn.
                image_counter.setText("Images "+(count+1)+"/"+imagecount);
                dialog.show();
            }
        });
    }
}
