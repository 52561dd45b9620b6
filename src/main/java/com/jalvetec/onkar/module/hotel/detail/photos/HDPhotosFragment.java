/*
 * Shows the hotel's gallery images as a three-column grid and opens CustomDialogPhotos at the
 * tapped image. newInstance stores the OneHDetail in the arguments, and onCreate reads it back.
 * onCreateView takes that detail's image list, cuts it to at most nine entries and hands it to
 * setListItem. setListItem builds the PhotosAdapter and gives the dialog the same list, so a grid
 * position points at the same image in the dialog.
 */
package com.jalvetec.onkar.module.hotel.detail.photos;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.server.search.response.GalleryImage;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetail;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailImageInfo;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.util.ArrayList;

public class HDPhotosFragment extends Fragment {

    /**
     * Set in onAttach and used for the grid's layout manager and for the adapter's Glide loads.
     */
    Context context;
    UtilityOfActivity utilityOfActivity;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private OneHDetail oneHDetail;
    private AppCompatActivity mactivity;


    RecyclerView recyclerView;


    private PhotosAdapter adapter;

    public static HDPhotosFragment newInstance(OneHDetail oneHDetail) {

        HDPhotosFragment fragment = new HDPhotosFragment();
        Bundle args = new Bundle();

        args.putParcelable(ARG_PARAM2, oneHDetail);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an AppCompatActivity; any other context makes this cast throw.
        mactivity = (AppCompatActivity) context;
        utilityOfActivity=new UtilityOfActivity((Activity) context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Read under ARG_PARAM2, the key newInstance writes. Without arguments, oneHDetail
            // stays null.
            oneHDetail = getArguments().getParcelable(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_photos, container, false);
        ButterKnife.bind(this, view);

        recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // Added and removed cells animate over 1000 ms each.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);

        OneHDetailImageInfo oneHDetailImageInfo = (OneHDetailImageInfo) oneHDetail.getImageInfo();

        // show at most the first nine images
        if (oneHDetailImageInfo.getImageInfo().getImage().size() > 9) {

            // subList is only a view of the original list, so it is copied into a new ArrayList,
            // which setListItem and the bundle take. For 12 images this keeps indices 0 to 8,
            // three full rows.
            ArrayList<GalleryImage> list = new ArrayList<>(oneHDetailImageInfo.getImageInfo().getImage().subList(0, 9));
            setListItem(list);
        } else {
            setListItem(oneHDetailImageInfo.getImageInfo().getImage());
        }

        return view;
    }

    public void setListItem(final ArrayList<GalleryImage> galleryImages) {

        adapter = new PhotosAdapter(galleryImages, context);
        recyclerView.setAdapter(adapter);
        adapter.SetOnItemClickListener(new PhotosAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(View v, int pos) {

                CustomDialogPhotos dialogPhotos = new CustomDialogPhotos();
                Bundle bundle = new Bundle();
                // The dialog gets exactly the list the grid shows, so pos selects the same image
                // there.
                bundle.putParcelableArrayList("list", galleryImages);
                bundle.putInt("position", pos);
                dialogPhotos.setArguments(bundle);
                // CustomDialogPhotos is a platform android.app.DialogFragment, so it is shown
                // through the activity's platform FragmentManager, not through this androidx
                // fragment's manager.
                dialogPhotos.show(getActivity().getFragmentManager(), "photos");


            }
        });

    }
}
