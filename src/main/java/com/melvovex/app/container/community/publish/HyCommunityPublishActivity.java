/*
 * Lets the user compose a community post from text with mentions and emoji, a grid of picked
 * media, one voice clip, a topic and a location, then publish it through PublishViewModel or keep
 * it as a draft in PrefsHelper. One bottom sheet hosts one panel fragment at a time: the media
 * picker, emoji, the mention list or the voice recorder. SoftKeyboardHelper decides each switch
 * between keyboard and panel, and its callbacks size, expand, collapse or hide the sheet and swap
 * the fragment into content_layout. Sheet slides feed the dimmed background, the status bar colour
 * and the picker's progress, and the bottom bar's translation resizes the editor's scroll view.
 * Changes to text, media selection and voice call setPublishBtnStatus, which takes the button's
 * look from hasContent.
 */
package com.melvovex.app.container.community.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.content.PrefsHelper;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.community.emoji.EmojiFuncFragment;
import com.melvovex.app.container.community.list.dialog.OperateDialog;
import com.melvovex.app.container.community.mention.MentionEditor;
import com.melvovex.app.container.community.mention.MentionSpan;
import com.melvovex.app.container.community.operate.OperateMenus;
import com.melvovex.app.container.community.engine.PictureCommonFragment;
import com.melvovex.app.container.community.publish.adapter.MediaAdapter;
import com.melvovex.app.container.community.publish.model.PublishDraft;
import com.melvovex.app.container.community.publish.keyboard.SoftKeyboardHelper;
import com.melvovex.app.container.community.publish.voice.RecordFragment;
import com.melvovex.app.container.community.publish.weight.BottomSheetBehavior;
import com.melvovex.app.container.community.publish.weight.EmoticonsEditText;
import com.melvovex.app.container.community.publish.weight.MomentEditScrollView;
import com.melvovex.app.container.community.publish.weight.MomentPublishBottomView;
import com.melvovex.app.container.community.settings.RecordMode;
import com.melvovex.app.container.community.remind.AttentionFragment;
import com.melvovex.app.container.community.widget.CommunityVoiceItemPreView;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.container.topic.HySubTopicInfo;
import com.melvovex.app.container.topic.HyTopicChoseActivity;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.permission.PermissionManager;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.manager.location.LocationInfo;
import com.melvovex.app.manager.location.SessionManager;
import com.melvovex.app.model.moment.VoiceTopicContent;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.model.moment.helper.MomentContentHelper;
import com.melvovex.app.proto.MomTextData;
import com.melvovex.app.proto.RetMomentConfig;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.MomentContentHelper2;
import com.keyboard.userdef.filter.EmojiFilter;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

public class HyCommunityPublishActivity extends HyBaseActivity2 {

    /**
     * Sent as the request code to HyTopicChoseActivity and also required as the result code in
     * onActivityResult, so a chosen topic is taken only when both equal 1.
     */
    private static final int TOPIC_CHOSE_REQUEST = 1;

    // views
    private LinearLayout behaviorContainer;
    private EmoticonsEditText contentEdit;
    private View contentRootLayout;
    private MomentEditScrollView contentScrollView;
    private MomentPublishBottomView bottomPanel;
    private LinearLayout headerLayout;
    private CommunityVoiceItemPreView voicePreView;
    private RecyclerView mediaRecyclerView;
    private TextView publishButton;
    private ImageView panelOpenArrow;
    private RelativeLayout panelOpenArrowLayout;
    // controllers
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    // Panels
    private SoftKeyboardHelper panelManager;
    /**
     * The four panels are created once in initPanels and compared by identity with
     * panelManager.getCurrentFragment() to tell which panel is open.
     */
    private PictureCommonFragment mediaPicker;
    private EmojiFuncFragment emojiPanel;
    private AttentionFragment remindPanel;
    private RecordFragment voicePanel;
    // data
    private MediaAdapter mediaAdapter;
    /**
     * True while no voice clip is attached. setVoiceTopicContent clears it when a clip is
     * previewed, the preview's close button sets it back, and onVoiceClick does nothing while it
     * is false.
     */
    private boolean voiceEnabled = true;
    /**
     * Last draft read from or written to PrefsHelper. Its type is 0 for a kept draft, 1 when
     * written just before publishing and 2 for a cleared draft, and initData restores any type
     * other than 2.
     */
    private PublishDraft draft;
    /**
     * The attached clip, null when there is none; setVoiceTopicContent drops a clip whose file
     * does not exist.
     */
    private MomentContentVoice voiceContent;
    private HySubTopicInfo topicInfo;
    private LocationInfo locationInfo;
    /**
     * Sub-topic id from the "topicId" extra, or -1 when the extra is absent; observeViewModel
     * selects the loaded sub-topic whose id matches it.
     */
    private Long topicId;
    /**
     * Kept as a field so onDestroy can remove the same watcher that initEditor added.
     */
    private TextWatcher textWatcher;
    /**
     * Built from the editor's segments by saveDraft and then passed to publish, so in the publish
     * path saveDraft has to run first.
     */
    private List<MomTextData> textDataList;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HyCommunityPublishActivity.class));
    }

    /**
     * Opens the screen for a result from an Activity or a Fragment host; any other host starts
     * nothing. A publish sets result code 1 before finishing.
     */
    public static void startResult(Object host, int requestCode) {
        if (host instanceof Activity) {
            Activity activity = (Activity) host;
            activity.startActivityForResult(new Intent(activity, HyCommunityPublishActivity.class), requestCode);
        } else if (host instanceof Fragment) {
            Fragment fragment = (Fragment) host;
            fragment.startActivityForResult(new Intent(fragment.getContext(), HyCommunityPublishActivity.class), requestCode);
        }
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Lists PublishViewModel, the class that every getViewModel call in this activity asks
        // for.
        return new Class[]{PublishViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moment_publish_new_activity);
        headerLayout = findViewById(R.id.moment_publish_header_layout);
        contentEdit = findViewById(R.id.et_content);
        contentRootLayout = findViewById(R.id.content_root_layout);
        contentScrollView = findViewById(R.id.scroll_layout);
        bottomPanel = findViewById(R.id.bottomPanel);
        bottomPanel.setOnBottomItemClickListener(bottomItemListener);
        // getLongExtra falls back to -1, which is then boxed into the Long field.
        topicId = getIntent().getLongExtra("topicId", -1);
        behaviorContainer = findViewById(R.id.container_behavior);
        voicePreView = findViewById(R.id.voice_pre_view);
        panelOpenArrow = findViewById(R.id.panel_open_arrow);
        panelOpenArrowLayout = findViewById(R.id.panel_open_arrow_layout);
        mediaRecyclerView = findViewById(R.id.media_list);
        contentEdit.addEmoticonFilter(new EmojiFilter());

        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before choosing between finishing at once and offering
                // the draft dialog, as on the back path.
                panelManager.hideKeyboardDefault(contentEdit);
                if (!hasContent()) {
                    finish();
                } else {
                    showDraftDialog();
                }
            }
        });

        publishButton = findViewById(R.id.send_btn);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Object> segments = MentionEditor.INSTANCE.toSegments(contentEdit);
                // Publishing is refused only when the editor yields exactly one segment that is
                // blank after trim and there is neither selected media nor a voice clip.
                if (segments.size() == 1 && TextUtils.isEmpty(segments.get(0).toString().trim()) && mediaAdapter.getSelectedMedia().isEmpty() && voiceContent == null) {
                    ToastUtils.show("不能发送空白内容");
                    return;
                }
                // The keyboard is hidden before the text is handed to the view model's check.
                panelManager.hideKeyboard(v, false);
                // checkDirtyThen receives the plain text and a runnable; the draft save, publish,
                // result code 1 and finish happen only inside that runnable.
                getViewModel(PublishViewModel.class).checkDirtyThen(contentEdit.getText().toString(), new Runnable() {
                    @Override
                    public void run() {
                        // saveDraft with type 1 rebuilds textDataList from the editor, which
                        // publish reads on the next line, and stores the post as a type 1 draft.
                        saveDraft(1, mediaAdapter.getSelectedMedia());
                        getViewModel(PublishViewModel.class).publish(
                                textDataList, mediaAdapter.getSelectedMedia(), voiceContent,
                                locationInfo, topicInfo);
                        setResult(1);
                        finish();
                    }
                });
            }
        });

        voicePreView.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the preview drops the clip, re-enables the voice button, stops playback
                // and re-checks the publish button, since the clip may have been the only content.
                voicePreView.hide();
                voiceContent = null;
                voiceEnabled = true;
                EffectManager.getInstance().stopPlayback();
                setPublishBtnStatus();
            }
        });

        contentScrollView.setTouchCallback(new MomentEditScrollView.TouchInterceptor() {
            @Override
            public boolean interceptTouch(MotionEvent event) {
                // On ACTION_DOWN while a recording blocks panel switching, the touch is consumed
                // and a confirm dialog offers to return to the keyboard after 200 ms. Every other
                // event passes through.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!canSwitchPanel()) {
                        CommonDialogs.createConfirmDialog(getContext(), "当前已录制的声音将被清空，确定停止声音录制吗？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                panelManager.showKeyboardDelayed(contentEdit, 200L);
                            }
                        });
                        return true;
                    }
                }
                return false;
            }
        });
        // Order matters. initPanels calls panelManager.showFragment, so initPanelManager must come
        // first, and the helper's callbacks use bottomSheetBehavior from initBottomSheet.
        // setPublishBtnStatus and initData read mediaAdapter, which initMediaGrid creates.
        initEditor();
        initBottomSheet();
        initPanelManager();
        initMediaGrid();
        initPanels();
        // The listener is registered here and removed in onDestroy.
        SessionManager.getInstance().addListener(locationListener);
        observeViewModel();
        setPublishBtnStatus();
        // 处理草稿
        initData();
    }

    public void initData() {
        // Restores only a stored draft whose type is not 2. A cleared draft (type 2, saved with
        // null fields), or no draft at all, leaves the screen empty.
        this.draft = PrefsHelper.getObject(PublishDraft.class);
        if (this.draft != null && this.draft.getType() != 2) {
            setContentText(draft.getTexts());
            List list = MomentContentHelper2.INSTANCE.filterValidMedia(this.draft.getMedia());
            // The selector's shared selected result is cleared and refilled with the draft's valid
            // media, so the picker's selection starts out equal to the grid.
            SelectorProviders.getInstance().getSelectorConfig().getSelectedResult().clear();
            SelectorProviders.getInstance().getSelectorConfig().addAllSelectResult(new ArrayList<LocalMedia>(list));
            setLocalMediaList(list);
            // filterValidMedia and filterValidVoice drop the entries they reject before anything
            // is shown; the topic is passed as stored.
            setVoiceTopicContent(MomentContentHelper2.INSTANCE.filterValidVoice(this.draft.getVoice()), draft.getTopic());
            setPublishBtnStatus();
        }
    }

    private void setContentText(List<MomTextData> datas) {
        // Turns the stored text pieces into a spannable, then focuses the editor with the cursor
        // at the end of the text.
        SpannableStringBuilder moment = MomentContentHelper.getMomentTextSpannable(datas);
        contentEdit.setText(moment);
        contentEdit.requestFocus();
        contentEdit.setSelection(contentEdit.getText().length());
    }

    private boolean hasContent() {
        // True when the editor gives any segment, any media is selected, or a voice clip is
        // attached.
        return !MentionEditor.INSTANCE.toSegments(contentEdit).isEmpty() || !mediaAdapter.getSelectedMedia().isEmpty() || voiceContent != null;
    }

    private void showDraftDialog() {
        OperateDialog operateDialog = new OperateDialog();
        List menus = OperateMenus.getDraftMenu();
        operateDialog.setClickListener(new OperateDialog.OperateClickListener() {
            @Override
            public void onOperateClick() {
                // After a menu click, the keyboard is reopened after 100 ms when the sheet's state
                // equals SoftKeyboardHelper.MODE_RESET.
                if (bottomSheetBehavior.getState() == SoftKeyboardHelper.MODE_RESET) {
                    panelManager.showKeyboardDelayed(contentEdit, 100L);
                }
            }
        });
        // The chosen menu action is passed on to handleExitAction.
        operateDialog.showOperate(getSupportFragmentManager(), menus, action -> handleExitAction(action));
    }

    private void handleExitAction(int action) {
        // Action 8 keeps the current post as a type 0 draft. Action 7 replaces it with an empty
        // type 2 draft that initData skips. Both finish, and any other action leaves the screen
        // open.
        if (action == 8) {
            saveDraft(0, mediaAdapter.getSelectedMedia());
            finish();
        } else if (action == 7) {
            saveDraft(2, mediaAdapter.getSelectedMedia());
            finish();
        }
    }

    public void saveDraft(int type, List<LocalMedia> list) {
        // textDataList is rebuilt for every type, even type 2, whose draft then stores none of it.
        textDataList = MomentContentHelper2.INSTANCE.buildMomentTexts(MentionEditor.INSTANCE.toSegments(contentEdit));
        if(type == 2) {
            this.draft = new PublishDraft(type, null, null, null, null ,null);
        }else {
            this.draft = new PublishDraft(type, textDataList, list, voiceContent, locationInfo, topicInfo);
        }
        // Overwrites whatever draft PrefsHelper held before.
        PrefsHelper.saveObject(draft);
    }

    public void setVoiceTopicContent(MomentContentVoice voiceContent, HySubTopicInfo topicInfo) {
        this.voiceContent = voiceContent;
        // A voice whose file does not exist is dropped before any preview is shown.
        if (this.voiceContent != null && !PictureFileUtils.isFileExists(this.voiceContent.getUrl())) {
            this.voiceContent = null;
        }
        // A clip that survives the check is previewed with its length cut to whole seconds from
        // getSec, and the voice button is disabled.
        if (this.voiceContent != null) {
            voicePreView.showVoice(this.voiceContent.getUrl(), (int) this.voiceContent.getSec());
            voiceEnabled = false;
        }
        // The topic is replaced only by a non-null topic with a non-empty name, so a submitted
        // recording without a topic keeps the current one.
        if (topicInfo != null && !TextUtils.isEmpty(topicInfo.getSubTopicName())) {
            this.topicInfo = topicInfo;
            bottomPanel.setTopicText(this.topicInfo.getSubTopicName());
        }
    }

    public void setLocalMediaList(List<LocalMedia> localMedia) {
        // 更新列表
        mediaAdapter.setMedia(localMedia);
    }

    @Override
    protected void onDestroy() {
        // The selector providers are torn down before super.onDestroy. The watcher and location
        // listener are fields, so the same instances registered during setup are the ones removed
        // here.
        SelectorProviders.getInstance().destroy();
        super.onDestroy();
        panelManager.reset();
        if (textWatcher != null) {
            contentEdit.removeTextChangedListener(textWatcher);
        }
        SessionManager.getInstance().removeListener(locationListener);
        EffectManager.getInstance().stopAll();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentByTag(PictureSelectorPreviewFragment.TAG) != null) { // 优先删除预览页面等
            getSupportFragmentManager().popBackStack();
            return;
        }
        // In STATE_EXPANDED, back collapses the media picker, or hides the mention panel and
        // reopens the keyboard. Other panels fall through to the exit flow.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            if (panelManager.getCurrentFragment() == mediaPicker) {
                bottomSheetBehavior.collapse();
                return;
            } else if (panelManager.getCurrentFragment() == remindPanel) {
                bottomSheetBehavior.hide();
                panelManager.showKeyboardDelayed(contentEdit, 100L);
                return;
            }
        }
        // In every other case back works like the close button, except that the media picker is
        // released when there is nothing to keep.
        panelManager.hideKeyboardDefault(contentEdit);
        if (!hasContent()) {
            if (mediaPicker != null) {
                mediaPicker.release();
            }
            finish();
        } else {
            showDraftDialog();
        }
    }

    private void observeViewModel() {
        getViewModel(PublishViewModel.class).subTopicsLiveData.observe(this, new BaseViewModel.ResultObserver<List<HySubTopicInfo>>() {
            @Override
            public void onSuccess(List<HySubTopicInfo> value) {
                // Each result shows the topic list and selects the first sub-topic whose id equals
                // topicId, replacing any topic already set, such as one restored from a draft.
                bottomPanel.showTopics(value);
                for (HySubTopicInfo subTopicInfo : value) {
                    if (subTopicInfo.getSubTopicId() == topicId) {
                        topicInfo = subTopicInfo;
                        bottomPanel.setTopicText(topicInfo.getSubTopicName());
                        break;
                    }
                }
            }
        });
        getViewModel(PublishViewModel.class).configLiveData.observe(this, new BaseViewModel.ResultObserver<RetMomentConfig>() {
            @Override
            public void onSuccess(RetMomentConfig config) {
                // The editor's limit becomes config.TextLen characters, and the runnable shows a
                // toast with that number when input goes past it. On error only the base
                // observer's handling runs.
                contentEdit.setMaxTextLength(config.TextLen, new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("最多只能输入" + config.TextLen + "个字");
                    }
                });
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
            }
        });
        // 启动接口
        getViewModel(PublishViewModel.class).loadSubTopics();
        getViewModel(PublishViewModel.class).loadConfig();
    }

    private void initPanels() {
        MentionEditor.INSTANCE.install(contentEdit);

        mediaPicker = new PictureCommonFragment();
        // onSelectionChanged pushes each new selection into the grid and re-checks the publish
        // button.
        mediaPicker.setCallback(new PictureCommonFragment.SelectionCallback() {
            @Override
            public void onSelectionChanged(List<? extends LocalMedia> selection) {
                setLocalMediaList((List<LocalMedia>) selection);
                setPublishBtnStatus();
            }

            @Override
            public void onResult() {
                // A finished selection is handled the same way as a cancel: the sheet collapses
                // and the helper's open and close modes go back to MODE_OPEN and MODE_CLOSE.
                onCancel();
            }

            @Override
            public void onCancel() {
                bottomSheetBehavior.collapse();
                panelManager.setOpenMode(SoftKeyboardHelper.MODE_OPEN);
                panelManager.setCloseMode(SoftKeyboardHelper.MODE_CLOSE);
            }
        });
        emojiPanel = new EmojiFuncFragment();
        emojiPanel.setEditText(contentEdit);
        remindPanel = new AttentionFragment();
        remindPanel.setListener(new AttentionFragment.AttentionListener() {
            @Override
            public void onConfirm() {
                // Confirming the mention list hides the sheet and reopens the keyboard after 100
                // ms.
                bottomSheetBehavior.hide();
                panelManager.showKeyboardDelayed(contentEdit, 100L);
            }

            @Override
            public void onItemClick(HyRelationListRoomInfo relation) {
                // The sheet is hidden first. Then the current selection, or just the cursor
                // position when nothing is selected, is replaced by a mention spannable built from
                // the user's uid and name.
                onConfirm();
                SpannableStringBuilder editable = (SpannableStringBuilder) contentEdit.getText();
                Spannable mention = MentionEditor.INSTANCE.createSpannable(new MentionSpan(relation.getUid(), relation.getName()));
                editable.replace(contentEdit.getSelectionStart(), contentEdit.getSelectionEnd(), mention);
            }
        });

        voicePanel = new RecordFragment();
        voicePanel.setCallback(new RecordFragment.VoiceTopicListener() {
            @Override
            public void onSubmit(VoiceTopicContent voiceTopicContent) {
                // A submitted recording attaches its voice and topic, closes the sheet, reopens
                // the keyboard after 200 ms and re-checks the publish button.
                setVoiceTopicContent(voiceTopicContent.getVoiceContent(), voiceTopicContent.getSubTopicInfo());
                bottomSheetBehavior.hide();
                panelManager.showKeyboardDelayed(contentEdit, 200L);
                setPublishBtnStatus();
            }
        });
        // The picker is first shown with MODE_OPEN to MODE_CLOSE, which onFragmentShown handles in
        // its MODE_OPEN branch. The session's current location is then put on the bottom bar.
        panelManager.showFragment(mediaPicker, SoftKeyboardHelper.MODE_OPEN, SoftKeyboardHelper.MODE_CLOSE);
        setLocationInfo(SessionManager.getInstance().getSettings());
    }

    private void initPanelManager() {
        panelManager = new SoftKeyboardHelper(this, new SoftKeyboardHelper.KeyboardSwitchListener() {
            @Override
            public boolean interceptSwitch(final Fragment fragment, final int statusFrom, final int statusTo) {
                // A switch is vetoed while a recording blocks it. Confirming the dialog repeats
                // the same switch through switchFragment with its last argument false.
                if (!canSwitchPanel()) {
                    CommonDialogs.createConfirmDialog(getContext(), "当前已录制的声音将被清空，确定停止声音录制吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            panelManager.switchFragment(fragment, statusFrom, statusTo, false);
                        }
                    });
                    return true;
                }
                return false;
            }

            @Override
            public void onFragmentShown(final Fragment fragment, int statusFrom, int statusTo) {
                // When a panel is shown with MODE_OPEN on both sides, the sheet cannot be dragged;
                // emojiPanel is shown this way.
                boolean slient = statusFrom == statusTo && statusFrom == SoftKeyboardHelper.MODE_OPEN; //当前已经是打开状态
                // The panel height is 335 dp converted to pixels.
                int fullHeight = UiUtils.dp2px(getContext(), 335.0);
                int height = 0;
                // From MODE_OPEN the sheet peeks at the full panel height and cannot expand. It is
                // hidden without animation when its state equals MODE_RESET, and collapsed
                // otherwise.
                if(statusFrom == SoftKeyboardHelper.MODE_OPEN) {
                    bottomSheetBehavior.setPeekHeight(fullHeight);
                    if (bottomSheetBehavior.getState() == SoftKeyboardHelper.MODE_RESET) {
                        bottomSheetBehavior.hide(false);
                    }else {
                        bottomSheetBehavior.collapse();
                    }
                    bottomSheetBehavior.setExpandable(false);
                } else if(statusFrom == SoftKeyboardHelper.MODE_CLOSE) {
                    // From MODE_CLOSE the sheet expands. Toward MODE_RESET, as for the mention
                    // list, it peeks at 0 and is hideable and expandable. Toward any other mode,
                    // as for the album button, it peeks at 335 dp and is neither.
                    boolean full = statusTo == SoftKeyboardHelper.MODE_RESET;
                    height = full ? 0 : fullHeight;
                    bottomSheetBehavior.setPeekHeight(height);
                    bottomSheetBehavior.setHideable(full);
                    bottomSheetBehavior.setExpandable(full);
                    bottomSheetBehavior.expand();
                } else if(statusFrom == SoftKeyboardHelper.MODE_RESET) {
                    bottomSheetBehavior.hide();
                }
                bottomSheetBehavior.setDraggable(!slient);
                // The editor loses focus before the fragment is swapped in.
                contentEdit.clearFocus();
                showPanelFragment(fragment);
            }

            @Override
            public void onFragmentHidden(Fragment fragment) {
                hidePanelFragment(fragment);
            }
        });
    }

    private void initEditor() {
        contentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is dropped on each ACTION_DOWN. When the text can scroll in either
                // direction, the parent is told not to intercept, so the drag scrolls the text;
                // interception is allowed again on ACTION_UP. Returning false keeps the EditText's
                // own touch handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    contentEdit.clearFocus();
                }
                if (canScroll(contentEdit)) {
                    contentEdit.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        contentEdit.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }

            private boolean canScroll(EditText editText) {
                return editText.canScrollVertically(-1) || editText.canScrollVertically(1);
            }
        });
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only one inserted '@' (count 1) opens the mention list. The '@' is deleted
                // first, and that deletion re-enters the watcher with count 0, so it does not
                // trigger again. A paste of several characters that contains '@' is left as typed.
                if (count == 1 && !TextUtils.isEmpty(s) && '@' == s.toString().charAt(start)) {
                    contentEdit.getEditableText().delete(start, start + count);
                    panelManager.showFragment(remindPanel, SoftKeyboardHelper.MODE_CLOSE, SoftKeyboardHelper.MODE_RESET);
                    contentEdit.clearFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including that '@' deletion, re-checks the publish button.
                setPublishBtnStatus();
            }
        };
        contentEdit.addTextChangedListener(textWatcher);
    }

    /**
     * The enabled look follows hasContent, so whitespace-only text still enables the button and the
     * publish click check rejects it.
     */
    public void setPublishBtnStatus() {
        if (hasContent()) {
            publishButton.setClickable(true);
            publishButton.setBackgroundResource(R.drawable.radius_8_solid_8b72f7);
        } else {
            publishButton.setClickable(false);
            publishButton.setBackgroundResource(R.drawable.radius_8_solid_668b72f7);
        }
    }

    private void initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(behaviorContainer);
        bottomSheetBehavior.setStateCallback(new BottomSheetBehavior.StateCallback() {
            // Last slide offset, clamped to be non-negative; onStateChanged shows the open arrow
            // only when it is 0.
            private float mSlideOffset = 0;

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                LogUtil.log("handleBehavior", "onStateChanged newState:" + newState + ",mSlideOffset=" + mSlideOffset);
                // The open arrow shows only in STATE_COLLAPSED with the sheet fully at rest. Every
                // other state shows the close arrow.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && mSlideOffset == 0) {
                    panelOpenArrow.setImageResource(R.mipmap.moment_publish_bottom_panel_open_arrow);
                } else {
                    panelOpenArrow.setImageResource(R.mipmap.moment_publish_bottom_panel_close_arrow);
                }
                // STATE_HIDDEN drops the current panel fragment. STATE_EXPANDED and STATE_COLLAPSED
                // turn the helper's auto-adjust off and on.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    panelManager.hideFragment();
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    panelManager.setAutoAdjust(false);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    panelManager.setAutoAdjust(true);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Negative offsets count as 0 for the dim. For example, an offset of 0.5 gives
                // alpha (int)(0.5 × 150) = 75 for both the content background and the status bar,
                // and at 0 the status bar returns to center_color.
                mSlideOffset = slideOffset < 0 ? 0 : slideOffset;
                int argb = Color.argb((int) (mSlideOffset * 150), 0, 0, 0);
                contentRootLayout.setBackgroundColor(argb);
                if (mSlideOffset == 0) {
                    int color = getResources().getColor(R.color.center_color);
                    getWindow().setStatusBarColor(color);
                } else {
                    getWindow().setStatusBarColor(argb);
                }
                if (panelManager.getCurrentFragment() == mediaPicker) {
                    // The media picker gets the raw offset, negatives included.
                    mediaPicker.setSwipeProgress(slideOffset);
                }
            }
        });
        bottomSheetBehavior.setDragCallback(new BottomSheetBehavior.DragCallback() {
            @Override
            public boolean canDrag(MotionEvent event) {
                // The mention panel can be dragged only while its list is scrolled to the top.
                // Every other panel can always be dragged.
                if (panelManager.getCurrentFragment() == remindPanel) {
                    return remindPanel.isScrolledToTop();
                }
                return true;
            }
        });
        // The sheet starts collapsed once its callbacks are set.
        bottomSheetBehavior.collapse();
    }

    private void showPanelFragment(Fragment fragment) {
        // A null fragment hides the content root and the arrow and resets the bottom bar.
        // Otherwise the arrow shows only for an expandable sheet, and the bar is lifted by the
        // peek height so it stays above the sheet: 335 dp for the album route and 0 for the
        // mention list.
        if (fragment == null) {
            contentRootLayout.setVisibility(View.GONE);
            panelOpenArrowLayout.setVisibility(View.GONE);
            bottomPanel.setTranslationY(0);
        } else {
            contentRootLayout.setVisibility(View.VISIBLE);
            panelOpenArrowLayout.setVisibility(bottomSheetBehavior.isExpandable() ? View.VISIBLE : View.GONE);
            bottomPanel.setTranslationY(-bottomSheetBehavior.getPeekHeight());
            FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
            fm.replace(R.id.content_layout, fragment);
            // commitNowAllowingStateLoss applies the replace at once, even after the activity's
            // state has been saved.
            fm.commitNowAllowingStateLoss();
        }
    }

    private void hidePanelFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
            fm.remove(fragment);
            fm.commitNowAllowingStateLoss();
        }
        // After removal the scroll view returns to its height for a zero offset, and the content
        // root becomes INVISIBLE rather than GONE.
        updateEditorHeight(0);
        contentRootLayout.setVisibility(View.INVISIBLE);
        bottomPanel.setTranslationY(0);
    }

    private void initMediaGrid() {
        // Three columns; setNestedScrollingEnabled(false) keeps the grid out of nested scrolling
        // with its parents.
        mediaRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mediaRecyclerView.setHasFixedSize(true);
        mediaAdapter = new MediaAdapter(this);
        mediaRecyclerView.setAdapter(mediaAdapter);
        mediaRecyclerView.setNestedScrollingEnabled(false);
        mediaAdapter.setListener(new MediaAdapter.MediaActionListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // The add placeholder opens the picker the same way the album button does; a media
                // cell opens the picker's preview at that cell's adapter position.
                if (item instanceof MediaAdapter.AddPlaceholder) {
                    panelManager.showFragment(mediaPicker, SoftKeyboardHelper.MODE_CLOSE, SoftKeyboardHelper.MODE_OPEN);
                } else if (item instanceof LocalMedia) {
                    mediaPicker.openPreviewAt(getSupportFragmentManager(), position);
                }
            }

            @Override
            public void onItemAction(View view, Object item, int position) {
                if (item instanceof LocalMedia) {
                    // Removal is made on the picker rather than directly on the adapter.
                    mediaPicker.removeMedia((LocalMedia) item);
                }
            }
        });
        mediaRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int itemSpacing = UiUtils.dp2px(getContext(), 9.0);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int spanNum = 3;
                // For example, with a spacing s of 27 px, columns 0, 1 and 2 get left/right insets
                // of 0/18, 9/9 and 18/0. Each cell then gives up 18 px, every gap between columns
                // is 27 px, and every cell gets s on top.
                int spanIndex = position % spanNum;
                // grid layout，间隔9dp，3列
                outRect.left = itemSpacing * spanIndex / spanNum;
                outRect.right = itemSpacing - itemSpacing * (spanIndex + 1) / spanNum;
                outRect.top = itemSpacing;
            }
        });
    }

    // false while the voice panel is shown collapsed and holds a recording
    private boolean canSwitchPanel() {
        // Each of the three callers (the scroll-view touch, the helper's switch veto and the topic
        // button) shows the same confirm dialog when this returns false.
        return !(contentRootLayout.getVisibility() == View.VISIBLE && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED
                && panelManager.getCurrentFragment() == voicePanel
                && voicePanel.initViewModels() != RecordMode.IDLE);
    }

    private void updateEditorHeight(float slideOffset) {
        // The scroll view's height is the parent's height plus the offset, minus the bottom bar
        // and the header. For example, 2000 + 0 − 150 − 120 = 1730 px, and an offset of −600 gives
        // 1130. The view is placed below the header.
        int totalHeight = ((ViewGroup) contentScrollView.getParent()).getMeasuredHeight();
        int moveHeight = (int) (totalHeight + slideOffset - bottomPanel.getMeasuredHeight() - headerLayout.getMeasuredHeight());
        RelativeLayout.LayoutParams scrollLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, moveHeight);
        scrollLayoutParams.addRule(RelativeLayout.BELOW, headerLayout.getId());
        contentScrollView.setLayoutParams(scrollLayoutParams);
    }

    private void setLocationInfo(LocationInfo info) {
        this.locationInfo = info;
        bottomPanel.setLocationText(info.getLocationText());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result from parseIntet clears the topic and blanks its label.
        if (requestCode == TOPIC_CHOSE_REQUEST && resultCode == TOPIC_CHOSE_REQUEST) {
            topicInfo = HyTopicChoseActivity.parseIntet(data);
            if (topicInfo != null) {
                bottomPanel.setTopicText(topicInfo.getSubTopicName());
            } else {
                bottomPanel.setTopicText("");
            }
        }
    }

    private MomentPublishBottomView.BottomItemListener bottomItemListener = new MomentPublishBottomView.BottomItemListener() {

        @Override
        public void onAlbumClick() {
            // Opens the picker from MODE_CLOSE to MODE_OPEN, the branch in which the sheet expands
            // at 335 dp.
            panelManager.showFragment(mediaPicker, SoftKeyboardHelper.MODE_CLOSE, SoftKeyboardHelper.MODE_OPEN);
        }

        @Override
        public void onVoiceClick() {
            // Ignored while a clip is attached. Once audio and storage are granted, the helper
            // switches straight to the voice panel; a denial does nothing.
            if (voiceEnabled) {
                PermissionManager.getInstance().requestAudioAndStorage(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        panelManager.switchFragment(voicePanel, 4, 4, false);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        }

        @Override
        public void onEmotionClick() {
            panelManager.showFragment(emojiPanel, SoftKeyboardHelper.MODE_OPEN, SoftKeyboardHelper.MODE_OPEN);
        }

        @Override
        public void onAiteClick() {
            // Takes the same route as typing '@' in the editor.
            panelManager.showFragment(remindPanel, SoftKeyboardHelper.MODE_CLOSE, SoftKeyboardHelper.MODE_RESET);
            contentEdit.clearFocus();
        }

        @Override
        public void onTopicClick() {
            // While a recording blocks switching, the topic picker starts only after the dialog is
            // confirmed, and the sheet is hidden first.
            if (!canSwitchPanel()) {
                CommonDialogs.createConfirmDialog(getContext(), "当前已录制的声音将被清空，确定停止声音录制吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetBehavior.hide();
                        HyTopicChoseActivity.startForResult(getActivity(), TOPIC_CHOSE_REQUEST);
                    }
                });
            } else {
                HyTopicChoseActivity.startForResult(getActivity(), TOPIC_CHOSE_REQUEST);
            }

        }

        @Override
        public void onTopicClose() {
            topicInfo = null;
            bottomPanel.setTopicText("");
        }

        @Override
        public void onLocationClick() {
            PermissionManager.getInstance().requestLocation(new PermissionManager.PermissionCallback() {
                @Override
                public void onGranted() {
                    // On grant, SessionManager's release is called; a denial does nothing.
                    SessionManager.getInstance().release();
                }

                @Override
                public void onDenied() {

                }
            });
        }

        @Override
        public void onLocationClose() {
            bottomPanel.setLocationText("");
        }

        @Override
        public void onTopicItemClick(HySubTopicInfo info) {
            // A topic tapped in the bottom bar's list becomes the selected topic.
            topicInfo = info;
            bottomPanel.setTopicText(topicInfo.getSubTopicName());
        }

        @Override
        public void onTranslationChanged(final float translateTo) {
            // Posting defers the resize to the scroll view's message queue, so the measured
            // heights are read after the current event finishes.
            contentScrollView.post(new Runnable() {
                @Override
                public void run() {
                    applyEditorHeight(translateTo);
                }
            });
        }

        private void applyEditorHeight(float translateTo) {
            HyCommunityPublishActivity.this.updateEditorHeight(translateTo);
        }
    };

    /**
     * Registered in onCreate and removed in onDestroy; the anonymous class overrides no method.
     */
    private SessionManager.Listener locationListener = new SessionManager.Listener() {};
}
