/*
 * A screen that lists a user's mounts, grouped. start packs a BaseInfo into a nested bundle;
 * onCreate reads it back, sets the title and avatar, and, once write-external-storage permission
 * is held, asks MountViewModel to load that uid's list. Each successful UserMountInfo is fed into
 * groupAdapter. Every group row holds its own four-column grid of mount cells, and tapping a cell
 * plays that mount's animation in room_mount_anim_layout. Without permission, the load is deferred
 * to onRequestPermissionsResult under request code 222, and a denial closes the screen.
 */
package com.melvovex.app.container.account.headerwidget

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.lib.core.utils.CommonUtils
import com.melvovex.app.lib.core.utils.PermissionUtils
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.anim.RoomMountAnimLayout
import com.melvovex.app.model.BaseInfo
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil
import com.melvovex.app.util.StatusBarUtil
import de.hdodenhof.circleimageview.CircleImageView

class UserMountActivity : HyBaseActivity2() {

    private var baseInfo: BaseInfo? = null

    private val adapters = ArrayList<RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>>()

    companion object {

        // The keys extra_info and base_info must match the ones onCreate reads, or baseInfo comes
        // back null.
        fun start(context: Context, info: BaseInfo) {
            val intent = Intent(context, UserMountActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("base_info", info)
            intent.putExtra("extra_info", bundle)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(MountViewModel::class.java)
    }

    /**
     * Only UserMountGroup has a registered holder, so setData is given group objects. The cast
     * widens the holder's item type to fit the adapter's Any signature.
     */
    private val groupAdapter = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register(UserMountGroup::class.java) {
                MountGroupViewHolder(it) as RecyclerListAdapter.BaseViewHolder<Any>
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarTransparent(this)
        setContentView(R.layout.account_user_mount_activity)

        // Pads the toolbar container down by the status bar height so the toolbar sits below the
        // status bar area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            findViewById<FrameLayout>(R.id.toolbar_layout)?.let {
                it.setPadding(0, UiUtils.getStatusBarHeight(this), 0, 0)
            }
        }

        val bundle = intent.getBundleExtra("extra_info")
        baseInfo = bundle?.getParcelable<BaseInfo>("base_info")
        val toolbar = findViewById<BToolBar>(R.id.toolbar)
        toolbar.setTitle("${baseInfo?.name}的座驾")

        ImageUtil.loadCenterCropped(getContext(), baseInfo?.icon, findViewById<CircleImageView>(R.id.user_icon))

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(getContext())
        findViewById<RecyclerView>(R.id.recycler_view).adapter = groupAdapter
        // Nothing loads until permission is held. The same load-and-observe pair is repeated in
        // onRequestPermissionsResult, and baseInfo!! throws if the intent carried no base_info.
        if(hasStoragePermission()) {
            getViewModel(MountViewModel::class.java).loadMountList(baseInfo!!.uid, false)
            getViewModel(MountViewModel::class.java).getMountListLiveData().observe(this,
                object : BaseViewModel.ResultObserver<UserMountInfo>() {
                    override fun onSuccess(t: UserMountInfo) {
                        groupAdapter.setData(t.list)
                    }
                })
        } else {
            PermissionUtils.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 222)
        }

    }

    private fun hasStoragePermission(): Boolean {
        return PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 222 is the request code passed in onCreate; results for other codes only reach super.
        if(requestCode == 222) {
            if (hasStoragePermission()) {
                getViewModel(MountViewModel::class.java).loadMountList(baseInfo!!.uid, false)
                getViewModel(MountViewModel::class.java).getMountListLiveData().observe(this,
                    object : BaseViewModel.ResultObserver<UserMountInfo>() {
                        override fun onSuccess(t: UserMountInfo) {
                            groupAdapter.setData(t.list)
                        }
                    })
            } else {
                // On denial, a toast is shown and the activity finishes instead of showing an
                // empty list.
                ToastUtils.show(getString(R.string.camera_permissions_hint))
                finish()
            }
        }
    }

    /**
     * Each group holder owns one nested item adapter, created once per holder and reused whenever
     * the holder is recycled for another group.
     */
    inner class MountGroupViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<UserMountGroup>(
            LayoutInflater.from(parent.context).inflate(
                R.layout.user_mount_list_item, parent,
                false
            )
        ) {

        private val itemAdapter: RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> =
            object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
                init {
                    register(UserMountItem::class.java) {
                        MountItemViewHolder(it) as RecyclerListAdapter.BaseViewHolder<Any>
                    }
                }
            }

        init {
            adapters.add(itemAdapter)
        }

        override fun bind(item: UserMountGroup, position: Int) {
            // Every bind sets a fresh four-span grid manager and reattaches the adapter. Item
            // animations are turned off so swapping in a new group's items does not animate.
            itemView.findViewById<RecyclerView>(R.id.group_list).layoutManager = GridLayoutManager(itemView.context, 4)
            itemView.findViewById<RecyclerView>(R.id.group_list).adapter = itemAdapter
            itemView.findViewById<RecyclerView>(R.id.group_list).itemAnimator = null
            itemAdapter.setData(item.infos)

        }
    }

    inner class MountItemViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<UserMountItem>(
            LayoutInflater.from(parent.context).inflate(
                R.layout.user_mount_group_item, parent,
                false
            )
        ) {

        override fun bind(item: UserMountItem, position: Int) {

            // New layout params are made on each bind, so a recycled cell never keeps the zero
            // size given to a hidden default entry.
            val lltp =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

            itemView.findViewById<TextView>(R.id.title).text = item.name
            // the default mount is hidden and takes no space
            if(item.name == "默认") {
                itemView.findViewById<ImageView>(R.id.icon).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.default_icon).visibility = View.VISIBLE
                lltp.width = 0
                lltp.height = 0
                itemView.visibility = View.GONE
                itemView.layoutParams = lltp
            } else {
                itemView.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.default_icon).visibility = View.GONE
                ImageUtil.loadWithGlideDefault(itemView.context, item.url, itemView.findViewById<ImageView>(R.id.icon))

                // The duration is formatted by getTime and followed by a unit suffix.
                itemView.findViewById<TextView>(R.id.level).text = "${getTime(item.duration)}天"

                lltp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                lltp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                itemView.layoutParams = lltp
                itemView.visibility = View.VISIBLE
            }
            // The check mark is always hidden on this screen.
            itemView.findViewById<ImageView>(R.id.check).visibility = View.GONE
            // When vipLevel is positive, tipNode replaces the level text, overwriting the duration
            // set above. Otherwise the level view is made visible and keeps its current text,
            // which for a default entry is whatever an earlier bind left there.
            if (item.vipLevel > 0) {
                itemView.findViewById<TextView>(R.id.level).text = item.tipNode
            } else {
                itemView.findViewById<TextView>(R.id.level).visibility = View.VISIBLE
            }
            itemView.setOnClickListener{ onItemClick(this@UserMountActivity, item, it) }
        }

        /**
         * The animation layout is looked up in the activity on every tap, and the mount's aUrl,
         * des and bgColor are passed to play.
         */
        private fun onItemClick(activity: UserMountActivity, item: UserMountItem, view: View) {
            activity.findViewById<RoomMountAnimLayout>(R.id.room_mount_anim_layout).play(item.aUrl, item.des, item.bgColor)
        }

    }

    /**
     * Formats a mount duration through CommonUtils.getReadableCount.
     */
    fun getTime(time: Long): String {
        return CommonUtils.getReadableCount(time)
    }
}
