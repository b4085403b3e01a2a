/*
 * Shows the combined search results for one keyword in a pull-to-refresh list. newInstance stores
 * the keyword in the "KeyWord" argument; onViewCreated reads it and sends it to
 * SearchViewModel.search both on creation and on every pull refresh. The view model's result
 * LiveData feeds onSuccess, which flattens the user, room and family lists into one adapter list,
 * placing a SearchKeyValueItem header before each non-empty group. The position of each group's
 * last row is kept in dividerList, so the divider provider can draw a thick separator after each
 * group and thin lines between rows. An empty result replaces the list with a placeholder.
 */
package com.melvovex.app.container.search.acore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.proto.RetSearch2All
import com.melvovex.app.proto.Search2FamilyNode
import com.melvovex.app.proto.Search2RoomNode
import com.melvovex.app.proto.Search2UserNode
import com.melvovex.app.ui.widget.EmptyView2
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SearchResultFragment : BaseViewModelFragment(), OnRefreshListener {
    /**
     * Holds adapter positions, not item ids. It is assigned in onViewCreated before the decoration
     * that reads it is added.
     */
    lateinit var dividerList: ArrayList<Int>
    /**
     * This is a plain field set only by newInstance and is not stored in the arguments Bundle. It
     * is passed to every SearchLineViewHolder.
     */
    var searchCallback: TitleCallback? = null

    /**
     * The keyword stays "" unless the argument holds a non-blank value.
     */
    var keyWord: String = ""
        private set

    /**
     * A refresh repeats the search with the same keyword. The spinner is stopped in the observer's
     * onSuccess or onError.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel(SearchViewModel::class.java).search(keyWord)
    }

    companion object {
        fun newInstance(keyWord: String, searchCallBack: TitleCallback): BaseViewModelFragment {
            val searchResultF = SearchResultFragment()
            searchResultF.searchCallback = searchCallBack
            val bundle = Bundle()
            // This key must match the one read back in onViewCreated.
            bundle.putString("KeyWord", keyWord)
            searchResultF.arguments = bundle
            return searchResultF
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun getViewModelClasses(): Array<out Class<out BaseViewModel>> {
        return arrayOf((SearchViewModel::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_all_search, container, false)
    }

    /**
     * The adapter picks a holder factory by item class. The lambdas read keyWord when a holder is
     * created, which happens after data arrives, so they see the value set in onViewCreated.
     */
    val adapter: RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> = (object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register(Search2FamilyNode::class.java) { group -> FamilyItemViewHolder(group, keyWord) }
            register(Search2RoomNode::class.java) { group -> SearchRoomViewHolder(group, keyWord) }
            register(Search2UserNode::class.java) { group -> SearchUserViewHolder(group, keyWord) }
            register(SearchKeyValueItem::class.java) { group ->
                SearchLineViewHolder(group, searchCallback)
            }
        }

    })



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setRefreshHeader(MyRefreshHead(requireContext()));
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this);
        dividerList = ArrayList()
        val b = arguments
        if (b != null) {
            val key = b.getString("KeyWord")
            // A missing or blank argument leaves keyWord as "", and that empty string is then
            // searched.
            if (key?.isNotBlank() == true) {
                keyWord = key
            }
        }
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).setAdapter(adapter)
        // With no layout animation and no item animator, the full notifyDataSetChanged in
        // onSuccess redraws the rows without change animations.
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).setLayoutAnimation(null)
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).setItemAnimator(null)
        // Three divider heights are used: 15dp after each group, 1dp between result rows, and 0dp
        // under headers.
        val decoration1 = DividerDecoration()
        val spec1 = DividerSpec.Builder()
                .setSize(UiUtils.dp2px(requireContext(), 15.toDouble()))
                .setColor(getResources().getColor(R.color.v_separator))
                .build()
        val spec2 = DividerSpec.Builder()
                .setSize(UiUtils.dp2px(requireContext(), 1.toDouble()))
                .setColor(getResources().getColor(R.color.v_separator))
                .build()
        val spec3 = DividerSpec.Builder()
                .setSize(UiUtils.dp2px(requireContext(), 0.toDouble()))
                .setColor(getResources().getColor(R.color.v_separator))
                .build()
        decoration1.setProvider(object : DividerDecoration.DividerProvider {
            override fun getVerticalDivider(position: Int): DividerSpec? {
                return null
            }

            override fun getHorizontalDivider(position: Int): DividerSpec? {
                // Group ends are checked first, so the last row of a group gets 15dp even though
                // it is a result node. For example, two users and one room give [header, user,
                // user, header, room] with dividerList [2, 4]: position 1 gets 1dp, 2 gets 15dp, 3
                // gets 0dp and 4 gets 15dp.
                if (dividerList.contains(position)) {
                    return spec1
                } else if (adapter.getData().get(position) is Search2UserNode || adapter.getData().get(position) is Search2RoomNode || adapter.getData().get(position) is Search2FamilyNode) {
                    return spec2
                } else {
                    return spec3
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).addItemDecoration(decoration1)
        getViewModel(SearchViewModel::class.java).getResults().observe(this, object : ResultObserver<RetSearch2All>() {
            override fun onSuccess(all: RetSearch2All?) {
                // Ends the refresh animation 200 ms later.
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(200)
                // A null result leaves whatever list is already shown unchanged.
                if (all != null) {
                    // Clearing the list first stops positions from the previous search from adding
                    // thick dividers to the new list.
                    dividerList.clear()
                    val popularData: MutableList<Any> = ArrayList()
                    if (all.UserList != null && all.UserList.size > 0) {
                        // The third argument is true only when the group has three or more
                        // entries.
                        popularData.add(SearchKeyValueItem(2, "用户", all.UserList.size >= 3))
                        popularData.addAll(all.UserList)
                        // popularData.size - 1 is the index of the group's last row, taken right
                        // after the group is appended.
                        dividerList.add(popularData.size - 1)
                    }
                    if (all.RoomNodes != null && all.RoomNodes.size > 0) {
                        popularData.add(SearchKeyValueItem(1, "派对", all.RoomNodes.size >= 3))
                        popularData.addAll(all.RoomNodes)
                        dividerList.add(popularData.size - 1)
                    }
                    if (all.Familys != null && all.Familys.size > 0) {
                        popularData.add(SearchKeyValueItem(3, "家族", all.Familys.size >= 3))
                        popularData.addAll(all.Familys)
                        dividerList.add(popularData.size - 1)
                    }
                    // The adapter's backing list is emptied and refilled in place, then fully
                    // redrawn.
                    adapter.clear()
                    adapter.getData().addAll(popularData)
                    adapter.notifyDataSetChanged()
                    if (popularData.size > 0) {
                        requireView().findViewById<FrameLayout>(R.id.fl_empty)?.visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.vRecyclerView)?.visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<EmptyView2>(R.id.empty).setEmptyText("暂无数据")
                        requireView().findViewById<FrameLayout>(R.id.fl_empty)?.visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.vRecyclerView)?.visibility = View.GONE
                    }
                }
            }

            // On error, only the refresh is finished and the rows already shown stay.
            override fun onError(error: ErrorInfo?) {
                super.onError(error)
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(200)
            }
        })
        // The initial search is made after the observer is registered, using the argument keyword.
        getViewModel(SearchViewModel::class.java).search(keyWord)
    }
}
