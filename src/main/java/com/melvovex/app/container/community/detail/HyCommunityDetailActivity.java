/*
 * Shows one moment with its comments and a comment bar, and handles sending, deleting, liking and
 * reporting comments. onCreate takes either a full MomentNewItem or only ids from the intent, then
 * requests the moment when it was not passed, the first comment page, the report reasons and the
 * comment config. Each result arrives through a ViewModel observer that edits the single adapter
 * list: position 0 holds the moment once it is known, and comments follow. The reply target is
 * kept in replyComment and replyParent; startReply sets it and a successful publish clears it. The
 * reply page is a CommentFragment in comment_container, and closing it reloads the comments from
 * the first page.
 */
package com.melvovex.app.container.community.detail;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.community.comment.CommentFragment;
import com.melvovex.app.container.community.comment.CommentViewModel;
import com.melvovex.app.container.community.comment.weight.CommentKeyBoard;
import com.melvovex.app.container.community.comment.weight.holder.DetailCommentHolder;
import com.melvovex.app.container.community.emoji.EmotionUtils;
import com.melvovex.app.container.community.list.CommunityView;
import com.melvovex.app.container.community.list.MomentActionModel;
import com.melvovex.app.container.community.list.MyClassicsFooter;
import com.melvovex.app.container.community.list.dialog.OperateDialog;
import com.melvovex.app.container.community.mention.MentionEditor;
import com.melvovex.app.container.community.mention.MentionSpan;
import com.melvovex.app.container.community.operate.OperateMenus;
import com.melvovex.app.container.community.remind.RemindActivity;
import com.melvovex.app.container.community.viewmodel.MomentAtViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.upload.UploadCallback;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.model.moment.comment.MomentNewComment;
import com.melvovex.app.proto.RetCommentConfig;
import com.melvovex.app.proto.RetPubComment;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.proto.RetUploadAudience;
import com.melvovex.app.ui.main.community.BottomSettingDialog;
import com.melvovex.app.ui.main.community.MomentCommentViewModel;
import com.melvovex.app.ui.main.community.ReportTipsViewModel;
import com.melvovex.app.ui.widget.AudioRecordView;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.keyboard.lib.utils.EmoticonsKeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.squareup.wire.Message;

import java.util.List;

/**
 * 动态详情页: the moment on top, its first-level comments (each with its first replies) below, and
 * the comment bar. Tapping a comment replies to it, a long press opens the comment menu, and the
 * reply count opens the reply page (CommentFragment) over the list.
 */
public class HyCommunityDetailActivity extends HyBaseActivity2 {

    /**
     * What the comment rows report. level is 1 for a first-level comment and 2 for a reply shown
     * under it, where parent is that first-level comment.
     */
    public interface CommentActionListener {
        /**
         * Implemented by sending the comment and its row position to
         * MomentCommentViewModel.likeComment. The like result later redraws that position.
         */
        void onCommentChanged(int position, MomentNewComment comment);

        /**
         * text is what the copy entry places on the clipboard. An empty text leaves the copy entry
         * out of the menu.
         */
        void onCommentMenu(MomentNewComment parent, MomentNewComment comment, int position, String text, int level);

        /**
         * Both the row tap and the reply entry of the menu end in startReply with the same parent
         * and comment.
         */
        void onCommentReplyRequest(MomentNewComment parent, MomentNewComment comment, int position, String text, int level);

        /**
         * Opens the reply page of a first-level comment without a reply to bring forward.
         */
        void onCommentDetailOpen(MomentNewComment comment, int position);
    }

    private static final String EXTRA_MOMENT = "moment";
    private static final String EXTRA_INDEX = "index";
    private static final String EXTRA_OPEN_COMMENT = "open_comment";
    private static final String EXTRA_MOMENT_ID = "moment_id";
    private static final String EXTRA_COMMENT_ID = "comment_id";
    private static final String EXTRA_ROOT_COMMENT_ID = "root_comment_id";
    private static final String EXTRA_TYPE = "type";
    /**
     * Request code for RemindActivity. onActivityResult checks it before inserting a mention.
     */
    private static final int REQUEST_MENTION = 1;

    /**
     * From a moment card; openComment is true when the card's comment button was tapped, which
     * opens the comment bar at once.
     */
    public static void start(Context context, MomentNewItem item, int index, boolean openComment) {
        Intent intent = new Intent(context, HyCommunityDetailActivity.class);
        intent.putExtra(EXTRA_MOMENT, item);
        // The id is stored separately as well, because onCreate reads momentId from its own extra
        // whatever way the page was started.
        intent.putExtra(EXTRA_MOMENT_ID, item.getMomentId());
        intent.putExtra(EXTRA_INDEX, index);
        intent.putExtra(EXTRA_OPEN_COMMENT, openComment);
        context.startActivity(intent);
    }

    /**
     * From a moment id, with the comment to show first (zero or negative for none).
     */
    public static void start(Context context, long momentId, long commentId) {
        Intent intent = new Intent(context, HyCommunityDetailActivity.class);
        intent.putExtra(EXTRA_MOMENT_ID, momentId);
        intent.putExtra(EXTRA_COMMENT_ID, commentId);
        context.startActivity(intent);
    }

    /**
     * From a message. Type 1: commentId is a first-level comment, shown first. Type 2: commentId is
     * a reply under the first-level comment rootCommentId, whose reply page is opened with it.
     */
    public static void start(Context context, long momentId, long rootCommentId, long commentId, int type) {
        Intent intent = new Intent(context, HyCommunityDetailActivity.class);
        intent.putExtra(EXTRA_MOMENT_ID, momentId);
        intent.putExtra(EXTRA_ROOT_COMMENT_ID, rootCommentId);
        intent.putExtra(EXTRA_COMMENT_ID, commentId);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * The id fields keep their intent values; only momentId changes later, when showMoment stores
     * the id of the moment it received.
     */
    private long momentId;
    private long commentId;
    private long rootCommentId;
    /**
     * 0 unless the page was started from a message; 2 is the only value with special handling.
     */
    private int type;
    /**
     * Passed unchanged to the moment view's bindWithActivity.
     */
    private int index;
    /**
     * Cleared the first time showMoment runs, so a later redraw of the moment does not reopen the
     * keyboard.
     */
    private boolean openComment;
    private MomentNewItem momentItem;
    /**
     * Set once the reply page asked for by a type 2 start has been opened.
     */
    private boolean replyPageOpened;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CommentKeyBoard keyBoard;
    private AudioRecordView audioRecordView;
    private View commentContainer;

    /**
     * The comment a reply goes to; null sends a first-level comment on the moment.
     */
    private MomentNewComment replyComment;
    /**
     * The first-level comment that holds replyComment when replyComment is a reply. It is null
     * when replyComment is itself first-level or no reply is pending.
     */
    private MomentNewComment replyParent;
    /**
     * Report reasons for the moment and for comments, filled by the tips observer. Both are null
     * until that result arrives.
     */
    private List<RetReportTips.ReportItem> momentReportItems;
    private List<RetReportTips.ReportItem> commentReportItems;

    /**
     * One list holds both row kinds. The holder is chosen by the item's class, as registered in
     * initViews.
     */
    private final RecyclerListAdapter<Object, RecyclerListAdapter.BaseViewHolder<Object>> adapter = new RecyclerListAdapter<>();

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        return new Class[]{
                CommentViewModel.class,
                MomentCommentViewModel.class,
                ReportTipsViewModel.class,
                MomentActionModel.class,
                MomentAtViewModel.class,
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_detail);

        Intent intent = getIntent();
        momentItem = intent.getParcelableExtra(EXTRA_MOMENT);
        momentId = intent.getLongExtra(EXTRA_MOMENT_ID, 0);
        commentId = intent.getLongExtra(EXTRA_COMMENT_ID, 0);
        rootCommentId = intent.getLongExtra(EXTRA_ROOT_COMMENT_ID, 0);
        type = intent.getIntExtra(EXTRA_TYPE, 0);
        index = intent.getIntExtra(EXTRA_INDEX, 0);
        openComment = intent.getBooleanExtra(EXTRA_OPEN_COMMENT, false);

        initViews();
        observeViewModels();

        // With a passed item the moment shows at once. Otherwise it arrives through the
        // MomentAtViewModel observer, and an error there closes the page.
        if (momentItem != null) {
            showMoment(momentItem);
        } else {
            getViewModel(MomentAtViewModel.class).loadNewItem(momentId);
        }
        // The moment id is handed to CommentViewModel before the first comment request.
        getViewModel(CommentViewModel.class).setMomId(momentId);
        getViewModel(CommentViewModel.class).loadComments(firstCommentId());
        getViewModel(ReportTipsViewModel.class).loadTips();
        getViewModel(MomentCommentViewModel.class).loadConfig();
    }

    /**
     * The comment the list starts with: the reply's first-level comment for type 2, else the
     * comment named in the start, if any.
     */
    private long firstCommentId() {
        // Example: a type 2 start with rootCommentId 50 and commentId 77 starts the list from 50.
        // Comment 77 is later passed to the reply page by openReplyPageOnce.
        if (type == 2) {
            return rootCommentId;
        }
        // A zero or negative id becomes 0, meaning no comment is shown first.
        return commentId > 0 ? commentId : 0;
    }

    private void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        keyBoard = findViewById(R.id.comment_ek_bar);
        audioRecordView = findViewById(R.id.hor_voice_view);
        commentContainer = findViewById(R.id.comment_container);

        // Pull to refresh is off. Only the bottom footer loads more, and it asks for the next page
        // with the same first comment id as the first load.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new MyClassicsFooter(this, "加载评论中"));
        refreshLayout.setOnLoadMoreListener(layout -> getViewModel(CommentViewModel.class).loadMoreComments(firstCommentId()));

        adapter.register(MomentNewItem.class, parent -> new MomentHolder(parent));
        adapter.register(MomentNewComment.class, parent -> new DetailCommentHolder(parent, commentActionListener));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        // The input field is later read by MentionEditor.toSegments in sendText and receives
        // mention spans in onActivityResult.
        EmotionUtils.bind(keyBoard, keyBoard.getEtChat());
        MentionEditor.INSTANCE.install(keyBoard.getEtChat());
        ImageUtil.loadAvatar(this, LoginManager2.getInstance().getIcon(), keyBoard.getUserIcon());
        keyBoard.getBtnAiTe().setOnClickListener(v -> startActivityForResult(new Intent(this, RemindActivity.class), REQUEST_MENTION));
        keyBoard.getBtnSend().setOnClickListener(v -> sendText());
        // Only a finished recording does anything: its file path goes to sendVoice. A cancelled
        // recording leaves no trace.
        audioRecordView.bindButton(keyBoard.getBtnVoice(), new AudioRecordView.RecordCallback() {
            @Override
            public void onRecordCancelled() {
            }

            @Override
            public void onRecordFinished(String filePath, int duration) {
                sendVoice(filePath);
            }
        });
        // Starts with the default hint and no reply target, so the first send goes to the moment
        // itself.
        resetReplyTarget();
    }

    /**
     * Replaces the moment row when one is already at position 0, and inserts it otherwise. A
     * second arrival of the moment therefore never duplicates the row.
     */
    private void showMoment(MomentNewItem item) {
        momentItem = item;
        momentId = item.getMomentId();
        List<Object> data = adapter.getData();
        if (!data.isEmpty() && data.get(0) instanceof MomentNewItem) {
            data.set(0, item);
            adapter.notifyItemChanged(0);
        } else {
            data.add(0, item);
            adapter.notifyItemInserted(0);
        }
        // Only the first showMoment after a start with openComment opens the keyboard.
        if (openComment) {
            openComment = false;
            showKeyboard();
        }
    }

    private void observeViewModels() {
        getViewModel(MomentAtViewModel.class).getNewItem().observe(this, new BaseViewModel.ResultObserver<MomentNewItem>() {
            @Override
            public void onSuccess(MomentNewItem item) {
                showMoment(item);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                ToastUtils.show("动态已删除");
                finish();
            }
        });

        getViewModel(CommentViewModel.class).getCommentList().observe(this, new BaseViewModel.ResultObserver<Pair<Integer, List<MomentNewComment>>>() {
            @Override
            public void onSuccess(Pair<Integer, List<MomentNewComment>> pair) {
                List<Object> data = adapter.getData();
                // A first value of 0 replaces the comments below the moment; anything else appends
                // a page.
                if (pair.first == 0) {
                    Object moment = !data.isEmpty() && data.get(0) instanceof MomentNewItem ? data.get(0) : null;
                    data.clear();
                    if (moment != null) {
                        data.add(moment);
                    }
                }
                data.addAll(pair.second);
                adapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                // An empty page marks that there is no more data, which stops the footer from
                // asking again.
                refreshLayout.setNoMoreData(pair.second.isEmpty());
                // Every page is checked, because the first-level comment being looked for may not
                // be on the first page.
                openReplyPageOnce(pair.second);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                refreshLayout.finishLoadMore();
            }
        });

        getViewModel(CommentViewModel.class).getPublishResult().observe(this, new BaseViewModel.ResultObserver<RetPubComment>() {
            @Override
            public void onSuccess(RetPubComment retPubComment) {
                ToastUtils.show("发布成功");
                keyBoard.getEtChat().setText("");
                keyBoard.resetInputState();
                MomentNewComment comment = ModelConverter.toMomentNewComment(retPubComment.Comm);
                // Example: with the moment at row 0, a new first-level comment goes to row 1, and
                // the moment's reply count goes from 3 to 4 before row 0 is redrawn.
                if (replyComment == null) {
                    // A new first-level comment goes right below the moment.
                    int position = momentItem != null ? 1 : 0;
                    adapter.getData().add(position, comment);
                    adapter.notifyItemInserted(position);
                    recyclerView.scrollToPosition(position);
                    if (momentItem != null) {
                        momentItem.setReply(momentItem.getReply() + 1);
                        adapter.notifyItemChanged(0);
                    }
                } else {
                    // A reply is attached to its first-level comment: replyParent when answering a
                    // reply, or replyComment when answering a first-level comment. If that comment
                    // is no longer in the list, nothing is updated, but the input is still
                    // cleared.
                    MomentNewComment root = replyParent != null ? replyParent : replyComment;
                    int position = adapter.getData().indexOf(root);
                    if (position >= 0) {
                        root.getSubMomentNewComments().add(comment);
                        root.getComNewBase().setSubComNum(root.getComNewBase().getSubComNum() + 1);
                        adapter.notifyItemChanged(position);
                    }
                }
                // The target is cleared only on success. After an error, the text and the reply
                // target stay in place for another try.
                resetReplyTarget();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                ToastUtils.show(errorInfo.getMessage());
            }
        });

        getViewModel(CommentViewModel.class).getDeleteResult().observe(this, new BaseViewModel.ResultObserver<Pair<Integer, MomentNewComment>>() {
            @Override
            public void onSuccess(Pair<Integer, MomentNewComment> pair) {
                removeComment(pair.first, pair.second);
            }
        });

        getViewModel(MomentCommentViewModel.class).getLikeResult().observe(this, new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer position) {
                adapter.notifyItemChanged(position);
            }
        });

        getViewModel(MomentCommentViewModel.class).getConfig().observe(this, new BaseViewModel.ResultObserver<RetCommentConfig>() {
            @Override
            public void onSuccess(RetCommentConfig config) {
                // setFilters replaces any filters already on the field, leaving only this length
                // limit taken from the server config.
                keyBoard.getEtChat().setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(config.CommentTextLen)});
            }
        });

        getViewModel(ReportTipsViewModel.class).getTipsData().observe(this, new BaseViewModel.ResultObserver<Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>>>() {
            @Override
            public void onSuccess(Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>> pair) {
                // The first list holds the moment's reasons and the second the comments'. Row 0 is
                // redrawn so the moment view receives its reasons.
                momentReportItems = pair.first;
                commentReportItems = pair.second;
                adapter.notifyItemChanged(0);
            }
        });
        // A single observer shows the same report-success toast for both of ReportTipsViewModel's
        // results.
        BaseViewModel.ResultObserver<Boolean> reportObserver = new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                ToastUtils.show(getString(R.string.report_success));
            }
        };
        getViewModel(ReportTipsViewModel.class).getLikeState().observe(this, reportObserver);
        getViewModel(ReportTipsViewModel.class).getBlockState().observe(this, reportObserver);

        getViewModel(MomentActionModel.class).getLikeResult().observe(this, new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer position) {
                adapter.notifyItemChanged(position);
            }
        });
        getViewModel(MomentActionModel.class).getAttentionResult().observe(this, new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer position) {
                // The moment's author is marked as followed and row 0 is redrawn, whatever
                // position the result carries.
                if (momentItem != null) {
                    momentItem.setHasAtten(true);
                    adapter.notifyItemChanged(0);
                }
                ToastUtils.show(getString(R.string.follow_success));
            }
        });
        getViewModel(MomentActionModel.class).getDeleteResult().observe(this, new BaseViewModel.ResultObserver<Pair<Integer, MomentNewItem>>() {
            @Override
            public void onSuccess(Pair<Integer, MomentNewItem> pair) {
                // Deleting the moment leaves nothing to show, so the page closes.
                finish();
            }
        });
    }

    /**
     * For a type 2 start, opens the reply page of the first-level comment once that comment has
     * arrived, so its author and reply count are known.
     */
    private void openReplyPageOnce(List<MomentNewComment> comments) {
        // Returns at once unless the start was type 2 and the page has not been opened yet, so
        // later pages and reloads do not open it again.
        if (type != 2 || replyPageOpened) {
            return;
        }
        for (MomentNewComment comment : comments) {
            if (comment.getComNewBase().getComId() == rootCommentId) {
                replyPageOpened = true;
                openReplyPage(comment, commentId);
                return;
            }
        }
    }

    private void openReplyPage(MomentNewComment comment, long topComId) {
        // A null reply count is passed as 0.
        Long subCount = comment.getComNewBase().getSubComNum();
        CommentFragment fragment = CommentFragment.newInstance(momentId, comment.getComNewBase().getComId(), topComId,
                subCount == null ? 0 : subCount, comment.getBaseInfo());
        fragment.setDismissListener(() -> closeReplyPage());
        commentContainer.setVisibility(View.VISIBLE);
        // replace keeps at most one reply page in the container. commitAllowingStateLoss does not
        // throw when the activity's state has already been saved, which can happen when this runs
        // from a list result.
        getSupportFragmentManager().beginTransaction().replace(R.id.comment_container, fragment).commitAllowingStateLoss();
    }

    /**
     * After the fragment is removed and the container hidden, the comments are reloaded from the
     * first page, so replies added or deleted on the reply page show up in this list.
     */
    private void closeReplyPage() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.comment_container);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        commentContainer.setVisibility(View.GONE);
        getViewModel(CommentViewModel.class).loadComments(firstCommentId());
    }

    @Override
    public void onBackPressed() {
        // While the reply page is visible, back closes only that page and stays on this activity.
        if (commentContainer.getVisibility() == View.VISIBLE) {
            closeReplyPage();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shared by every DetailCommentHolder, as registered in initViews. The level argument is not
     * used to choose the action.
     */
    private final CommentActionListener commentActionListener = new CommentActionListener() {
        @Override
        public void onCommentChanged(int position, MomentNewComment comment) {
            getViewModel(MomentCommentViewModel.class).likeComment(position, comment);
        }

        @Override
        public void onCommentMenu(MomentNewComment parent, MomentNewComment comment, int position, String text, int level) {
            showCommentMenu(parent, comment, position, text);
        }

        @Override
        public void onCommentReplyRequest(MomentNewComment parent, MomentNewComment comment, int position, String text, int level) {
            startReply(parent, comment);
        }

        @Override
        public void onCommentDetailOpen(MomentNewComment comment, int position) {
            openReplyPage(comment, 0);
        }
    };

    /**
     * Codes as in OperateMenus: 1 delete, 2 reply, 3 report, 4 copy. The user's own comments and
     * any comment on the user's own moment can be deleted; others can be reported.
     */
    private void showCommentMenu(MomentNewComment parent, MomentNewComment comment, int position, String text) {
        long userId = LoginManager2.getInstance().getUid();
        // Example: a comment by user 9 on a moment whose MomUid is 5 can be deleted by user 9 or
        // user 5, and can be reported by anyone else. A null MomUid leaves only the author able to
        // delete.
        boolean canDelete = comment.getBaseInfo().getUid() == userId
                || (comment.getComNewBase().getMomUid() != null && comment.getComNewBase().getMomUid() == userId);
        List menus;
        if (canDelete) {
            menus = TextUtils.isEmpty(text) ? OperateMenus.getReplyDeleteMenu() : OperateMenus.getReplyCopyDeleteMenu();
        } else {
            menus = TextUtils.isEmpty(text) ? OperateMenus.getReplyReportMenu() : OperateMenus.getReplyCopyReportMenu();
        }
        new OperateDialog().showOperate(getSupportFragmentManager(), menus, action -> {
            switch (action) {
                case 1:
                    // The delete request is sent only from the confirm button; the cancel button
                    // does nothing. The row position travels with the request so the delete result
                    // can find the row again.
                    CommonDialogs.showCenterMessageDialog(this, "是否确认删除？", "删除", "取消",
                            v -> getViewModel(CommentViewModel.class).deleteComment(position, comment), v -> {
                            });
                    break;
                case 2:
                    startReply(parent, comment);
                    break;
                case 3:
                    showCommentReport(comment);
                    break;
                case 4:
                    // Copies the row's text as given, not the comment object.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(text);
                    ToastUtils.show("复制成功");
                    break;
            }
        });
    }

    private void showCommentReport(MomentNewComment comment) {
        BottomSettingDialog dialog = new BottomSettingDialog();
        // Uses the comment reasons, which are still null when the tips have not arrived yet.
        dialog.setReportItems(commentReportItems);
        dialog.setListener(new BottomSettingDialog.ReportItemListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onItemSelected(int position, RetReportTips.ReportItem item) {
                // The report carries the moment id and the comment id. The dialog closes on a
                // choice and on cancel.
                getViewModel(ReportTipsViewModel.class).reportItemByUser(momentId, comment.getComNewBase().getComId(), item);
                dialog.dismiss();
            }
        });
        dialog.show2(getSupportFragmentManager());
    }

    /**
     * A deleted first-level comment leaves the list; a deleted reply leaves its first-level
     * comment's replies.
     */
    private void removeComment(int position, MomentNewComment comment) {
        // Ignores a position that is out of range or not a comment row. This guards against a
        // position that went stale while the list changed after the delete was asked for.
        List<Object> data = adapter.getData();
        if (position < 0 || position >= data.size() || !(data.get(position) instanceof MomentNewComment)) {
            return;
        }
        MomentNewComment row = (MomentNewComment) data.get(position);
        // A matching id means the first-level row itself was deleted. Otherwise the comment is
        // removed from that row's replies, and if it is in neither place nothing changes. Both
        // counts are kept at 0 or above.
        if (row.getComNewBase().getComId().equals(comment.getComNewBase().getComId())) {
            data.remove(position);
            adapter.notifyItemRemoved(position);
            if (momentItem != null) {
                momentItem.setReply(Math.max(0, momentItem.getReply() - 1));
                adapter.notifyItemChanged(0);
            }
        } else if (row.getSubMomentNewComments().remove(comment)) {
            row.getComNewBase().setSubComNum(Math.max(0, row.getComNewBase().getSubComNum() - 1));
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * parent is null when comment is first-level. The hint names the author being answered until
     * resetReplyTarget restores the default.
     */
    private void startReply(MomentNewComment parent, MomentNewComment comment) {
        replyParent = parent;
        replyComment = comment;
        keyBoard.getEtChat().setHint("回复" + comment.getBaseInfo().getName() + ":");
        showKeyboard();
    }

    private void resetReplyTarget() {
        replyParent = null;
        replyComment = null;
        keyBoard.getEtChat().setHint(R.string.comment_input_hint);
    }

    private void showKeyboard() {
        // Opens the soft keyboard 100 ms later through a post on the input field, rather than at
        // once.
        keyBoard.getEtChat().postDelayed(() -> EmoticonsKeyboardUtils.openSoftKeyboard(keyBoard.getEtChat()), 100);
    }

    /**
     * The first-level comment id and the id of the comment replied to; both are 0 for a comment on
     * the moment itself.
     */
    private long replyRootId() {
        // Example: replying to reply 77 under first-level comment 50 gives root 50 and parent 77.
        // Replying to 50 directly gives 50 and 50. No target gives 0 and 0.
        if (replyComment == null) {
            return 0;
        }
        return (replyParent != null ? replyParent : replyComment).getComNewBase().getComId();
    }

    private long replyParentId() {
        return replyComment == null ? 0 : replyComment.getComNewBase().getComId();
    }

    private void sendText() {
        List<Object> segments = MentionEditor.INSTANCE.toSegments(keyBoard.getEtChat());
        // Rejects the send when there are no segments or the text is only whitespace, and shows a
        // toast instead of publishing.
        if (segments.isEmpty() || TextUtils.isEmpty(keyBoard.getEtChat().getText().toString().trim())) {
            ToastUtils.show("不能发送空白内容");
            return;
        }
        // Type 1 is text: the segments carry the content, and the media fields are empty.
        getViewModel(CommentViewModel.class).publishComment(momentId, replyRootId(), replyParentId(), 1, segments, "", 0, "");
    }

    private void sendVoice(String filePath) {
        // The voice file is uploaded first. The reply target is read only when the upload
        // finishes, so a target changed during the upload is the one used.
        getViewModel(CommentViewModel.class).uploadMedia(filePath, new UploadCallback() {
            @Override
            public void onProgress(long transferred, long total) {
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onSuccess(List<Message> messages) {
                for (Message message : messages) {
                    // Each RetUploadAudience result publishes a type 2 comment with the uploaded
                    // file's Url, Secs and Name. The segments are null for this type.
                    if (message instanceof RetUploadAudience) {
                        RetUploadAudience audience = (RetUploadAudience) message;
                        getViewModel(CommentViewModel.class).publishComment(momentId, replyRootId(), replyParentId(), 2, null,
                                audience.Audience.Url, audience.Audience.Secs.intValue(), audience.Audience.Name);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent leaves obj null, so a cancelled mention pick changes nothing.
        Parcelable obj = data == null ? null : data.getParcelableExtra("item");
        if (requestCode == REQUEST_MENTION && obj instanceof BaseInfo) {
            BaseInfo info = (BaseInfo) obj;
            Spannable spannable = MentionEditor.INSTANCE.createSpannable(new MentionSpan(info.getUid(), info.getName()));
            EditText editText = keyBoard.getEtChat();
            // The mention span replaces the selected text, or is inserted at the cursor when
            // nothing is selected.
            editText.getText().replace(editText.getSelectionStart(), editText.getSelectionEnd(), spannable);
        }
    }

    /**
     * The moment on top, drawn by a detail-mode CommunityView.
     */
    private class MomentHolder extends RecyclerListAdapter.BaseViewHolder<MomentNewItem> {
        private final CommunityView momentView;

        MomentHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.community_detail_moment_item, parent, false));
            momentView = itemView.findViewById(R.id.moment_view);
        }

        /**
         * A new listener is set on every bind. The bound position goes to MomentActionModel, and
         * the like result redraws that position.
         */
        @Override
        public void bind(MomentNewItem item, int position) {
            momentView.bindWithActivity(HyCommunityDetailActivity.this, item, momentReportItems, index);
            momentView.setOnMomentViewClickListener(new CommunityView.MomentItemListenerAdapter() {
                @Override
                public void onFollowClick(long uid) {
                    getViewModel(MomentActionModel.class).follow(uid, position);
                }

                @Override
                public void onLikeClick(boolean isLiked) {
                    getViewModel(MomentActionModel.class).toggleLike(item, position);
                }

                @Override
                public void onDeleteClick() {
                    getViewModel(MomentActionModel.class).delete(item, position);
                }

                @Override
                public void onReportClick(RetReportTips.ReportItem reportItem) {
                    getViewModel(ReportTipsViewModel.class).reportItem(item.getMomentId(), reportItem);
                }

                @Override
                public void onCommentClicked() {
                    // Clears any pending reply, so text typed after tapping the moment's comment
                    // button goes to the moment itself.
                    resetReplyTarget();
                    showKeyboard();
                }
            });
        }
    }
}
