/*
 * Shows the room theme list and applies the chosen theme to the current room. onCreate reads the
 * room id, current theme id and room type from the RoomEngine singleton, builds the adapter around
 * the current theme, and calls presenter.setTheme, which is also the pull-to-refresh action. The
 * list callbacks end the refresh and either fill the adapter or show the error message. Tapping a
 * theme passes its id to RoomEngine.updateRoomExtra and closes the screen, and no result goes back
 * to the caller.
 */
package com.melvovex.app.container.room.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseActivity
import com.melvovex.app.container.room.engine.RoomEngine
import com.melvovex.app.lib.application.HyApplicationProxy
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.model.room.RoomThemeInfo
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.MyRefreshHead
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RoomThemeSettingActivity : HyBaseActivity<RoomThemeContract.RoomThemePresenter>(), RoomThemeContract.RoomThemeView {
    lateinit var mRoomThemeListAdapter: RoomThemeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.room_setting_theme_activity)
        createPresenter(RoomThemePresenterImpl(this))

        findViewById<BToolBar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        // These values are read once, so pull-to-refresh reuses the same roomId and roomType even
        // if the engine's room changes later.
        val roomId = RoomEngine.getInstance().getRoomId()
        val themeId = RoomEngine.getInstance().getRoomData().getRoomInfo().getThemeId()
        val roomType = RoomEngine.getInstance().getRoomType()

        // The lambda parameter shadows the outer themeId, so updateRoomExtra gets the tapped
        // theme, not the current one.
        mRoomThemeListAdapter = RoomThemeAdapter(themeId) { themeId ->
            run {
                RoomEngine.getInstance().updateRoomExtra(themeId)
                finish()
            }
        }
        presenter.setTheme(roomId, roomType)

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(ThemeGridSpaceDecoration())
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mRoomThemeListAdapter

        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setRefreshHeader(MyRefreshHead(this))
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { presenter.setTheme(roomId, roomType) }
    }

    override fun onGetRoomThemeListSucceed(themeInfoList: List<RoomThemeInfo>?) {
        // Ends the refresh after a 200 ms delay, then replaces the whole list.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(200)
        mRoomThemeListAdapter.setThemes(themeInfoList)
        mRoomThemeListAdapter.notifyDataSetChanged()
    }

    override fun onGetRoomThemeListFail(message: String?) {
        // finishRefresh(false) ends the refresh as failed; the adapter keeps its previous themes.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
        ToastUtils.show(message)
    }

    override fun showLoadingDialog() {

    }

    override fun hideLoading() {

    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, RoomThemeSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }

    inner class ThemeGridSpaceDecoration : RecyclerView.ItemDecoration() {

        private val edgeSpacing = UiUtils.dp2px(HyApplicationProxy.getInstance().application, 16.0)
        private val itemSpacing = UiUtils.dp2px(HyApplicationProxy.getInstance().application, 5.0)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            //获取view在adapter中的位置
            val itemPosition = parent.getChildAdapterPosition(view)

            // Same spacing as the skin grid: the first three positions are the top row and get 3 ×
            // itemSpacing above them, while other rows get itemSpacing above and below.
            if (itemPosition < 3) {
                outRect.top = itemSpacing * 3
                outRect.bottom = itemSpacing
            } else {
                outRect.top = itemSpacing
                outRect.bottom = itemSpacing
            }

            outRect.left = itemSpacing
            outRect.right = itemSpacing
        }
    }
}
