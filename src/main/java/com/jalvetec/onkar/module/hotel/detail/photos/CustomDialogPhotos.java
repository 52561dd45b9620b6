/*
 * Shows one gallery image at a time in a titleless panel dialog, with previous and next arrows, a
 * position counter and a close button. The caller passes the image list under "list" and the start
 * index under "position". setArguments copies both into fields as soon as the bundle arrives, so
 * they must be set before show. onCreate keeps the host activity for Glide, and onCreateView binds
 * the views and loads the first image. The arrow listeners then move selectedPosition and call
 * setImage again, which reloads the picture and refreshes the counter.
 */
package com.jalvetec.onkar.module.hotel.detail.photos;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.server.search.response.GalleryImage;
import com.jalvetec.onkar.module.hotel.util.Constant;

import java.util.ArrayList;

public class CustomDialogPhotos extends DialogFragment {

    /**
     * Shared by setImage and both arrow listeners. It is the index into galleryImages of the image
     * on screen, and the arrow checks keep it between 0 and size - 1.
     */
    ArrayList<GalleryImage> galleryImages;
    int selectedPosition;
    TextView imageCounter;
    ImageView hotelphotoImage,
            hotelleftphoto,
            hotelrighticon,
            photo_close_image, photoCloseImage;

    Context mcontext;

    Unbinder unbinder;

    public CustomDialogPhotos() {

    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        galleryImages = args.getParcelableArrayList("list");
        selectedPosition = args.getInt("position");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Glide in setImage loads through this activity. onCreate runs before onCreateView, so
        // this is set before the first load.
        mcontext = getActivity();
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Panel);
    }

    private void setImage(String path) {


        // relative paths are resolved against the image base url
        String url = path != null && (path.startsWith("http://") || path.startsWith("https://")) ? path : Constant.URL_HolidayResultImageUrl + path;

        Glide.with(mcontext).load(url)
                .error(R.drawable.loadinganimation_thumb)
                .placeholder(R.drawable.loadinganimation_thumb)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(hotelphotoImage);

        // The counter is one-based: at selectedPosition 2 of a five-image list it reads 3/5.
        imageCounter.setText((selectedPosition + 1) + "/" + galleryImages.size());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photos_zoom, container, false);
        unbinder = ButterKnife.bind(this, view);

        hotelphotoImage = view.findViewById(R.id.hotelphoto_image);
        imageCounter = view.findViewById(R.id.image_counter);
        hotelleftphoto = view.findViewById(R.id.hotelleftphoto);
        hotelrighticon = view.findViewById(R.id.hotelrighticon);
        photo_close_image = view.findViewById(R.id.photo_close_image);

        // Starts at the image chosen by the caller, so the passed position must be a valid index
        // into the list.
        setImage(galleryImages.get(selectedPosition).getContent());

        hotelleftphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first image the tap does nothing, because the list does not wrap around.
                if (selectedPosition != 0) {
                    selectedPosition--;
                    setImage(galleryImages.get(selectedPosition).getContent());
                }
            }
        });

        hotelrighticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last index: with three images, a tap at position 2 leaves it at 2.
                if (selectedPosition != galleryImages.size() - 1) {
                    selectedPosition++;
                    setImage(galleryImages.get(selectedPosition).getContent());
                }
            }
        });

        photo_close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        return view;
    }

    // The binding's click handler; onCreateView replaces its listeners with the ones that step and close.
    public void onViewClicked(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView, so onCreateView must have run
        // first.
        unbinder.unbind();
    }
}
