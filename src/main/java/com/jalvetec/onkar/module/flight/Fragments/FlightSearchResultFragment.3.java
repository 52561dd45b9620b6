package com.jalvetec.onkar.module.flight.Fragments;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Adapter.MySearchResultAdapter;
import com.jalvetec.onkar.module.flight.Adapter.NewAdapter;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import com.jalvetec.onkar.module.flight.Services.GetSearchFilterResponseApi;
import com.jalvetec.onkar.module.flight.Services.GetSearchResponseApi;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FlightSearchResultFragment extends Fragment implements View.OnClickListener
		,ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener{
	RecyclerView flightsearch_result_view;
	LinearLayout flightsearch_result_layout;
	LinearLayout flightsearch_layout;
	View viewval;
	TextView new_search_text, filter_text, no_record_found;
	SharedPreferences sp;
	Context mContext;
	NewAdapter mNewAdapter;
	ExpandableListView expandbleLis;
	FlightSearchResultFragment flightSearchResultFragment;
	MySearchResultAdapter mainadapter;
	boolean filter = false;
	Dialog dialog;

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		Toast.makeText(mContext, "Clicked On Child", Toast.LENGTH_SHORT).show();
		return true;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		// Keeps at most one group expanded by collapsing every other group whenever one opens.
		int len = mNewAdapter.getGroupCount();
		for (int i = 0; i < len; i++) {
			if (i != groupPosition) {
				expandbleLis.collapseGroup(i);
			}
		}
	}

public void setFlightSearchMethod() {
	// The dialog is dismissed before the connectivity check, so it closes even when no request is
	// sent.
	dialog.dismiss();
	if(GlobalClass.checkInternetConnection(mContext)) {
		GetSearchFilterResponseApi s = new GetSearchFilterResponseApi(sp,mContext,this);
		s.execute();
	} else {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage("No Internet Connection is Available.");
		builder.setNeutralButton("Ok", null);
		AlertDialog dialog = builder.create();
		dialog.show();
		// The message view and button exist only after show(), so these lookups must stay below
		// dialog.show().
		TextView messageText = (TextView)dialog.findViewById(android.R.id.message);
		messageText.setGravity(Gravity.CENTER);
		Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		LinearLayout.LayoutParams neutralButtonLL = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		neutralButtonLL.gravity = Gravity.CENTER;
		button.setLayoutParams(neutralButtonLL);
	}
}
	public void UpdateListData() {
		filter = false;
		if(GetSearchResponseApi.array_SearchResultList.size() > 0) {
			no_record_found.setVisibility(View.GONE);
			SetUniqueInformation();
		}
		else {
			if(GetSearchResponseApi.array_SearchResultList.size() > 0) {
				flightsearch_result_layout = viewval.findViewById(R.id.flightsearch_result_layout);
				MainActivity.main_layout = flightsearch_result_layout;
				filter_text.setOnClickListener(this);
			} else {
				filter_text.setClickable(false);
				flightsearch_layout.setVisibility(View.GONE);
				flightsearch_result_layout = viewval.findViewById(R.id.no_record_layout);
				MainActivity.main_layout = flightsearch_result_layout;
				flightsearch_result_layout.setVisibility(View.VISIBLE);
				new_search_text = viewval.findViewById(R.id.new_search_text);
				new_search_text.setOnClickListener(this);
			}
		}
	}

	public void SetUniqueInformation() {
		ArrayList<SearchResultModel> list = GetSearchResponseApi.array_SearchResultList;
		// Sorting by carrier makes entries of the same carrier adjacent, which the merge in
		// tempList relies on. This compareTo is case-sensitive, while the merge compares
		// case-insensitively, so carriers differing only in case may not end up next to each
		// other.
		Collections.sort(list, new Comparator<SearchResultModel>() {
			@Override
			public int compare(SearchResultModel o1, SearchResultModel o2) {
				return o1.getCarrierName().trim().compareTo(o2.getCarrierName().trim());
			}
		});
		tempList(list);
	}

	// Merges consecutive results of the same carrier into one entry, then sorts by total fare
	public void tempList(ArrayList<SearchResultModel> list) {
		if (GetSearchResponseApi.tempList.size() > 0) {
			GetSearchResponseApi.tempList.clear();
		}
		for (int j = 0; j < list.size(); j++) {
			if(j < (list.size() -1)) {
				for(int i= j+1; i<list.size(); i++) {
					if (list.get(j).getCarrierName().trim().equalsIgnoreCase(list.get(i).getCarrierName().trim())) {
						{
							for (SearchFaresResultModel model : list.get(i).getArrayList()) {
								list.get(j).getArrayList().add(model);
							}
							if(i == (list.size() -1)) {
								GetSearchResponseApi.tempList.add(list.get(j));
								// The run reached the end of the list, so j jumps past it and the
								// outer loop ends.
								j=i;
							}
						}
					} else {
						GetSearchResponseApi.tempList.add(list.get(j));
						// Set to i-1 so that the outer j++ lands on the first entry of the next
						// carrier.
						j=i-1;
						break;
					}
				}
			} else {
				// A final entry reached here had no later match, so it is added alone.
				GetSearchResponseApi.tempList.add(list.get(j));
			}
		}
		if(GetSearchResponseApi.array_SearchResultList.size() > 0) {
			GetSearchResponseApi.array_SearchResultList.clear();
		}
		{
			Collections.sort(GetSearchResponseApi.tempList, new Comparator<SearchResultModel>() {
				@Override
				public int compare(SearchResultModel o1, SearchResultModel o2) {
					// Orders the merged entries by ascending total fare, using each entry's own
					// total.
					return new Double(o1.getTotalFare()).compareTo(Double.valueOf(o2.getTotalFare()));
				}
			});
		}
		{
			// From here on, array_SearchResultList and tempList refer to the same list object.
			GetSearchResponseApi.array_SearchResultList = GetSearchResponseApi.tempList;
		}
		GetSearchResponseApi.arraySearchResultList = GetSearchResponseApi.array_SearchResultList;
		// One flag per merged entry, index-aligned with array_SearchResultList, each starting as
		// "true".
		GetSearchResponseApi.airlineArray = new String[GetSearchResponseApi.array_SearchResultList.size()];
		for (int i = 0; i < GetSearchResponseApi.array_SearchResultList.size(); i++) {
			GetSearchResponseApi.airlineArray[i] = "true";
		}
		flightsearch_result_view.setVisibility(View.VISIBLE);
		mainadapter = new MySearchResultAdapter(mContext, GetSearchResponseApi.array_SearchResultList, sp,flightSearchResultFragment);
		RecyclerView.LayoutManager offersManager = new LinearLayoutManager(mContext);
		flightsearch_result_view.setLayoutManager(offersManager);
		flightsearch_result_view.setHasFixedSize(true);
		flightsearch_result_view.setAdapter(mainadapter);
	}
}
