/*
 * Shows the replies under one comment of a moment in a paged list and lets the user answer with
 * text, mentions or a recorded voice clip. Arguments packed by newInstance are read in onCreate,
 * then onViewCreated binds the views, wires the input bar and the list, and observes
 * CommentViewModel, ReportTipsViewModel and MomentCommentViewModel, whose results drive the list
 * updates. The reply target held in mReplyCommentBase decides whether a send goes to the comment
 * named in the arguments or to a tapped reply, and resetReplyState clears it after a publish or
 * when a tap closes the emoji panel. Long-pressing a reply opens a menu whose actions depend on
 * who wrote the reply and who owns the moment.
 */
package com.melvovex.app.container.community.comment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.arepository.analytics.AnalyticsTracker
import com.melvovex.app.container.community.comment.weight.CommentKeyBoard
import com.melvovex.app.container.community.comment.weight.holder.MomentCommentHolder
import com.melvovex.app.container.community.detail.HyCommunityDetailActivity
import com.melvovex.app.container.community.emoji.EmotionUtils
import com.melvovex.app.container.community.list.MyClassicsFooter
import com.melvovex.app.container.community.list.dialog.OperateDialog
import com.melvovex.app.container.community.mention.MentionEditor
import com.melvovex.app.container.community.mention.MentionSpan
import com.melvovex.app.container.community.operate.OperateMenus
import com.melvovex.app.container.community.remind.RemindActivity
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.lib.core.utils.LogUtil
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.manager.upload.UploadCallback
import com.melvovex.app.model.BaseInfo
import com.melvovex.app.model.moment.comment.CommentNewBase
import com.melvovex.app.model.moment.comment.MomentNewComment
import com.melvovex.app.proto.RetCommentConfig
import com.melvovex.app.proto.RetPubComment
import com.melvovex.app.proto.RetReportTips
import com.melvovex.app.proto.RetUploadAudience
import com.melvovex.app.ui.main.community.BottomSettingDialog
import com.melvovex.app.ui.main.community.MomentCommentViewModel
import com.melvovex.app.ui.main.community.ReportTipsViewModel
import com.melvovex.app.ui.widget.AudioRecordView
import com.melvovex.app.ui.widget.BLinearLayout
import com.melvovex.app.ui.widget.dialog.CommonDialogs
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil
import com.keyboard.lib.utils.EmoticonsKeyboardUtils
import com.keyboard.lib.widget.FuncLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.squareup.wire.Message
import kotlin.jvm.JvmStatic

/**
 * Create it through newInstance so the argument keys read in onCreate exist; a missing key leaves
 * the ids and count at 0 and replyUser null.
 */
class CommentFragment : BaseViewModelFragment() {

    /**
     * Set by the host through dismissListener; it is called only when a delete result reports
     * position 0, after the whole list has been cleared.
     */
    interface DismissListener {
        fun dismiss()
    }

    //是否在加载更多中
    private var isLoadingMore: Boolean = false

    /**
     * Count shown in the title; updateCommentTitle keeps it in step, and the publish and delete
     * observers move it by one from this value.
     */
    private var replyCount: Long = 0

    // 动态id
    private var momentId: Long = 0
    // 一级评论Id
    private var commentId: Long = 0

    private var commentCount: Long = 0
    // 顶级评论id
    private var topComId : Long = 0
    /**
     * Written by startReply and zeroed by resetReplyState.
     */
    private var replyPosition: Int = 0
    private lateinit var mSwipeRefreshLayout: SmartRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mKeyBoard: CommentKeyBoard
    private lateinit var mAudioRecordView: AudioRecordView
    private lateinit var mFlRootContent: BLinearLayout
    private lateinit var tvCommentTile: TextView
    private var replyComment: MomentNewComment? = null
    /**
     * Set together with replyComment in startReply; when it is non-null, both send paths use its
     * rootCommentId and comId instead of commentId for both ids.
     */
    private var mReplyCommentBase: CommentNewBase? = null
    /**
     * Author whose name fills the default input hint; it is read from the baseInfo argument.
     */
    private var replyUser: BaseInfo? = null
    private lateinit var mMomentCommentModel: CommentViewModel
    /**
     * Limit used until the comment config arrives; the config observer overwrites it and installs
     * a matching LengthFilter on the input field.
     */
    private var maxTextLength = 150
    // 可否回复
    private var canComment = true
    //举报理由列表
    private var reportItems: List<RetReportTips.ReportItem>? = null

    /**
     * True while the keyboard's function panel is open, tracked through OnFuncPop and OnFuncClose;
     * the root touch interceptor uses it to decide whether a tap should close the panel.
     */
    private var isEmojiShown: Boolean = false
    /**
     * One view type: each MomentNewComment is bound by MomentCommentHolder, whose callbacks send
     * reply taps to startReply, long presses to showCommentMenu and likes to
     * MomentCommentViewModel.likeComment. The like result comes back as a position, which the like
     * observer refreshes.
     */
    private val adapter = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register(MomentNewComment::class.java) { parent -> MomentCommentHolder(parent, object : CommentActionListener {

                override fun onCommentReply(item: MomentNewComment, position: Int, text: String?) {
                    startReply(item,position)
                }

                override fun onCommentLongPress(item: MomentNewComment, position: Int, text: String?) {
                    showCommentMenu(item, position, text)
                }

                override fun onCommentLiked(position: Int, item: MomentNewComment) {
                    getViewModel(MomentCommentViewModel::class.java).likeComment(position, item)
                }
            })
            }
        }
    }

    /**
     * Implemented inline by the adapter; on long press, text decides whether a copy entry appears
     * in the menu.
     */
    interface CommentActionListener {
        /**
         * 回复评论
         * @param item
         * @param position
         */
        fun onCommentReply(item: MomentNewComment, position: Int, text: String?)

        /**
         * 评论长按
         */
        fun onCommentLongPress(item: MomentNewComment, position: Int, text: String?)

        /**
         * 点赞评论
         * @param position
         * @param item
         */
        fun onCommentLiked(position: Int, item: MomentNewComment)
    }

    var dismissListener: DismissListener? = null
    /**
     * Reads the keys written by newInstance; it runs before onViewCreated, so the ids, count and
     * author are ready when the views are bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            momentId = getLong("momentId")
            commentId = getLong("commentId")
            commentCount = getLong("commentCount")
            topComId = getLong("topComId")
            replyUser = getParcelable("baseInfo")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_comment, container, false)
    }

    /**
     * Order matters: the views must be bound before updateCommentTitle writes the title, and
     * observeViewModel assigns mMomentCommentModel, which the click and scroll listeners set up
     * earlier only use after the user acts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        mRecyclerView = view.findViewById(R.id.recycler_view)
        mRecyclerView = view.findViewById(R.id.recycler_view)
        mKeyBoard = view.findViewById(R.id.comment_ek_bar)
        mAudioRecordView = view.findViewById(R.id.hor_voice_view)
        mFlRootContent = view.findViewById(R.id.ll_root_content)
        tvCommentTile = view.findViewById(R.id.tv_comment_title)
        updateCommentTitle(commentCount)
        initViews()
        initTouchIntercept()
        observeViewModel()
    }


    /**
     * 设置全部评论数量
     */
    private fun updateCommentTitle(count: Long) {
        replyCount = count
        tvCommentTile.text = String.format(getString(R.string.comment_all_reply), count)
    }

    /**
     * Besides the touch interceptor, this wires the whole input bar: emoji binding, the mention
     * picker, the send button, the panel listener, voice recording, the avatar and the default
     * hint.
     */
    private fun initTouchIntercept() {

        mFlRootContent.setInterceptTouchEventListener(object : BLinearLayout.InterceptTouchEventListener {
            override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
                // On a down event while the panel is open, this clears the reply target and the
                // input state, then returns true so the gesture is consumed and does not reach the
                // list underneath.
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    if (isEmojiShown) {
                        resetReplyState()
                        mKeyBoard.resetInputState()
                        return true
                    }
                }
                return false
            }
        })
        EmotionUtils.bind(mKeyBoard, mKeyBoard.etChat as EditText)
        mKeyBoard.btnAiTe.setOnClickListener {
            // Opens the mention picker with request code 1; the pick comes back in
            // onActivityResult, which inserts a mention span at the cursor.
            val intent = Intent(mActivity, RemindActivity::class.java)
            startActivityForResult(intent, 1)
        }

        mKeyBoard.btnSend.setOnClickListener {
            // Splits the input into segments with MentionEditor; the blank check below runs only
            // when there is exactly one segment, so input with several segments is sent without
            // it.
            val segments = MentionEditor.toSegments(mKeyBoard.etChat)
            //只有一段内容
            if (segments.size == 1) {
                val segment = segments[0].toString()
                var startIndex = 0
                var endIndex = 0
                var startFlag = true
                // Manual trim: any char at or below the space character counts as blank. Example:
                // for "  hi " endIndex starts at 4, the start scan moves startIndex to 2 at 'h',
                // the end scan drops index 4 and stops at 'i', giving subSequence(2, 4) = "hi".
                endIndex = segment.length - 1
                //查找开头和末尾空格
                while (startIndex <= endIndex) {
                    val startChar: Char
                    if (startFlag) {
                        startChar = segment[startIndex]
                    } else {
                        startChar = segment[endIndex]
                    }
                    if (startFlag) {
                        if (startChar > ' ') {
                            startFlag = false
                        } else {
                            startIndex++
                        }
                    } else {
                        if (startChar > ' ') {
                            break
                        }
                        endIndex--
                    }

                }

                // All-blank input such as "   " ends with startIndex 3 past endIndex 2, and an
                // empty segment never enters the loop, so both give an empty string here. The
                // trimmed text is only used for this check; the untrimmed segments are what gets
                // sent.
                val sendContent = segment.subSequence(startIndex, endIndex + 1).toString()
                //空内容
                if (TextUtils.isEmpty(sendContent)) {
                    ToastUtils.show("不能发送空白内容")
                    return@setOnClickListener
                }
            }

            // With no reply target, both the root and the target id are the commentId argument;
            // otherwise the tapped reply's rootCommentId and comId are used. The text path passes
            // 1 with the segments and empty media fields.
            if (mReplyCommentBase == null) {
                mMomentCommentModel.publishComment(momentId, commentId, commentId, 1, segments, "", 0, "")
            } else {
                mMomentCommentModel.publishComment(momentId, mReplyCommentBase!!.rootCommentId, mReplyCommentBase!!.comId, 1, segments, "", 0, "")
            }

        }
        mKeyBoard.addKeyBoardListener(object : FuncLayout.OnFuncKeyBoardListener {
            override fun OnFuncPop(height: Int) {
                AnalyticsTracker.getInstance().trackEvent("TALK_SINGLE_INPUT_EMOJI")
                isEmojiShown = true
            }

            override fun OnFuncClose() {
                isEmojiShown = false
            }
        })

        // A finished recording is uploaded before it is published; cancelling does nothing.
        mAudioRecordView.bindButton(mKeyBoard.btnVoice, object : AudioRecordView.RecordCallback {

            override fun onRecordCancelled() {
            }

            override fun onRecordFinished(filePath: String, duration: Int) {
                sendVoiceComment(filePath)
            }
        })
        ImageUtil.loadAvatar(mActivity, LoginManager2.getInstance().getIcon(), mKeyBoard.getUserIcon())

        // Default hint naming the author from the arguments; startReply replaces it and
        // resetReplyState restores it with the same format.
        mKeyBoard.getEtChat().hint = String.format(getString(R.string.comment_reply_who), replyUser?.getName())
    }

    /**
     * 发送语音评论
     * @param filePath
     */
    private fun sendVoiceComment(filePath: String) {
        // Two steps: upload the recorded file, then publish using the returned audio URL, length
        // in seconds and name. Upload errors are only logged, so the user sees no message.
        mMomentCommentModel.uploadMedia(filePath, object : UploadCallback() {
            override fun onProgress(current: Long, total: Long) {
            }

            override fun onSuccess(ret: List<Message<*, *>>) {
                // Each RetUploadAudience in the result publishes one comment, with the same root
                // and target choice as the text path but passing 2 and no segments.
                ret.forEach {
                    if (it is RetUploadAudience) {
                        val audience = it.Audience
                        LogUtil.d("CommentFragment", "onSucceed----->${audience.Url},len=${audience.Secs}", null)
                        if (mReplyCommentBase == null) {
                            mMomentCommentModel.publishComment(momentId, commentId, commentId, 2, null, audience.Url, audience.Secs.toInt(), audience.Name)
                        } else {
                            mMomentCommentModel.publishComment(momentId, mReplyCommentBase!!.rootCommentId, mReplyCommentBase!!.comId, 2, null, audience.Url, audience.Secs.toInt(), audience.Name)
                        }
                    }
                }
            }

            override fun onError(error: String) {
                LogUtil.d("CommentFragment", "onError----->$error", null)
            }

        })
    }

    /**
     * 显示评论强化菜单
     * @param item
     * @param position
     */
    private fun showCommentMenu(item: MomentNewComment, position: Int, text: String?) {
        // Three cases pick the menu: the user's own reply and any reply on a moment the user owns
        // get reply and delete entries, while anyone else's reply gets reply and report. The copy
        // variants are used only when text is non-empty. Handled ids: 1 deletes after
        // confirmation, 2 replies, 3 reports, 4 copies.
        val operateDialog = OperateDialog()
        val userId = LoginManager2.getInstance().getUid()
        // The uid comparison decides who wrote the reply; the null check on momUid keeps a missing
        // owner id out of the moment-owner branch.
        if (item.baseInfo.uid != userId) {
            //有权限
            if ((item.comNewBase.momUid != null) && (item.comNewBase.momUid == userId)) {
                val menus = if (TextUtils.isEmpty(text)) {
                    OperateMenus.getReplyDeleteMenu()
                } else {
                    OperateMenus.getReplyCopyDeleteMenu()
                }

                operateDialog.showOperate(getChildFragmentManager(), menus, object : OperateDialog.OperateItemListener {
                    override fun onItemClick(operateItem: Int) {
                        when (operateItem) {
                            2 -> {
                                startReply(item, position)
                            }

                            1 -> {
                                //点击删除
                                CommonDialogs.showCenterMessageDialog(
                                        mActivity,
                                        "是否确认删除？",
                                        "删除",
                                        "取消",
                                        {
                                            // Deletion is sent only from the dialog's confirm
                                            // action; the cancel action is empty.
                                            deleteComment(item, position)
                                        },
                                        {
                                        })
                            }

                            4 -> {
                                //复制
                                copyToClipboard(text)
                            }
                        }
                    }
                })

            } else {
                //普通权限
                val menus = if (TextUtils.isEmpty(text)) {
                    OperateMenus.getReplyReportMenu()
                } else {
                    OperateMenus.getReplyCopyReportMenu()
                }
                //显示强化菜单
                operateDialog.showOperate(getChildFragmentManager(), menus, object : OperateDialog.OperateItemListener {
                    override fun onItemClick(operateItem: Int) {
                        when (operateItem) {
                            2 -> {
                                //点击了回复
                                startReply(item, position)
                            }

                            3 -> {

                                //弹出举报理由
                                val bottomSettingDialog = BottomSettingDialog()
                                // reportItems is filled by the tips observer and is still null if
                                // the tips have not loaded when the sheet opens.
                                bottomSettingDialog.setReportItems(reportItems)
                                bottomSettingDialog.setListener(object : BottomSettingDialog.ReportItemListener {
                                    override fun onCancel() {
                                        bottomSettingDialog.dismiss()
                                    }

                                    override fun onItemSelected(index: Int, reportItem: RetReportTips.ReportItem) {
                                        // Reports the reply's ComId under the current momentId and
                                        // closes the sheet without waiting; a success is toasted
                                        // by the block-state observer.
                                        val comBase = item.comNewBase
                                        //点击确定
                                        reportComment(comBase, reportItem)
                                        bottomSettingDialog.dismiss()
                                    }
                                })
                                bottomSettingDialog.show2(getChildFragmentManager())
                            }

                            4 -> {
                                //点击复制
                                copyToClipboard(text)
                            }
                        }
                    }
                })
            }

        } else {
            //显示菜单删除回复
            //显示强化菜单
            val menus = if (TextUtils.isEmpty(text)) {
                OperateMenus.getReplyDeleteMenu()
            } else {
                OperateMenus.getReplyCopyDeleteMenu()
            }
            operateDialog.showOperate(getChildFragmentManager(), menus, object : OperateDialog.OperateItemListener {
                override fun onItemClick(operateItem: Int) {
                    when (operateItem) {
                        2 -> {
                            //点击了回复
                            startReply(item, position)
                        }

                        1 -> {
                            //点击删除
                            CommonDialogs.showCenterMessageDialog(
                                    mActivity,
                                    "是否确认删除？",
                                    "删除",
                                    "取消",
                                    {
                                        deleteComment(item, position)
                                    },
                                    {
                                    })

                        }

                        4 -> {
                            //点击复制
                            copyToClipboard(text)
                        }
                    }
                }
            })
        }
    }

    /**
     * Clears the reply target so the next send goes to the commentId argument, and restores the
     * default hint. It runs after each successful publish and when a tap closes the emoji panel.
     */
    private fun resetReplyState() {
        replyComment = null
        mReplyCommentBase = null
        replyPosition = 0
        mKeyBoard.getEtChat().hint = String.format(getString(R.string.comment_reply_who), replyUser?.getName())
    }

    /**
     * 回复评论
     * @param item
     */
    private fun startReply(item: MomentNewComment, position: Int) {
        // Stores the target used by both send paths and changes the hint to name the reply author;
        // the soft keyboard is opened by a task posted 100 ms later on the input field.
        replyPosition = position
        replyComment = item
        mReplyCommentBase = item.comNewBase
        mKeyBoard.getEtChat().setHint("回复" + item.baseInfo.name + ":")
        mKeyBoard.etChat.postDelayed({
            EmoticonsKeyboardUtils.openSoftKeyboard(mKeyBoard.etChat as EditText)
        }, 100)
    }

    private fun closeKeyboardDelayed() {
        // A zero delay still posts the close, so it runs after the current message is handled
        // rather than inside the publish callback.
        mKeyBoard.etChat.postDelayed({
            EmoticonsKeyboardUtils.closeSoftKeyboard(mKeyBoard.etChat)
        }, 0)
    }

    /**
     * 举报评论
     * @param comNewBase
     * @param item
     */
    private fun reportComment(comNewBase: CommentNewBase, item: RetReportTips.ReportItem) {
        getViewModel(ReportTipsViewModel::class.java).reportItemByUser(momentId, comNewBase.ComId, item)
    }

    /**
     * 删除评论
     * @param item
     */
    private fun deleteComment(item: MomentNewComment, position: Int) {
        // Position and item both go to the view model; the delete result returns them, and the
        // observer rechecks the id at that position before removing it.
        mMomentCommentModel.deleteComment(position, item)
    }

    /**
     * 复制到剪贴板
     * @param text
     */
    private fun copyToClipboard(text: String?) {
        val cm: ClipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setText(text)
        ToastUtils.show("复制成功")
    }

    private fun initViews() {
        // Load-more is disabled on the refresh layout, so paging is driven by the scroll listener
        // below, although a footer and a load-more listener are still configured.
        mSwipeRefreshLayout.setEnableLoadMore(false)
        mSwipeRefreshLayout.setEnableRefresh(true)
        mSwipeRefreshLayout.setRefreshFooter(MyClassicsFooter(mActivity, "加载评论中"))
        mSwipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        mSwipeRefreshLayout.setOnLoadMoreListener {
            mMomentCommentModel.loadMoreReplies(commentId,topComId)
        }
        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.layoutManager = layoutManager
        // With no item animator, the inserts and removals made by the observers show without
        // animation.
        mRecyclerView.itemAnimator = null
        mRecyclerView.adapter = adapter
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Holds the last visible position. Paging starts only while scrolling down and
                    // only when that position equals itemCount - 3; for 20 items, when position 17
                    // is the last visible one. isLoadingMore blocks repeats until a load-more
                    // result arrives.
                    val firstCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    if (dy > 0) {
                        if (firstCompletelyVisibleItemPosition == layoutManager.getItemCount() - 3) {
                            if (!isLoadingMore) {
                                isLoadingMore = true
                                mMomentCommentModel.loadMoreReplies(commentId, topComId)
                            }
                        }
                    }
                }
            }
        })
        MentionEditor.install(mKeyBoard.etChat as EditText)
    }

    private fun observeViewModel() {
        // Must run before any listener uses mMomentCommentModel; loadReplies below requests the
        // first page only after the reply observer is attached.
        mMomentCommentModel = getViewModel(CommentViewModel::class.java)

        mMomentCommentModel.getReplyList().observe(this, object : BaseViewModel.ResultObserver<Pair<Int, List<MomentNewComment>>>() {

            override fun onSuccess(pair: Pair<Int, List<MomentNewComment>>) {
                // A first value of 0 marks a fresh page: the list is cleared and, when the page is
                // non-empty, the title takes ComNum from the first item before the data is set.
                // Any other value appends and releases isLoadingMore. An empty fresh page leaves
                // the list empty and the title unchanged.
                if (pair.first == 0) {
                    // 替换
                    adapter.clear()
                    if (pair.second.isNotEmpty()) {
                        updateCommentTitle((pair.second[0].comNewBase).ComNum.toLong())
                        adapter.setData(pair.second)
                    }

                } else {
                    // 加载更多
                    adapter.addAll(pair.second)
                    isLoadingMore = false
                }
                mSwipeRefreshLayout.finishLoadMore()
            }

            // A reply-list error shows a toast and finishes the host activity, which is cast to
            // HyCommunityDetailActivity, so the fragment has to be hosted there.
            override fun onError(errorInfo: ErrorInfo?) {
                ToastUtils.show("评论已删除")
                (mActivity as HyCommunityDetailActivity).finish()
            }

        })
        mMomentCommentModel.loadReplies(commentId, topComId)

        //举报
        getViewModel(ReportTipsViewModel::class.java).loadTips()
        //监听弹出理由列表
        getViewModel(ReportTipsViewModel::class.java).getTipsData().observe(this, object : BaseViewModel.ResultObserver<Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>>>() {
            override fun onSuccess(pair: Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>>) {
                // Only the first list is kept; it feeds the report sheet.
                reportItems = pair.first
            }
        })
        //监听举报回复,
        getViewModel(ReportTipsViewModel::class.java).getBlockState().observe(this, object : BaseViewModel.ResultObserver<Boolean>() {
            override fun onSuccess(result: Boolean) {
                //举报成功
                ToastUtils.show(getString(R.string.report_success))
            }
        })

        getViewModel(MomentCommentViewModel::class.java).loadConfig()
        //监听获取评论相关配置结果
        getViewModel(MomentCommentViewModel::class.java).getConfig().observe(this, object : BaseViewModel.ResultObserver<RetCommentConfig>() {
            override fun onSuccess(retMomentConfig: RetCommentConfig) {
                // The new LengthFilter array replaces whatever filters the input field held.
                // Example: a CommentTextLen of 200 limits typing to 200 chars.
                canComment = retMomentConfig.CommentPower
                maxTextLength = retMomentConfig.CommentTextLen.toInt()
                mKeyBoard.etChat.filters = arrayOf(InputFilter.LengthFilter(maxTextLength))
            }

            override fun onError(bean: ErrorInfo) {
                ToastUtils.showError(bean.message)
            }
        })

        getViewModel(MomentCommentViewModel::class.java).getLikeResult().observe(this, object : BaseViewModel.ResultObserver<Int>() {
            // The like result is the position given to likeComment, so only that row rebinds.
            override fun onSuccess(results: Int) {
                //社区点赞成功刷新列表
                adapter.notifyItemChanged(results)
            }
        })

        mMomentCommentModel.getPublishResult().observe(this@CommentFragment, object : BaseViewModel.ResultObserver<RetPubComment>() {
            // On success the input is cleared, the keyboard closed and the reply target reset. The
            // converted comment is inserted at index 1 only when the list already has items, and
            // then the title count rises by one; with an empty list nothing is inserted and the
            // title stays as it was.
            override fun onSuccess(retPubComment: RetPubComment) {
                ToastUtils.show("发布成功")
                mKeyBoard.getEtChat().setText("")
                closeKeyboardDelayed()
                // 如果有数据 插入到位置1
                if (adapter.getData().size > 0){
                    adapter.getData().add(1, ModelConverter.toMomentNewComment(retPubComment.Comm))
                    adapter.notifyItemInserted(1)
                    mRecyclerView.scrollToPosition(1)
                    replyCount++
                    updateCommentTitle(replyCount)
                }
                resetReplyState()
            }

            override fun onError(bean: ErrorInfo) {
                super.onError(bean)
                ToastUtils.show(bean.message)
            }

        })

        mMomentCommentModel.getDeleteResult().observe(this, object : BaseViewModel.ResultObserver<Pair<Int, MomentNewComment>>() {
            override fun onSuccess(pair: Pair<Int, MomentNewComment>) {
                // A first value of 0 means the item at position 0 was deleted: the whole list and
                // the count are cleared and the host's dismissListener is called. Otherwise the
                // item at that position is removed only if its comId still matches the deleted
                // one, so a list that changed during the request keeps its rows, and the title
                // drops by one.
                if (pair.first==0){
                    adapter.getData().clear()
                    adapter.notifyDataSetChanged()
                    updateCommentTitle(0)
                    dismissListener?.dismiss()
                }else{
                    val currentItemList: MutableList<Any> = adapter.getData()
                    val currentComment = currentItemList[pair.first] as MomentNewComment
                    if (pair.second.comNewBase.comId == currentComment.comNewBase.comId) {
                        adapter.getData().removeAt(pair.first)
                        adapter.notifyDataSetChanged()
                        updateCommentTitle(replyCount - 1)
                    }
                }
            }

        })
    }

    /**
     * The three classes this fragment fetches through getViewModel.
     */
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(
                CommentViewModel::class.java,
                ReportTipsViewModel::class.java,
                MomentCommentViewModel::class.java
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are not checked: any result carrying a BaseInfo under "item"
        // replaces the current selection with a mention span, or inserts the span at the cursor
        // when the selection is empty.
        val obj = data?.getParcelableExtra<Parcelable>("item")
        if (obj != null && obj is BaseInfo) {
            val info = obj
            val mentionSpan = MentionSpan(info.uid, info.name)
            val spannable = MentionEditor.createSpannable(mentionSpan)
            val start = mKeyBoard.etChat.selectionStart
            val end = mKeyBoard.etChat.selectionEnd
            mKeyBoard.etChat.text.replace(start, end, spannable)
        }
    }


    /**
     * True only when item 0 is fully visible; with an empty list the finder returns NO_POSITION
     * (-1), so this returns false.
     */
    fun isScrolledToTop(): Boolean {
        return (mRecyclerView.getLayoutManager() as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
    }

    companion object {


        /**
         * Packs the ids, the count and the author into arguments under the same keys that onCreate
         * reads.
         */
        @JvmStatic
        fun newInstance(momentId: Long, commentId: Long, topComId: Long, commentCount: Long, baseInfo: BaseInfo): CommentFragment {
            val fragment = CommentFragment()
            val bundle = Bundle().apply {
                putLong("momentId", momentId)
                putLong("commentId", commentId)
                putLong("commentCount", commentCount)
                putParcelable("baseInfo",baseInfo)
                putLong("topComId",topComId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
