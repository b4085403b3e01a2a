/*
 * Shows blind box gift records as a paged list. BlindRecordViewModel supplies a PagedList and a
 * load-more status, and observeViewModel feeds both into an adapter whose single registered row
 * type renders BlindRecordNode. The adapter's retry callback asks the view model to load the next
 * page again, and the introduce link opens an instruction page in a web view.
 */
package com.melvovex.app.container.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.api.NetworkClient
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.arepository.page.PageLoadMoreStatus
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.arepository.webview.HyWebViewActivity
import com.melvovex.app.proto.RetGetBlindRecord
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil
import com.sobot.chat.utils.DateUtil

class BlindBoxHistoryDialog : BaseViewModelFragment() {

    val viewCache: MutableMap<Int, View> = mutableMapOf()
    private lateinit var rootView: View
    private lateinit var viewModel: BlindRecordViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with a null parent, so root layout params from the XML are not
        // applied. The view is kept in rootView for the lookups in onViewCreated.
        rootView = inflater.inflate(R.layout.blindbox_history_dialog, null)
        return rootView
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(BlindRecordViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel must be assigned before observeViewModel runs and before the adapter's retry
        // callback can fire.
        viewModel = getViewModel(BlindRecordViewModel::class.java) as BlindRecordViewModel
        observeViewModel()
        rootView.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(activity)
        rootView.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        rootView.findViewById<RecyclerView>(R.id.mRecyclerView).isNestedScrollingEnabled = false

        rootView.findViewById<TextView>(R.id.introduce).setOnClickListener(View.OnClickListener {
            HyWebViewActivity.start(activity, NetworkClient.getMysteryInstructionUrl())
        })
    }

    /**
     * The adapter is created during construction, but the retry lambda reads viewModel only when
     * it is invoked, which happens after onViewCreated has assigned it.
     */
    private val adapter =
        object : PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>({
            viewModel.reTryLoadMore()
        }) {
            init {
                // The items are typed Any, but this init registers a holder only for the
                // BlindRecordNode class.
                addViewType(RetGetBlindRecord.BlindRecordNode::class.java) {
                    BlindRecordViewHolder(it)
                }
            }

            override fun onCurrentListChanged(currentList: PagedList<Any>?) {
                super.onCurrentListChanged(currentList)
                checkItemCount()
            }
        }

    fun observeViewModel() {
        // A null or empty page is not submitted, so the adapter keeps its previous list instead of
        // being cleared to zero rows.
        viewModel.list?.observe(this, Observer {
            if (it != null && it.size > 0) {
                adapter.submitList(it as PagedList<Any>)
            }
        })
        // A null status skips the loading-state update but is still passed to setMoreStatus.
        viewModel.loadMoreStatus?.observe(this, Observer {
            it?.let { it1 ->
                updateLoadingState(it1)
            }
            adapter.setMoreStatus(it)
        })
    }

    private fun checkItemCount() {
        adapter.itemCount
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearViewCache()
    }

    private fun updateLoadingState(status: PageLoadMoreStatus) {
        if (status.hasMore()) {//有下一页,显示loading或retry
            // The initial loading indicator stays on only while status equals 0. Any other status
            // with more pages turns it off.
            adapter.setInitLoadingEnable(status.status == 0)
        } else {//没有下一页,消失loading
            adapter.setInitLoadingEnable(false)
        }
    }

    /**
     * Each row is inflated against parent for its layout params, with attachToRoot false, because
     * RecyclerView attaches rows itself.
     */
    inner class BlindRecordViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<RetGetBlindRecord.BlindRecordNode>(
            LayoutInflater.from(parent.context).inflate(
                R.layout.blindbox_history_list_item,
                parent,
                false
            )
        ) {

        /**
         * The title is the receiver nickname with a fixed prefix. Time is multiplied by 1000
         * before it goes to DateUtil.toDate, so 5 becomes 5000.
         */
        override fun bind(value: RetGetBlindRecord.BlindRecordNode, pos: Int) {
            (itemView.findViewById(R.id.title) as TextView).text =
                "送给 " + value.ReceiveNickName
            (itemView.findViewById(R.id.time) as TextView).text =
                DateUtil.toDate(value.Time * 1000, DateUtil.DATE_FORMAT)
            ImageUtil.loadWithGlideDefault(itemView.context,value.GiftUrl, itemView.findViewById(R.id.gif))

        }
    }
}
