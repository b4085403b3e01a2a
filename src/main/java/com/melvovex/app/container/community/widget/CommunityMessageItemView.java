/*
 * Renders one interaction row. bind copies the users, moment, comment and parent comment out of a
 * HuDongDetailItem into fields, then updateOperateText uses item.T to choose the labels and panels
 * to show. The content helpers read those fields, not parameters, so the fields must be assigned
 * before updateOperateText runs, and bind does this first. bindClickListeners then wires the
 * avatar, the nickname and the whole row to the account and detail screens. Comment and moment
 * text is built by MomentContentHelper, and each link in it opens its URL in HyWebViewActivity.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvovex.app.R;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.community.detail.HyCommunityDetailActivity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.model.moment.helper.MomentContentHelper;
import com.melvovex.app.model.moment.helper.SpannableClickListener;
import com.melvovex.app.proto.CommentBase;
import com.melvovex.app.proto.HuDongDetailItem;
import com.melvovex.app.proto.MomentBase;
import com.melvovex.app.proto.UserBase;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunityMessageItemView extends ConstraintLayout {

    private View rootView;

    //用户信息
    private CircleImageView profileIcon;
    private TextView nicknameView;


    //点赞评论
    private LinearLayout replyOperateTypeLayout;
    private TextView replyAtMomentText;
    private TextView replyOperateText;
    private TextView replyOperateTxt;


    private LinearLayout replyTypeLayout;
    private TextView commentContent;//回复内容（文本）
    private ConstraintLayout replyVoiceLayout;//回复内容(语音)
    private ImageView replyVoiceIcon;
    private TextView replyVoiceLen;
    private TextView commentTime;//回复时间


    //动态内容
    private LinearLayout momentDetailLayout;
    private ImageView momentImage;
    private TextView momentText;
    private ConstraintLayout momentVoiceLayout;//动态语音
    private ImageView momentVoiceIcon;
    private TextView momentVoiceLen;

    private ConstraintLayout messageItemLayout;

    //数据
    private UserBase momentOwnerUser;
    private UserBase userBase;
    private MomentBase moment;
    private CommentBase comment ;
    private CommentBase parentComment;

    private ViewClickListener viewClickListener;

    public CommunityMessageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityMessageItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // With attachToRoot true the inflater returns this view itself, so rootView is this
        // ConstraintLayout. Its layout params, visibility and click listener are this view's own.
        rootView = LayoutInflater.from(context).inflate(R.layout.moment_individual_message_item, this, true);
        bindViews(rootView);
    }

    private void bindViews(View view){
        messageItemLayout = view.findViewById(R.id.moment_message_item_layout);

        profileIcon = view.findViewById(R.id.profile_icon);
        nicknameView = view.findViewById(R.id.message_profile_nickname);

        replyOperateTypeLayout = view.findViewById(R.id.message_reply_operate_type_layout);
        replyAtMomentText = view.findViewById(R.id.message_reply_at_moment);
        replyOperateText = view.findViewById(R.id.message_reply_operate);
        replyOperateTxt = view.findViewById(R.id.message_reply_operate_txt);

        replyTypeLayout = view.findViewById(R.id.message_reply_type_layout);
        commentContent = view.findViewById(R.id.comment_content);
        replyVoiceLayout = view.findViewById(R.id.moment_reply_voice_layout);
        replyVoiceIcon = view.findViewById(R.id.moment_reply_voice_icon);
        replyVoiceLen = view.findViewById(R.id.moment_reply_voice_len);
        commentTime = view.findViewById(R.id.comment_time);

        momentDetailLayout = view.findViewById(R.id.moment_detail_layout);
        momentImage = view.findViewById(R.id.moment_img);
        momentText = view.findViewById(R.id.moment_txt);
        momentVoiceLayout = view.findViewById(R.id.moment_voice_layout);
        momentVoiceIcon = view.findViewById(R.id.moment_voice_icon);
        momentVoiceLen = view.findViewById(R.id.moment_voice_len);
    }


    /**
     * Each call replaces all listeners and rewrites the fields, so nothing from an earlier item's
     * clicks survives a rebind. The field assignments must come before updateOperateText, whose
     * helpers read them.
     */
    public void bind(final AppCompatActivity activity, final HuDongDetailItem item, String operateType) {

        //数据
        momentOwnerUser = item.MomentOwnerUser;

        userBase = item.UBase;
        moment = item.Moment;
        comment = item.Comment;
        parentComment = item.ParentComment;

        updateOperateText(item , operateType);

        bindClickListeners(activity , item);
    }


    private void updateOperateText(HuDongDetailItem item , String operateType){
        LogUtil.log("operateType" , operateType);
        // A fresh match-parent, wrap-content LayoutParams is set on every bind. Because rootView
        // is this view, it replaces whatever params the parent assigned.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.setVisibility(VISIBLE);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rootView.setLayoutParams(params);

        nicknameView.setText(userBase.NickName);
        ImageUtil.loadCenterCropped(rootView.getContext(),userBase.Icon ,profileIcon);
        // item.T picks the branch. Values 1 and 2 show only the operate labels plus the moment or
        // parent comment, 3 and 4 also show the reply body, and 5 and 6 add the at-moment label as
        // well. Any other value leaves these views as they were, so only the name, avatar and time
        // change.
        if (item.T == 1 || item.T == 2) {//点赞

            // Hidden because this branch has no reply body. The other branches show it only
            // through updateReplyContent, and only when comment is non-null.
            replyTypeLayout.setVisibility(GONE);
            replyAtMomentText.setVisibility(GONE);
            replyOperateText.setVisibility(VISIBLE);
            replyOperateTxt.setVisibility(VISIBLE);


            replyOperateText.setText("点赞");
            if (item.T == 1) {//点赞动态
                replyOperateTxt.setText("了你的动态");
                updateMomentContent();
            } else {//点赞评论
                replyOperateTxt.setText("了你的评论");
                showParentComment(parentComment);
            }
        } else if (item.T == 3 || item.T == 4) {//评论


            replyAtMomentText.setVisibility(GONE);
            replyOperateText.setVisibility(VISIBLE);
            replyOperateTxt.setVisibility(VISIBLE);


            if (item.T == 3) {//回复动态
                replyOperateText.setText("评论");
                replyOperateTxt.setText("了你的动态");
                updateMomentContent();
            } else {//回复回复
                replyOperateText.setText("回复");
                replyOperateTxt.setText("了你的评论");
                showParentComment(parentComment);
            }

            updateReplyContent();
        } else if (item.T == 5 || item.T == 6) {//评论回复

            replyAtMomentText.setVisibility(VISIBLE);
            replyOperateText.setVisibility(VISIBLE);
            replyOperateTxt.setVisibility(VISIBLE);

            if (item.T == 5) {//在动态回复
                replyAtMomentText.setText("动态里");
                updateMomentContent();
            } else {//在回复回复
                replyAtMomentText.setText("评论里");
                // Only T 6 falls back to the moment preview when there is no parent. T 2 and T 4
                // pass a null parent straight to showParentComment, which then reveals the panel
                // without filling it.
                if (parentComment == null) {
                    updateMomentContent();
                } else {
                    showParentComment(parentComment);
                }
            }

            replyOperateTxt.setText("了你");

            updateReplyContent();
        }

        commentTime.setText(CommonUtils.formatTimeAgo(item.Time.intValue()));

    }



    /**
     * Fills the reply panel from the comment field. A null comment returns before the panel is
     * made visible. Status 2 or 3 is checked before ComType, so a removed voice comment shows the
     * deleted text and not its length. A ComType other than 1 or 2 leaves the panel visible with
     * its previous content.
     */
    private void updateReplyContent() {
        if (comment == null) {
            return;
        }

        replyTypeLayout.setVisibility(VISIBLE);


        if (comment.Status == 2 || comment.Status == 3) {
            replyVoiceLayout.setVisibility(GONE);
            commentContent.setVisibility(VISIBLE);
            commentContent.setText("已删除");
        } else if (comment.ComType == 2) {
            commentContent.setVisibility(GONE);
            replyVoiceLayout.setVisibility(VISIBLE);
            replyVoiceLen.setText((comment.VocLen / 1000) + "s");
        } else if (comment.ComType == 1) {
            commentContent.setVisibility(VISIBLE);
            replyVoiceLayout.setVisibility(GONE);


           // The listener uses this view's context, so a tap on a link starts HyWebViewActivity
           // for that URL from wherever the row is hosted.
           SpannableStringBuilder spannable = MomentContentHelper.getMomentTextSpannable(comment.TextData, new SpannableClickListener() {
                @Override
                public void onClick(String url) {
                    HyWebViewActivity.start(getContext(),url);
                }
            });
            commentContent.setText(spannable);
        }
    }


    /**
     * Reuses the moment preview panel to show the parent comment. The panel is made visible and
     * the image hidden before the null check, so a null parent still reveals the panel with
     * whatever text or voice state it last had. The branch order matches updateReplyContent:
     * status first, then voice, then text.
     */
    private void showParentComment(CommentBase parentComment) {


        momentDetailLayout.setVisibility(VISIBLE);
        momentImage.setVisibility(GONE);
        if (parentComment == null) {
            return;
        }
        if (parentComment.Status == 2 || parentComment.Status == 3) {
            momentVoiceLayout.setVisibility(GONE);
            momentImage.setVisibility(GONE);
            momentText.setVisibility(VISIBLE);
            momentText.setText("已删除");
        } else if (parentComment.ComType == 2) {
            momentText.setVisibility(GONE);
            momentVoiceLayout.setVisibility(VISIBLE);
            momentVoiceLen.setText((parentComment.VocLen / 1000) + "s");

        } else if (parentComment.ComType == 1) {
            momentText.setVisibility(VISIBLE);
            momentVoiceLayout.setVisibility(GONE);

            SpannableStringBuilder spannable = MomentContentHelper.getMomentTextSpannable(parentComment.TextData, new SpannableClickListener() {
                @Override
                public void onClick(String url) {
                    HyWebViewActivity.start(getContext(),url);
                }
            });
            momentText.setText(spannable);
        }
    }

    /**
     * Chooses one preview in a fixed priority: deleted status, then video or pictures, then voice,
     * then text. If a moment has both a video URL and pictures, the video cover wins. Unlike
     * showParentComment this never changes momentDetailLayout's visibility. A null moment returns
     * and leaves the panel untouched.
     */
    private void updateMomentContent() {
        if (moment == null) {
            return;
        }

        if (moment.Status == 2 || moment.Status == 3) {
            //删除
            momentVoiceLayout.setVisibility(GONE);
            momentImage.setVisibility(GONE);
            momentText.setVisibility(VISIBLE);
            momentText.setText("已删除");
        } else if (hasVideo(moment) || hasImages(moment)) {
            //视频和图片
            momentVoiceLayout.setVisibility(GONE);
            momentImage.setVisibility(VISIBLE);
            momentText.setVisibility(GONE);

            if (hasVideo(moment)) {
                ImageUtil.loadWithGlideDefault(rootView.getContext(), moment.VidInfo.Cover, momentImage);
            } else {
                // Index 0 exists here: hasVideo was false, so hasImages must have been true for
                // control to reach this line.
                ImageUtil.loadWithGlideDefault(rootView.getContext(), moment.MomPics.get(0).Url, momentImage);
            }
        } else if (hasVoice(moment)) {
            //语音
            momentVoiceLayout.setVisibility(VISIBLE);
            momentImage.setVisibility(GONE);
            momentText.setVisibility(GONE);

            momentVoiceLen.setText((moment.VocLen / 1000) + "s");
        } else {
            //文本
            momentVoiceLayout.setVisibility(GONE);
            momentImage.setVisibility(GONE);
            momentText.setVisibility(VISIBLE);

            SpannableStringBuilder spannable = MomentContentHelper.getMomentTextSpannable(moment.TextData, new SpannableClickListener() {
                @Override
                public void onClick(String url) {
                    HyWebViewActivity.start(getContext(),url);
                }
            });
            momentText.setText(spannable);
        }
    }

    private boolean hasImages(MomentBase moment) {
        return moment.MomPics.size() > 0;
    }

    /**
     * A video counts as present when VidInfo.Url is non-empty, yet the preview loads
     * VidInfo.Cover, which is a separate field.
     */
    private boolean hasVideo(MomentBase moment) {
        return !moment.VidInfo.Url.equals("");
    }

    private boolean hasVoice(MomentBase moment) {
        return !moment.VocUrl.equals("");
    }

    /**
     * T 1 and T 5 are the branches that always fill the preview from the moment. T 3 does too, but
     * its row click goes through the comment routes below.
     */
    private boolean isMomentOperate(HuDongDetailItem item){
        return (item.T == 1 || item.T == 5);
    }


    /**
     * The avatar and the nickname get identical listeners, so a tap on either opens the account
     * page built from item.UBase. The row listener reads the moment, comment and parentComment
     * fields, which bind set from this same item.
     */
    private void bindClickListeners(AppCompatActivity activity , final HuDongDetailItem item){
        profileIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("profileIcon" , ModelConverter.toBaseInfo(item.UBase).getUid()+"跳转个人页");
                HyAccountActivity.start(rootView.getContext(), ModelConverter.toBaseInfo(item.UBase));
            }
        });

        nicknameView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("profileIcon" , ModelConverter.toBaseInfo(item.UBase).getUid()+"跳转个人页");
                HyAccountActivity.start(rootView.getContext(), ModelConverter.toBaseInfo(item.UBase));
            }
        });

        // Comment routes: if the parent's RootCommentId is 0, the parent's ComId is passed and the
        // last argument is 1 for T 2, otherwise 2. If RootCommentId is nonzero, it is passed with
        // 2. With no parent, 0 is passed with 1. For example, T 4 with RootCommentId 0 calls
        // start(comment.MomId, parentComment.ComId, comment.ComId, 2).
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMomentOperate(item)){
                    HyCommunityDetailActivity.start(rootView.getContext(), moment.MomId , 0L , 0L, 1);
                }else {

                    if (item.ParentComment !=null){
                        if (item.ParentComment.RootCommentId == 0L){
                            if (item.T == 2){
                                HyCommunityDetailActivity.start(rootView.getContext(), comment.MomId,parentComment.ComId , comment.ComId , 1);
                            }else {
                                HyCommunityDetailActivity.start(rootView.getContext(), comment.MomId,parentComment.ComId , comment.ComId , 2);
                            }
                        }else {
                            // MomId comes from the parent comment here and from comment in the
                            // other comment routes.
                            HyCommunityDetailActivity.start(rootView.getContext(), parentComment.MomId , item.ParentComment.RootCommentId , comment.ComId , 2);
                        }
                    }else {
                        HyCommunityDetailActivity.start(rootView.getContext(), comment.MomId , 0L , comment.ComId , 1);
                    }
                }

            }
        });

    }

    public void setOnViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }


    public interface ViewClickListener {

    }

}
