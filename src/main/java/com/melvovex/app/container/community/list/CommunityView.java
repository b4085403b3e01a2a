/*
 * A custom ConstraintLayout that renders one community moment (author header, room status or
 * hobbies, text, voice, pictures or video, location, topic and counters) and turns taps into
 * screen launches or listener callbacks. The constructor reads two boolean attributes to choose a
 * list or a detail layout and caches the child views. Callers then set flags such as showTime and
 * showMore and bind a MomentNewItem through bindWithActivity or bindWithFragment, which both run
 * bindContent and then wire the overflow menu. bindContent hides every content view before
 * applying the item, so the same view can be bound to a different moment. Delete, follow, report,
 * like and comment are passed to OnMomentViewClickListener rather than performed here, and the
 * expand/collapse flag is stored on the item.
 */
package com.melvovex.app.container.community.list;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.arepository.media.preview.PreviewMediaActivity;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.community.detail.HyCommunityDetailActivity;
import com.melvovex.app.container.community.list.dialog.OperateDialog;
import com.melvovex.app.container.community.operate.OperateMenus;
import com.melvovex.app.container.community.widget.CommunityVoiceItemView;
import com.melvovex.app.container.community.widget.LGNineGrideView;
import com.melvovex.app.container.community.widget.ToggleControl;
import com.melvovex.app.container.room.SeatSVGAImageView;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.container.topic.HyTopicDetailActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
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
import com.melvovex.app.proto.MomentInfo;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.ui.main.community.BottomSettingDialog;
import com.melvovex.app.ui.widget.ApngImageView;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.DisplayUtils;
import com.melvovex.app.util.ImageSizeCalculator;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Inflates its layout into itself (attach to root is true), so the view tree sits directly under
 * this ConstraintLayout and rootView refers to this same view.
 */
public class CommunityView extends androidx.constraintlayout.widget.ConstraintLayout {

    /**
     * Holds what inflate returns; every findViewById in the constructor and the avatar image load
     * go through it.
     */
    private View rootView;

    /**
     * Callbacks for actions this view cannot complete on its own; the owner performs the actual
     * delete, follow, report, like or comment work.
     */
    public interface OnMomentViewClickListener {

        void onDeleteClick();

        void onFollowClick(long uid);

        void onReportClick(RetReportTips.ReportItem reportItem);

        void onLikeClick(boolean isLiked);

        void onCommentClicked();
    }

    /**
     * Empty defaults so a caller can override only the callbacks it needs.
     */
    public static abstract class MomentItemListenerAdapter implements OnMomentViewClickListener {

        @Override
        public void onDeleteClick() {

        }

        @Override
        public void onFollowClick(long uid) {

        }

        @Override
        public void onReportClick(RetReportTips.ReportItem reportItem) {

        }

        @Override
        public void onLikeClick(boolean isLiked) {

        }

        @Override
        public void onCommentClicked() {

        }
    }

    /**
     * Stored but not read anywhere else in this class.
     */
    private ToggleControl voicePlayListener;

    /**
     * Cached in the constructor. Which ids resolve depends on the layout chosen by detailMode.
     */
    private ConstraintLayout momentRoot;
    private ImageView avatar;
    private TextView nameText;
    private ImageView genderIcon;
    private ImageView careIcon;
    private TextView followText;
    private TextView statusText;
    private ImageView moreIcon;
    private ImageView statusIcon;
    private TextView hobbiesText;
    private TextView contentText;
    private CommunityVoiceItemView voiceView;
    private TextView expandText;
    private ImageView rewardIcon;
    private FrameLayout videoTypeLayout;
    private ImageView videoTypeIcon;
    private ImageView videoPauseIcon;
    private ImageView onePicView;
    private TextView picTagText;
    private LGNineGrideView nineGridView;
    private LinearLayout locationLayout;
    private TextView locationText;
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

    private View dividerLine;

    /**
     * Assigned once in the constructor and not read again in this class.
     */
    private final LinearLayout statusHobbiesLayout;
    private final SeatSVGAImageView labelView;

    /**
     * Looked up only in detail mode and stays null in list mode. bindContent therefore touches it
     * only when detailMode is true.
     */
    private TextView ipAddressText;

    /**
     * Read during bindContent, so setIsShowTime must be called before binding to take effect.
     */
    private boolean showTime = true;

    /**
     * Read by bindWithActivity and bindWithFragment when they set the overflow icon's visibility,
     * so it must be set before binding.
     */
    private boolean showMore = true;

    /**
     * Fixed at construction from the view's XML attribute. It selects the layout, shows the IP
     * address, disables the 4-line collapse and stops comment and root taps from opening the
     * detail screen.
     */
    private boolean detailMode;

    /**
     * Fixed at construction. When true, the topic row is cleared and hidden and gets no click
     * listener.
     */
    private boolean hideTopic;

    /**
     * Must be set before the user confirms a delete or taps follow, like or comment, since those
     * paths call it directly. Only the report path checks for null.
     */
    OnMomentViewClickListener listener;
    /**
     * Read when the report dialog opens, so it holds the value passed at the most recent bind or
     * setReportTips call.
     */
    List<RetReportTips.ReportItem> reportItems;

    public CommunityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the attributes first because the layout to inflate depends on detailMode. After that
     * it resolves every child id against the inflated tree.
     */
    public CommunityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The boolean values below are read by position in the MomentView styleable: index 0 sets
        // detailMode and index 1 sets hideTopic. Reordering that styleable changes which flag each
        // one sets.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MomentView, defStyleAttr, 0);

        detailMode = ta.getBoolean(0, false);
        hideTopic = ta.getBoolean(1, false);

        // The TypedArray must be recycled after its values are copied into fields.
        ta.recycle();

        // The two layouts share most ids, so the lookups below work for both. Only the detail
        // layout provides the IP address view.
        if(detailMode){
            rootView = LayoutInflater.from(context).inflate(R.layout.moment_detail_item, this, true);
            ipAddressText = rootView.findViewById(R.id.ip_address);
        }else{
            rootView = LayoutInflater.from(context).inflate(R.layout.moment_item, this, true);
        }

        momentRoot = rootView.findViewById(R.id.moment_root);
        avatar = rootView.findViewById(R.id.iv_icon);
        nameText = rootView.findViewById(R.id.tv_name);
        genderIcon = rootView.findViewById(R.id.iv_gender);
        careIcon = rootView.findViewById(R.id.iv_care_full);
        followText = rootView.findViewById(R.id.tv_follow);
        statusText = rootView.findViewById(R.id.tv_status);
        moreIcon = rootView.findViewById(R.id.iv_more);
        statusIcon = rootView.findViewById(R.id.iv_status);
        hobbiesText = rootView.findViewById(R.id.tv_hobbies);
        contentText = rootView.findViewById(R.id.tv_content);
        voiceView = rootView.findViewById(R.id.voice_view);
        expandText = rootView.findViewById(R.id.tv_expand_collapse);
        rewardIcon = rootView.findViewById(R.id.iv_reward);
        videoTypeLayout = rootView.findViewById(R.id.fl_video_type);
        videoTypeIcon = rootView.findViewById(R.id.iv_video_type);
        videoPauseIcon = rootView.findViewById(R.id.iv_video_pause);
        onePicView = rootView.findViewById(R.id.iv_one_pic);
        picTagText = rootView.findViewById(R.id.tv_pic_tag);
        nineGridView = rootView.findViewById(R.id.nine_grid_layout);
        locationLayout = rootView.findViewById(R.id.location_layout);
        locationText = rootView.findViewById(R.id.locate_text);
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
        dividerLine = rootView.findViewById(R.id.divider_line);
        statusHobbiesLayout = rootView.findViewById(R.id.ll_status_hobbies);
        labelView = rootView.findViewById(R.id.iv_label);
    }

    public void setMomentVoicePlayListener(ToggleControl voicePlayListener) {
        this.voicePlayListener = voicePlayListener;
    }

    /**
     * Guarded because the divider id may not resolve in the inflated layout.
     */
    public void setDividerLineVisibility(int visibility) {
        if (dividerLine != null) {
            dividerLine.setVisibility(visibility);
        }
    }

    public void setOnMomentViewClickListener(OnMomentViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list shown by the report dialog. A later bind call overwrites it with the list
     * passed there.
     */
    public void setReportTips(List<RetReportTips.ReportItem> reportItems) {
        this.reportItems = reportItems;
    }

    public void setIsShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setIsShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * Entry point for hosts that are activities. Binds the content with no fragment, then wires
     * the overflow menu to use the activity's support fragment manager.
     */
    public void bindWithActivity(final AppCompatActivity activity, MomentNewItem momentItem, List<RetReportTips.ReportItem> reportItems, int index) {
        this.reportItems = reportItems;
        // activity is non-null and fragment is null here. startPreview and the grid handler use
        // that to pick which PreviewMediaActivity overload to call.
        bindContent(activity, null, momentItem, false, index);
        shareLayout.setOnClickListener(v -> {

        });
        // Uses the showMore flag as it stands at bind time.
        moreIcon.setVisibility(showMore ? VISIBLE : GONE);
        moreIcon.setOnClickListener(v -> showMoreMenu(momentItem, activity, v));
    }

    /**
     * Chooses the menu by comparing the moment's author uid with the logged-in uid: the author
     * gets the delete menu and everyone else gets the report menu.
     */
    private void showMoreMenu(MomentNewItem momentItem, final AppCompatActivity activity, View v) {
        OperateDialog dialog = new OperateDialog();
        if (momentItem.getBaseInfo().getUid() == LoginManager2.getInstance().getUid()) {
            dialog.showOperate(activity.getSupportFragmentManager(), OperateMenus.getDeleteMenu(),
                    new OperateDialog.OperateItemListener() {
                        // Only item index 1 of the delete menu acts. It opens a confirm dialog
                        // whose positive button calls onDeleteClick and whose negative button does
                        // nothing.
                        @Override
                        public void onItemClick(int index) {
                            // delete entry: ask for confirmation first
                            if (index == 1)
                                CommonDialogs.showCenterMessageDialog(activity, "是否确认删除？", "删除", "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        listener.onDeleteClick();
                                    }
                                }, view -> {
                                });
                        }
                    });
        } else {
            dialog.showOperate(activity.getSupportFragmentManager(), OperateMenus.getReportMenu(),
                    new OperateDialog.OperateItemListener() {
                        // Only item index 3 of the report menu acts. It opens a reason picker
                        // filled from reportItems as they are when the menu is tapped.
                        @Override
                        public void onItemClick(int index) {
                            // report entry: let the user pick a reason
                            if (index == 3) {
                                BottomSettingDialog settingDialog = new BottomSettingDialog();
                                settingDialog.setReportItems(reportItems);
                                settingDialog.setListener(new BottomSettingDialog.ReportItemListener() {
                                    @Override
                                    public void onCancel() {
                                        settingDialog.dismissDialog();
                                    }

                                    // Forwards the chosen reason to the listener and then closes
                                    // the picker. Cancel only closes the picker.
                                    @Override
                                    public void onItemSelected(int position, RetReportTips.ReportItem item) {
                                        if (listener != null)
                                            listener.onReportClick(item);
                                        settingDialog.dismissDialog();
                                    }
                                });
                                settingDialog.show2(activity.getSupportFragmentManager());
                            }
                        }
                    });
        }
    }

    /**
     * Same as bindWithActivity for hosts that are fragments. Content launches and dialogs go
     * through the fragment and its child fragment manager.
     */
    public void bindWithFragment(final Fragment fragment, MomentNewItem momentItem, List<RetReportTips.ReportItem> reportItems, int index) {
        this.reportItems = reportItems;
        // Passing a null activity routes picture previews through the fragment overload, so their
        // result returns to this fragment.
        bindContent(null, fragment, momentItem, false, index);
        shareLayout.setOnClickListener(v -> {

        });
        moreIcon.setVisibility(showMore ? VISIBLE : GONE);
        moreIcon.setOnClickListener(v -> showMoreMenu(momentItem, fragment, v));
    }

    /**
     * Same branching as the activity variant, but dialogs use the fragment's child fragment
     * manager and the confirm dialog uses the fragment's context.
     */
    private void showMoreMenu(MomentNewItem momentItem, final Fragment fragment, View v) {
        OperateDialog dialog = new OperateDialog();
        if (momentItem.getBaseInfo().getUid() == LoginManager2.getInstance().getUid()) {
            dialog.showOperate(fragment.getChildFragmentManager(), OperateMenus.getDeleteMenu(),
                    new OperateDialog.OperateItemListener() {
                        @Override
                        public void onItemClick(int index) {
                            // delete entry: ask for confirmation first
                            if (index == 1)
                                CommonDialogs.showCenterMessageDialog(fragment.getContext(), "是否确认删除？", "删除", "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        listener.onDeleteClick();
                                    }
                                }, view -> {
                                });
                        }
                    });
        } else {
            dialog.showOperate(fragment.getChildFragmentManager(), OperateMenus.getReportMenu(),
                    new OperateDialog.OperateItemListener() {
                        @Override
                        public void onItemClick(int index) {
                            // report entry: let the user pick a reason
                            if (index == 3) {
                                BottomSettingDialog settingDialog = new BottomSettingDialog();
                                settingDialog.setReportItems(reportItems);
                                settingDialog.setListener(new BottomSettingDialog.ReportItemListener() {
                                    @Override
                                    public void onCancel() {
                                        settingDialog.dismissDialog();
                                    }

                                    @Override
                                    public void onItemSelected(int position, RetReportTips.ReportItem item) {
                                        if (listener != null)
                                            listener.onReportClick(item);
                                        settingDialog.dismissDialog();
                                    }
                                });
                                settingDialog.show2(fragment.getChildFragmentManager());
                            }
                        }
                    });
        }
    }

    /**
     * Hides the label first, then shows at most one URL. The dynamic widget wins over the static
     * widget, and if both are empty the label stays hidden.
     */
    public void setWidget(MomentNewItem momentItem) {
        labelView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(momentItem.getBaseInfo().getDynamicWidget())) {
            labelView.setVisibility(View.VISIBLE);
            labelView.showUrl(momentItem.getBaseInfo().getDynamicWidget());
        } else if (!TextUtils.isEmpty(momentItem.getBaseInfo().getWidget())) {
            labelView.setVisibility(View.VISIBLE);
            labelView.showUrl(momentItem.getBaseInfo().getWidget());
        }
    }

    /**
     * Applies every field of the item to the cached views, resetting each optional view to a known
     * state first so values from a previously bound item do not leak through. showSplit is not
     * read in this method.
     */
    private void bindContent(final Activity activity, final Fragment fragment, final MomentNewItem momentItem, final boolean showSplit, final int index) {

        // A deleted moment hides its root container, but the rest of the binding still runs.
        if(momentItem.isDel()) {
            momentRoot.setVisibility(GONE);
        } else {
            momentRoot.setVisibility(VISIBLE);
        }

        if (momentItem.getBaseInfo() != null) {

            // A non-empty mark is shown instead of the author's name.
            if (!TextUtils.isEmpty(momentItem.getBaseInfo().getMark())) {
                nameText.setText(momentItem.getBaseInfo().getMark());
            } else {
                nameText.setText(momentItem.getBaseInfo().getName());
            }

            ImageUtil.loadCenterCropped(rootView.getContext(), momentItem.getBaseInfo().getIcon(), avatar);

            setWidget(momentItem);

            // Avatar, name and gender taps all open the author's account screen.
            avatar.setOnClickListener(view -> onAvatarClick(momentItem, view));
            nameText.setOnClickListener(view -> onNameClick(momentItem, view));

            genderIcon.setOnClickListener(view -> onGenderClick(momentItem, view));

            genderIcon.setVisibility(View.VISIBLE);
            // Sex 0 selects the woman icon and sex 1 the man icon. Any other value hides the icon.
            if (momentItem.getBaseInfo().getSex() == 0) {
                genderIcon.setImageResource(R.mipmap.woman_icon);
            } else if (momentItem.getBaseInfo().getSex() == 1) {
                genderIcon.setImageResource(R.mipmap.man_icon);
            } else {
                genderIcon.setVisibility(View.GONE);
            }
        }

        // Starts hidden and is shown only when the viewer does not already follow the author and
        // the author is not the logged-in user.
        followText.setVisibility(View.GONE);
        if (!momentItem.isHasAtten() && momentItem.getBaseInfo().getUid() != LoginManager2.getInstance().getUid()) {
            followText.setVisibility(VISIBLE);
        }

        followText.setOnClickListener(view -> onFollowClick(momentItem, view));

        if (momentItem.isSelect()) {
            careIcon.setVisibility(View.VISIBLE);
        } else {
            careIcon.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the time slot's space in the layout.
        if (showTime) {
            timeText.setVisibility(VISIBLE);
            timeText.setText(CommonUtils.formatTimeAgo((int) momentItem.getTime()));
        } else {
            timeText.setVisibility(View.INVISIBLE);
        }

        // The IP text is set only when a value exists in detail mode.
        if(detailMode && momentItem.getIpAddress() != null){
            ipAddressText.setVisibility(VISIBLE);
            ipAddressText.setText(momentItem.getIpAddress());
        }

        // A positive count is formatted by DisplayUtils.formatCount. Zero or less shows a fixed
        // text label.
        if (momentItem.getLike() > 0) {
            likeText.setText(DisplayUtils.formatCount(momentItem.getLike()));
        } else {
            likeText.setText("点赞");
        }
        // The icon reflects the item's current like state. onLikeClick does not change that state
        // itself.
        if (momentItem.isHasLike()) {
            likeIcon.setImageResource(R.drawable.like_red_59);
        } else {
            likeIcon.setImageResource(R.drawable.like_cancel_47);
        }

        // Resets status and hobbies each bind: status views visible and hobbies hidden. The
        // branches below then keep one group.
        statusText.setVisibility(View.VISIBLE);
        statusIcon.setVisibility(View.VISIBLE);
        hobbiesText.setVisibility(View.GONE);
        // Each of the three room states sets its own label, colour and icon and attaches
        // room-entry taps. Any other status hides the status views and shows hobbies instead.
        if (momentItem.getStatus().equals(MomentInfo.RoomStatusType.Living)) {
            statusText.setText("直播中");
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_fa4d5b));
            statusIcon.setImageResource(R.mipmap.moment_living);
            setPartyClickListener(momentItem);
        } else if (momentItem.getStatus().equals(MomentInfo.RoomStatusType.Partying)) {
            statusText.setText("派对中");
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffaf25));
            statusIcon.setImageResource(R.mipmap.moment_parting);
            setPartyClickListener(momentItem);
        } else if (momentItem.getStatus().equals(MomentInfo.RoomStatusType.Gaming)) {
            statusText.setText("开黑中");
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6779ff));
            statusIcon.setImageResource(R.mipmap.moment_gaming);
            setPartyClickListener(momentItem);
        } else {
            statusText.setVisibility(View.GONE);
            statusIcon.setVisibility(View.GONE);
            List<String> hobbies = momentItem.getHobbies();
            if (hobbies != null && hobbies.size() > 0) {
                hobbiesText.setVisibility(View.VISIBLE);
                // Joins hobbies with the circle_dot separator. For example, ["music", "travel"]
                // first becomes "music·travel·", and the delete below removes the last separator
                // to give "music·travel".
                StringBuffer hobbyStr = new StringBuffer();
                String c = getContext().getString(R.string.circle_dot);
                for (int i = 0; i < hobbies.size(); i++) {
                    hobbyStr.append(hobbies.get(i));
                    hobbyStr.append(c);
                }
                // Safe only because the list is non-empty here, so at least one separator was
                // appended.
                hobbyStr.delete(hobbyStr.length() - c.length(), hobbyStr.length());
                hobbiesText.setText(hobbyStr);
            } else {
                hobbiesText.setVisibility(View.GONE);
            }
        }

        // The location row is shown only for a non-empty area. Otherwise it is hidden and its text
        // is cleared.
        if (!TextUtils.isEmpty(momentItem.getArea())) {
            locationLayout.setVisibility(View.VISIBLE);
            locationText.setText(momentItem.getArea());
        } else {
            locationLayout.setVisibility(View.GONE);
            locationText.setText("");
        }

        if(hideTopic){
            topicLayout.setVisibility(View.GONE);
            topicText.setText("");
        }else{
            // The topic row appears only when the sub-topic name is non-empty. The click listener
            // is still attached when the row is hidden.
            if (!TextUtils.isEmpty(momentItem.getTopic().getSubTopicName())) {
                topicLayout.setVisibility(View.VISIBLE);
                topicText.setText(momentItem.getTopic().getSubTopicName());
            } else {
                topicLayout.setVisibility(View.GONE);
                topicText.setText("");
            }

            topicLayout.setOnClickListener(view -> onTopicClick(momentItem, view));
        }

        // Same rule as likes: a positive count is formatted and zero falls back to a text label.
        if (momentItem.getReply() > 0) {
            commentText.setText(DisplayUtils.formatCount(momentItem.getReply()));
        } else {
            commentText.setText("评论");
        }

        expandText.setOnClickListener(view -> onExpandClick(momentItem, view));

        // Root, comment, like and expand listeners are replaced on each bind, so they always refer
        // to the current item and index.
        likeLayout.setOnClickListener(view -> onLikeClick(momentItem, view));

        commentLayout.setOnClickListener(view -> onCommentClick(momentItem, index, view));

        momentRoot.setOnClickListener(view -> onMomentClick(momentItem, index, view));

        List<IContent> contents = momentItem.getContents();

        // Hides every content widget before the loop, so only the types present in this item's
        // contents become visible.
        contentText.setVisibility(View.GONE);
        rewardIcon.setVisibility(View.GONE);
        voiceView.setVisibility(View.GONE);
        onePicView.setVisibility(View.GONE);
        picTagText.setVisibility(View.GONE);
        nineGridView.setVisibility(View.GONE);
        videoTypeLayout.setVisibility(View.GONE);
        // LinkMovementMethod is needed for the clickable spans built by MomentContentHelper to
        // receive taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // Unlimited lines here let updateExpandState measure the full line count before deciding
        // whether to collapse.
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.setText("");

        if (contents != null && contents.size() > 0) {
            // Contents are applied in order. If two items of the same type appear, the later one
            // overwrites the earlier one's view state.
            for (IContent iContent : contents) {
                // text
                if (iContent.geContentType() == 1) {
                    contentText.setVisibility(View.VISIBLE);
                    MomentNewContentText contentTxt = (MomentNewContentText) iContent;
                    SpannableStringBuilder spannable = MomentContentHelper.getMomentTextSpannable(contentTxt.getText(), new SpannableClickListener() {
                        @Override
                        public void onClick(String s) {
                            HyWebViewActivity.start(getContext(), s);
                        }
                    });
                    contentText.setText(spannable);
                // voice
                } else if (iContent.geContentType() == 2) {
                    voiceView.setVisibility(View.VISIBLE);
                    MomentContentVoice voiceContent = (MomentContentVoice) iContent;
                    voiceView.setVoice(voiceContent.getUrl(), (int)voiceContent.getSec());
                // pictures
                } else if (iContent.geContentType() == 1000) {
                    // The picture list is assumed non-empty. Exactly one picture uses the single
                    // image view, and any other count uses the nine-grid.
                    final MomentContentPicture contentPics = (MomentContentPicture) iContent;
                    final List<PictureInfo> pics = contentPics.getPics();
                    if (pics.size() == 1) {
                        onePicView.setVisibility(View.VISIBLE);
                        nineGridView.setVisibility(View.GONE);
                        PictureInfo pictureInfo = pics.get(0);

                        final int width = pictureInfo.getWidth();
                        final int height = pictureInfo.getHeight();
                        // ImageSizeCalculator maps the source width and height to the on-screen
                        // width and height, which are written into the view's layout params.
                        Pair<Integer, Integer> sizes = ImageSizeCalculator.INSTANCE.calculateDisplaySize(width, height);

                        onePicView.getLayoutParams().width = sizes.getFirst();
                        onePicView.getLayoutParams().height = sizes.getSecond();
                        // The aspect ratio decides the scale type. A 300x1200 picture gives 0.25,
                        // which is below 1/3, so it uses MATRIX and shows the tag label. An
                        // 800x600 picture gives 1.33 and is centre-cropped.
                        float scale = pictureInfo.getWidth().floatValue() / pictureInfo.getHeight().floatValue();
                        if (scale > 0 && scale < 1f / 3) {
                            onePicView.setScaleType(ImageView.ScaleType.MATRIX);
                            picTagText.setVisibility(VISIBLE);
                        } else {
                            onePicView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }

                        ImageUtil.loadRoundedCropped(getContext(), pictureInfo.getUrl(), onePicView, UiUtils.dp2px(getContext(), 8.0));

                        // A single picture always previews from position 0.
                        onePicView.setOnClickListener(v -> {
                            startPreview(activity, fragment, pics, momentItem, index, v);
                        });
                    } else {
                        onePicView.setVisibility(View.GONE);
                        nineGridView.setVisibility(View.VISIBLE);
                        nineGridView.setUrls(pics);
                        // Unlike the single picture, the grid previews from the tapped position. A
                        // null activity means the host is a fragment.
                        nineGridView.setOnItemClickListener(new LGNineGrideView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int pos, View v) {
                                if (activity == null) {
                                    PreviewMediaActivity.startActivityForResult(fragment, 0, extractUrls(pics), pos, momentItem, index);
                                } else {
                                    PreviewMediaActivity.startActivityForResult(activity, 0, extractUrls(pics), pos, momentItem, index);
                                }
                            }
                        });
                    }
                // video
                } else if (iContent.geContentType() == 1001) {
                    videoTypeLayout.setVisibility(View.VISIBLE);
                    final MomentContentVideo contentVideo = (MomentContentVideo) iContent;
                    // Same 1/3 aspect rule as pictures, applied to the cover image, but no tag
                    // label is shown for videos.
                    float scale = (float)contentVideo.getWidth() / contentVideo.getHeight();
                    if (scale > 0 && scale < 1f / 3) {
                        videoTypeIcon.setScaleType(ImageView.ScaleType.MATRIX);
                    } else {
                        videoTypeIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    // The cover is sized with the same calculator as a single picture, and the
                    // updated params are set back on the view.
                    Pair<Integer, Integer> sizes = ImageSizeCalculator.INSTANCE.calculateDisplaySize(contentVideo.getWidth(), contentVideo.getHeight());
                    ViewGroup.LayoutParams layoutParams = videoTypeIcon.getLayoutParams();
                    layoutParams.width = sizes.getFirst();
                    layoutParams.height = sizes.getSecond();
                    videoTypeIcon.setLayoutParams(layoutParams);

                    ImageUtil.loadRoundedCropped(getContext(), contentVideo.getVideoCover(), videoTypeIcon, UiUtils.dp2px(getContext(), 8.0));

                    // Opens the preview screen in mode 1 with the video URL, not the cover.
                    videoTypeIcon.setOnClickListener(v -> {
                        onVideoClick(contentVideo, v);
                    });
                // system moment
                } else if (iContent.geContentType() == 8) {
                    // A system moment hides location and topic even if they were shown earlier in
                    // this bind, because the loop runs after those rows were set.
                    contentText.setVisibility(View.VISIBLE);
                    locationLayout.setVisibility(View.GONE);
                    topicLayout.setVisibility(GONE);
                    MomentNewSysContent contentTxt = (MomentNewSysContent) iContent;
                    SpannableStringBuilder spannable = MomentContentHelper.getMomentTextSpannable(contentTxt.getSysMomentText(), new SpannableClickListener() {
                        @Override
                        public void onClick(String s) {
                            HyWebViewActivity.start(getContext(), s);
                        }
                    });
                    contentText.setText(spannable);
                    // The extra image is shown only when a system picture URL is present.
                    // Otherwise it stays hidden from the reset above.
                    if (!TextUtils.isEmpty(contentTxt.getSysPicUrl())) {
                        rewardIcon.setVisibility(VISIBLE);
                        ImageUtil.loadWithGlideDefault(getContext(), contentTxt.getSysPicUrl(), rewardIcon);
                    }
                }
            }
        }

        // Hidden until measured. Line count is only valid after layout, so the expand decision is
        // posted to run after the text has been laid out.
        expandText.setVisibility(View.GONE);
        contentText.post(() -> {
            updateExpandState(momentItem);
        });
    }

    private void onAvatarClick(MomentNewItem momentItem, View view) {
        HyAccountActivity.start(getContext(), momentItem.getBaseInfo().getUid());
    }

    private void onNameClick(MomentNewItem momentItem, View view) {
        HyAccountActivity.start(getContext(), momentItem.getBaseInfo().getUid());
    }

    private void onGenderClick(MomentNewItem momentItem, View view) {
        HyAccountActivity.start(getContext(), momentItem.getBaseInfo().getUid());
    }

    /**
     * Passes the author's uid to the listener. The follow is carried out by the listener, not
     * here.
     */
    private void onFollowClick(MomentNewItem momentItem, View view) {
        listener.onFollowClick(momentItem.getBaseInfo().getUid());
    }

    /**
     * Topic taps open the topic screen only for a positive sub-topic id. Otherwise they do
     * nothing.
     */
    private void onTopicClick(MomentNewItem momentItem, View view) {
        if (momentItem.getTopic().getSubTopicId() > 0) {
            HyTopicDetailActivity.start(getContext(), momentItem.getTopic().getSubTopicId());
        }
    }

    /**
     * Reads the item's current expand flag to set the new line limit and label, then flips the
     * flag. Because the state lives on the item, a later bind restores it through
     * updateExpandState.
     */
    private void onExpandClick(final MomentNewItem momentItem, View view) {
        if (momentItem.isExpand()) {
            contentText.setMaxLines(4);
            expandText.setText("展开");
        } else {
            contentText.setMaxLines(Integer.MAX_VALUE);
            expandText.setText("收起");
        }
        momentItem.setExpand(!momentItem.isExpand());
    }

    /**
     * Plays the animation toward the new state and tells the listener 500 ms later. For an item
     * already liked, the unlike animation plays and onLikeClick(false) follows. The item's like
     * flag and count are left for the listener to update.
     */
    private void onLikeClick(MomentNewItem momentItem, View view) {
        if (momentItem.isHasLike()) {
            DisplayUtils.playLikeAnimation(likeIcon, false);
            postDelayed(this::notifyUnliked, 500);
        } else {
            DisplayUtils.playLikeAnimation(likeIcon, true);
            postDelayed(this::notifyLiked, 500);
        }
    }

    private void notifyUnliked(){
        listener.onLikeClick(false);
    }

    private void notifyLiked(){
        listener.onLikeClick(true);
    }

    /**
     * In list mode it opens the detail screen with the last flag true before notifying. In detail
     * mode it only notifies the listener.
     */
    private void onCommentClick(MomentNewItem momentItem, int index, View view) {
        if(!detailMode){
            HyCommunityDetailActivity.start(getContext(), momentItem, index, true);
        }

        listener.onCommentClicked();
    }

    /**
     * Builds a new list of picture URLs in the same order as pics, so preview positions match grid
     * positions.
     */
    private ArrayList<String> extractUrls(List<PictureInfo> pics) {
        ArrayList<String> list = new ArrayList<>();
        for (PictureInfo pictureInfo : pics) {
            list.add(pictureInfo.getUrl());
        }

        return list;
    }

    /**
     * Same detail launch as a comment tap but with the last flag false. In detail mode a tap on
     * the root does nothing.
     */
    private void onMomentClick(MomentNewItem momentItem, int index, View view) {
        if(!detailMode){
            HyCommunityDetailActivity.start(getContext(), momentItem, index, false);
        }
    }

    /**
     * Chooses the fragment overload when activity is null, so the result goes to the host that
     * bound this view.
     */
    private void startPreview(final Activity activity, Fragment fragment, List<PictureInfo> pics, MomentNewItem momentItem, int index, View v) {
        if (activity == null) {
            PreviewMediaActivity.startActivityForResult(fragment, 0, extractUrls(pics), 0, momentItem, index);
        } else {
            PreviewMediaActivity.startActivityForResult(activity, 0, extractUrls(pics), 0, momentItem, index);
        }
    }

    private void onVideoClick(MomentContentVideo contentVideo, View v) {
        PreviewMediaActivity.start(getContext(), 1, contentVideo.getVideoUrl());
    }

    /**
     * Runs after layout. Detail mode always shows the full text. In list mode, text over 4 lines
     * shows the toggle and is collapsed to 4 lines unless the item is marked expanded. With 4
     * lines or fewer the toggle stays hidden.
     */
    private void updateExpandState(final MomentNewItem momentItem) {
        if(detailMode){
            contentText.setMaxLines(Integer.MAX_VALUE);
        }else{
            if (contentText.getLineCount() > 4) {
                expandText.setVisibility(View.VISIBLE);

                if (momentItem.isExpand()) {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    expandText.setText("收起");
                } else {
                    contentText.setMaxLines(4);
                    expandText.setText("展开");
                }
            }
        }
    }

    /**
     * Called only for the three room states. Text and icon taps both open the room-loading screen
     * for the author.
     */
    private void setPartyClickListener(MomentNewItem momentItem) {
        statusText.setOnClickListener(view -> onRoomStatusClick(momentItem, view));
        statusIcon.setOnClickListener(view -> onRoomIconClick(momentItem, view));
    }

    /**
     * Skips the launch when the item has no base info.
     */
    private void onRoomStatusClick(MomentNewItem momentItem, View view) {
        if (momentItem.getBaseInfo() != null) {
            HyRoomInfoLoadingActivity.start(getContext(), momentItem.getBaseInfo());
        }
    }

    private void onRoomIconClick(MomentNewItem momentItem, View view) {
        if (momentItem.getBaseInfo() != null) {
            HyRoomInfoLoadingActivity.start(getContext(), momentItem.getBaseInfo());
        }
    }
}
