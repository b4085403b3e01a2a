/*
 * Feeds a RecyclerView of room seats. It starts with ten empty NORMAL seats at positions 0 to 9
 * until setSeats or updateSeat replaces them. On each bind, a taken seat shows its occupant's
 * name, a 1-based seat label, avatar and optional level badge. An empty seat shows a status icon
 * instead: add, leave for seat 0, or locked. Taps on the status icon or the avatar go through one
 * shared debounced listener, which reads the seat from the view tag and forwards it to
 * OnSeatClickListener. Item ids come from the position, so an id follows its slot, not its
 * occupant.
 */
package com.melvovex.app.container.room.playgame;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.SeatState;
import com.melvovex.app.container.room.seat2.SquareSeatLayout;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SeatAdapter extends RecyclerView.Adapter<SeatAdapter.SeatViewHolder> {

    public interface OnSeatClickListener {
        void onSeatClick(View view, RoomSeatInfo seat);
    }

    private List<RoomSeatInfo> seats = new ArrayList<>();

    /**
     * Per-position ids shown in the id row when showIds is true. It starts as ten zeros and is
     * read with a bounds check.
     */
    private List<Long> seatUserIds = new ArrayList<>();

    private OnSeatClickListener listener;

    /**
     * When false, the id row is INVISIBLE and keeps its space.
     */
    private boolean showIds = false;

    private int seatStyle = 0;

    /**
     * Time of the last accepted click, used for the 250 ms debounce.
     */
    private long lastClickTime = 0;

    public SeatAdapter(Context context, int seatStyle) {
        this.seatStyle = seatStyle;
        // Stable ids come from getItemId, which returns 10000 plus the position.
        setHasStableIds(true);
        initSeats();
    }

    /**
     * Drops the seats and both listeners. After this, getItemCount returns 0 and later binds
     * attach no click handler.
     */
    public void clear() {
        this.seats.clear();
        this.clickListener = null;
        this.listener = null;
    }

    private void initSeats() {
        // The guard stops repeated calls from adding a second set of ten seats.
        if (seats.isEmpty()) {
            for (int i = 0; i < 10; i++) {
                RoomSeatInfo seat = new RoomSeatInfo();
                seat.setPosition(i);
                seat.setUserInfo(null);
                seat.setState(SeatState.NORMAL);
                seats.add(seat);
                seatUserIds.add(0L);
            }
        }
    }

    public void setSeats(List<RoomSeatInfo> seats) {
        // A null or empty list keeps the current seats, but the refresh still runs.
        if (null != seats && !seats.isEmpty()) {
            this.seats.clear();
            this.seats.addAll(seats);
        }
        notifyDataSetChanged();
    }

    public void updateSeat(RoomSeatInfo seat) {
        if (null != seat) {
            // Replaces the seat in slot 0 with the given one. The list must be non-empty, or
            // remove(0) throws IndexOutOfBoundsException.
            seats.remove(0);
            seats.add(0, seat);
        }
        notifyDataSetChanged();
    }

    public void setOnSeatClickListener(OnSeatClickListener listener) {
        this.listener = listener;
    }

    public class SeatViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;

        TextView levelText;

        TextView charmText;

        LinearLayout charmLayout;

        SquareSeatLayout seatLayout;

        public SeatViewHolder(@NonNull View itemView) {
            super(itemView);
            seatLayout = itemView.findViewById(R.id.square_seat_layout);
            nameText = (TextView) itemView.findViewById(R.id.kaihei_ow_name);
            levelText = (TextView) itemView.findViewById(R.id.kaihei_ow);
            charmText = (TextView) itemView.findViewById(R.id.user_meili);
            charmLayout = itemView.findViewById(R.id.ll_user_meili);
        }
    }

    @Override
    public SeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        int layoutId = R.layout.room_seat_list_item;

        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        SeatViewHolder viewHolder = new SeatViewHolder(view);

        return viewHolder;
    }

    // Click on a seat's status or avatar, debounced to 250 ms
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Example: accepted clicks at 1000 ms and then 1200 ms. The second is only 200 ms
            // later, so it is dropped. lastClickTime updates only on accepted clicks, so a click
            // at 1300 ms (300 ms later) passes.
            if ((Calendar.getInstance().getTimeInMillis() - lastClickTime) > 250) {
                lastClickTime = Calendar.getInstance().getTimeInMillis();
                if (null != listener) {
                    Object tag = v.getTag(R.id.room_seat_info);
                    // onBindViewHolder sets this tag to the seat bound to the view, so the
                    // listener gets the seat currently shown.
                    if (null != tag && tag instanceof RoomSeatInfo) {
                        RoomSeatInfo seat = (RoomSeatInfo) tag;
                        listener.onSeatClick(v, seat);
                    }
                }
            }
        }
    };

    @Override
    public void onBindViewHolder(final @NonNull SeatViewHolder holder,
                                 int position) {
        Context context = holder.itemView.getContext();
        RoomSeatInfo seat = seats.get(position);
        int state = seat.getState();

        // Positions past the end of the id list read 0.
        long userId = ((seatUserIds.size()) > position) ? (seatUserIds.get(position)) : 0L;

        BaseInfo userInfo = seat.getUserInfo();

        // Recycled holders keep their old visibility, so the microphone is hidden first and only
        // the MUTED branches turn it back on.
        holder.seatLayout.getMicrophone().setVisibility(View.GONE);
        if (null != userInfo) {
            holder.nameText.setText(userInfo.getName());
            holder.levelText.setVisibility(View.VISIBLE);
            // The label is 1-based, so position 0 shows "1". The first seat gets its own color and
            // background; all other seats share a gray style.
            if(position == 0){
                holder.levelText.setText((position+1)+"麦");
                holder.levelText.setTextColor(Color.parseColor("#FFC811"));
                holder.levelText.setBackgroundResource(R.drawable.kaihei_ow_bg);
            }else {
                holder.levelText.setText((position+1)+"麦");
                holder.levelText.setTextColor(Color.parseColor("#ACACAC"));
                holder.levelText.setBackgroundResource(R.drawable.kaihei_oth_bg);
            }

            // The plus icon shows only when the level has a name, the plus switch is 0 and a plus
            // image URL exists.
            if (!TextUtils.isEmpty(userInfo.getLevel().getName())) {

                String plus = userInfo.getLevel().getPlus();

                if (userInfo.getLevel().getLevelPlusSwitch() == 0 && !TextUtils.isEmpty(plus)) {
                    ImageUtil.loadImage(context, plus,
                            holder.seatLayout.getUserIconPlus());
                    holder.seatLayout.getUserIconPlus().setVisibility(View.VISIBLE);
                } else {
                    holder.seatLayout.getUserIconPlus().setVisibility(View.GONE);
                }
            } else {
                holder.seatLayout.getUserIconPlus().setVisibility(View.GONE);
            }
            ImageUtil.loadImageWithPlaceholder(context, userInfo.getIcon(),
                    R.mipmap.default_pic, holder.seatLayout.getUserIcon());

            // A LOCKED seat with an occupant hides the avatar and the seat widget. A state outside
            // these three leaves the avatar's visibility as the recycled holder had it.
            if (state == SeatState.NORMAL) {
                holder.seatLayout.getUserIcon().setVisibility(View.VISIBLE);
            } else if (state == SeatState.LOCKED) {
                holder.seatLayout.getUserIcon().setVisibility(View.GONE);
                holder.seatLayout.getSeatWidget().hide();
            } else if (state == SeatState.MUTED) {
                holder.seatLayout.getUserIcon().setVisibility(View.VISIBLE);
                holder.seatLayout.getMicrophone().setVisibility(View.VISIBLE);
            }
            // INVISIBLE keeps the status icon's space, and its click tag is still set below.
            holder.seatLayout.getSeatStatus().setVisibility(View.INVISIBLE);
        } else {
            // Empty seat: clears everything the occupied branch may have set on a recycled holder.
            holder.levelText.setVisibility(View.INVISIBLE);
            holder.nameText.setText(null);
            holder.seatLayout.getAnimEffectView().reset();
            holder.seatLayout.getUserIcon().setVisibility(View.GONE);
            holder.seatLayout.getUserIconPlus().setVisibility(View.GONE);
            holder.seatLayout.getSeatWidget().hide();

            if (state == SeatState.NORMAL) {
                int addIconResId = R.mipmap.room_add_user;
                // Seat 0 shows the leave icon instead of the add icon.
                if (position == 0) {
                    addIconResId = R.mipmap.room_leave;
                }
                holder.seatLayout.getSeatStatus().setImageResource(addIconResId);
            } else if (state == SeatState.LOCKED) {
                holder.seatLayout.getSeatStatus().setImageResource(R.mipmap.room_feng);
            } else if (state == SeatState.MUTED) {
                int addIconResId = R.mipmap.room_add_user;
                if (position == 0) {
                    addIconResId = R.mipmap.room_leave;
                }
                holder.seatLayout.getSeatStatus().setImageResource(addIconResId);
                holder.seatLayout.getMicrophone().setVisibility(View.VISIBLE);
            } else {
                int addIconResId = R.mipmap.room_add_user;
                if (position == 0) {
                    addIconResId = R.mipmap.room_leave;
                }
                holder.seatLayout.getSeatStatus().setImageResource(addIconResId);
            }

            holder.seatLayout.getSeatStatus().setVisibility(View.VISIBLE);
        }
        // The id text comes from seatUserIds, not from the seat's user info; when the list has no
        // entry for a position, it shows 0.
        if (showIds) {
            holder.charmText.setVisibility(View.VISIBLE);
            holder.charmLayout.setVisibility(View.VISIBLE);
            holder.charmText.setText("" + userId);
        } else {
            holder.charmText.setVisibility(View.INVISIBLE);
            holder.charmLayout.setVisibility(View.INVISIBLE);
        }


        // Both the status icon and the avatar carry the seat, so the shared listener can tell
        // which seat was tapped.
        holder.seatLayout.getSeatStatus().setTag(R.id.room_seat_info, seat);
        holder.seatLayout.getSeatStatus().setOnClickListener(clickListener);

        holder.seatLayout.getUserIcon().setTag(R.id.room_seat_info, seat);
        holder.seatLayout.getUserIcon().setOnClickListener(clickListener);


        holder.itemView.setClickable(false);
        // The row's listener does nothing, so a tap on the row itself never triggers a seat click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }

    @Override
    public long getItemId(int position) {
        // Example: position 3 gets id 10003, and that id stays the same when the seat's occupant
        // changes.
        return 10000 + position;
    }
}
