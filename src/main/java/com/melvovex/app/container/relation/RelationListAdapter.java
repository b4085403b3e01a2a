/*
 * Holds view holders for relation list rows, each binding a HyRelationListRoomInfo subtype to its
 * layout. RelationItemViewHolder is the base. It finds the avatar and the follow icon, shows the
 * follow icon for mutual follows, and sends row taps to the owning adapter's bindItem, or to
 * HyAccountActivity when no adapter is reachable. Subclasses call super.bind first and then fill
 * their own views: game summaries, accompany info, nearby distance and time, or fan counts and
 * tags. Adapters and pages are held through SoftReference, so any of them may be gone when a click
 * or a bind happens.
 */
package com.melvovex.app.container.relation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.relation.fans.HyFansInfo;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.UserInterest;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.userlist.UserViewHolders.UserViewHolder;
import com.melvovex.app.util.ImageUtil;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Base for lists whose rows are RelationItemViewHolder. Subclasses decide in bindItem what a row
 * tap does, and may override getItemLayoutId to use another row layout.
 */
public abstract class RelationListAdapter<T extends HyRelationListRoomInfo> extends RecyclerListAdapter {

    public abstract void bindItem(T item);

    protected int getItemLayoutId() {
        return R.layout.relation_list_item;
    }

    /**
     * Uses the adapter constructor, so the row layout comes from getItemLayoutId and row taps
     * reach bindItem.
     */
    protected RelationItemViewHolder createViewHolder(ViewGroup parent) {
        return new RelationItemViewHolder(parent, this);
    }

    /**
     * Row with up to two game summaries plus accompany info; the name, value and icon of each
     * summary are shown independently, only when present.
     */
    public static class RelationCommonGameViewHolder extends RelationItemViewHolder<HyGameRelationListRoomInfo> {


        private TextView summaryName0;
        private TextView summaryName1;
        private TextView summaryValue0;
        private TextView summaryValue1;
        private ImageView summaryIcon0;
        private ImageView summaryIcon1;

        private AccompanyItemView accompanyItem;
        private View godView;

        private SoftReference<RelationListPage> pageRef;

        /**
         * The page is held softly and handed to accompanyItem at bind time. The views are looked
         * up after super has inflated relation_list_common_game_item.
         */
        public RelationCommonGameViewHolder(ViewGroup parent, RelationListPage page) {
            super(parent, R.layout.relation_list_common_game_item);
            if (null != itemView) {
                summaryName0 = itemView.findViewById(R.id.summary_item0_name);
                summaryName1 = itemView.findViewById(R.id.summary_item1_name);
                summaryValue0 = itemView.findViewById(R.id.summary_item0_value);
                summaryValue1 = itemView.findViewById(R.id.summary_item1_value);
                summaryIcon0 = itemView.findViewById(R.id.summary_item0_icon);
                summaryIcon1 = itemView.findViewById(R.id.summary_item1_icon);
                accompanyItem = (AccompanyItemView) itemView.findViewById(R.id.accompany_item);
                godView = itemView.findViewById(R.id.god);
            }
            pageRef = new SoftReference<>(page);
        }

        @Override
        public void bind(HyGameRelationListRoomInfo item, int position) {
            super.bind(item, position);

            // Reset to GONE first so a recycled row does not keep an earlier item's state; it is
            // shown only when accompany info exists and hasState() is true.
            if (null != godView) {
                godView.setVisibility(View.GONE);
                if (null != item.getAccompanyInfo() && item.getAccompanyInfo().hasState()) {
                    godView.setVisibility(View.VISIBLE);
                }
            }
            // Slot 0 reads getGame() and slot 1 reads getGameSecond(). A null game or empty text
            // hides that view: for example, a game with a name but an empty icon URL shows the
            // name and hides icon 0.
            if (null != item.getGame() && !TextUtils.isEmpty(item.getGame().getName())) {
                summaryName0.setText(item.getGame().getName());
                summaryName0.setVisibility(View.VISIBLE);
            } else {
                summaryName0.setVisibility(View.GONE);
            }

            if (null != item.getGameSecond() && !TextUtils.isEmpty(item.getGameSecond().getName())) {
                summaryName1.setText(item.getGameSecond().getName());
                summaryName1.setVisibility(View.VISIBLE);
            } else {
                summaryName1.setVisibility(View.GONE);
            }

            if (null != item.getGame() && !TextUtils.isEmpty(item.getGame().getValue())) {
                summaryValue0.setText(item.getGame().getValue());
                summaryValue0.setVisibility(View.VISIBLE);
            } else {
                summaryValue0.setVisibility(View.GONE);
            }

            if (null != item.getGameSecond() && !TextUtils.isEmpty(item.getGameSecond().getValue())) {
                summaryValue1.setText(item.getGameSecond().getValue());
                summaryValue1.setVisibility(View.VISIBLE);
            } else {
                summaryValue1.setVisibility(View.GONE);
            }

            if (null != item.getGame() && !TextUtils.isEmpty(item.getGame().getIconUrl())) {
                ImageUtil.loadCenterCropped(itemView.getContext(), item.getGame().getIconUrl(), summaryIcon0);
                summaryIcon0.setVisibility(View.VISIBLE);
            } else {
                summaryIcon0.setVisibility(View.GONE);
            }

            if (null != item.getGameSecond() && !TextUtils.isEmpty(item.getGameSecond().getIconUrl())) {
                ImageUtil.loadCenterCropped(itemView.getContext(), item.getGameSecond().getIconUrl(), summaryIcon1);
                summaryIcon1.setVisibility(View.VISIBLE);
            } else {
                summaryIcon1.setVisibility(View.GONE);
            }
            // Passes null once the soft reference has been cleared, so accompanyItem.bind must
            // accept a missing page.
            accompanyItem.bind(item.getAccompanyInfo(), pageRef != null? pageRef.get(): null);

        }
    }



    /**
     * Row for accompany-type items, using relation_god_item; unlike the game holder, it does not
     * check itemView for null.
     */
    public static class RelationGodViewHolder<T extends HyRelationAccompRoomInfo> extends RelationItemViewHolder<T> {
        private AccompanyItemView accompanyItem;
        private SoftReference<RelationListPage> pageRef;
        private View godView;

        public RelationGodViewHolder(ViewGroup parent, RelationListPage page) {
            super(parent, R.layout.relation_god_item);
            pageRef = new SoftReference<>(page);
            accompanyItem = (AccompanyItemView) itemView.findViewById(R.id.accompany_item);
            godView = itemView.findViewById(R.id.god);
        }

        @Override
        public void bind(T item, int position) {
            super.bind(item, position);

            // Same reset-then-show rule as the game holder, but it reads getAccompany().
            if (null != godView) {
                godView.setVisibility(View.GONE);
                if (null != item.getAccompany() && item.getAccompany().hasState()) {
                    godView.setVisibility(View.VISIBLE);
                }
            }
            accompanyItem.bind(item.getAccompany(), pageRef != null? pageRef.get(): null);

        }
    }

    /**
     * Nearby-user row showing a distance, a time and one of three sub-layouts chosen by
     * getMemberCount(). Taps go to a NearbyItemClickListener instead of the adapter.
     */
    public static class RelationNearbyViewHolder extends RelationItemViewHolder<HyNearbyItemInfo> {


        public interface NearbyItemClickListener{
            void onItemClick(HyNearbyItemInfo item);
            void onAvatarClick(HyNearbyItemInfo item);
        }

        private LinearLayout subLayout;
        private TextView tagText;
        private View followIcon2;

        private LinearLayout attrLayout;

        private TextView timeView, distanceView;

        private NearbyItemClickListener listener;

        /**
         * No adapter is given, so the base adapterRef holds null; bind replaces its tap handler
         * anyway.
         */
        public RelationNearbyViewHolder(ViewGroup parent, NearbyItemClickListener listener) {
            super(parent, R.layout.relation_list_nearby_item);
            this.listener = listener;
            if (null != itemView) {
                timeView = (TextView) itemView.findViewById(R.id.time);
                distanceView = (TextView) itemView.findViewById(R.id.distance);
                tagText = (TextView) itemView.findViewById(R.id.nearby);
                attrLayout = (LinearLayout) itemView.findViewById(R.id.attr_layout);
                subLayout = (LinearLayout) itemView.findViewById(R.id.layout_sub);
                followIcon2 = itemView.findViewById(R.id.follow_icon);
            }
        }

        @Override
        public void bind(HyNearbyItemInfo item, int position) {
            super.bind(item, position);

            // follow_icon is the same view the base bind may just have shown for a mutual follow,
            // and this row always hides it.
            followIcon2.setVisibility(View.GONE);
            // getRank() is shown as a distance and getScore() as a time in seconds; see
            // formatDistance and formatTime.
            distanceView.setText(formatDistance(item.getRank()));
            timeView.setText(formatTime(item.getScore()));

            // A count of 1 shows the room name tag, 0 shows the sub layout and 2 shows the
            // interest layout. Any other count changes none of the three, so they keep what an
            // earlier bind set.
            switch (item.getMemberCount()){
                case 1:
                    tagText.setVisibility(View.VISIBLE);
                    subLayout.setVisibility(View.GONE);
                    attrLayout.setVisibility(View.GONE);
                    tagText.setText(item.getRoomName());
                    break;
                case 0:
                    subLayout.setVisibility(View.VISIBLE);
                    tagText.setVisibility(View.GONE);
                    attrLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    attrLayout.setVisibility(View.VISIBLE);
                    subLayout.setVisibility(View.GONE);
                    tagText.setVisibility(View.GONE);
                    // showInterests hides attrLayout again when the list is empty.
                    if(null != item.getInterests()) {
                        showInterests(item.getInterests());
                    }
                    break;
            }

            // Set after super.bind, so this replaces the base handler and row taps here never open
            // the account screen. With a null listener, taps do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != listener){
                        listener.onItemClick(item);
                    }
                }
            });

            // Likewise replaces the base avatar handler.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != listener){
                        listener.onAvatarClick(item);
                    }
                }
            });

        }

        /**
         * Subtracts time, in seconds, from now, where now is System.currentTimeMillis() plus
         * ServerTime.getOffset(), and works in milliseconds. For 90 minutes, day is 0, hour is 1
         * and min is 30, giving "1小时前". Three minutes gives "3分钟前". Under a minute, or a time in
         * the future, gives "刚刚". Any difference of a day or more gives the fixed "1天前".
         */
        private String formatTime(int time){
            // time*1000L widens to long before multiplying, so large second values do not overflow
            // int.
            long difftime = System.currentTimeMillis() + ServerTime.getOffset() - time*1000L;
            long day = difftime/ (24 * 60 * 60 * 1000);
            long hour = (difftime/ (60 * 60 * 1000) - day * 24);
            long min = (difftime/(60 * 1000) - day * 24 * 60 - hour * 60);
            if(day >= 1){
                return "1天前";
            }

            if(hour > 0){
                return hour + "小时前";
            }

            if(min >= 1){
                return min + "分钟前";
            }

            return "刚刚";
        }

        /**
         * Below 1500 it rounds to the nearest 100 metres, and from 1500 up to the nearest
         * kilometre. For example, 1234 gives 1200 metres, 1250 gives 1300 metres, 1500 gives 2 km
         * and 2499 gives 2 km. Values of 100 or less, negatives included, get the fixed 100-metre
         * text.
         */
        private String formatDistance(int distance){
            if(distance < 1500){
                if(distance <= 100){
                    return "100米以内";
                }

                return ((int)((double)distance / 100 + 0.5)) * 100 + "米以内";
            }else if(distance >= 1500){
                return (int)((double)distance / 1000 + 0.5) + "公里以内";
            }
            return distance + "米以内";
        }

        /**
         * Fills children 1 to 3 of attrLayout with at most the first three interests and hides the
         * unused ones; extra interests are ignored. Child 0 is never touched, so the layout needs
         * at least four children.
         */
        private void showInterests(List<UserInterest> interests){
            attrLayout.setVisibility(interests.isEmpty()? View.GONE: View.VISIBLE);
            for (int i = 0; i < 3; i++) {
                TextView tv = (TextView) attrLayout.getChildAt(i+1);
                if(i < interests.size()){
                    UserInterest userInterest = interests.get(i);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(userInterest.getName());
                    tv.setSelected(true);
                }else{
                    tv.setVisibility(View.GONE);
                }
            }


        }

    }


    /**
     * Fan row that adds follow and fan counts and two tags, corner and nearby, whose shapes depend
     * on which of them are shown.
     */
    public static class RelationFansViewHolder extends RelationItemViewHolder<HyFansInfo> {
        private TextView fansCountView;

        private TextView followCountView;

        private View nearbyView, cornerView;


        /**
         * Views are looked up in bindViews, which the base constructor calls. The fields here have
         * no initializers on purpose: initializers would run after that call and reset them to
         * null. No adapter is passed, so row taps open HyAccountActivity.
         */
        public RelationFansViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindViews() {
            super.bindViews();

            cornerView = itemView.findViewById(R.id.cornor);
            nearbyView = itemView.findViewById(R.id.nearby);

            followCountView = (TextView) itemView.findViewById(R.id.follow_count);
            fansCountView = (TextView) itemView.findViewById(R.id.fans_count);
        }

        @Override
        public void bind(HyFansInfo item, int position) {
            super.bind(item, position);
            // Counts go through CommonUtils.formatCount before display.
            fansCountView.setText(CommonUtils.formatCount(item.getFansCount()));
            followCountView.setText(CommonUtils.formatCount(item.getFollowCount()));

            if(item.isCorner()){
                cornerView.setVisibility(View.VISIBLE);
            }else{
                cornerView.setVisibility(View.GONE);
            }

            if(item.isNearby()){
                nearbyView.setVisibility(View.VISIBLE);
            }else{
                nearbyView.setVisibility(View.GONE);
            }

            //都显示种情况
            if(cornerView.getVisibility() == View.VISIBLE && nearbyView.getVisibility() == View.VISIBLE){
                // When both tags sit side by side, nearby takes the left-rounded shape and corner
                // the right-rounded one.
                nearbyView.setBackgroundResource(R.drawable.like_left_round_tag_bg_shape);
                cornerView.setBackgroundResource(R.drawable.like_right_round_tag_bg_shape);
            }else if(cornerView.getVisibility() == View.VISIBLE) {
                cornerView.setBackgroundResource(R.drawable.like_all_round_tag_bg_shape);
            }else if(nearbyView.getVisibility() == View.VISIBLE){
                nearbyView.setBackgroundResource(R.drawable.like_all_round_tag_bg_shape);
            }

        }
    }


    /**
     * Base row holder. Every constructor ends in the three-argument one, which calls bindViews, so
     * a subclass override of bindViews runs before that subclass's own field initializers.
     */
    public static class RelationItemViewHolder<T extends HyRelationListRoomInfo> extends UserViewHolder<T> {
        /**
         * Held softly so the holder does not keep the adapter alive; when it is null or cleared,
         * taps open HyAccountActivity.
         */
        protected SoftReference<RelationListAdapter> adapterRef;

        public RelationItemViewHolder(ViewGroup parent, RelationListAdapter adapter, int layoutId) {
            super(parent, layoutId);
            adapterRef = new SoftReference<>(adapter);
            bindViews();
        }

        /**
         * adapter must be non-null here, because its getItemLayoutId supplies the layout.
         */
        public RelationItemViewHolder(ViewGroup parent, RelationListAdapter adapter) {
            this(parent, adapter, adapter.getItemLayoutId());
        }

        public RelationItemViewHolder(ViewGroup parent, int layoutId) {
            this(parent, null, layoutId);
        }

        /**
         * Runs from the constructor; overrides call super so that avatarView and followIcon get
         * set.
         */
        protected void bindViews() {
            if (null != itemView) {
                avatarView = (ImageView) itemView.findViewById(R.id.avatar);
                followIcon = itemView.findViewById(R.id.follow_icon);
            }
        }

        protected ImageView avatarView;


        private View followIcon;


        @Override
        public void bind(T item, int position) {
            super.bind(item, position);
            if (null != followIcon) {
                // Shown only for a mutual relation, where the status is both follow and fans;
                // getFriendStatus() must not be null.
                if (item.getFriendStatus().isFollow() && item.getFriendStatus().isFans()) {
                    followIcon.setVisibility(View.VISIBLE);
                } else {
                    followIcon.setVisibility(View.GONE);
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a live adapter the tap goes to its bindItem; otherwise the account
                    // screen opens for the item.
                    if (null != adapterRef && adapterRef.get() != null) {
                        adapterRef.get().bindItem(item);
                    } else {
                        HyAccountActivity.start(v.getContext(), item);
                    }
                }
            });



            // The avatar is hidden when getTargetId() is 0. avatarView must exist in the layout,
            // since it is used without a null check.
            avatarView.setVisibility(item.getTargetId() == 0 ? View.GONE : View.VISIBLE);
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HyRoomInfoLoadingActivity.start(view.getContext(), item);
                }
            });

        }
    }

}
