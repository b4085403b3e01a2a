/*
 * Binds one moment item into an inflated card layout and wires its buttons to dialogs, activities
 * and a host callback. The constructor inflates the layout and caches each child view it uses.
 * bindMoment stores the report tips, calls renderMoment to fill the views, and then attaches share
 * and more-menu handlers that need an AppCompatActivity. renderMoment first resets all media views
 * to GONE, then walks the item's contents by type so only the parts this item has are shown, and
 * finally posts updateExpandState so lines are counted after layout. Like, delete, top and report
 * actions go back to the host through MomentViewClickListener, while expand state is kept on the
 * item itself.
 */
package com.melvovex.app.container.community.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.arepository.media.preview.PreviewMediaActivity;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.community.detail.HyCommunityDetailActivity;
import com.melvovex.app.container.community.detail.HyCommunityOperateInfo;
import com.melvovex.app.container.community.list.dialog.OperateDialog;
import com.melvovex.app.container.community.operate.OperateMenus;
import com.melvovex.app.container.community.widget.CommunityVoiceItemView;
import com.melvovex.app.container.community.widget.LGNineGrideView;
import com.melvovex.app.container.community.widget.ToggleControl;
import com.melvovex.app.container.room.RoomActionItem;
import com.melvovex.app.container.room.dialog.ShareDialog;
import com.melvovex.app.container.topic.HyTopicDetailActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.manager.share.HyShareManagerActivity;
import com.melvovex.app.model.moment.IContent;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.model.moment.content.MomentContentPicture;
import com.melvovex.app.model.moment.content.MomentContentVideo;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.model.moment.content.MomentNewContentText;
import com.melvovex.app.model.moment.content.MomentNewSysContent;
import com.melvovex.app.model.moment.content.PictureInfo;
import com.melvovex.app.model.moment.helper.MomentContentHelper;
import com.melvovex.app.model.moment.helper.SpannableClickListener;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.ui.main.community.BottomSettingDialog;
import com.melvovex.app.ui.widget.ApngImageView;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageSizeCalculator;
import com.melvovex.app.util.DisplayUtils;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class CommunityAccountView extends ConstraintLayout {
    private View rootView;

    private ConstraintLayout momentRoot;
    private TextView topText;
    private ImageView moreButton;
    private TextView contentText;
    private CommunityVoiceItemView voiceView;
    private TextView expandCollapseText;
    private ImageView rewardIcon;
    private FrameLayout videoTypeLayout;
    private ImageView videoTypeIcon;
    private ImageView videoPauseIcon;
    private LGNineGrideView nineGridLayout;
    private TextView picTagText;
    private ImageView onePicView;
    private LinearLayout locationLayout;
    private TextView locateText;
    private LinearLayout topicLayout;
    private TextView topicText;
    private TextView timeText;
    private LinearLayout shareLayout;
    private LinearLayout commentLayout;
    private LinearLayout likeLayout;
    private TextView shareText;
    private TextView commentText;
    private ApngImageView likeIcon;
    private TextView likeText;
    private ImageView careFullIcon;
    private ToggleControl momentVoicePlayListener;

    /**
     * Receives delete, report, like and top changes. The like, delete and top paths call it
     * without a null check, so it must be set before those controls are used.
     */
    MomentViewClickListener onMomentViewClickListener;

    public void setMomentVoicePlayListener(ToggleControl listener) {
        momentVoicePlayListener = listener;
    }

    public void setOnMomentViewClickListener(MomentViewClickListener listener) {
        onMomentViewClickListener = listener;
    }


    public CommunityAccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates account_moment_item_layout with attachToRoot true. The returned rootView is
     * therefore this view itself, and each findViewById lookup searches its own children.
     */
    public CommunityAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(context).inflate(R.layout.account_moment_item_layout, this, true);
        momentRoot = rootView.findViewById(R.id.moment_root);
        topText = rootView.findViewById(R.id.tv_top);
        moreButton = rootView.findViewById(R.id.iv_more);
        contentText = rootView.findViewById(R.id.tv_content);
        voiceView = rootView.findViewById(R.id.voice_view);
        expandCollapseText = rootView.findViewById(R.id.tv_expand_collapse);
        rewardIcon = rootView.findViewById(R.id.iv_reward);
        videoTypeLayout = rootView.findViewById(R.id.fl_video_type);
        videoTypeIcon = rootView.findViewById(R.id.iv_video_type);
        videoPauseIcon = rootView.findViewById(R.id.iv_video_pause);
        nineGridLayout = rootView.findViewById(R.id.nine_grid_layout);
        picTagText = rootView.findViewById(R.id.tv_pic_tag);
        onePicView = rootView.findViewById(R.id.iv_one_pic);
        locationLayout = rootView.findViewById(R.id.location_layout);
        locateText = rootView.findViewById(R.id.locate_text);
        topicLayout = rootView.findViewById(R.id.topic_layout);
        topicText = rootView.findViewById(R.id.topic_text);
        timeText = rootView.findViewById(R.id.tv_time);
        shareLayout = rootView.findViewById(R.id.ll_share);
        commentLayout = rootView.findViewById(R.id.ll_comment);
        likeLayout = rootView.findViewById(R.id.ll_like);
        shareText = rootView.findViewById(R.id.tv_share);
        commentText = rootView.findViewById(R.id.tv_comment);
        likeIcon = rootView.findViewById(R.id.iv_like);
        likeText = rootView.findViewById(R.id.tv_like);
        careFullIcon = rootView.findViewById(R.id.iv_care_full);
    }

    /**
     * Report reasons shown by the bottom sheet in the non-owner menu. Both setReportTips and
     * bindMoment replace this list, so whichever is called later wins.
     */
    List<RetReportTips.ReportItem> reportTips;

    public void setReportTips(List<RetReportTips.ReportItem> reportTips) {
        this.reportTips = reportTips;
    }

    /**
     * Order matters here: reportTips is stored before rendering. renderMoment gets the activity
     * with a null fragment, so picture previews opened from this card start from the activity
     * branch.
     */
    public void bindMoment(AppCompatActivity activity, MomentNewItem item, List<RetReportTips.ReportItem> reportTips, int position) {
        this.reportTips = reportTips;
        renderMoment(activity, null, item, false, position);

        // share
        shareLayout.setOnClickListener(v -> {
            // A status of 0 shows a toast and returns before any dialog is created.
            if (item.getMomentStatus() == 0) {
                ToastUtils.show("动态审核中，暂时无法分享");
                return;
            }
            ShareDialog dialog = new ShareDialog();
            // Builds five share targets. Each item starts its share activity and then dismisses
            // the dialog captured from this click, so every tap creates a new dialog.
            RoomActionItem[] actionItems = new RoomActionItem[5];
            actionItems[0] = new RoomActionItem(getContext(), getResources().getString(R.string.share_to_qq), R.mipmap.qq_share_icon) {
                @Override
                public void onItemClick() {
                    HyShareManagerActivity.startActivityForMomentToQQ(activity, item);
                    dialog.dismissDialog();
                }
            };
            actionItems[1] = new RoomActionItem(getContext(), getResources().getString(R.string.share_to_qqzone), R.mipmap.qqzone_share_icon) {
                @Override
                public void onItemClick() {
                    HyShareManagerActivity.startActivityForMomentToQQZone(CommunityAccountView.this.getContext(), item);
                    dialog.dismissDialog();
                }
            };
            actionItems[2] = new RoomActionItem(getContext(), getResources().getString(R.string.share_to_wechat), R.mipmap.wechat_share_icon) {
                @Override
                public void onItemClick() {
                    // Both WeChat entries use the same call and differ only in the third argument:
                    // 0 here and 1 in the next entry.
                    HyShareManagerActivity.startActivityForMomentToWeichat(activity, item, 0);
                    dialog.dismissDialog();
                }
            };
            actionItems[3] = new RoomActionItem(getContext(), getResources().getString(R.string.share_to_wechatmoment), R.mipmap.wechatmoment_share_icon) {
                @Override
                public void onItemClick() {
                    HyShareManagerActivity.startActivityForMomentToWeichat(activity, item, 1);
                    dialog.dismissDialog();
                }
            };
            actionItems[4] = new RoomActionItem(getContext(), getResources().getString(R.string.share_to_heyhey), R.mipmap.heyhey_share_icon) {
                @Override
                public void onItemClick() {
                    HyShareManagerActivity.startActivityForShareMomentItemToHeyHey(activity, item);
                    dialog.dismissDialog();
                }
            };
            dialog.setContent("分享动态", 2, actionItems);
            dialog.show(activity.getSupportFragmentManager());
        });

        // more menu
        moreButton.setOnClickListener(v -> {
            showMoreMenu(item, activity, v);
        });
    }

    /**
     * Chooses the menu by ownership. When the item's uid equals the logged-in uid, the owner gets
     * top and delete items; otherwise a report menu is shown. Positions are matched as raw
     * indexes, so they must stay in step with the lists OperateMenus returns.
     */
    private void showMoreMenu(final MomentNewItem item, final AppCompatActivity activity, final View anchorView) {
        final OperateDialog operateDialog = new OperateDialog();

        if (item.getBaseInfo().getUid() == LoginManager.getInstance().getUid()) {
            List<HyCommunityOperateInfo> operateInfoList = null;
            // The menu variant follows the current top flag: an untopped item gets the
            // top-and-delete list, and a topped item gets the cancel-top-and-delete list.
            if (!item.isTop()) {
                operateInfoList = OperateMenus.getTopDeleteMenu();
            } else {
                operateInfoList = OperateMenus.getCancelTopDeleteMenu();
            }
            operateDialog.showOperate(activity.getSupportFragmentManager(), operateInfoList, new OperateDialog.OperateItemListener() {
                @Override
                public void onItemClick(int position) {
                    // Either position sends the inverted flag, so a topped item sends false. The
                    // item itself is not changed here, so the host has to update it.
                    if (position == 5 || position == 6) {
                        onMomentViewClickListener.onTopStateChanged(!item.isTop());
                    } else if (position == 1) {
                        // Deletion needs confirmation. Only the first button's handler calls
                        // onDelete; the second handler is empty.
                        CommonDialogs.showCenterMessageDialog(activity, "是否确认删除？", "删除", "取消", new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onMomentViewClickListener.onDelete();
                            }
                        }, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                }
            });
        } else {
            operateDialog.showOperate(activity.getSupportFragmentManager(), OperateMenus.getReportMenu(), new OperateDialog.OperateItemListener() {
                @Override
                public void onItemClick(int position) {
                    // Only position 3 acts. It opens a bottom sheet filled from reportTips as they
                    // stand at click time.
                    if (position == 3) {
                        BottomSettingDialog bottomSheet = new BottomSettingDialog();
                        bottomSheet.setReportItems(reportTips);
                        BottomSettingDialog.ReportItemListener dialogMsgListener = new BottomSettingDialog.ReportItemListener() {
                            @Override
                            public void onItemSelected(int position, RetReportTips.ReportItem reportItem) {
                                // This path does check for a missing listener, and the sheet is
                                // dismissed either way.
                                if (onMomentViewClickListener != null) {
                                    onMomentViewClickListener.onReported(reportItem);
                                }
                                bottomSheet.dismissDialog();
                            }

                            @Override
                            public void onCancel() {
                                bottomSheet.dismissDialog();
                            }
                        };
                        bottomSheet.setListener(dialogMsgListener);
                        bottomSheet.show(activity.getSupportFragmentManager());
                    }
                }
            });
        }
    }


    /**
     * Redraws the whole card from item, so a reused view shows nothing left over from an earlier
     * item. When activity is null, picture previews start from fragment instead, so at least one
     * of the two must be non-null.
     */
    public void renderMoment(Activity activity, Fragment fragment, MomentNewItem item, boolean expand, int position) {

        // A deleted item hides the card body, but the rest of the binding still runs.
        if (item.isDel()) momentRoot.setVisibility(GONE);
        else momentRoot.setVisibility(VISIBLE);

        if (item.isTop()) topText.setVisibility(VISIBLE);
        else topText.setVisibility(GONE);

        // 会自动转换时间的
        timeText.setText(CommonUtils.formatTimeAgo((int) item.getTime()));

        // 点赞数量
        if (item.getLike() > 0) {
            // Counts of 10000 and above are shortened by formatCount, so 23456 becomes "2w+". Zero
            // or less shows the placeholder label instead of a number.
            likeText.setText(formatCount(item.getLike()));
        } else {
            likeText.setText("点赞");
        }

        // 点赞状态
        if (item.isHasLike()) likeIcon.setImageResource(R.drawable.like_red_59);
        else likeIcon.setImageResource(R.drawable.like_cancel_47);

        // 定位
        if (!TextUtils.isEmpty(item.getArea())) {
            locationLayout.setVisibility(VISIBLE);
            locateText.setText(item.getArea());
        } else {
            locationLayout.setVisibility(GONE);
            locateText.setText("");
        }

        // getTopic() is used without a check, so item must carry a topic object.
        if (!TextUtils.isEmpty(item.getTopic().getSubTopicName())) {
            topicLayout.setVisibility(VISIBLE);
            topicText.setText(item.getTopic().getSubTopicName());
        } else {
            topicLayout.setVisibility(GONE);
            topicText.setText("");
        }
        // The listener is always attached; openTopic ignores the tap when the sub-topic id is not
        // positive.
        topicLayout.setOnClickListener(v -> {
            openTopic(item, v);
        });

        if (item.getReply() > 0) {
            commentText.setText(DisplayUtils.formatCount(item.getReply()));
        } else {
            commentText.setText("评论");
        }

        if (item.isSelect()) careFullIcon.setVisibility(VISIBLE);
        else careFullIcon.setVisibility(GONE);

        // These lambdas capture the current item and position. Rebinding replaces them, so a click
        // always acts on the last rendered item.
        expandCollapseText.setOnClickListener(v -> {
            toggleExpand(item, v);
        });

        likeLayout.setOnClickListener(v -> {
            onLikeClick(item, v);
        });

        momentRoot.setOnClickListener(v -> {
            openDetail(item, position, v);
        });

        commentLayout.setOnClickListener(v -> {
            openDetailWithComment(item, position, v);
        });

        List<IContent> contents = item.getContents();

        // 重置下
        contentText.setVisibility(GONE);
        rewardIcon.setVisibility(GONE);
        voiceView.setVisibility(GONE);
        nineGridLayout.setVisibility(GONE);
        picTagText.setVisibility(GONE);
        onePicView.setVisibility(GONE);
        videoTypeLayout.setVisibility(GONE);
        // Link movement lets the clickable spans built by MomentContentHelper receive taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.setText("");

        if (contents != null && contents.size() > 0) {
            // Each content entry turns on only its own views. When two entries share a type the
            // later one overwrites the earlier, so two text entries leave only the second text
            // shown.
            for (IContent content : contents) {
                // Type 1 is text, and links inside it open in the in-app web view.
                if (content.geContentType() == 1) {
                    contentText.setVisibility(VISIBLE);
                    SpannableStringBuilder spannableStringBuilder = MomentContentHelper.getMomentTextSpannable(((MomentNewContentText) content).getText(), new SpannableClickListener() {
                        @Override
                        public void onClick(String url) {
                            HyWebViewActivity.start(getContext(), url);
                        }
                    });
                    contentText.setText(spannableStringBuilder);
                } else if (content.geContentType() == 2) {
                    voiceView.setVisibility(VISIBLE);
                    final MomentContentVoice momentContentVoice = (MomentContentVoice) content;
                    // The voice length is cast to int seconds before it is passed to the voice
                    // view.
                    voiceView.setVoice(momentContentVoice.getUrl(), (int) momentContentVoice.getSec());
                } else if (content.geContentType() == 1000) {
                    // Type 1000 holds pictures. Exactly one picture uses the single image view;
                    // any other count, including an empty list, goes to the nine-grid.
                    final List<PictureInfo> pics = ((MomentContentPicture) content).getPics();
                    if (pics.size() > 0 && pics.size() <= 1) {
                        onePicView.setVisibility(VISIBLE);
                        nineGridLayout.setVisibility(GONE);
                        PictureInfo pictureInfo = pics.get(0);
                        int width = pictureInfo.getWidth();
                        int height = pictureInfo.getHeight();
                        // ImageSizeCalculator derives the display size from the picture's pixel
                        // size, and the result is written straight into the existing layout
                        // params.
                        Pair<Integer, Integer> size = ImageSizeCalculator.INSTANCE.calculateDisplaySize(width, height);
                        onePicView.getLayoutParams().width = size.getFirst();
                        onePicView.getLayoutParams().height = size.getSecond();
                        // The ratio is width over height as a float. A tall picture such as 300 by
                        // 1200 gives 0.25, which is below one third, so it is drawn with MATRIX
                        // and the picture tag is shown. A zero height gives infinity or NaN, which
                        // fails the range test and falls back to CENTER_CROP.
                        float v = 1f * pictureInfo.getWidth() / pictureInfo.getHeight();
                        if (v > 0 && v < 1f / 3) {
                            onePicView.setScaleType(ImageView.ScaleType.MATRIX);
                            picTagText.setVisibility(VISIBLE);
                        } else {
                            onePicView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        // The corner radius is 8 dp converted to pixels.
                        ImageUtil.loadRoundedCropped(getContext(), pictureInfo.getUrl(),
                                onePicView, UiUtils.dp2px(getContext(), 8.0));

                        onePicView.setOnClickListener(v1 -> {
                            previewPictures(activity, fragment, pics, item, position, v1);
                        });
                    } else {
                        onePicView.setVisibility(GONE);
                        nineGridLayout.setVisibility(VISIBLE);
                        nineGridLayout.setUrls(pics);
                        // Grid taps pass the tapped index to the preview. The starting context is
                        // the fragment when activity is null and the activity otherwise.
                        nineGridLayout.setOnItemClickListener(new LGNineGrideView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int index, View view) {
                                if (activity == null) {
                                    PreviewMediaActivity.startActivityForResult(fragment, 0, toUrlList(pics), index, item
                                            , position);
                                } else {
                                    PreviewMediaActivity.startActivityForResult(activity, 0, toUrlList(pics), index, item
                                            , position);
                                }
                            }
                        });
                    }
                } else if (content.geContentType() == 1001) {
                    // Type 1001 is video. The cover uses the same tall-ratio rule and sizing as a
                    // single picture, but here the layout params are set back explicitly.
                    videoTypeLayout.setVisibility(VISIBLE);
                    final MomentContentVideo momentContentVideo = (MomentContentVideo) content;
                    float v = 1f * momentContentVideo.getWidth() / momentContentVideo.getHeight();
                    if (v > 0 && v < 1f / 3) {
                        videoTypeIcon.setScaleType(ImageView.ScaleType.MATRIX);
                    } else {
                        videoTypeIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    Pair<Integer, Integer> size = ImageSizeCalculator.INSTANCE.calculateDisplaySize(momentContentVideo.getWidth(), momentContentVideo.getHeight());
                    ViewGroup.LayoutParams layoutParams = videoTypeIcon.getLayoutParams();
                    layoutParams.width = size.getFirst();
                    layoutParams.height = size.getSecond();
                    videoTypeIcon.setLayoutParams(layoutParams);

                    ImageUtil.loadRoundedCropped(getContext(), momentContentVideo.getVideoCover()
                            , videoTypeIcon, UiUtils.dp2px(getContext(), 8.0));
                    // Only the pause icon starts playback; it opens the preview screen with 1 and
                    // the video URL.
                    videoPauseIcon.setOnClickListener(v12 -> {
                        playVideo(momentContentVideo, v12);
                    });

                } else if (content.geContentType() == 8) {
                    // Type 8 is a system moment. Its text goes into the same text view, and
                    // location and topic are hidden even if the item has them. The reward icon is
                    // shown only when a picture URL is present.
                    contentText.setVisibility(VISIBLE);
                    locationLayout.setVisibility(GONE);
                    topicLayout.setVisibility(GONE);
                    MomentNewSysContent sysContent = (MomentNewSysContent) content;
                    SpannableStringBuilder spannableStringBuilder = MomentContentHelper.getMomentTextSpannable(sysContent.getSysMomentText(), new SpannableClickListener() {
                        @Override
                        public void onClick(String url) {
                            HyWebViewActivity.start(getContext(), url);
                        }
                    });
                    contentText.setText(spannableStringBuilder);
                    if (!TextUtils.isEmpty(sysContent.getSysPicUrl())) {
                        rewardIcon.setVisibility(VISIBLE);
                        ImageUtil.loadWithGlideDefault(getContext(), sysContent.getSysPicUrl(), rewardIcon);
                    }
                }
            }
        }
        // Hidden here, and shown again only by updateExpandState when the text needs more than
        // four lines.
        expandCollapseText.setVisibility(GONE);

        // Posted so it runs after the new text has been laid out. Called immediately, getLineCount
        // could still reflect the old text or be zero.
        contentText.post(() -> {
            updateExpandState(item);
        });

    }

    /**
     * Opens the topic page only for a positive sub-topic id; a zero or negative id leaves the tap
     * without effect.
     */
    private void openTopic(MomentNewItem item, View v) {
        // 打开话题页面
        if (item.getTopic().getSubTopicId() > 0) {
            HyTopicDetailActivity.start(getContext(), item.getTopic().getSubTopicId());
        }
    }

    /**
     * Flips between a four-line clamp and no limit. It reads the old state from item before
     * storing the inverted one, so updateExpandState restores the same state when the card is
     * rendered again.
     */
    private void toggleExpand(MomentNewItem item, View v) {
        if (item.isExpand()) {
            contentText.setMaxLines(4);
            expandCollapseText.setText("展开");
        } else {
            contentText.setMaxLines(Integer.MAX_VALUE);
            expandCollapseText.setText("收起");
        }
        item.setExpand(!item.isExpand());
    }

    /**
     * The animation runs at once, while the listener call is delayed 500 ms with postDelayed on
     * this view. The item's like flag is left for the host to update.
     */
    private void onLikeClick(MomentNewItem item, View v) {
        // 点赞，播放动画，500毫秒后回调
        if (item.isHasLike()) {
            playLikeAnimation(likeIcon, false);
            postDelayed(() -> dispatchUnlike(), 500);
        } else {
            playLikeAnimation(likeIcon, true);
            postDelayed(() -> dispatchLike(), 500);
        }
    }

    private void dispatchUnlike() {
        onMomentViewClickListener.onLikeStateChanged(false);
    }

    private void dispatchLike() {
        onMomentViewClickListener.onLikeStateChanged(true);
    }

    /**
     * Both methods open the detail activity with the item and its position; the final flag is true
     * only for the comment button.
     */
    private void openDetailWithComment(MomentNewItem item, int position, View v) {
        HyCommunityDetailActivity.start(getContext(), item, position, true);
    }

    private void openDetail(MomentNewItem item, int position, View v) {
        HyCommunityDetailActivity.start(getContext(), item, position, false);
    }

    /**
     * Always previews from the first picture, and uses fragment only when activity is null.
     */
    private void previewPictures(Activity activity, Fragment fragment, List<PictureInfo> pics, MomentNewItem item, int pos, View v) {
        if (activity == null) {
            PreviewMediaActivity.startActivityForResult(fragment, 0, toUrlList(pics), 0, item
                    , pos);
        } else {
            PreviewMediaActivity.startActivityForResult(activity, 0, toUrlList(pics), 0, item
                    , pos);
        }
    }

    private void playVideo(final MomentContentVideo momentContentVideo, View v) {
        PreviewMediaActivity.start(getContext(), 1, momentContentVideo.getVideoUrl());
    }

    /**
     * Acts only when the laid-out text is longer than four lines. Six lines, for example, shows
     * the toggle and clamps to four unless item is already expanded. Four or fewer lines leave the
     * toggle hidden and the text unclamped, as renderMoment reset it.
     */
    private void updateExpandState(MomentNewItem item) {
        if (contentText.getLineCount() > 4) {
            expandCollapseText.setVisibility(VISIBLE);
            if (item.isExpand()) {
                contentText.setMaxLines(Integer.MAX_VALUE);
                expandCollapseText.setText("收起");
            } else {
                contentText.setMaxLines(4);
                expandCollapseText.setText("展开");
            }
        }
    }

    /**
     * Both branches swap in an animation resource and start it. The cast to AnimationDrawable
     * requires both drawables to be animation lists.
     */
    private void playLikeAnimation(ApngImageView apngImageView, boolean state) {
        if (state) {
            apngImageView.setImageResource(R.drawable.like_red_animation);
            AnimationDrawable animationDrawable = (AnimationDrawable) apngImageView.getDrawable();
            animationDrawable.start();
        } else {
            apngImageView.setImageResource(R.drawable.like_cancel_animation);
            AnimationDrawable animationDrawable = (AnimationDrawable) apngImageView.getDrawable();
            animationDrawable.start();
        }
    }

    /**
     * Keeps the picture order, so a preview index matches the tapped grid position.
     */
    private ArrayList<String> toUrlList(final List<PictureInfo> pictures) {
        final ArrayList<String> urls = new ArrayList<>();
        for (PictureInfo pictureInfo : pictures) {
            urls.add(pictureInfo.getUrl());
        }
        return urls;
    }

    /**
     * Below 10000 the plain number is returned. Above that, integer division drops the remainder,
     * so both 10000 and 19999 give "1w+".
     */
    private String formatCount(int count) {
        if (count < 10 * 1000) {
            return "" + count;
        }

        int w = count / 10000;
        return "" + w + "w+";
    }

    /**
     * Implemented by the host list. This view only reports the requested change and does not
     * update item.
     */
    public interface MomentViewClickListener {
        void onDelete();

        void onReported(RetReportTips.ReportItem reportItem);

        void onLikeStateChanged(boolean value);

        void onTopStateChanged(boolean value);
    }
}
