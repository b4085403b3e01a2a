/*
 * Binds one comment into a reused list row of the comment list, using the same item layout as the
 * detail-page holder. A divider shows on the first row only. Contents are walked twice: the first
 * pass sets plain text and the voice player, and the second rebuilds the text with a greyed reply
 * prefix naming the parent comment's author, so the second pass decides what is finally shown. The
 * sub-comment area and the count label are hidden and never filled here. Taps, long presses and
 * like taps go to the CommentFragment listener, and a posted task caps the nickname width once
 * layout is known.
 */
package com.melvovex.app.container.community.comment.weight.holder;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.melvovex.app.container.community.comment.CommentFragment.CommentActionListener;
import com.melvovex.app.container.community.widget.CommunityVoiceItemView;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.moment.IContent;
import com.melvovex.app.model.moment.comment.MomentNewComment;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.model.moment.content.MomentNewContentText;
import com.melvovex.app.model.moment.helper.MomentContentHelper;
import com.melvovex.app.model.moment.helper.SpannableClickListener;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.DisplayUtils;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class MomentCommentHolder extends RecyclerListAdapter.BaseViewHolder<MomentNewComment> {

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
    private TextView tag;
    private LinearLayout containerLayout;
    private TextView commentNum;
    private View divider;
    /**
     * May be null. Every call on it in bind is guarded, so with null only the avatar tap still
     * does something.
     */
    private CommentActionListener listener;
    private ConstraintLayout userTagLayout;
    private View spaceView;

    /**
     * attachToRoot is false because the RecyclerView adds the row itself. The avatar and time ids
     * are read from com.dl7.tag's R class.
     */
    public MomentCommentHolder(ViewGroup parent, CommentActionListener listener) {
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
        tag = itemView.findViewById(R.id.tag);
        containerLayout = itemView.findViewById(R.id.ll_container);
        commentNum = itemView.findViewById(R.id.tv_comment_num);
        divider = itemView.findViewById(R.id.line);
        userTagLayout = itemView.findViewById(R.id.cl_user_tag);
        spaceView = itemView.findViewById(R.id.view_space);

        this.listener = listener;
    }

    @Override
    public void bind(MomentNewComment comment, int position) {

        // Set in both branches because a holder first bound at position 0 can later be bound at
        // another position.
        if (position == 0) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }

        ImageUtil.loadCenterCropped(itemView.getContext(), comment.getBaseInfo().getIcon(), avatar);
        // A non-empty remark wins over the account name.
        if (!TextUtils.isEmpty(comment.getBaseInfo().getMark())) {
            nickname.setText(comment.getBaseInfo().getMark());
        } else {
            nickname.setText(comment.getBaseInfo().getName());
        }
        time.setText(DateUtils.formatTimeAgo(comment.getComNewBase().getCreateTime()));

        ipAddress.setText(comment.getComNewBase().getIpAddress());

        List<IContent> contents = comment.getComNewBase().getContents();

        // commentNum and containerLayout are hidden here, and nothing later in bind shows them
        // again, so this holder never displays sub-comments or their total.
        contentText.setVisibility(View.GONE);
        contentText.setText("");
        voiceLayout.setVisibility(View.GONE);
        voiceReply.setVisibility(View.GONE);
        voiceView.setVisibility(View.GONE);
        commentNum.setVisibility(View.GONE);
        containerLayout.setVisibility(View.GONE);

        // First pass: type 1 sets the plain linkified text, and any other type is cast to voice
        // and loaded into the player. Its text is replaced by the second pass below.
        for (IContent content : contents) {
            if (content.geContentType() == 1) {
                MomentNewContentText text = (MomentNewContentText) content;

                contentText.setVisibility(View.VISIBLE);
                SpannableStringBuilder builder = MomentContentHelper.getMomentTextSpannable(text.getText(), new SpannableClickListener() {
                    @Override
                    public void onClick(String path) {
                        HyWebViewActivity.start(contentText.getContext(), path);
                    }
                });
                contentText.setText(builder);
            } else {
                MomentContentVoice voice = (MomentContentVoice) content;
                voiceView.setVisibility(View.VISIBLE);
                voiceView.setVoice(voice.getUrl(), (int) voice.getSec());
            }
        }
        // Second pass: repeats the walk and sets the final text. It also makes voiceLayout visible
        // for voice items, which the first pass leaves hidden. With several text items, the last
        // one wins.
        for (IContent content : contents) {
            if (content.geContentType() == 1) {
                MomentNewContentText text = (MomentNewContentText) content;


                SpannableStringBuilder builder = MomentContentHelper.getMomentTextSpannable(text.getText(), new SpannableClickListener() {
                    @Override
                    public void onClick(String path) {
                        HyWebViewActivity.start(contentText.getContext(), path);
                    }
                });

                contentText.setVisibility(View.VISIBLE);
                // Both conditions are needed. A zero parentCommentId or a missing parentBaseInfo
                // shows the body alone, with no prefix.
                if (comment.getComNewBase().getParentCommentId() != 0 && comment.getParentBaseInfo() != null) {
                    String nickName = "";
                    // The parent author's remark is preferred over their name, as for the
                    // commenter.
                    if (!TextUtils.isEmpty(comment.getParentBaseInfo().getMark())) {
                        nickName = String.format(contentText.getContext().getString(R.string.comment_reply_who), comment.getParentBaseInfo().getMark());
                    } else {
                        nickName = String.format(contentText.getContext().getString(R.string.comment_reply_who), comment.getParentBaseInfo().getName());
                    }

                    // append copies the spans from builder after the prefix, so links in the body
                    // stay clickable in the combined text.
                    SpannableStringBuilder sp = new SpannableStringBuilder(nickName).append(builder);
                    // The grey span runs from offset 3 to the end of the prefix, so the first
                    // three characters keep the default colour. The formatted prefix must be at
                    // least three characters long, or setSpan throws IndexOutOfBoundsException.
                    sp.setSpan(new ForegroundColorSpan(contentText.getContext().getResources().getColor(R.color.color_939395)), 3, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentText.setText(sp);
                } else {
                    contentText.setText(builder);
                }
            } else {
                // For voice content the prefix goes into the separate voiceReply label instead of
                // contentText, which keeps only text content.
                voiceLayout.setVisibility(View.VISIBLE);
                voiceView.setVisibility(View.VISIBLE);
                if (comment.getComNewBase().getParentCommentId() != 0 && comment.getParentBaseInfo() != null) {

                    voiceReply.setVisibility(View.VISIBLE);
                    String nickName = "";
                    if (!TextUtils.isEmpty(comment.getParentBaseInfo().getMark())) {
                        nickName = String.format(contentText.getContext().getString(R.string.comment_reply_who), comment.getParentBaseInfo().getMark());
                    } else {
                        nickName = String.format(contentText.getContext().getString(R.string.comment_reply_who), comment.getParentBaseInfo().getName());
                    }

                    // A plain SpannableString is enough because nothing is appended. The same
                    // offset-3 span and minimum prefix length apply.
                    SpannableString sp = new SpannableString(nickName);
                    sp.setSpan(new ForegroundColorSpan(contentText.getContext().getResources().getColor(R.color.color_939395)), 3, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    voiceReply.setText(sp);
                } else {
                    // Hiding it in the else branch keeps a non-reply voice comment from showing a
                    // prefix.
                    voiceReply.setVisibility(View.GONE);
                }
                MomentContentVoice voice = (MomentContentVoice) content;
                // Loads the same url and whole seconds as the first pass; the (int) cast drops any
                // fraction, so 12.9 becomes 12.
                voiceView.setVoice(voice.getUrl(), (int) voice.getSec());
            }
        }

        // Returning true consumes the long press, so on release the click listener below does
        // not run.
        itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    // Reads contentText after both passes, so for replies the string passed on
                    // starts with the reply prefix. It is empty for voice-only comments.
                    listener.onCommentLongPress(comment, position, contentText.getText().toString());
                }
                return true;
            }
        });

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Like the long press, this passes the displayed text, including any reply
                    // prefix.
                    listener.onCommentReply(comment, position, contentText.getText().toString());
                }
            }
        });

        // A count of zero or less leaves the label blank.
        if (comment.getComNewBase().getLikeNum() > 0) {
            likeCount.setText(String.valueOf(comment.getComNewBase().getLikeNum()));
        } else {
            likeCount.setText("");
        }

        // Only the icon follows the like state. The count's text colour is never set in this
        // holder, so it keeps the layout's colour.
        if (comment.isHasLike()) {
            likeIcon.setImageResource(R.mipmap.like_red_icon);
        } else {
            likeIcon.setImageResource(R.mipmap.like_icon);
        }

        avatar.setOnClickListener(view -> openAccount(comment, view));

        // The animation runs immediately, and onCommentLiked fires 500 ms later with the position
        // and comment captured at bind time. Liking and unliking make the same call, and the
        // holder changes neither isHasLike nor the count itself.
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
                listener.onCommentLiked(position, comment);
            }

            private void likeComment(int position, MomentNewComment comment) {
                listener.onCommentLiked(position, comment);
            }
        });

        // Sex 0 shows the woman icon; any other value shows the man icon.
        if (comment.getBaseInfo().getSex() == 0) {
            genderIcon.setImageResource(R.mipmap.woman_icon);
        } else {//男
            genderIcon.setImageResource(R.mipmap.man_icon);
        }

        //区分楼主
        if (comment.getBaseInfo().getUid() == comment.getComNewBase().MomUid) {
            // Shown when the commenter's uid equals MomUid on the comment's base record.
            tag.setVisibility(View.VISIBLE);
        } else {
            tag.setVisibility(View.GONE);
        }

        // Deferred to run after layout, so the widths read in adjustNameWidth belong to this bind.
        userTagLayout.post(()->adjustNameWidth());
    }

    /**
     * Opens the commenter's account screen with the avatar's context.
     */
    private void openAccount(MomentNewComment comment, View view) {
        HyAccountActivity.start(avatar.getContext(), comment.getBaseInfo());
    }


    /**
     * Caps the nickname only when the tag row's right edge is within 4 dp of the like button's
     * left edge. For example, a 300 px spacer and a 120 px tag row give a 180 px maximum. The cap
     * is never removed here and stays on the TextView for later binds.
     */
    private void adjustNameWidth(){
        int spaceViewW = spaceView.getWidth();
        int userTagLayoutW = userTagLayout.getWidth();
        if(userTagLayout.getRight() > likeLayout.getLeft() - ScreenUtils.dp2px(containerLayout.getContext(),4.0)){
            nickname.setMaxWidth(spaceViewW - userTagLayoutW);
        }
    }
}
