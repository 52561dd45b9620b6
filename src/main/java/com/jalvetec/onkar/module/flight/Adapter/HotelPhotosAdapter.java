/*
 * Supplies a grid of hotel photos, one cell per image model, each loaded with Picasso into a cell
 * sized from the screen width. A recycled cell is reused instead of inflating a new one. Relative
 * image paths are joined to the shared base image URL.
 */
package com.jalvetec.onkar.module.flight.Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Models.ExpediaImagesModel;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.util.ArrayList;

public class HotelPhotosAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ExpediaImagesModel> expediaImagesList;


    public HotelPhotosAdapter(Context c,ArrayList<ExpediaImagesModel> expediaImagesList ) {
        mContext = c;
        this.expediaImagesList=expediaImagesList;
    }

    public int getCount() {
        return expediaImagesList.size();
    }

    /**
     * Returns null, so callers cannot get the model back through the adapter.
     */
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every cell reports id 0.
     */
    public long getItemId(int position) {
        return 0;
    }

    // create a new ImageView for each item referenced by the Adapter
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Replaced in both branches below; only the inflated or recycled view is returned.
        View gridView = new View(mContext);

        // inflate a new cell only when there is no recycled one
        if (convertView == null) {
            gridView = inflater.inflate(R.layout.hotelphoto_item, null);
        } else {
            gridView = (View) convertView;
        }


        ImageView grid_item_image = (ImageView) gridView.findViewById(R.id.grid_item_image);
        ExpediaImagesModel expediaImagesModel=expediaImagesList.get(position);

        String url="";
        if(expediaImagesModel.getImageUrl().startsWith("http://")||expediaImagesModel.getImageUrl().startsWith("https://"))
        {
            url=expediaImagesModel.getImageUrl();
        }
        else
        {
            url=GlobalClass.HolidayResultImageUrl2+expediaImagesModel.getImageUrl();
        }

        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // A quarter of the screen width; on a 1080-pixel-wide screen that is 270, so each image is
        // resized to 280 by 240 and center-cropped.
        int cellWidthVal = displayMetrics.widthPixels / 4;
        Picasso.get()
                .load(url.replaceAll(" ", "%20"))
                .placeholder(R.drawable.loadinganimation_thumb)
                .error(R.drawable.not_image_available)
                .resize(cellWidthVal+10,cellWidthVal-30)
                .centerCrop()
                .into(grid_item_image);


        return gridView;
    }


}
