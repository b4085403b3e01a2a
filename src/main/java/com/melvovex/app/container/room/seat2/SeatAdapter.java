/*
 * Binds a grid of room seats to RecyclerView rows. Each row shows either a seated user (avatar,
 * name, optional level badge and decoration) or an empty or locked seat icon, plus an optional
 * per-seat meili count. The adapter keeps two parallel lists, seat records and meili values, both
 * indexed by seat position. The setters replace their contents and call notifyDataSetChanged, and
 * bindSeat reads both lists by position. Taps on the avatar or the status icon go through one
 * shared, rate-limited listener, which reads back the seat record stored as a view tag and
 * forwards it to the registered OnSeatClickListener.
 */
package com.melvovex.app.container.room.seat2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.SeatSVGAImageView;
import com.melvovex.app.container.room.engine.RoomConstants;
import com.melvovex.app.container.room.theme.RoomThemeManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SeatAdapter extends RecyclerView.Adapter {

    /**
     * Receives the tapped view and the RoomSeatInfo that bindSeat stored on that view as a tag.
     */
    public interface OnSeatClickListener {
        void onSeatClick(View view, RoomSeatInfo roomSeatInfo);
    }

    private List<RoomSeatInfo> seatInfos = new ArrayList<>();
    /**
     * Meili counts that parallel seatInfos by index; this list may be shorter than the seat list,
     * in which case bindSeat shows 0 for the uncovered positions.
     */
    private List<Long> meiliValues = new ArrayList<>();
    private OnSeatClickListener clickListener;
    private boolean meiliEnabled = false;

    /**
     * Upper bound on how many records setSeats keeps, and the number of placeholder seats
     * initSeats creates.
     */
    private int seatCount = 8;
    /**
     * Passed to SquareSeatLayout.setSeatWidthSize on every bind.
     */
    private int seatWidth = 0;
    private boolean showNameLayout;
    /**
     * Lets a user's own dynamic widget show when the room theme provides no mic decoration; see
     * bindSeatWidget.
     */
    private boolean dynamicWidgetEnabled = true;
    /**
     * When true, empty seats may use the room theme's empty-seat image instead of the default
     * add-user icon.
     */
    private boolean showAddUserIcon;

    /**
     * The third argument is stored as showNameLayout; the dynamic widget is enabled and the themed
     * add-user icon is off.
     */
    public SeatAdapter(int seatCount, int seatWidth, boolean useAvatar) {
        this(seatCount, seatWidth, useAvatar, true, false);
    }

    public SeatAdapter(int seatCount, int seatWidth, boolean showNameLayout, boolean dynamicWidgetEnabled, boolean showAddUserIcon) {
        this.seatCount = seatCount;
        this.seatWidth = seatWidth;
        this.showNameLayout = showNameLayout;
        this.dynamicWidgetEnabled = dynamicWidgetEnabled;
        this.showAddUserIcon = showAddUserIcon;
        // Ids come from getItemId and are derived from the position, so the row at a given index
        // keeps the same id across full rebinds.
        setHasStableIds(true);
        // Fills the list with seatCount empty placeholders so the grid has rows before the first
        // setSeats call.
        initSeats(seatCount);
    }

    /**
     * Shows the name row by default.
     */
    public SeatAdapter(int seatCount, int seatWidth) {
        this(seatCount, seatWidth, true);
    }

    private void initSeats(int seatCount) {
        // Runs only on an empty list. Each placeholder gets its index as position, no user and the
        // NORMAL state, with a matching meili value of 0.
        if (seatInfos.isEmpty())
            for (int i = 0; i < seatCount; i++) {
                RoomSeatInfo roomSeatInfo = new RoomSeatInfo();
                roomSeatInfo.setPosition(i);
                roomSeatInfo.setUserInfo(null);
                roomSeatInfo.setState(RoomConstants.SeatState.NORMAL);
                seatInfos.add(roomSeatInfo);
                meiliValues.add((long) 0);
            }
    }

    /**
     * Null or empty input keeps the current seats but still triggers a full rebind. A longer list
     * is cut to the first seatCount entries: with seatCount 4 and eight seats, entries 0 to 3 are
     * kept. A shorter list replaces all seats, so getItemCount drops to its size.
     */
    public void setSeats(List<RoomSeatInfo> list) {
        if (list != null && !list.isEmpty()) {
            seatInfos.clear();
            List<RoomSeatInfo> newList;
            if (list.size() > seatCount) {
                newList = list.subList(0, seatCount);
            } else {
                newList = list;
            }
            seatInfos.addAll(newList);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the values as a whole, and null or empty input keeps the old ones. There is no
     * length check against the seat list here; bindSeat reads a value only if its index exists.
     */
    public void setMeiliValues(List<Long> list) {
        if (list != null && !list.isEmpty()) {
            meiliValues.clear();
            meiliValues.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setMeiliEnabled(boolean enabled) {
        this.meiliEnabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * Empties the seats and drops both listeners. Any bind after this attaches a null click
     * listener to the avatar and status views.
     */
    public void release() {
        seatInfos.clear();
        onSeatClick = null;
        clickListener = null;
    }

    public void setOnSeatClickListener(OnSeatClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Inflated with a null parent, so the inflater applies no parent layout params to the row
     * root. The second argument receives the view type, not a position.
     */
    public SeatViewHolder createSeatHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_seat_list_item, null);
        SeatViewHolder viewHolder = new SeatViewHolder(view);
        return viewHolder;
    }

    /**
     * Every visibility, text and image that one branch sets is reset in the other, because holders
     * are recycled. This lets a holder that showed a user later show an empty seat without
     * leftover state.
     */
    public void bindSeat(SeatViewHolder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        RoomSeatInfo seatInfo = seatInfos.get(position);
        int seatState = seatInfo.getState();
        long meili = 0;
        // A missing value defaults to 0. For example, with eight seats and five values, positions
        // 5 to 7 show 0.
        if (meiliValues.size() > position) {
            meili = meiliValues.get(position);
        }
        viewHolder.seatLayout.setSeatWidthSize(seatWidth);

        BaseInfo baseInfo = seatInfo.getUserInfo();

        // 麦上的麦克风控件隐藏
        viewHolder.seatLayout.getMicrophone().setVisibility(View.GONE);

        // Occupied seat: the name colour, badge, avatar and decoration follow the user. The status
        // icon is made INVISIBLE below, so it keeps its space.
        if (baseInfo != null) {
            // if vip
            if (baseInfo.getViplevInfo() != null && baseInfo.getViplevInfo().getLevel() > 0) {
                // Users with a VIP level above 0 get a gold name. Everyone else gets white, which
                // must be set explicitly to undo a recycled gold colour.
                viewHolder.nameText.setTextColor(Color.parseColor("#FDCC89"));
            } else {
                viewHolder.nameText.setTextColor(Color.parseColor("#FFFFFF"));
            }

            viewHolder.nameText.setText(baseInfo.getName());

            // The badge image comes from the level's plus field. It is shown only when the level
            // has a name, the plus switch is 0 and the image URL is non-empty; in every other case
            // it is hidden.
            if (!TextUtils.isEmpty(baseInfo.getLevel().getName())) {
                String car = baseInfo.getLevel().getPlus();
                if (baseInfo.getLevel().getLevelPlusSwitch() == 0 && !TextUtils.isEmpty(car)) {
                    ImageUtil.loadAutoGif(context, car, viewHolder.seatLayout.getUserIconPlus());
                    viewHolder.seatLayout.getUserIconPlus().setVisibility(View.VISIBLE);
                } else {
                    viewHolder.seatLayout.getUserIconPlus().setVisibility(View.GONE);
                }

            } else {
                viewHolder.seatLayout.getUserIconPlus().setVisibility(View.GONE);
            }

            // The avatar is loaded for every state, including LOCKED, where it is hidden right
            // after.
            ImageUtil.loadWithResourceSized(context, baseInfo.getIcon(), R.mipmap.default_pic, viewHolder.seatLayout.getUserIcon());

            if (seatState == RoomConstants.SeatState.NORMAL) {
                viewHolder.seatLayout.getUserIcon().setVisibility(View.VISIBLE);

                // 样式
                bindSeatWidget(viewHolder.seatLayout.getSeatWidget(), baseInfo.getDynamicWidget());

            } else if (seatState == RoomConstants.SeatState.LOCKED) {//封麦
                // A locked seat that still has a user hides both the avatar and the decoration.
                viewHolder.seatLayout.getUserIcon().setVisibility(View.GONE);

                // 样式
                viewHolder.seatLayout.getSeatWidget().hide();

            } else if (seatState == RoomConstants.SeatState.MIC_OFF) { //禁麦
                viewHolder.seatLayout.getUserIcon().setVisibility(View.VISIBLE);
                // MIC_OFF re-shows the microphone icon that was hidden at the top of this method.
                viewHolder.seatLayout.getMicrophone().setVisibility(View.VISIBLE);

                bindSeatWidget(viewHolder.seatLayout.getSeatWidget(), baseInfo.getDynamicWidget());
            }
            viewHolder.seatLayout.getSeatStatus().setVisibility(View.INVISIBLE);

        } else {
            // Empty seat: clear everything a previous occupant may have left, including animation
            // effects, the badge and the speaking wave.
            viewHolder.nameText.setText(null);
            viewHolder.seatLayout.getAnimEffectView().reset();


            viewHolder.seatLayout.getUserIcon().setVisibility(View.GONE);
            viewHolder.seatLayout.getUserIconPlus().setVisibility(View.GONE);

            viewHolder.seatLayout.getSeatWidget().hide();

            viewHolder.seatLayout.getWaveLayout().stopWave();

            if (seatState == RoomConstants.SeatState.NORMAL) {
                bindAddUser(viewHolder.seatLayout.getSeatStatus());

            } else if (seatState == RoomConstants.SeatState.LOCKED) {
                // A locked empty seat shows the lock image instead of the add-user icon.
                viewHolder.seatLayout.getSeatStatus().setImageResource(R.mipmap.room_feng);

            } else if (seatState == RoomConstants.SeatState.MIC_OFF) {
                bindAddUser(viewHolder.seatLayout.getSeatStatus());
                viewHolder.seatLayout.getMicrophone().setVisibility(View.VISIBLE);

            } else {
                // Any state other than the three known ones falls back to the add-user icon.
                bindAddUser(viewHolder.seatLayout.getSeatStatus());
            }
            viewHolder.seatLayout.getSeatStatus().setVisibility(View.VISIBLE);
        }


        if (showNameLayout) {
            viewHolder.nameLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nameLayout.setVisibility(View.GONE);
        }

        // meili value bind
        if (meiliEnabled) {
            viewHolder.meiliText.setVisibility(View.VISIBLE);
            viewHolder.meiliLayout.setVisibility(View.VISIBLE);
            // String concatenation turns the long into its decimal text, for example 1200 becomes
            // "1200".
            viewHolder.meiliText.setText("" + meili);
        } else {
            // INVISIBLE rather than GONE keeps the meili row's space, so the seat does not shift
            // when meili is toggled.
            viewHolder.meiliText.setVisibility(View.INVISIBLE);
            viewHolder.meiliLayout.setVisibility(View.INVISIBLE);
        }

        // Both tappable views carry the seat record as a tag, and onSeatClick reads it back to
        // know which seat was hit.
        viewHolder.seatLayout.getSeatStatus().setTag(R.id.room_seat_info, seatInfo);
        viewHolder.seatLayout.getSeatStatus().setOnClickListener(onSeatClick);

        viewHolder.seatLayout.getUserIcon().setTag(R.id.room_seat_info, seatInfo);
        viewHolder.seatLayout.getUserIcon().setOnClickListener(onSeatClick);

        viewHolder.itemView.setClickable(false);
        // setOnClickListener makes the row clickable again, so this empty listener consumes taps
        // on the row background.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Decoration priority: the room theme's mic decoration applies to every user. Otherwise the
     * user's own widget is shown, if dynamic widgets are enabled and it is non-empty. Otherwise
     * the decoration is hidden.
     */
    private void bindSeatWidget(SeatSVGAImageView svgaImageView, String widget) {
        String theme = RoomThemeManager.getInstance().getOtherMicDress();
        if (!TextUtils.isEmpty(theme)) {
            svgaImageView.showUrl(theme);
        } else if (dynamicWidgetEnabled && !TextUtils.isEmpty(widget)) {
            svgaImageView.showUrl(widget);
        } else {
            svgaImageView.hide();
        }
    }

    /**
     * The theme's empty-seat image is used only when showAddUserIcon is set and the theme provides
     * one; the default add-user icon serves as its loading fallback.
     */
    private void bindAddUser(CircleImageView imageView) {
        String theme = RoomThemeManager.getInstance().getOtherEmptyMicDress();
        if (showAddUserIcon && !TextUtils.isEmpty(theme)) {
            ImageUtil.loadWithResource(imageView.getContext(), theme, R.mipmap.room_add_user, imageView);
        } else {
            imageView.setImageResource(R.mipmap.room_add_user);
        }
    }

    @Override
    public int getItemCount() {
        return seatInfos.size();
    }

    @Override
    public long getItemId(int position) {
        // Position offset by 10000, so seat 0 has id 10000 and seat 7 has id 10007.
        return position + 10000;
    }

    /**
     * Caches the row's views once per holder so bindSeat avoids repeated lookups.
     */
    public class SeatViewHolder extends RecyclerView.ViewHolder {
        SquareSeatLayout seatLayout;
        TextView nameText;
        TextView meiliText;
        LinearLayout meiliLayout;
        LinearLayout nameLayout;

        public SeatViewHolder(View view) {
            super(view);
            seatLayout = (SquareSeatLayout) view.findViewById(R.id.square_seat_layout);
            nameText = (TextView) view.findViewById(R.id.user_name);
            meiliText = (TextView) view.findViewById(R.id.user_meili);
            meiliLayout = (LinearLayout) view.findViewById(R.id.ll_user_meili);
            nameLayout = (LinearLayout) view.findViewById(R.id.user_name_layout);
        }
    }

    /**
     * Time of the last accepted seat tap, shared by every row.
     */
    private long lastClickTime = 0;
    private View.OnClickListener onSeatClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps within 250 ms of the last accepted one are dropped, across all seats. For
            // example, taps at 1000, 1200 and 1300 ms fire at 1000 and 1300, because 1300 - 1000 =
            // 300 is above 250.
            if (Calendar.getInstance().getTimeInMillis() - lastClickTime > 250) {
                lastClickTime = Calendar.getInstance().getTimeInMillis();
                if (clickListener != null) {
                    Object info = view.getTag(R.id.room_seat_info);
                    // Only views tagged by bindSeat carry a RoomSeatInfo; anything else is
                    // ignored.
                    if (info != null && info instanceof RoomSeatInfo) {
                        RoomSeatInfo roomSeatInfo = (RoomSeatInfo) info;
                        clickListener.onSeatClick(view, roomSeatInfo);
                    }
                }
            }
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The adapter creates only SeatViewHolder instances, so the cast holds.
        bindSeat((SeatAdapter.SeatViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createSeatHolder(viewGroup, viewType);
    }
}
