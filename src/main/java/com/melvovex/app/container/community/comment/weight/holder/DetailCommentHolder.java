/*
 * Binds one top-level comment into a reused list row. It fills in the author's avatar, name,
 * relative time and IP text, then the text or voice content, the like state, the gender icon and
 * the poster tag, and finally a stack of second-level comment views with an optional total-count
 * label. bind first resets the content views so nothing is left over from the previous comment.
 * Taps, long presses, like taps and count-label taps are routed to the CommentActionListener given
 * at construction. A task posted at the end of bind reads the laid-out widths and caps the
 * nickname so the tag row stays clear of the like button.
 */
package com.melvovex.app.container.community.comment.weight.holder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvovex.app.R;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.community.comment.weight.SecondLevelCommentView;
import com.melvovex.app.container.community.detail.HyCommunityDetailActivity;
import com.melvovex.app.container.community.widget.CommunityVoiceItemView;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.moment.IContent;
import com.melvovex.app.model.moment.comment.MomentNewComment;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.model.moment.content.MomentNewContentText;
import com.melvovex.app.model.moment.helper.MomentContentHelper;
import com.melvovex.app.model.moment.helper.SpannableClickListener;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.DisplayUtils;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class DetailCommentHolder extends RecyclerListAdapter.BaseViewHolder<MomentNewComment> {

    private LinearLayout itemLayout;
    private ImageView avatar;
    private TextView likeCount;
    private TextView nickname;
    private TextView time;
    private TextView ipAddress;
    private ImageView likeIcon;
    private LinearLayout likeLayout;
    private TextView contentText;
    private LinearLayout voiceLayout;
    private TextView voiceReply;
    private CommunityVoiceItemView voiceView;
    private ImageView genderIcon;
    private LinearLayout containerLayout;
    private TextView tag, commentNum;
    /**
     * May be null. The long-press, click and like handlers check it before use, but the
     * count-label tap calls it directly.
     */
    private HyCommunityDetailActivity.CommentActionListener listener;
    private ConstraintLayout userTagLayout;
    private View spaceView;

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches item views itself. The
     * avatar and time ids come from com.dl7.tag's R class; all other ids come from the app's R.
     */
    public DetailCommentHolder(ViewGroup parent, HyCommunityDetailActivity.CommentActionListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_comment_item, parent, false));
        itemLayout = itemView.findViewById(R.id.item_layout);
        avatar = itemView.findViewById(com.dl7.tag.R.id.icon);
        likeCount = itemView.findViewById(R.id.like_count);
        nickname = itemView.findViewById(R.id.nickname);
        time = itemView.findViewById(com.dl7.tag.R.id.time);
        ipAddress = itemView.findViewById(R.id.ip_address);
        likeIcon = itemView.findViewById(R.id.like_icon);
        likeLayout = itemView.findViewById(R.id.like_layout);
        contentText = itemView.findViewById(R.id.content_text);
        voiceLayout = itemView.findViewById(R.id.ll_voice_view);
        voiceReply = itemView.findViewById(R.id.tv_voice_reply);
        voiceView = itemView.findViewById(R.id.voice_view);
        genderIcon = itemView.findViewById(R.id.gender_icon);
        containerLayout = itemView.findViewById(R.id.ll_container);
        tag = itemView.findViewById(R.id.tag);
        commentNum = itemView.findViewById(R.id.tv_comment_num);
        userTagLayout = itemView.findViewById(R.id.cl_user_tag);
        spaceView = itemView.findViewById(R.id.view_space);

        this.listener = listener;
    }

    @Override
    public void bind(MomentNewComment comment, int position) {

        ImageUtil.loadCenterCropped(itemView.getContext(), comment.getBaseInfo().getIcon(), avatar);
        // A non-empty remark (mark) wins over the account name; a null or empty remark falls back
        // to the name.
        if (!TextUtils.isEmpty(comment.getBaseInfo().getMark())) {
            nickname.setText(comment.getBaseInfo().getMark());
        } else {
            nickname.setText(comment.getBaseInfo().getName());
        }
        time.setText(DateUtils.formatTimeAgo(comment.getComNewBase().getCreateTime()));

        ipAddress.setText(comment.getComNewBase().getIpAddress());

        List<IContent> contents = comment.getComNewBase().getContents();

        // Reset first because the holder is rebound to other comments. Without it, a voice-only
        // comment would still show the previous comment's text. voiceReply stays hidden for the
        // whole of this bind.
        contentText.setVisibility(View.GONE);
        contentText.setText("");
        voiceLayout.setVisibility(View.GONE);
        voiceReply.setVisibility(View.GONE);
        voiceView.setVisibility(View.GONE);

        // Content type 1 is text, and every other type is cast to voice. Each text item replaces
        // the previous one, so contents [text A, voice, text B] show B plus the player.
        for (IContent content : contents) {
            if (content.geContentType() == 1) {
                MomentNewContentText text = (MomentNewContentText) content;
                contentText.setVisibility(View.VISIBLE);
                // Links found in the text call back with a path, which opens in the in-app web
                // view.
                SpannableStringBuilder builder = MomentContentHelper.getMomentTextSpannable(text.getText(), new SpannableClickListener() {
                    @Override
                    public void onClick(String path) {
                        HyWebViewActivity.start(contentText.getContext(), path);
                    }
                });
                contentText.setText(builder);
            } else {
                voiceLayout.setVisibility(View.VISIBLE);
                voiceView.setVisibility(View.VISIBLE);
                MomentContentVoice voice = (MomentContentVoice) content;
                voiceView.setVoice(voice.getUrl(), (int) voice.getSec());
            }
        }

        // Returning true consumes the long press, so the click handler below does not fire
        // on release.
        itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    // Sends the text currently shown, which is an empty string when the comment
                    // has only voice.
                    listener.onCommentMenu(null, comment, position, contentText.getText().toString(),1);
                }
                return true;
            }
        });

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.onCommentReplyRequest(null, comment, position, contentText.getText().toString(),1);
                }
            }
        });

        // A count of zero or less leaves the label blank instead of showing "0".
        if (comment.getComNewBase().getLikeNum() > 0) {
            likeCount.setText(String.valueOf(comment.getComNewBase().getLikeNum()));
        } else {
            likeCount.setText("");
        }


        // Both branches set the icon and the count colour, so a reused row never keeps the other
        // state's look.
        if (comment.isHasLike()) {
            likeIcon.setImageResource(R.mipmap.like_red_icon);
            likeCount.setTextColor(Color.parseColor("#FF0042"));
        } else {
            likeIcon.setImageResource(R.mipmap.like_icon);
            likeCount.setTextColor(itemView.getResources().getColor(R.color.color_6b6b6e));
        }

        avatar.setOnClickListener(view -> openAccount(comment, view));

        // The animation plays at once, but the listener call waits 500 ms. Liking and unliking
        // both report onCommentChanged. The holder itself changes neither isHasLike nor the count.
        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    if (comment.isHasLike()) {
                        DisplayUtils.playLikeAnimation(likeIcon, false);
                        likeLayout.postDelayed(() -> unlikeComment(position, comment), 500);
                    } else {
                        DisplayUtils.playLikeAnimation(likeIcon, true);
                        likeLayout.postDelayed(() -> likeComment(position, comment), 500);
                    }
                }
            }

            private void unlikeComment(int position, MomentNewComment comment) {
                listener.onCommentChanged(position,comment);
            }

            private void likeComment(int position, MomentNewComment comment) {
                listener.onCommentChanged(position,comment);
            }
        });

        // Sex 0 selects the woman icon; every other value, including unexpected ones, gets the man
        // icon.
        if (comment.getBaseInfo().getSex() == 0) {
            genderIcon.setImageResource(R.mipmap.woman_icon);
        } else {//男
            genderIcon.setImageResource(R.mipmap.man_icon);
        }


        //区分楼主
        if (comment.getBaseInfo().getUid() == comment.getComNewBase().MomUid) {
            // The tag shows when the commenter's uid equals MomUid on the comment's base record.
            tag.setVisibility(View.VISIBLE);
        } else {
            tag.setVisibility(View.GONE);
        }


        // Cleared on every bind so a rebind does not append sub-comment views to those of the
        // previous comment.
        containerLayout.removeAllViews();

        // The label appears only for counts above 2. For example, 5 fills total_count_comment with
        // "5", while 1 or 2 hides it.
        if (comment.getComNewBase().getSubComNum() > 2) {
            commentNum.setVisibility(View.VISIBLE);
            commentNum.setText(String.format(commentNum.getContext().getString(R.string.total_count_comment), comment.getComNewBase().getSubComNum() + ""));
        } else {
            commentNum.setVisibility(View.GONE);
        }

        // A new SecondLevelCommentView is built for each sub-comment on every bind. Each one gets
        // the parent comment, the sub-comment and the parent's row position.
        for (MomentNewComment item : comment.getSubMomentNewComments()) {
            SecondLevelCommentView commentView = new SecondLevelCommentView(itemView.getContext(), listener, position);
            commentView.bindData(comment, item, position);
            containerLayout.addView(commentView);
        }

        commentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCommentDetailOpen(comment, position);
            }
        });

        // Posted so it runs after the layout pass, when the widths reflect this comment's name and
        // tag rather than zero or the previous row's sizes.
        userTagLayout.post(()->adjustNameWidth());
    }

    /**
     * Opens the author's account screen using the avatar's context.
     */
    private void openAccount(MomentNewComment comment, View view) {
        HyAccountActivity.start(avatar.getContext(), comment.getBaseInfo());
    }

    /**
     * If the tag row's right edge comes within 4 dp of the like button's left edge, the nickname
     * is capped at spaceView width minus tag-row width. For example, 300 px minus 120 px gives a
     * 180 px cap. The cap is only ever set here and never cleared, so it stays on the TextView for
     * later binds.
     */
    private void adjustNameWidth(){
        int spaceViewW = spaceView.getWidth();
        int userTagLayoutW = userTagLayout.getWidth();
        if(userTagLayout.getRight() > likeLayout.getLeft() - ScreenUtils.dp2px(containerLayout.getContext(),4.0)){
            nickname.setMaxWidth(spaceViewW - userTagLayoutW);
        }
    }
}
