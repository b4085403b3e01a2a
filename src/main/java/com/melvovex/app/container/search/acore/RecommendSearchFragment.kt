/*
 * Shows recommended search results for one keyword as a single list that mixes section header rows
 * with user, room and family rows. The keyword arrives in the fragment arguments and is read in
 * onViewCreated. It is then passed to SearchRecommendModel.loadRecommend on first display and on
 * every pull-to-refresh. The observer on the model's result rebuilds the adapter data and the
 * dividerList section boundaries together, and the divider provider reads both by position. Header
 * rows carry a callback that opens the full search screen for their section with the same keyword.
 */
package com.melvovex.app.container.search.acore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.arepository.analytics.AnalyticsTracker
import com.melvovex.app.container.search.family.HyFamilySearchActivity
import com.melvovex.app.container.search.party.HyPartySearchActivity
import com.melvovex.app.container.search.user.HyUserSearchActivity
import com.melvovex.app.lib.view.util.ScreenUtils
import com.melvovex.app.proto.RetSearch2Recommand
import com.melvovex.app.proto.Search2FamilyNode
import com.melvovex.app.proto.Search2RoomNode
import com.melvovex.app.proto.Search2UserNode
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_recommand_search.*

class RecommendSearchFragment : BaseViewModelFragment(), OnRefreshListener {

    companion object {
        /**
         * The keyword goes into the arguments under "KeyWord", which onViewCreated reads back; the
         * callback is set on the instance itself and is not part of the bundle.
         */
        fun newInstance(keyWord: String,searchCallBack: TitleCallback): BaseViewModelFragment {
            val fragment = RecommendSearchFragment()
            fragment.setCallback(searchCallBack)
            val bundle = Bundle()
            bundle.putString("KeyWord", keyWord)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Stays empty unless a non-blank keyword argument is supplied; the row holders and both load
    // calls read this property.
    var keyWord: String = ""
        private set

    private var callback:TitleCallback? = null

    fun setCallback(callback:TitleCallback?) {
        this.callback = callback
    }

    // Adapter positions of the last row in each non-empty section, rebuilt on every successful
    // load; created in onViewCreated, so the divider provider and observer rely on that having
    // run.
    lateinit var dividerList:ArrayList<Int>

    // Maps each data class to its holder; row holders get keyWord, and the header holder's
    // callback picks a full search screen by matching the reported title against the three literal
    // section titles used when the list is built, ignoring any other value.
    val adapter = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register(Search2FamilyNode::class.java) { p -> FamilyItemViewHolder(p,keyWord) as BaseViewHolder<Any> }
            register(Search2RoomNode::class.java) { p -> SearchRoomViewHolder(p,keyWord) as BaseViewHolder<Any> }
            register(Search2UserNode::class.java) { p -> SearchUserViewHolder(p,keyWord) as BaseViewHolder<Any> }
            register(SearchKeyValueItem::class.java) { p ->
                SearchLineViewHolder(p,object : TitleCallback {
                    override fun callback(title: String) {
                        when(title){
                            "用户"->{
                                AnalyticsTracker.getInstance().trackClick("SEARCH_RECOMMEND_MORE_CLICK_USER")
                                // mActivity is force-unwrapped, so the fragment must be attached
                                // when the more icon is tapped.
                                HyUserSearchActivity.start(mActivity!!,keyWord)
                            }
                            "派对"->{
                                AnalyticsTracker.getInstance().trackClick("SEARCH_RECOMMEND_MORE_CLICK_ROOM")
                                HyPartySearchActivity.start(mActivity!!,keyWord)
                            }
                            "家族"->{
                                AnalyticsTracker.getInstance().trackClick("SEARCH_RECOMMEND_MORE_CLICK_FAMILY")
                                HyFamilySearchActivity.start(mActivity!!,keyWord)
                            }
                        }
                    }
                }) as BaseViewHolder<Any> }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_recommand_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipe_refresh_layout.setRefreshHeader(MyRefreshHead(requireContext()))
        swipe_refresh_layout.setOnRefreshListener(this)
        dividerList = ArrayList<Int>()
        // A blank or missing argument leaves keyWord as it was, and the load below runs with that
        // value.
        arguments?.getString("KeyWord")?.apply {
            if (isNotBlank()) {
                keyWord = this
            }
        }
        vRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        vRecyclerView.adapter = adapter
        vRecyclerView.layoutAnimation = null
        vRecyclerView.itemAnimator = null
        val dividerDecoration = DividerDecoration()

        // Three spacings share one color: 15dp after a section's last row, 1dp after other user,
        // room or family rows, and 0dp elsewhere, so header rows get no gap below them.
        val divider1 = DividerSpec.Builder().setSize(ScreenUtils.dp2px(requireContext(), 15.0)).setColor(resources.getColor(R.color.v_separator)).build()
        val divider2 = DividerSpec.Builder().setSize(ScreenUtils.dp2px(requireContext(), 1.0)).setColor(resources.getColor(R.color.v_separator)).build()
        val divider3 = DividerSpec.Builder().setSize(ScreenUtils.dp2px(requireContext(), 0.0)).setColor(resources.getColor(R.color.v_separator)).build()
        dividerDecoration.setProvider(object :DividerDecoration.DividerProvider{
            override fun getVerticalDivider(position: Int): DividerSpec? {
                return null
            }
            // Section ends are checked first, so they get the wide gap although they are node rows
            // too. Two users and one room give [header, user, user, header, room] with dividerList
            // [2, 4]: positions 2 and 4 get 15dp, position 1 gets 1dp, positions 0 and 3 get 0dp.
            override fun getHorizontalDivider(position: Int): DividerSpec? {
                if(dividerList.contains(position)){
                    return divider1
                }
                if(adapter.getData()[position] is Search2UserNode||adapter.getData()[position] is Search2RoomNode||adapter.getData()[position] is Search2FamilyNode) {
                    return divider2
                }
                return divider3
            }

        })
        vRecyclerView.addItemDecoration(dividerDecoration)

        getViewModel(SearchRecommendModel::class.java).apply {
            result.observe(this@RecommendSearchFragment, object : BaseViewModel.ResultObserver<RetSearch2Recommand>() {
                override fun onSuccess(result: RetSearch2Recommand?) {
                    // Ends the refresh after a 200 ms delay; onError does the same, and a null
                    // result also stops the indicator but leaves the list untouched.
                    swipe_refresh_layout.finishRefresh(200)
                    result?.apply {
                        dividerList.clear()
                        val list = ArrayList<Any>()
                        // Sections are appended in the fixed order users, rooms, families; each
                        // header's third argument is true only with at least three entries, and
                        // the index of its last entry is recorded right after its rows are added.
                        if(UserList!=null&&UserList.size>0) {
                            list.add(SearchKeyValueItem(2,"用户",UserList.size>=3))
                            list.addAll(UserList)
                            dividerList.add(list.size-1)
                        }
                        if(RoomNodes!=null&&RoomNodes.size>0) {
                            list.add(SearchKeyValueItem(1,"派对",RoomNodes.size>=3))
                            list.addAll(RoomNodes)
                            dividerList.add(list.size-1)
                        }
                        if(Familys!=null&&Familys.size>0) {
                            list.add(SearchKeyValueItem(3,"家族",Familys.size>=3))
                            list.addAll(Familys)
                            dividerList.add(list.size-1)
                        }
                        // Data is replaced in place before one full notify, so the adapter data
                        // and dividerList match when the divider provider reads them.
                        adapter.clear()
                        adapter.getData().addAll(list)
                        adapter.notifyDataSetChanged()

                        // With every section empty, the empty view replaces the list; any
                        // non-empty section shows the list again.
                        if (list.size > 0) {
                            fl_empty?.visibility = View.GONE
                            vRecyclerView?.visibility = View.VISIBLE
                        } else {
                            empty.setEmptyText("暂无数据")
                            fl_empty?.visibility = View.VISIBLE
                            vRecyclerView?.visibility = View.GONE
                        }
                    }
                }

                override fun onError(error: ErrorInfo?) {
                    super.onError(error)
                    swipe_refresh_layout.finishRefresh(200)
                }
            })
        }
        getViewModel(SearchRecommendModel::class.java).loadRecommend(keyWord)
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return  arrayOf<Class<out BaseViewModel>>(
            SearchRecommendModel::class.java
        )
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        getViewModel(SearchRecommendModel::class.java).loadRecommend(keyWord)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
