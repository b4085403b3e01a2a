/*
 * Shows a paged list of nearby people, backed by NearbyPageLoader. onCreate wires the RecyclerView
 * with NearbyAdapter, a divider decoration and a pull-to-refresh header, and observes the loader's
 * list and load-more status. It then either asks for coarse location permission or registers
 * locationInfoCallBack with SessionManager and shows a loading dialog. A pull-to-refresh or a
 * gender choice runs refresh, which pushes the shared genderFilter into the model and calls
 * postInit. Each new PagedList reaches the adapter, whose onCurrentListChanged calls onListLoaded
 * to end the refresh, hide loading and toggle the empty view.
 */
package com.melvovex.app.container.relation.friend.nearby

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseActivity
import com.melvovex.app.acore.content.PrefsHelper
import com.melvovex.app.arepository.analytics.AnalyticsTracker
import com.melvovex.app.arepository.page.PageAdapter
import com.melvovex.app.arepository.page.PageLoadMoreStatus
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.container.account.HyAccountActivity
import com.melvovex.app.container.relation.HyNearbyItemInfo
import com.melvovex.app.container.relation.RelationListAdapter
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity
import com.melvovex.app.lib.core.utils.NetworkUtils
import com.melvovex.app.lib.core.utils.PermissionUtils
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.analytics.SensorsTimeTracker
import com.melvovex.app.manager.location.SessionManager
import com.melvovex.app.ui.share.OnActionListener
import com.melvovex.app.ui.share.ShareContract
import com.melvovex.app.ui.share.ShareRecordPresenterImpl
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.EmptyView2
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.dialog.CommonDialogs
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HyNearbyListActivity : HyBaseActivity<OnActionListener?>(),
    ShareContract.ShareRecordView, OnRefreshListener {
    /**
     * Restored from the SET_GPS_SUCCED_TIME preference at creation; it stays 0 if nothing was
     * stored.
     */
    private var gpsSucceedTime: Long = 0
    /**
     * Null until onCreate; every use goes through ?., so calls made before then do nothing.
     */
    var model: NearbyPageLoader? = null
    /**
     * False until onSetGpsSucceed or onSetGpsFailed runs; onLoadMoreStatus only finishes the
     * refresh early once it is true.
     */
    var isSet = false

    /**
     * The adapter's retry request is routed to retryLoadMore, which asks the model to
     * reTryLoadMore.
     */
    private val adapter : NearbyAdapter = NearbyAdapter(PageAdapter.RetryCallback { retryLoadMore() })

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loader is scoped to this activity through ViewModelProviders, so it survives
        // configuration changes. It must exist before the observers below are attached.
        model = ViewModelProviders.of(this).get(NearbyPageLoader::class.java)
        createPresenter(ShareRecordPresenterImpl(this))
        setContentView(R.layout.nearby_list_layout)
        val toolbar = findViewById<BToolBar>(R.id.toolbar)
        // The toolbar menu button opens the gender filter dialog.
        toolbar.setMenuAction(R.mipmap.toolsbar_option, View.OnClickListener { view: View -> showFilterDialog(view) })
        (findViewById<View>(R.id.recyclerview) as RecyclerView).adapter = adapter
        (findViewById<View>(R.id.recyclerview) as RecyclerView).layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Group 0 gets a 1dp translucent white divider with zero insets, built by
        // createDividerDecoration.
        val groupHeaderDecoration = GroupHeaderDecoration(this, Color.parseColor("#33FFFFFF"))
        groupHeaderDecoration.putGroup(
            0,
            GroupHeaderDecoration.HeaderCreator { this.createDividerDecoration() },
            GroupHeaderDecoration.HeaderCreator { this.createDividerDecoration() })
        (findViewById<View>(R.id.recyclerview) as RecyclerView).addItemDecoration(groupHeaderDecoration)
        (findViewById<View>(R.id.recyclerview) as RecyclerView).itemAnimator = null
        (findViewById<View>(R.id.refreshlayout) as SmartRefreshLayout).setRefreshHeader(
            MyRefreshHead(
                this
            )
        )
        (findViewById<View>(R.id.refreshlayout) as SmartRefreshLayout).setOnRefreshListener(this)
        // Each new PagedList goes to the adapter, whose onCurrentListChanged then runs
        // onListLoaded.
        model?.list?.observe(this, Observer { list: PagedList<HyNearbyItemInfo>? -> this.submitList(list) })
        model?.loadMoreStatus?.observe(
            this,
            Observer { status: PageLoadMoreStatus? -> this.onLoadMoreStatus(status) })
        System.currentTimeMillis()
        gpsSucceedTime = PrefsHelper.getLong("SET_GPS_SUCCED_TIME", 0L)
        // 请求定位权限
        if (!PermissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // The answer arrives in onRequestPermissionsResult under LOCATION_REQUEST_CODE.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_REQUEST_CODE)
        } else {
            // This is the same registration sequence that runs after a later permission grant.
            SessionManager.getInstance().addListener(locationInfoCallBack)
            SessionManager.getInstance().release()
            // The dialog stays up until onListLoaded calls hideLoading.
            showLoadingDialog("正在加载...")
        }
    }
    private fun showFilterDialog(view: View) {
        AnalyticsTracker.getInstance().trackClick("NEAR_GRANDER_SELECTOR")
        val dialog = NearbyFilterDialog(this)
        dialog.show2(supportFragmentManager)
        dialog.setListener(object : NearbyFilterDialog.OnFilterSelectedListener {
                override fun onDone() {
                    AnalyticsTracker.getInstance().trackClick("NEAR_GRANDER_CANCLE")
                    dialog.dismiss()
                }

                override fun onSexSelected(sex: Int) {
                    // genderFilter lives in the companion object, so the choice carries over to
                    // later instances of this screen in the same process.
                    genderFilter = sex
                    AnalyticsTracker.getInstance().trackClick("NEAR_GRANDER_SELECT_ID_$sex")
                    refresh()
                }

                override fun onInRoomSelected() {
                }
            })
    }

    /**
     * The same instance has to be passed to addListener and removeListener, so that onDestroy
     * unregisters what was registered.
     */
    var locationInfoCallBack: SessionManager.Listener = object : SessionManager.Listener {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addListener calls in onCreate and onRequestPermissionsResult.
        SessionManager.getInstance().removeListener(locationInfoCallBack)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    /**
     * The sex is set before postInit, so the reload uses the current filter.
     */
    fun refresh() {
        model?.setSex(genderFilter)
        model?.postInit()
    }

    private fun submitList(list: PagedList<HyNearbyItemInfo>?) {
        adapter.submitList(list)
    }

    private fun onLoadMoreStatus(status: PageLoadMoreStatus?) {
        // finishRefresh(200) runs only after a GPS result has set isSet and the status reports more pages with
        // a non-zero status.
        if (status != null && status.hasMore() && isSet && status.status != 0) {
            (findViewById<View>(R.id.refreshlayout) as SmartRefreshLayout).finishRefresh(200)
        }
        // The adapter receives every status, whether or not the refresh was finished above.
        adapter.setMoreStatus(status)
        // A toast appears only when an error is present and not marked as a success.
        if (status!!.error != null && !status.error.isSuccess) {
            ToastUtils.show(status.error.message)
        }
    }

    private fun retryLoadMore() {
        model?.reTryLoadMore()
    }

    override fun onRequestPermissionsResult(requestCode: Int, p: Array<String>, result: IntArray) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            // An empty result array counts as a denial; 0 is the platform's granted value.
            if (result.isNotEmpty() && result[0] == 0) {
                SessionManager.getInstance().addListener(locationInfoCallBack)
                SessionManager.getInstance().release()
                showLoadingDialog("定位中...")
            } else {
                //未授权，弹窗提示
                val callback = {view: View ->
                    openSettings(view)
                }
                val callback2 = {view: View ->
                    closeActivity(view)
                }
                // callback is passed first and callback2 second; the first opens settings, the
                // second closes the screen.
                CommonDialogs.createTwoChoiceDialog(
                    this@HyNearbyListActivity,
                    "定位服务未开启",
                    "请在手机设置中开启定位服务以查看附近的人",
                    callback, callback2
                )
            }
        }
    }

    private fun openSettings(v: View) {
        // 去手机开启权限
        val intent = Intent(Settings.ACTION_SETTINGS)
        startActivity(intent)
        // Finishing means that coming back from settings does not resume this screen; reopening it
        // runs the permission check in onCreate again.
        finish()
    }

    private fun closeActivity(v: View) {
        finish()
    }

    /**
     * Runs on every list change, not only the first load, so the empty view tracks each refresh.
     */
    private fun onListLoaded() {
        (findViewById<View>(R.id.refreshlayout) as SmartRefreshLayout).finishRefresh(200)
        hideLoading()
        if (isListEmpty()) {
            // The empty view may be missing from the layout, so every lookup checks for null
            // first.
            if (findViewById<View>(R.id.empty) != null) {
                findViewById<View>(R.id.empty).visibility = View.VISIBLE
            }
            if (findViewById<View>(R.id.empty) != null) {
                (findViewById<View>(R.id.empty) as EmptyView2).setEmptyText(R.string.nearby_list_layout_empty)
            }
        } else if (findViewById<View>(R.id.empty) != null) {
            findViewById<View>(R.id.empty).visibility = View.GONE
        }
    }

    private fun isListEmpty(): Boolean {
        // Empty means the adapter reports zero items at the time of the call.
        return adapter.itemCount == 0
    }

    override fun showLoadingDialog() {
        // The no-argument form shows the loading dialog with an empty message.
        showLoadingDialog("")
    }

    private inner class NearbyAdapter(retryCallback: PageAdapter.RetryCallback?) :
        PagedRecyclerAdapter<HyNearbyItemInfo, RecyclerListAdapter.BaseViewHolder<HyNearbyItemInfo>>(
            retryCallback
        ) {
        init {
            // Registers the only row type, used for HyNearbyItemInfo items.
            addViewType(HyNearbyItemInfo::class.java) { parent: ViewGroup -> this.createViewHolder(parent) }
        }

        override fun onCurrentListChanged(currentList: PagedList<HyNearbyItemInfo>?) {
            super.onCurrentListChanged(currentList)
            // Called after super, and onListLoaded then reads adapter.itemCount for its empty
            // check.
            this@HyNearbyListActivity.onListLoaded()
        }

        private fun createViewHolder(parent: ViewGroup): RecyclerListAdapter.BaseViewHolder<HyNearbyItemInfo> {
            val viewHolder: RelationListAdapter.RelationNearbyViewHolder =
                RelationListAdapter.RelationNearbyViewHolder(parent, object : RelationListAdapter.RelationNearbyViewHolder.NearbyItemClickListener {
                    override fun onItemClick(info: HyNearbyItemInfo) {
                        // Only a row click is blocked when offline; an avatar click opens the room
                        // without this check.
                        if (!NetworkUtils.isConnected()) {
                            ToastUtils.show(R.string.bad_net_info)
                            return
                        }
                        HyAccountActivity.start(this@HyNearbyListActivity, info)
                    }

                    override fun onAvatarClick(info: HyNearbyItemInfo) {
                        // Records the join-room page source before the room loading screen starts.
                        SensorsTimeTracker.getInstance().saveJoinRoomPage(5)
                        HyRoomInfoLoadingActivity.start(this@HyNearbyListActivity, info)
                    }
                })
            return viewHolder
        }
    }

    override fun isStatusBarLight(): Boolean = true

    fun onSetGpsSucceed(currentTimeMillis: Long) {
        // Writes to the same preference key that onCreate reads into gpsSucceedTime.
        PrefsHelper.putLong("SET_GPS_SUCCED_TIME", currentTimeMillis)
        isSet = true
    }

    fun onSetGpsFailed(failMessage: String) {
        // A failure also sets isSet, so the early finishRefresh in onLoadMoreStatus is enabled
        // either way.
        isSet = true
    }

    private fun createDividerDecoration(): GroupHeaderDecoration.HeaderSize {
        // dp2px of 0 gives 0 px for both side insets, and the height is 1dp converted to pixels.
        val size: Int = UiUtils.dp2px(this, 0.0)
        val height: Int = UiUtils.dp2px(this, 1.0)
        return GroupHeaderDecoration.HeaderSize(size, size, height)
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the location permission answer.
         */
        private const val LOCATION_REQUEST_CODE: Int = 1
        /**
         * Defaults to 0 and is set by the filter dialog; being static, it is shared by every
         * instance while the process lives.
         */
        private var genderFilter = 0
        private const val SETTINGS_REQUEST_CODE: Int = 2
    }
}
