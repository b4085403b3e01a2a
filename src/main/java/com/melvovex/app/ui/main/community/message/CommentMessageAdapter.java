/*
 * Renders CommentMessageItem rows in a paged list. The constructor registers
 * CommentMessageViewHolder for that item class, and each bind fills in the avatar, name, comment
 * state, moment preview and relative time. The swipe menu's right action calls the listener given
 * to setClickListener with the row position and item, then closes the swipe layout. A hidden item
 * stays in the list but is collapsed to a zero-size, GONE view. Tapping the avatar opens the
 * commenter's account page, and tapping the row or the moment text opens the detail page for the
 * moment's id.
 */
package com.melvovex.app.ui.main.community.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.dl7.tag.R;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.community.detail.HyCommunityDetailActivity;
import com.melvovex.app.container.community.widget.CommunityVoicePlayView;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

public class CommentMessageAdapter extends PagedRecyclerAdapter {
    public CommentMessageAdapter(RetryCallback retryCallback) {
        super(retryCallback);
        // The creator is registered under the CommentMessageItem class, so rows of that class are
        // built with CommentMessageViewHolder.
        addViewType(CommentMessageItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                return new CommentMessageViewHolder(viewGroup);
            }
        });
    }

    /**
     * This stays null until setClickListener runs. bind only wires the swipe menu while it is set,
     * so a listener set later reaches only rows bound after that.
     */
    private BaseCommentMessageAdapter.OnCommentItemClickListener clickListener;

    public void setClickListener(BaseCommentMessageAdapter.OnCommentItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class CommentMessageViewHolder extends RecyclerListAdapter.BaseViewHolder<CommentMessageItem> {
        private ImageView iconView;
        private TextView nameView;
        private TextView timeView;
        private TextView contentView;
        private TextView momentView;
        /**
         * comVoicePlayer plays the comment's own voice, and voicePlayer plays the voice of the
         * moment that was commented on.
         */
        private CommunityVoicePlayView comVoicePlayer;
        private CommunityVoicePlayView voicePlayer;
        private TextView rightMenuView;
        private SwipeItemLayout swipeLayout;

        public CommentMessageViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(com.melvovex.app.R.layout.moment_com_message_item, parent, false));
            // The icon and time ids are resolved through the imported com.dl7.tag.R, and every
            // other id through the app's R.
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(com.melvovex.app.R.id.name);
            timeView = itemView.findViewById(R.id.time);
            contentView = itemView.findViewById(com.melvovex.app.R.id.content);
            momentView = itemView.findViewById(com.melvovex.app.R.id.moment);
            comVoicePlayer = itemView.findViewById(com.melvovex.app.R.id.comVoicePlayer);
            voicePlayer = itemView.findViewById(com.melvovex.app.R.id.voicePlayer);
            rightMenuView = itemView.findViewById(com.melvovex.app.R.id.right_menu);
            swipeLayout = itemView.findViewById(com.melvovex.app.R.id.swipe_layout);
        }

        @Override
        public void bind(CommentMessageItem item, int position) {
            // Holders are recycled, so both branches set the params again.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            // A hidden row gets zero width and height, and nothing else is bound. It stays in the
            // adapter, so later positions do not shift, but it takes no space on screen.
            if (item.isHidden()) {
                params.height = 0;
                params.width = 0;
                itemView.setVisibility(View.GONE);
                itemView.setLayoutParams(params);
            } else {
                itemView.setVisibility(View.VISIBLE);
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                itemView.setLayoutParams(params);

                // The click closure captures the position and item from this bind. A later bind of
                // the recycled holder replaces it.
                if (rightMenuView != null && clickListener != null) {
                    rightMenuView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onItemClick(position, item);
                            // The menu is closed after the callback so the row does not stay
                            // swiped open while the hide is in progress.
                            swipeLayout.close();
                        }
                    });

                }
                ImageUtil.loadCenterCropped(itemView.getContext(), item.getUserInfo().getIcon(), iconView);
                nameView.setText(item.getUserInfo().getName());
                iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HyAccountActivity.start(itemView.getContext(), item.getUserInfo().getUid());

                    }
                });
                // Any Status other than 1 counts as a deleted comment and gets a fixed notice with
                // no voice. A null comment falls to the else branch and only hides the comment
                // player.
                if (item.getComment() != null && item.getComment().Status != 1) {
                    contentView.setText("该评论已被删除");
                    comVoicePlayer.setVisibility(View.GONE);
                } else {
                    contentView.setText("评论了你");
                    if (item.getComment() != null) {
                        // The voice is built from the comment's VocUrl, VocLen, VocText and
                        // ComText, and the commenter's sex is passed to bindVoice.
                        MomentContentVoice voice = new MomentContentVoice(item.getComment().VocUrl, item.getComment().VocLen, item.getComment().VocText, item.getComment().ComText);
                        comVoicePlayer.bindVoice(item.getUserInfo().getSex(), voice, null);
                        comVoicePlayer.setVisibility(View.VISIBLE);
                    } else {
                        comVoicePlayer.setVisibility(View.GONE);
                    }
                }
                // The moment preview has three cases: no moment info hides both views, a status
                // other than 1 shows a deleted notice, and a live moment shows a preview.
                if (item.getMomentInfo() == null) {
                    momentView.setVisibility(View.GONE);
                    voicePlayer.setVisibility(View.GONE);
                } else if (item.getMomentInfo().getStatus() != 1) {
                    momentView.setText("该动态已被删除");
                    momentView.setVisibility(View.VISIBLE);
                    voicePlayer.setVisibility(View.GONE);
                } else {
                    // Text wins over voice text, and voice text wins over the player. For example,
                    // empty text with voice text "hi" shows "hi" and hides the player. When both
                    // are empty, the moment's voice is bound to the player instead.
                    if (TextUtils.isEmpty(item.getMomentInfo().getText())) {
                        if (TextUtils.isEmpty(item.getMomentInfo().getVoiceText())) {
                            if (item.getMomentInfo() != null) {
                                MomentContentVoice voice = new MomentContentVoice(item.getMomentInfo().getVoiceUrl(), item.getMomentInfo().getVoiceLength(), item.getMomentInfo().getVoiceText(), item.getMomentInfo().getText());
                                // Here -100 is passed where the comment player passes the
                                // commenter's sex.
                                voicePlayer.bindVoice(-100, voice, null);
                                voicePlayer.setVisibility(View.VISIBLE);
                                momentView.setVisibility(View.GONE);
                            } else {
                                voicePlayer.setVisibility(View.GONE);
                            }
                        } else {
                            momentView.setText(item.getMomentInfo().getVoiceText());
                            momentView.setVisibility(View.VISIBLE);
                            voicePlayer.setVisibility(View.GONE);
                        }
                    } else {
                        momentView.setText(item.getMomentInfo().getText());
                        momentView.setVisibility(View.VISIBLE);
                        voicePlayer.setVisibility(View.GONE);
                    }
                }
                momentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id comes from the moment info, not the item's momentId field, and
                        // -1L is passed as the second id.
                        HyCommunityDetailActivity.start(itemView.getContext(), item.getMomentInfo().getMomentId(), -1L);
                    }
                });
                // formatTimeAgo takes an int, so the long time is narrowed before formatting.
                timeView.setText(CommonUtils.formatTimeAgo((int) item.getTime()));

                // A tap anywhere on the row opens the same moment detail as tapping the moment
                // text.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HyCommunityDetailActivity.start(itemView.getContext(), item.getMomentInfo().getMomentId(), -1L);

                    }
                });
            }
        }
    }
}
