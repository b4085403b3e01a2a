/*
 * Shows search recommendations for a keyword and a type in one list that mixes family, user and
 * room results. newInstance stores both values in the arguments, and onViewCreated reads them
 * back. It then pairs each node class with a view holder on the shared adapter, observes the view
 * model's result, sets up the list and finally asks the view model to load. Each successful result
 * replaces the adapter's data in the order families, users, rooms, and switches between the list
 * and an empty panel.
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
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.proto.RetSearch2RecommandAll
import com.melvovex.app.proto.Search2FamilyNode
import com.melvovex.app.proto.Search2RoomNode
import com.melvovex.app.proto.Search2UserNode
import com.melvovex.app.ui.widget.EmptyView2
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec

class SearchRecommendFragment : BaseViewModelFragment() {


    /**
     * Adds nothing to RecyclerListAdapter; the node classes and their view holders are registered
     * on it in onViewCreated.
     */
    class SearchAdapter : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>()

    /**
     * Filled from the arguments in onViewCreated; a missing or blank keyword is stored as the
     * empty string.
     */
    private var keyWord = ""

    /**
     * The only adapter for this fragment: the observer writes into it, and the list displays it
     * through getSearchAdapter.
     */
    private val adapter: RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> = SearchAdapter()

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(SearchRecommendAllModel::class.java)
    }

    companion object {

        /**
         * The keys "KeyWord" and "MType" must match the ones read back in onViewCreated, or the
         * fragment loads with defaults.
         */
        fun newInstance(keyWord: String, mType: Int): BaseViewModelFragment {

            val fragment = SearchRecommendFragment()
            var bundle = Bundle()
            bundle.putString("KeyWord", keyWord)
            bundle.putInt("MType", mType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recommand_all_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays 0 when there are no arguments, and Bundle.getInt also gives 0 when the key is
        // missing.
        var mType = 0

        arguments.run {
            this?.run {
                // A null string and a blank string both become the empty string; for example, "  "
                // is stored as "".
                keyWord = this.getString("KeyWord")?.let {
                    if (it.isNullOrBlank()) {
                        ""
                    } else {
                        it
                    }
                } ?: ""

                mType = this.getInt("MType")
            }

        }

        // Each node class gets a factory that builds its view holder and passes it the keyword, so
        // rows can mark matching text.
        getSearchAdapter().register(Search2RoomNode::class.java) { parent ->
            SearchRoomViewHolder(parent, keyWord)
        }

        getSearchAdapter().register(Search2UserNode::class.java) { parent ->
            SearchUserViewHolder(parent, keyWord)
        }

        getSearchAdapter().register(Search2FamilyNode::class.java) { parent ->
            FamilyItemViewHolder(parent, keyWord)
        }

        // The observer is attached before the load at the end of this method, so the result of
        // that load reaches it.
        getViewModel(SearchRecommendAllModel::class.java).result.observe(
            this,
            object : BaseViewModel.ResultObserver<RetSearch2RecommandAll>() {
                override fun onSuccess(result: RetSearch2RecommandAll?) {
                    // A null result leaves the current rows and the visibility of the list and
                    // panel unchanged.
                    if (result != null) {
                        getSearchAdapter().apply {
                            // Clearing first makes each result replace the list rather than append
                            // to it. For example, 2 families, 0 users and 3 rooms give 5 rows,
                            // with the families first.
                            data.clear()
                            if (!result.Familys.isEmpty()) {
                                data.addAll(result.Familys!!)
                            }

                            if (!result.UserList.isEmpty()) {
                                data.addAll(result.UserList!!)
                            }

                            if (!result.RoomNodes.isEmpty()) {
                                data.addAll(result.RoomNodes!!)
                            }

                            // Refreshes the whole list at once; item animations are turned off
                            // further down.
                            notifyDataSetChanged()

                            // If any row is present, the list is shown and the empty panel hidden;
                            // if none is, the panel gets its text and is shown, and the list is
                            // hidden.
                            if (data.size > 0) {
                                this@SearchRecommendFragment.view?.findViewById<FrameLayout>(R.id.fl_empty)?.let {
                                    it.visibility = View.GONE
                                }
                                this@SearchRecommendFragment.view?.findViewById<RecyclerView>(R.id.vRecyclerView)?.let {
                                    it.visibility = View.VISIBLE
                                }

                            } else {
                                requireView().findViewById<EmptyView2>(R.id.empty).setEmptyText("暂无数据")

                                this@SearchRecommendFragment.view?.findViewById<FrameLayout>(R.id.fl_empty)?.let {
                                    it.visibility = View.VISIBLE
                                }
                                this@SearchRecommendFragment.view?.findViewById<RecyclerView>(R.id.vRecyclerView)?.let {
                                    it.visibility = View.GONE
                                }
                            }
                        }
                    }

                }

            })

        // Sets up a vertical list with no layout or item animations and a 1dp separator colored by
        // the v_separator resource.
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.adapter = getSearchAdapter()
            it.layoutAnimation = null
            it.itemAnimator = null
            val decoration = DividerDecoration().also { deco ->
                val spec = DividerSpec.Builder()
                    .setSize(UiUtils.dp2px(requireContext(), 1.0))
                    .setColor(resources.getColor(R.color.v_separator))
                    .build()
                deco.setProvider(SeparatorProvider(spec))
            }

            it.addItemDecoration(decoration)
        }

        // Starts the load only after the observer and the list are ready, using the keyword and
        // type taken from the arguments.
        getViewModel(SearchRecommendAllModel::class.java).loadRecommendAll(keyWord, mType)

    }

    /**
     * Public access to the single adapter that the observer and the list share.
     */
    fun getSearchAdapter(): RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> {
        return adapter
    }

    /**
     * Gives the same horizontal divider at every position and never a vertical one.
     */
    class SeparatorProvider(val spec: DividerSpec) : DividerDecoration.DividerProvider {

        override fun getHorizontalDivider(position: Int): DividerSpec? {
            return spec
        }

        override fun getVerticalDivider(position: Int): DividerSpec? {
            return null
        }
    }
}
