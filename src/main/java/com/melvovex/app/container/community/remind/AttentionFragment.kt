/*
 * Shows the current user's followed users as a list to pick from, with a search box that replaces
 * that list with matching users. Two view models feed it: AttentionPageModel pages the followed
 * list into attentionAdapter through its list and loadMoreStatus LiveData, and MomentAtViewModel
 * delivers search results into searchAdapter. Typing non-blank text hides the refreshable followed
 * list and starts a search. Clearing the text shows the followed list again and reloads it through
 * postInit. Both lists reuse AttentionViewHolder, which reports taps to the AttentionListener
 * given to setListener.
 */
package com.melvovex.app.container.community.remind

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.arepository.page.PageAdapter
import com.melvovex.app.arepository.page.PageLoadMoreStatus
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.container.community.viewmodel.MomentAtViewModel
import com.melvovex.app.container.relation.HyRelationListRoomInfo
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.proto.RetSearch2MomentAtUser
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import de.hdodenhof.circleimageview.CircleImageView

class AttentionFragment : BaseViewModelFragment(), OnRefreshListener {

    lateinit var closeBtn: ImageView
    lateinit var confirmBtn: ImageView
    lateinit var etSearchContent: EditText
    lateinit var ivClearContent: ImageView
    lateinit var tvCancel: TextView

    lateinit var llEmpty: LinearLayout
    lateinit var tvEmptyContent: TextView

    lateinit var llAttention: LinearLayout
    lateinit var swipeRefreshLayout: SmartRefreshLayout
    lateinit var rvAttentionList: RecyclerView

    lateinit var tvMyAttention: TextView
    lateinit var rvSearchList: RecyclerView

    lateinit var model: AttentionPageModel

    /**
     * Null until setListener is called; every callback goes through a safe call, so taps and close
     * are ignored while it is null.
     */
    private var listener: AttentionListener? = null

    /**
     * Host callbacks: onItemClick fires on a tap in either list, and onConfirm fires from
     * closeBtn.
     */
    interface AttentionListener {
        fun onItemClick(item: HyRelationListRoomInfo)

        fun onConfirm()
    }

    // 当前显示的列表是否已滚动到顶部
    fun isScrolledToTop(): Boolean {
        // Checks whichever list is on screen. An empty list gives RecyclerView.NO_POSITION (-1),
        // so it counts as not at top.
        if (rvSearchList.visibility == View.VISIBLE) {
            return (rvSearchList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
        }
        return (rvAttentionList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_aite, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeBtn = view.findViewById(R.id.close_btn)
        confirmBtn = view.findViewById(R.id.confirm_btn)
        etSearchContent = view.findViewById(R.id.et_search_content)
        ivClearContent = view.findViewById(R.id.iv_clear_content)
        tvCancel = view.findViewById(R.id.tv_cancel)
        llEmpty = view.findViewById(R.id.ll_empty)
        tvEmptyContent = view.findViewById(R.id.tv_empty_content)
        llAttention = view.findViewById(R.id.ll_attention)
        tvMyAttention = view.findViewById(R.id.tv_my_attention)
        swipeRefreshLayout = view.findViewById(R.id.refresh_layout)
        rvAttentionList = view.findViewById(R.id.rv_attention_list)
        rvSearchList = view.findViewById(R.id.rv_search_list)
        // Order matters: initRecyclerViews assigns the lateinit model, which bindLiveData reads
        // right away. bindListeners only touches model inside callbacks that run later.
        bindListeners()
        initRecyclerViews()
        bindLiveData()
    }

    override fun onStart() {
        super.onStart()
        // setText notifies the TextWatcher, so each start runs its blank branch: the followed list
        // is shown and reloaded through postInit.
        etSearchContent.setText("");
    }

    /**
     * Built during construction, before model is assigned. The retry callback reads model only
     * when it is invoked, which happens after initRecyclerViews has run.
     */
    private val attentionAdapter = object : PagedRecyclerAdapter<HyRelationListRoomInfo, RecyclerListAdapter.BaseViewHolder<HyRelationListRoomInfo>>(PageAdapter.RetryCallback {
        model?.reTryLoadMore()
    }) {
        init {
            addViewType(HyRelationListRoomInfo::class.java) { parent ->
                AttentionViewHolder(parent)
            }
        }
    }

    private fun bindLiveData() {
        // A non-empty list goes to the paged adapter. An empty one shows the no-followed-users
        // message and hides the whole refresh layout.
        model?.list?.observe(this) { list ->
            if (list.size > 0) {
                attentionAdapter.submitList(list)
                llEmpty.visibility = View.GONE
                swipeRefreshLayout.visibility = View.VISIBLE
            } else {
                tvEmptyContent.text = "你还没有关注的人"
                llEmpty.visibility = View.VISIBLE
                swipeRefreshLayout.visibility = View.GONE
            }
        }

        // Refresh and loading handling runs only for a non-null status, but the adapter receives
        // the status even when it is null.
        model?.loadMoreStatus?.observe(this) { t ->
            if (t != null) {
                applyLoadMoreStatus(t)
            }
            attentionAdapter.setMoreStatus(t)
        }

        // A null or empty UserList shows the no-results message and clears the search list.
        // Otherwise each user is converted to a HyRelationListRoomInfo so the shared view holder
        // can bind it.
        getViewModel(MomentAtViewModel::class.java).atUsers.observe(this, object : BaseViewModel.ResultObserver<RetSearch2MomentAtUser>() {
            override fun onSuccess(data: RetSearch2MomentAtUser?) {
                if (data?.UserList.isNullOrEmpty()) {
                    tvEmptyContent.text = "暂无相关搜索结果"
                    llEmpty.visibility = View.VISIBLE
                    searchAdapter.setData(arrayListOf())
                } else {
                    llEmpty.visibility = View.GONE
                    val list = arrayListOf<HyRelationListRoomInfo>()
                    data?.UserList?.forEach {
                        val info = HyRelationListRoomInfo(ModelConverter.toBaseInfo(it.User))
                        list.add(info)
                    }
                    searchAdapter.setData(list)
                }
            }
        })
    }

    private fun applyLoadMoreStatus(loadMoreStatus: PageLoadMoreStatus) {
        // While more pages remain, the pull-to-refresh animation is finished with a 100 ms delay.
        // When none remain, the loading dialog is hidden and the adapter's initial-loading state
        // is switched off.
        if (loadMoreStatus.hasMore()) {
            swipeRefreshLayout.finishRefresh(100);

            if (loadMoreStatus.status == 0
                    || loadMoreStatus.status == 2) {
            } else {
                attentionAdapter.setInitLoadingEnable(false);
            }
        } else {
            hideLoadingDialog();
            attentionAdapter.setInitLoadingEnable(false);
        }
    }

    private fun initRecyclerViews() {
        // model must be set here before bindLiveData observes it.
        model = getViewModel(AttentionPageModel::class.java)
        rvAttentionList.setAdapter(attentionAdapter);
        rvAttentionList.setLayoutManager(
                LinearLayoutManager(
                        activity,
                        LinearLayoutManager.VERTICAL,
                        false
                )
        );
        // With no item animator, rows are not animated when they change or move.
        rvAttentionList.setItemAnimator(null);

        // The search list uses a plain, unpaged adapter whose contents are replaced wholesale by
        // setData.
        rvSearchList.adapter = searchAdapter
        rvSearchList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(AttentionPageModel::class.java, MomentAtViewModel::class.java)
    }

    private fun bindListeners() {
        swipeRefreshLayout.setOnRefreshListener(this)
        etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input counts as blank. For example, "  " shows the followed list
                // again instead of searching.
                if (s.isNullOrBlank()) {
                    rvSearchList.visibility = View.GONE
                    swipeRefreshLayout.visibility = View.VISIBLE
                    ivClearContent.visibility = View.GONE
                    tvCancel.visibility = View.GONE
                    tvMyAttention.visibility = View.VISIBLE
                    model.postInit()
                } else {
                    rvSearchList.visibility = View.VISIBLE
                    ivClearContent.visibility = View.VISIBLE
                    tvCancel.visibility = View.VISIBLE
                    swipeRefreshLayout.visibility = View.GONE
                    tvMyAttention.visibility = View.GONE
                    // Every non-blank edit starts a new search with the full current text, so each
                    // keystroke issues a request.
                    getViewModel(MomentAtViewModel::class.java).searchAtUsers(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        tvCancel.setOnClickListener {
            // Clearing the text also runs the watcher's blank branch, which restores the
            // followed-list views.
            etSearchContent.setText("")
            rvSearchList.visibility = View.GONE
            swipeRefreshLayout.visibility = View.VISIBLE
            model.postInit()
        }
        ivClearContent.setOnClickListener {
            // The watcher's blank branch does the view switching and the reload.
            etSearchContent.setText("")
        }
        closeBtn.setOnClickListener {
            listener?.onConfirm()
        }
    }

    /**
     * Pull-to-refresh reloads the followed list from the start through postInit.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        model.postInit()
    }

    /**
     * An inner class, so rows in both adapters can reach the fragment's listener.
     */
    inner class AttentionViewHolder(viewGroup: ViewGroup) : RecyclerListAdapter.BaseViewHolder<HyRelationListRoomInfo>(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_remind_attention, viewGroup, false)) {
        private val itemParent: ViewGroup

        init {
            // The parent is kept only for its context, which the image loader needs.
            itemParent = viewGroup
        }

        /**
         * Rows are recycled, so the click listener is replaced on every bind and reports the item
         * currently shown.
         */
        override fun bind(item: HyRelationListRoomInfo, position: Int) {
            ImageUtil.loadWithGlideDefault(
                    itemParent.context,
                    item?.getIcon(),
                    itemView.findViewById(R.id.img_avatar) as CircleImageView
            )

            (itemView.findViewById(R.id.tv_name) as TextView)?.text = item?.getName()
            (itemView.findViewById(R.id.tv_sign) as TextView)?.text = item?.getSign()
            itemView.setOnClickListener {
                listener?.onItemClick(item)
            }
        }
    }

    fun setListener(listener: AttentionListener?) {
        this.listener = listener
    }

    /**
     * Registers the same view holder as the followed list, so search results look and click the
     * same way.
     */
    private val searchAdapter = object : RecyclerListAdapter<HyRelationListRoomInfo, RecyclerListAdapter.BaseViewHolder<HyRelationListRoomInfo>>() {
        init {
            register(HyRelationListRoomInfo::class.java) { parent ->
                AttentionViewHolder(parent)
            }
        }

    }


}
