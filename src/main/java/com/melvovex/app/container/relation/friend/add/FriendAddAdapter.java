/*
 * Supplies the view holders for the add-friend list, whose rows mix fixed entries for ID search,
 * contacts and nearby people with a recommendation header, one row per recommended user, and a
 * no-more-data footer. Each holder inflates its own layout in the constructor and sets click
 * handling in bind. Holders that call back into the screen keep HyFriendAddActivity through a
 * SoftReference and skip the action when it has been cleared. Follow taps go back to the activity,
 * which looks up the current relation, sends the follow change, and then rebinds the rows.
 */
package com.melvovex.app.container.relation.friend.add;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.relation.friend.add.contact.HyFriendContactListActivity;
import com.melvovex.app.container.relation.friend.nearby.HyNearbyListActivity2;
import com.melvovex.app.container.relation.friend.search.HyIdSearchActivity;
import com.melvovex.app.ui.main.room.relation.RecommendInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.lang.ref.SoftReference;

/**
 * Registers no holders on its own; a caller registers a creator for each data class, as
 * HyFriendAddActivity does in an anonymous subclass, and the inner holder classes are then created
 * with that adapter as their outer instance.
 */
public class FriendAddAdapter extends RecyclerListAdapter {


    /**
     * Entry row that opens ID search; the bound string is ignored and only the click matters.
     */
    class SearchHolder extends RecyclerListAdapter.BaseViewHolder<String> {
        /**
         * get() may return null once the soft reference is cleared, so each click checks it before
         * use.
         */
        private SoftReference<HyFriendAddActivity> activityRef;

        public SearchHolder(ViewGroup parent, HyFriendAddActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_friend_search_item, parent, false));
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void bind(String bindData, int position) {
            // The listener is set again on every bind, replacing any listener left from an earlier
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null && activityRef.get() != null) {
                        HyIdSearchActivity.start(activityRef.get());
                    }
                }
            });
        }
    }

    /**
     * Entry row that opens the contact-based friend list; the empty ContactEntry it binds carries
     * no data.
     */
    class ContactHolder extends RecyclerListAdapter.BaseViewHolder<HyFriendAddActivity.ContactEntry> {

        private SoftReference<HyFriendAddActivity> activityRef;


        public ContactHolder(ViewGroup parent, HyFriendAddActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_friend_phone_item, parent, false));

            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void bind(HyFriendAddActivity.ContactEntry bindData, int position) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (activityRef != null && activityRef.get() != null) {
                        HyFriendContactListActivity.start(activityRef.get());
                    }
                }
            });
        }
    }

    /**
     * Reuses the phone entry layout and overwrites its title, description and icon once in the
     * constructor, because this row's content does not vary by position.
     */
    class NearbyHolder extends RecyclerListAdapter.BaseViewHolder<HyFriendAddActivity.NearbyEntry> {

        private TextView titleView;
        private TextView describeView;
        private ImageView telIcon;

        public NearbyHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_friend_phone_item, parent, false));

            titleView = (TextView) itemView.findViewById(R.id.title);
            describeView = (TextView) itemView.findViewById(R.id.describe);
            telIcon = (ImageView) itemView.findViewById(R.id.tel_icon);

            titleView.setText("附近的人");
            describeView.setText("寻找附近连麦的人");
            telIcon.setImageResource(R.mipmap.near_icon);
        }

        @Override
        public void bind(HyFriendAddActivity.NearbyEntry bindData, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the nearby list from the row's own context, so this holder needs no
                    // reference to the screen.
                    HyNearbyListActivity2.Companion.start(itemView.getContext());
                }
            });
        }
    }
    /**
     * Header row placed above the recommended users; bind has nothing to fill in.
     */
    class RecommendTitleHolder extends RecyclerListAdapter.BaseViewHolder<HyFriendAddActivity.TitleEntry> {

        private TextView changeView;
        private SoftReference<HyFriendAddActivity> activityRef;

        public RecommendTitleHolder(ViewGroup parent, HyFriendAddActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_friend_recommend_title_item, parent, false));

            itemView.setVisibility(View.GONE);

            activityRef = new SoftReference<>(activity);
            changeView = itemView.findViewById(R.id.change);
        }

        @Override
        public void bind(HyFriendAddActivity.TitleEntry bindData, int position) {
        }
    }

    /**
     * One recommended user, with name, level badge, sex icon, description, avatar and a follow
     * toggle icon.
     */
    class RecommendUserHolder extends RecyclerListAdapter.BaseViewHolder<RecommendInfo> {

        private TextView nameView;
        private ImageView avatarView;
        private TextView signView;
        private TextView agreedView;
        private Button followButton;
        private ImageView focusButton;
        private ImageView sexIcon;
        private ImageView levelIcon;

        private SoftReference<HyFriendAddActivity> activityRef;

        public RecommendUserHolder(ViewGroup parent, HyFriendAddActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_friend_recommend_item, parent, false));

            itemView.setVisibility(View.GONE);

            activityRef = new SoftReference<>(activity);

            nameView = (TextView) itemView.findViewById(R.id.name_text);
            avatarView = (ImageView) itemView.findViewById(R.id.icon);
            signView = (TextView) itemView.findViewById(R.id.sign);
            agreedView = (TextView) itemView.findViewById(R.id.agreed);
            levelIcon = (ImageView) itemView.findViewById(R.id.level_icon);
            sexIcon = (ImageView) itemView.findViewById(R.id.imSexAge);
            followButton = (Button) itemView.findViewById(R.id.button);
            focusButton = itemView.findViewById(R.id.focus_btn);
        }

        @Override
        public void bind(final RecommendInfo bindData, int position) {
            if (nameView != null && !TextUtils.isEmpty(bindData.getUser().getName())) {
                nameView.setText(bindData.getUser().getName());
            }

            if (levelIcon != null) {
                // The level badge is shown only when the level has a non-empty name, and its image
                // is loaded through ImageUtil from the level's icon.
                if (!TextUtils.isEmpty(bindData.getUser().getLevel().getName())) {
                    levelIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(this.itemView.getContext(), bindData.getUser().getLevel().getIcon(), levelIcon);
                }
                else {
                    levelIcon.setVisibility(View.GONE);
                }

            }

            if (sexIcon != null) {
                // Sex code 0 picks the girl icon and 1 the boy icon; any other value, such as 2,
                // clears the image by passing resource id 0.
                if (bindData.getUser().getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                }
                else if (bindData.getUser().getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                }
                else {
                    sexIcon.setImageResource(0);
                }
            }

            if (signView != null) {
                signView.setVisibility(View.VISIBLE);
                signView.setText(bindData.getDesc());
            }

            // The icon mirrors the local followed flag; after a successful follow change the
            // activity flips that flag and calls notifyDataSetChanged, which runs this branch
            // again.
            if (bindData.isFollowed()) {
                focusButton.setImageResource(R.mipmap.focused_icon);
            } else {
                focusButton.setImageResource(R.mipmap.focus_icon);
            }


            // No request is sent from here; the activity first loads this user's current relation
            // and then chooses between follow and unfollow.
            focusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().onSendFollowBtnClick(bindData);
                    }
                }
            });

            // The avatar is loaded center-cropped from the user's icon.
            ImageUtil.loadCenterCropped(this.itemView.getContext(), bindData.getUser().getIcon(), avatarView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the account page only when the user object is present.
                    if (bindData.getUser() != null) {
                        HyAccountActivity.start(v.getContext(), bindData.getUser());
                    }
                }
            });
        }
    }

    /**
     * Footer row for a NoMoreMarker item; every bind hides the progress bar and retry button and
     * shows the no-more-data text, so this row offers no retry.
     */
    public class NetworkStateHolder extends BaseViewHolder<NoMoreMarker> {
        private View progressBar;
        private View retryButton;
        private TextView errorMessage;

        public NetworkStateHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.network_state_item, parent, false));

            this.progressBar = this.itemView.findViewById(R.id.progress_bar);
            this.retryButton = this.itemView.findViewById(R.id.retry_button);
            this.errorMessage = (TextView) this.itemView.findViewById(R.id.error_msg);
        }

        @Override
        public void bind(NoMoreMarker bindData, int position) {
            this.progressBar.setVisibility(View.GONE);
            this.retryButton.setVisibility(View.GONE);
            this.errorMessage.setVisibility(View.VISIBLE);
            this.errorMessage.setText(R.string.nomore_loading_withoutn);
        }
    }
}
