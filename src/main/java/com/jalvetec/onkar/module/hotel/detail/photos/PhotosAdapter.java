/*
 * Binds GalleryImage entries to grid cells and loads each picture with Glide as a small thumbnail.
 * It reports cell taps to a single listener. Each view holder registers itself as its cell's click
 * handler and forwards the tapped position to the listener set by SetOnItemClickListener. Until a
 * listener is set, taps are ignored.
 */
package com.jalvetec.onkar.module.hotel.detail.photos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.server.search.response.GalleryImage;
import com.jalvetec.onkar.module.hotel.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.MyViewHolder> {

    Context context;
    private List<GalleryImage> objects = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public PhotosAdapter(List<GalleryImage> objects, Context context) {
        // Keeps the caller's list object itself, so the item count and binding follow that same
        // list.
        this.objects = objects;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_gallery, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        GalleryImage item = objects.get(position);
        // Absolute http or https links are used as they are. Anything else is appended to the
        // image base URL, as CustomDialogPhotos does.
        String url = item.getContent() != null && (item.getContent().startsWith("http://") || item.getContent().startsWith("https://")) ? item.getContent() : Constant.URL_HolidayResultImageUrl + item.getContent();

        if (url != null && url.length() > 0) {

            // The same loading drawable serves as placeholder and error image. The load is sized
            // to 180 by 120 and fitted inside the cell, and both the source and the resized image
            // are kept in the disk cache.
            Glide.with(context).load(url)
                    .error(R.drawable.loadinganimation_thumb)
                    .placeholder(R.drawable.loadinganimation_thumb)
                    .override(180,120)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.hotelimage);
        }
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    public interface OnItemClickListner {
        public void onItemClick(View v, int pos);
    }

    OnItemClickListner mItemClickListner;

    public void SetOnItemClickListener(final OnItemClickListner mItemClickListner) {
        this.mItemClickListner = mItemClickListner;
    }


    protected class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView hotelimage;

        public MyViewHolder(View itemView) {
            super(itemView);

            hotelimage = itemView.findViewById(R.id.gallery);

            // The whole cell is clickable, not only the image inside it.
            itemView.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            if (mItemClickListner != null) {
                // getPosition() gives this holder's current position in the adapter, which the
                // fragment uses as the index into the list it passed in.
                mItemClickListner.onItemClick(v, getPosition());
            }
        }
    }
}
