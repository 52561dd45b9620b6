/*
 * Displays one row per room option and keeps the rooms' selection flags in step with the user's
 * choices. Each row shows the room type, a radio image for the room's include flag, a spinner of
 * board-basis options labelled with their price difference from the selected option, and that
 * option's price. Tapping the price area or picking a spinner option changes the include flags on
 * the shared list and its BoardBasis objects in place. The whole list is then handed to the
 * HDSummary fragment through OnItemClickListner, so the fragment and the adapter see the same
 * objects.
 */
package com.jalvetec.onkar.module.hotel.detail.summary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.adapter.SpinnerTypeadapter;
import com.jalvetec.onkar.module.hotel.detail.summary.HDSummary;
import com.jalvetec.onkar.module.hotel.pojo.RoomListPojo;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.BoardBasis;
import com.jalvetec.onkar.module.hotel.util.Constant;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.util.ArrayList;
import java.util.List;

public class HotelRoomAdapter extends RecyclerView.Adapter<HotelRoomAdapter.MyViewHolder> {
    /**
     * Used to load the radio drawables and the currency string during binding.
     */
    Context context;
    private final int totalPax;
    private List<RoomListPojo> listPojos;
    /**
     * Set to the fragment passed to the constructor and called after every selection change.
     */
    OnItemClickListner mItemClickListner;
    private LayoutInflater layoutInflater;
    boolean isFirstSpinner;

    public HotelRoomAdapter(int totalPax, List<RoomListPojo> roomListPojos, Context context, HDSummary fragment) {
        listPojos = new ArrayList<>();
        this.listPojos = roomListPojos;
        this.context = context;
        this.totalPax = totalPax;
        try {
            // HDSummary is assigned directly, so the fragment type must implement
            // OnItemClickListner.
            mItemClickListner = fragment;
        } catch (ClassCastException castException) {
            /** The fragment does not implement the listener. */
            throw new ClassCastException("Fragment must implement AdapterCallback.");
        }
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.include_summary_hotel_room, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final RoomListPojo roomListPojo = listPojos.get(position);
        holder.mRoomType.setText(roomListPojo.getRoomType().getContent());

        // Set on every bind because holders are recycled and may still show another room's state.
        if (roomListPojo.isInclude())
            holder.mImgPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_selected));
        else
            holder.mImgPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unselected));

        holder.mFramePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, together with this holder's spinner, to
                // mark the room.
                setDataInList(listPojos, position, holder);
            }
        });

        List<BoardBasis> boardBasisList = roomListPojo.getBoardBasis();

        SpinnerTypeadapter spinnerTypeadapter = new SpinnerTypeadapter<>(context, R.layout.spinner_item, boardBasisList);
        holder.mSpinnerBoard.setAdapter(spinnerTypeadapter);

        // Ends as the last index whose include flag is true, or 0 if none is; flags of false,
        // true, true give 2.
        int defaultSelected = 0;

        for (int i = 0; i < boardBasisList.size(); i++) {
            if (boardBasisList.get(i).isInclude()) {
                boardBasisList.get(i).setInclude(true);
                defaultSelected = i;
            }
        }

        holder.mSpinnerBoard.setSelection(defaultSelected);
        // Pairs with the else branch of the listener below, so the selection made during this bind
        // is not taken as a user choice.
        holder.isSpiinerFirst = false;

        holder.mSpinnerBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The first callback comes from setSelection during binding and is skipped
                if (holder.isSpiinerFirst) {
                    // Makes the picked option the only included one, so later binds pick it as
                    // defaultSelected.
                    for (int i = 0; i < boardBasisList.size(); i++) {
                        if (i == pos) {
                            boardBasisList.get(i).setInclude(true);
                        } else {
                            boardBasisList.get(i).setInclude(false);
                        }
                    }
                    // Writes back the same list object, which already holds the changed flags.
                    listPojos.get(position).setBoardBasis(boardBasisList);
                    setDataInList(listPojos, position, holder);
                } else {
                    holder.isSpiinerFirst = true;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Builds each option's label from the default option's price: if the default costs 100, an
        // option at 130 reads Extra plus the currency and 30.0, one at 80 reads Save and 20.0, and
        // an equal price reads Save and 0.0.
        for (int i = 0; i < boardBasisList.size(); i++) {
            String code = UtilityOfActivity.inUpperase(boardBasisList.get(i).getCode().toLowerCase());
            String content;
            if (boardBasisList.get(i).isInclude()) {
                content = code + Constant.Include;
                boardBasisList.get(i).getPrice();
            } else {
                double defaultPrice = boardBasisList.get(defaultSelected).getPrice();
                boardBasisList.get(i).setInclude(false);
                if (boardBasisList.get(i).getPrice() > defaultPrice) {
                    content = code + "(" + Constant.Extra + context.getString(R.string.default_currency) +
                            (boardBasisList.get(i).getPrice() - defaultPrice) + ")";
                } else {
                    content = code + "(" + Constant.Save + context.getString(R.string.default_currency) +
                            (defaultPrice - boardBasisList.get(i).getPrice()) + ")";
                }
            }
            // The label is stored on the BoardBasis objects that the spinner adapter was built
            // from.
            boardBasisList.get(i).setContent(content);
        }

        // The shown price is the selected option's price rounded up, so 149.2 shows as 150.
        double total = roomListPojo.getBoardBasis().get(defaultSelected).getPrice();
        String amount = context.getString(R.string.default_currency) + String.valueOf((int) Math.ceil(total));
        holder.mTvPrice.setText(amount);
    }

    /**
     * When the room is not yet included, it excludes every room and then includes each room whose
     * type text matches the current one, ignoring case. It then sets the include flag of the
     * room's board-basis options so that only the spinner's selected item, compared with equals,
     * stays included.
     */
    private void setDataInList(List<RoomListPojo> listPojos, int currentIndex, MyViewHolder holder) {
        if (!listPojos.get(currentIndex).isInclude()) {
            holder.mImgPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_selected));
            List<BoardBasis> boardBasis = listPojos.get(currentIndex).getBoardBasis();
            for (int i = 0; i < listPojos.size(); i++) {
                listPojos.get(i).setInclude(false);
                // Rooms with the same type text are all marked, so several rows can show as
                // selected together.
                if (listPojos.get(i).getRoomType().getContent().equalsIgnoreCase(listPojos.get(currentIndex).getRoomType().getContent())) {
                    listPojos.get(i).setInclude(true);
                }
            }
            BoardBasis select = (BoardBasis) holder.mSpinnerBoard.getSelectedItem();
            for (BoardBasis one : boardBasis) {
                if (one.equals(select))
                    one.setInclude(true);
                else
                    one.setInclude(false);
            }
        }
        // Runs even when the room was already included, so a board change on the selected room
        // still reaches the fragment.
        if (mItemClickListner != null) {
            mItemClickListner.onItemClick(listPojos);
        }


    }


    @Override
    public int getItemCount() {
        return listPojos.size();
    }

    /**
     * isSpiinerFirst lives on the holder and is reset on every bind.
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView mRoomType;
        Spinner mSpinnerBoard;
        TextView mTvPrice;
        ImageView mImgPrice;
        LinearLayout mFramePrice;
        boolean isCheckedFirst = true;
        boolean isSpiinerFirst;

        /**
         * Looks up the row's views once, so binding does not search the layout again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mRoomType = (TextView) itemView.findViewById(R.id.room_type);
            mSpinnerBoard = (Spinner) itemView.findViewById(R.id.spinner_board);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mImgPrice = (ImageView) itemView.findViewById(R.id.img_price);
            mFramePrice = (LinearLayout) itemView.findViewById(R.id.linear_price);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Receives the whole room list, with its changed flags, after each selection.
     */
    public interface OnItemClickListner {
        void onItemClick(List<RoomListPojo> listPojos);
    }
}
