/*
 * Shows one reply row under a parent comment. After the layout is inflated and its views found,
 * bindData fills in the avatar, the name (the mark is preferred over the name), the relative time,
 * the IP address, the content, the like state and the author tag. Text content becomes link-aware
 * spans that open the web view. Any other content type is shown as a voice clip. Replies to a
 * parent comment get a "reply to" prefix that is partly greyed. Taps, long presses and like taps
 * go to the CommentActionListener, and a posted adjustNameWidth caps the name width once the
 * layout has been measured.
 */
package com.melvovex.app.container.community.comment.weight;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvovex.app.R;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.community.detail.HyCommunityDetailActivity;
import com.melvovex.app.container.community.widget.CommunityVoiceItemView;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.moment.IContent;
import com.melvovex.app.model.moment.comment.MomentNewComment;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.model.moment.content.MomentNewContentText;
import com.melvovex.app.model.moment.helper.MomentContentHelper;
import com.melvovex.app.model.moment.helper.SpannableClickListener;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.DisplayUtils;
import com.melvovex.app.util.ImageUtil;

public class SecondLevelCommentView extends ConstraintLayout {

    private ImageView icon;
    private TextView likeCount;
    private TextView nameText;
    private TextView timeText;
    private TextView ipAddressText;
    private ImageView likeIcon;
    private LinearLayout likeLayout;
    private TextView contentText;
    private ConstraintLayout rootLayout;
    private HyCommunityDetailActivity.CommentActionListener listener;
    private int position;
    private LinearLayout voiceLayout;
    private CommunityVoiceItemView voiceView;
    private TextView voiceReplyText;
    private ImageView sexIcon;
    private TextView tagText;
    private ConstraintLayout userTagLayout;
    private View spaceView;


    public SecondLevelCommentView(Context context, HyCommunityDetailActivity.CommentActionListener listener, int position) {
        super(context);
        this.listener = listener;
        this.position = position;
        initView(context);
    }


    /**
     * Inflates into this view, then resolves the children. Every id must exist in
     * moment_comment_second_level, or the matching field is null.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.moment_comment_second_level, this);

        rootLayout = findViewById(R.id.second_level_comment);
        icon = this.findViewById(R.id.second_level_icon);
        likeCount = this.findViewById(R.id.second_level_like_count);
        nameText = findViewById(R.id.second_level_name);
        timeText = this.findViewById(R.id.second_level_time);
        ipAddressText = this.findViewById(R.id.second_level_ip_address);
        likeIcon = findViewById(R.id.second_level_like_icon);
        likeLayout = findViewById(R.id.second_level_like_layout);
        contentText = findViewById(R.id.second_level_text_view);
        voiceLayout = findViewById(R.id.ll_voice_view);
        voiceReplyText = findViewById(R.id.tv_voice_reply);
        voiceView = findViewById(R.id.voice_view);
        sexIcon = findViewById(R.id.second_level_sex);
        tagText = findViewById(R.id.tag);
        userTagLayout = findViewById(R.id.cl_user_tag);
        spaceView = findViewById(R.id.view_space);
    }

    public void bindData(MomentNewComment parentComment, MomentNewComment reply, int position) {

        // getBaseInfo() and getComNewBase() are dereferenced without checks, so both must be
        // non-null.
        ImageUtil.loadCenterCropped(getContext(), reply.getBaseInfo().getIcon(), icon);
        if (!TextUtils.isEmpty(reply.getBaseInfo().getMark())) {
            nameText.setText(reply.getBaseInfo().getMark());
        } else {
            nameText.setText(reply.getBaseInfo().getName());
        }
        timeText.setText(DateUtils.formatTimeAgo(reply.getComNewBase().getCreateTime()));
        ipAddressText.setText(reply.getComNewBase().getIpAddress());
        // Hides every content view first, so a view reused from an earlier bind shows only what
        // this reply contains.
        contentText.setVisibility(GONE);
        voiceLayout.setVisibility(GONE);
        voiceReplyText.setVisibility(GONE);
        voiceView.setVisibility(GONE);

        // Each content item turns on its own view. If a reply has two text items, the later one
        // overwrites the text; the same holds for two voice items.
        for (IContent momentContent : reply.getComNewBase().getContents()) {
            // Type 1 is text. Any other type is cast to MomentContentVoice, so it must be one, or
            // a ClassCastException follows.
            if (momentContent.geContentType() == 1) {
                SpannableStringBuilder contentBuilderText = MomentContentHelper.getMomentTextSpannable(((MomentNewContentText) momentContent).getText(), new SpannableClickListener() {
                    @Override
                    public void onClick(String url) {
                        HyWebViewActivity.start(contentText.getContext(), url);
                    }
                });
                contentText.setVisibility(VISIBLE);
                // The prefix is added only when the reply targets a parent comment (non-zero id)
                // and the parent's info is present.
                if (reply.getComNewBase().getParentCommentId() != 0 && reply.getParentBaseInfo() != null) {
                    String content;
                    if (!TextUtils.isEmpty(reply.getParentBaseInfo().getMark()))
                        content = String.format(getContext().getString(R.string.comment_reply_who), reply.getParentBaseInfo().getMark());
                    else
                        content = String.format(getContext().getString(R.string.comment_reply_who), reply.getParentBaseInfo().getName());
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(content).append(contentBuilderText);
                    // Colours characters from index 3 to the end of the prefix. For a 12-character
                    // prefix, characters 3 to 11 turn grey, and the appended text keeps its own
                    // spans. A prefix shorter than 3 characters makes setSpan throw.
                    spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_939395)), 3, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentText.setText(spannableString);
                } else {
                    contentText.setText(contentBuilderText);
                }


            } else {
                voiceLayout.setVisibility(VISIBLE);
                voiceView.setVisibility(VISIBLE);
                if (reply.getComNewBase().getParentCommentId() != 0 && reply.getParentBaseInfo() != null) {
                    voiceReplyText.setVisibility(VISIBLE);
                    String content;
                    if (!TextUtils.isEmpty(reply.getParentBaseInfo().getMark()))
                        content = String.format(getContext().getString(R.string.comment_reply_who), reply.getParentBaseInfo().getMark());
                    else
                        content = String.format(getContext().getString(R.string.comment_reply_who), reply.getParentBaseInfo().getName());
                    // For voice replies the prefix goes in a separate text view above the clip,
                    // with the same colouring from index 3.
                    SpannableString spannableString = new SpannableString(content);
                    spannableString.setSpan(new ForegroundColorSpan(voiceReplyText.getContext().getResources().getColor(R.color.color_939395)), 3, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    voiceReplyText.setText(spannableString);
                } else {
                    voiceReplyText.setVisibility(GONE);
                }
                MomentContentVoice momentContentVoice = (MomentContentVoice) momentContent;
                // The duration is narrowed to int by the cast before it is passed to the voice
                // view.
                voiceView.setVoice(momentContentVoice.getUrl(), (int) momentContentVoice.getSec());
            }
        }

        // A count of zero or less shows an empty string rather than "0".
        if (reply.getComNewBase().getLikeNum() > 0) {
            likeCount.setText(DisplayUtils.formatCount(reply.getComNewBase().getLikeNum()));
        } else {
            likeCount.setText("");
        }

        if (reply.isHasLike()) {
            likeIcon.setImageResource(R.mipmap.like_red_icon);
            likeCount.setTextColor(Color.parseColor("#FF0042"));
        } else {
            likeIcon.setImageResource(R.mipmap.like_icon);
            likeCount.setTextColor(getResources().getColor(R.color.color_6b6b6e));
        }
        likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here position is bindData's parameter, not the field set in the constructor.
                // Changing the like state is left to the listener.
                listener.onCommentChanged(position, reply);
            }
        });

        rootLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so lifting the finger does not also
                // run the click handler below.
                listener.onCommentMenu(parentComment, reply, position, contentText.getText().toString(),2);
                return true;
            }
        });

        rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The same arguments as the long press, but this requests a reply instead of
                    // the menu.
                    listener.onCommentReplyRequest(parentComment, reply, position, contentText.getText().toString(), 2);
                }
            }
        });

        // Sex 0 shows the woman icon, and any other value shows the man icon.
        if (reply.getBaseInfo().getSex() == 0){
            sexIcon.setImageResource(R.mipmap.woman_icon);
        }else {
            sexIcon.setImageResource(R.mipmap.man_icon);
        }
        // The tag shows when the replier's uid matches the MomUid stored on the comment.
        if (reply.getBaseInfo().getUid() == reply.getComNewBase().MomUid){
            tagText.setVisibility(VISIBLE);
        }else {
            tagText.setVisibility(GONE);
        }

        // Posting delays the check until after layout, when getWidth and getRight report measured
        // values instead of 0.
        userTagLayout.post(() -> adjustNameWidth());
    }

    private void adjustNameWidth() {
        int spaceWidth = spaceView.getWidth();
        int tagWidth = userTagLayout.getWidth();
        // Acts only when the tag block's right edge comes within 4dp of the like layout's left
        // edge. For example, a 300px space view and an 80px tag cap the name at 220px.
        if (userTagLayout.getRight() > likeLayout.getLeft() - ScreenUtils.dp2px(getContext(), 4.0)) {
            nameText.setMaxWidth(spaceWidth - tagWidth);
        }
    }
}
