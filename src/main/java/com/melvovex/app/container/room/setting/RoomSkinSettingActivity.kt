/*
 * Lets the user pick a room background skin or upload a custom one, and returns the chosen skin id
 * to the starting activity under the EXTRA key. onCreate reads the incoming id, builds the adapter
 * and asks the presenter for the skin list. Each list result updates isSetting, carNum and
 * newSkinId. Tapping a skin returns at once. The default tile checks the background card count,
 * may ask for confirmation, then picks an image and uploads it. After a successful upload the list
 * is reloaded, and a reload that reports a new positive skin id closes the screen with that id.
 */
package com.melvovex.app.container.room.setting

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseActivity
import com.melvovex.app.lib.application.HyApplicationProxy
import com.melvovex.app.lib.core.utils.NetworkUtils
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.media.MediaPicker
import com.melvovex.app.model.room.RoomSkinInfo
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.dialog.CommonDialogs
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RoomSkinSettingActivity : HyBaseActivity<RoomSkinContract.RoomSkinPresenter>(), RoomSkinContract.RoomSkinView {
    lateinit var mSkinListAdapter: RoomSkinAdapter
    /**
     * initialSkinId is the id the caller passed in. newSkinId follows the positive id the server reports,
     * so back navigation can tell whether it changed.
     */
    private var initialSkinId: Int = 0
    var newSkinId: Int = 0
    /**
     * Background card count from the server; onDefaultClick lets the user pick an image only when
     * it is above zero.
     */
    var carNum: Long = 0
    /**
     * Server flag set by each list load; when true, the confirm dialog text says the current
     * custom background will be replaced.
     */
    var isSetting = false

    override fun onBackPressed() {
        // An unchanged id means a plain back with no result set here; otherwise newSkinId goes
        // back with RESULT_OK.
        if (newSkinId == initialSkinId) {
            super.onBackPressed()
        } else {
            val intent = Intent()
            intent.putExtra(EXTRA, newSkinId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.room_setting_skin_activity)
        createPresenter(RoomSkinPresenterImpl(this))

        findViewById<BToolBar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        initialSkinId = intent.getIntExtra(EXTRA, 0)
        newSkinId = initialSkinId
        mSkinListAdapter = RoomSkinAdapter(initialSkinId, object : RoomSkinAdapter.SkinClickListener {
            // Choosing a listed skin returns its id immediately, whether or not it differs from
            // initialSkinId.
            override fun onSkinClick(skinId: Int) {
                val intent = Intent()
                intent.putExtra(EXTRA, skinId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            // Three outcomes: with no cards a tip is shown; with cards and innate true, the user
            // confirms before pickMedia; with cards and innate false, pickMedia runs directly.
            override fun onDefaultClick(innate: Boolean) {
                if (carNum > 0) {
                    if (innate) {
                        if (isSetting) {
                            // pickMedia is passed as the first dismiss listener, next to the first
                            // button label; the second listener does nothing.
                            CommonDialogs.createCenterTitleDialog(getContext2(),
                                    "确定消耗一张背景卡替换派对背景？",
                                    "消耗1张背景卡可立即上传你心仪的派对背景，有效期为7天，自定义背景不能同时存在多个，上传新的背景后原背景将被替换；",
                                    "去使用",
                                    "取消",
                                    DialogInterface.OnDismissListener { pickMedia() },
                                    DialogInterface.OnDismissListener { }
                            )
                        } else {
                            CommonDialogs.createCenterTitleDialog(getContext2(),
                                    "确定消耗一张背景卡？",
                                    "消耗1张背景卡可立即上传你心仪的派对背景，有效期为7天，过期后该背景将无法使用；",
                                    "去使用",
                                    "取消",
                                    DialogInterface.OnDismissListener { pickMedia() },
                                    DialogInterface.OnDismissListener { }
                            )
                        }
                    } else {
                        pickMedia()
                    }
                } else {
                    CommonDialogs.showNoBackgroundCardTip(getContext2())
                }
            }

        })
        // Passes false here and on pull-to-refresh; only the reload after an upload passes true.
        presenter.loadSkinList(initialSkinId, false)

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(SkinGridSpaceDecoration())
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mSkinListAdapter

        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setRefreshHeader(MyRefreshHead(this))
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { presenter.loadSkinList(initialSkinId, false) }
    }

    override fun onGetRoomSkinListSucceed(isShow: Boolean, setting: Boolean, skinId: Int, count: Long, roomSkinInfoList: List<RoomSkinInfo>?) {
        this.isSetting = setting
        // A zero or negative skinId leaves newSkinId as it was, so back navigation keeps the last
        // positive id.
        if (skinId > 0) {
            this.newSkinId = skinId
        }
        this.carNum = count
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(200)
        // Example: started with initialSkinId 4, a result with skinId 9 sets newSkinId to 9,
        // selects 9 in the adapter and refreshes the list. Then onBackPressed sees 9 ≠ 4 and
        // finishes with RESULT_OK and 9. A skinId of 0 or 4 only refreshes the list.
        if (skinId != initialSkinId && skinId > 0) {
            mSkinListAdapter.setSelectedSkinId(skinId)
            mSkinListAdapter.setSkins(roomSkinInfoList)
            mSkinListAdapter.notifyDataSetChanged()
            onBackPressed()
        } else {
            mSkinListAdapter.setSkins(roomSkinInfoList)
            mSkinListAdapter.notifyDataSetChanged()
        }
    }

    override fun onUpRoomSkinSucceed(count: Long) {
        this.hideProgressDialog()
        this.carNum = count
        // Reloads with true, still keyed on initialSkinId; if the new list reports a different
        // positive skin id, onGetRoomSkinListSucceed closes the screen with it.
        presenter.loadSkinList(initialSkinId, true)
    }

    override fun onGetRoomSkinListFail(message: String?) {
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
        ToastUtils.show(message)
    }

    /**
     * The no-argument loading hooks are left empty; the upload path calls showLoadingDialog with a
     * string, and the upload callbacks call hideProgressDialog.
     */
    override fun showLoadingDialog() {

    }

    override fun hideLoading() {

    }

    override fun onUpRoomSkinFail(message: String?) {
        this.hideProgressDialog()
        ToastUtils.show(message)
    }

    private fun pickMedia() {
        MediaPicker.selectMedia(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(localMedia: ArrayList<LocalMedia>?) {
                // Only the first selected item is uploaded; a null or empty result does nothing.
                if (localMedia != null && localMedia.isNotEmpty()) {
                    uploadSelectedMedia(localMedia.first())
                }
            }

            override fun onCancel() {

            }

            fun uploadSelectedMedia(media: LocalMedia) {
                // Prefers the cropped file, then the compressed one, then the original path.
                var path = media.cutPath
                if (path == null) {
                    path = media.compressPath
                }
                if (path == null) {
                    path = media.path
                }
                // The network check runs before the null path check, so when offline the user sees
                // the network message even if no path was found.
                if (!NetworkUtils.isAvailable()) {
                    ToastUtils.show(R.string.bad_net_info)
                    return
                }
                path?.let { filePath ->
                    val realPath = if (filePath.startsWith("content://")) {
                        com.sobot.chat.utils.ImageUtils.getDataColumn(this@RoomSkinSettingActivity, Uri.parse(filePath), null, null)
                    } else {
                        filePath
                    }
                    if (presenter != null) {
                        showLoadingDialog("")
                        presenter.uploadSkin(realPath)
                    }
                } ?: ToastUtils.show("图片不可用，请重新选择")
            }
        })
    }

    companion object {
        /**
         * The same key carries both the incoming selected id and the returned id.
         */
        const val EXTRA = "data"
        fun start(activity: Activity, selectedSkinId: Int, requestCode: Int) {
            val intent = Intent(activity, RoomSkinSettingActivity::class.java)
            intent.putExtra(EXTRA, selectedSkinId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    inner class SkinGridSpaceDecoration : RecyclerView.ItemDecoration() {

        private val edgeSpacing = UiUtils.dp2px(HyApplicationProxy.getInstance().application, 16.0)
        private val itemSpacing = UiUtils.dp2px(HyApplicationProxy.getInstance().application, 5.0)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            //获取view在adapter中的位置
            val itemPosition = parent.getChildAdapterPosition(view)

            // The first three adapter positions form the top row of the 3-column grid and get
            // triple top spacing. Example with itemSpacing at 5 dp: the top row gets 15 dp above
            // it, later rows sit 10 dp apart (5 bottom plus 5 top), columns sit 10 dp apart, and
            // the side edges get 5 dp. RecyclerView.NO_POSITION (-1) also falls in this branch.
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
