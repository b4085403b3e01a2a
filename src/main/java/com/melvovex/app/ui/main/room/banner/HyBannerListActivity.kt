/*
 * Shows the notice list in a pull-to-refresh list. onCreate wires the views, asks BannerViewModel
 * to refresh and observes its result, and each pull calls refresh again. A successful result
 * replaces the adapter's data, raises the stored bannerVersion to the highest id seen and stops
 * the refresh header; an error also stops the header. Rows are drawn by BannerViewHolder, and a
 * tap opens the row's redirect address in HyWebViewActivity.
 */
package com.melvovex.app.ui.main.room.banner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovex.app.R
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.arepository.webview.HyWebViewActivity
import com.melvovex.app.model.room.HotBannerInfo
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder
import com.melvovex.app.util.AppPreferences
import com.melvovex.app.util.ImageUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_banner_list.*

class HyBannerListActivity : HyBaseActivity2() , OnRefreshListener {
    companion object {
        /**
         * Starts the screen with no extras, since nothing is read from the intent.
         */
        fun start(context: Context) {
            val intent = Intent(context, HyBannerListActivity::class.java)
            context.startActivity(intent)
        }
    }

    // The adapter is typed over Any and maps HotBannerInfo items to BannerViewHolder; the cast is
    // needed because the holder is typed for HotBannerInfo while the adapter expects
    // BaseViewHolder<Any>.
    private val adapter = object : RecyclerListAdapter<Any, BaseViewHolder<Any>>() {
        init {
            register(
                HotBannerInfo::class.java,
                fun(parent: ViewGroup): BaseViewHolder<Any> {
                    return BannerViewHolder(parent) as BaseViewHolder<Any>
                }
            )
        }
    }

    // BannerViewModel is the only view model class declared here and the only one this activity
    // looks up.
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return arrayOf<Class<out BaseViewModel>>(BannerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_banner_list)
        toolbar.setTitle("公告")

        swipe_refresh_layout.setRefreshHeader(MyRefreshHead(this))
        swipe_refresh_layout.setOnRefreshListener(this)

        recycler_view.setItemAnimator(null)
        recycler_view.setLayoutManager(LinearLayoutManager(getActivityContext()))
        recycler_view.setAdapter(adapter)
        getViewModel(BannerViewModel::class.java).refresh()

        getViewModel(BannerViewModel::class.java).getBanners().observe(
            this,
            object : ResultObserver<List<HotBannerInfo>>() {
                override fun onSuccess(result: List<HotBannerInfo>?) {
                    adapter.setData(result)
                    // bannerVersion only moves up: with a stored 5 and ids 3, 8, 6, maxId ends at
                    // 8 and 8 is written; with ids 2 and 4, 5 is written back unchanged. A null or
                    // empty result leaves it untouched.
                    var maxId = AppPreferences.getInstance().bannerVersion
                    if (result != null && result!!.size > 0) {
                        for (item in result!!) {
                            if (maxId < item.id) {
                                maxId = item.id
                            }
                        }

                        AppPreferences.getInstance().bannerVersion = maxId
                    }
                    // Ends the pull-to-refresh animation; onError does the same, so either outcome
                    // stops it.
                    swipe_refresh_layout.finishRefresh()
                }

                override fun onError(error: ErrorInfo) {
                    super.onError(error)
                    swipe_refresh_layout.finishRefresh()
                }
            }
        )
    }

    // Each pull re-runs the same request, and its results arrive through the observer set up in
    // onCreate.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel(BannerViewModel::class.java).refresh()
    }

    inner class BannerViewHolder : com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder<HotBannerInfo> {
        constructor(parent: ViewGroup) : super(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_list_item, parent, false)) {
        }

        override fun bind(item: HotBannerInfo, position: Int) {
            itemView.findViewById<TextView>(R.id.title).setText(item.title)
            itemView.findViewById<TextView>(R.id.summary).setText(item.content)
            ImageUtil.loadWithGlideDefault(itemView.getContext(), item.url, itemView.findViewById<ImageView>(R.id.icon))

            // The listener is replaced on every bind, so a recycled row opens the item it now
            // shows.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    openRedirect(item, v)
                }
            })
        }

        private fun openRedirect(item: HotBannerInfo, v: View) {
            // TextUtils.isEmpty treats null and empty alike, so rows without a redirect address do
            // nothing when tapped.
            if (!TextUtils.isEmpty(item.redirecturl)) {
                HyWebViewActivity.start(v.context, "", item.redirecturl)
            }
        }

    }
}
