/*
 * Shows a pull-to-refresh list of nearby users, filtered either by gender or by being in a room. A
 * refresh can start from the location-permission grant, a filter choice or a pull. Each refresh
 * runs onRefresh, which reads the current coordinates or waits for gpsListener. It then asks
 * NearbyViewModel for the list, using the shared type and inRoom fields. The nearbyListData result
 * ends the refresh and either fills NearbyListAdapter or shows the empty view, and
 * NearbyItemHolder draws each row and opens a profile or room on tap.
 */
package com.melvovex.app.container.relation.friend.nearby

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.content.PrefsHelper
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.arepository.analytics.AnalyticsTracker
import com.melvovex.app.container.account.HyAccountActivity
import com.melvovex.app.container.relation.HyNearbyItemInfo
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity
import com.melvovex.app.lib.core.utils.PermissionUtils
import com.melvovex.app.lib.permission.PermissionManager
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.analytics.SensorsTimeTracker
import com.melvovex.app.manager.location.LocationInfo
import com.melvovex.app.manager.location.SessionManager
import com.melvovex.app.proto.RoomStatusType
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.EmptyView2
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Implements OnRefreshListener so the refresh layout calls onRefresh on this activity directly.
 */
class HyNearbyListActivity2 : HyBaseActivity2(), OnRefreshListener {

    /**
     * Sent as genderType: the value the filter dialog reports, reset to 0 when the in-room filter
     * is chosen.
     */
    private var type = 0

    /**
     * Sent as listMode: 1 at start and after a gender choice, 2 after the in-room choice, so the
     * two filters reset each other.
     */
    private var inRoom = 1

    /**
     * One adapter for the activity's life, so each new result calls setData on the same instance
     * shown by the RecyclerView.
     */
    private val adapter = NearbyListAdapter()


    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(NearbyViewModel::class.java)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, HyNearbyListActivity2::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nearby_list_layout2)
        val activity = this@HyNearbyListActivity2
        // The toolbar menu icon opens the filter dialog, which needs the activity for its fragment
        // manager.
        findViewById<BToolBar>(R.id.toolbar).setMenuAction(R.mipmap.toolsbar_option) { view: View ->
            showFilterDialog(activity, view)
        }

        // Nothing loads until location permission is granted; onDenied does nothing.
        PermissionManager.getInstance().requestLocation(object : PermissionManager.PermissionCallback {
            override fun onGranted() {
                // autoRefresh with an 80 ms delay shows the header and then calls onRefresh; being
                // posted, it runs after onCreate has attached the refresh listener below.
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh(80)
            }

            override fun onDenied() {

            }
        })
        findViewById<EmptyView2>(R.id.empty).setEmptyText(R.string.nearby_list_layout_empty)
        // Every successful result first ends the refresh animation. A non-empty list goes to the
        // adapter, while an empty one only hides the RecyclerView and leaves the previous rows in
        // the adapter.
        getViewModel(NearbyViewModel::class.java).nearbyListData.observe(this, object : ResultObserver<List<HyNearbyItemInfo>>() {
            override fun onSuccess(nearbyItemInfos: List<HyNearbyItemInfo>) {
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                if (nearbyItemInfos.isNotEmpty()){
                    findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                    findViewById<EmptyView2>(R.id.empty).visibility = View.GONE
                    adapter.setData(nearbyItemInfos)
                } else{
                    findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                    findViewById<EmptyView2>(R.id.empty).visibility = View.VISIBLE
                }
            }
        })

        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setRefreshHeader(MyRefreshHead(getActivity()) as RefreshHeader)

        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this)

        // Binds HyNearbyItemInfo items to NearbyItemHolder; the adapter is typed on Any, so the
        // factory returns an Any holder.
        adapter.register(HyNearbyItemInfo::class.java) { viewGroup: ViewGroup -> createItemHolder(viewGroup) }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(getContext())

        // With no item animator, replacing the rows on a new result is not animated.
        findViewById<RecyclerView>(R.id.recycler_view).itemAnimator=null

        // Each gpsTimeData result closes the progress dialog and stores the received time in
        // preferences.
        getViewModel(NearbyViewModel::class.java).gpsTimeData.observe(this, object :ResultObserver<Long>(){
            override fun onSuccess(result:Long){
                saveGpsTime(result)
            }
            fun saveGpsTime(time:Long){
                hideProgressDialog()
                PrefsHelper.putLong("SET_GPS_SUCCED_TIME", time)//上次成功设置位置信息的时间
            }
        })
    }

    /**
     * Both selection callbacks set the filter fields before scrolling to the top and
     * auto-refreshing, so onRefresh sends the new values. For example, choosing in-room after
     * gender 1 gives inRoom 2 and type 0. onDone only logs and closes, leaving the filters as they
     * were.
     */
    private fun showFilterDialog(activity : HyNearbyListActivity2, view : View){
            AnalyticsTracker.getInstance().trackClick("NEAR_GRANDER_SELECTOR")

            val dialog = NearbyFilterDialog(activity)
            dialog.show2(activity.supportFragmentManager)
            dialog.setListener(object : NearbyFilterDialog.OnFilterSelectedListener {
                override fun onDone() {
                    AnalyticsTracker.getInstance().trackClick("NEAR_GRANDER_CANCLE")
                    dialog.dismiss()
                }

                override fun onSexSelected(gender: Int) {
                    type = gender
                    inRoom = 1
                    findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh(80)
                }

                override fun onInRoomSelected() {
                    inRoom = 2
                    type = 0
                    findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh(80)

                }
            })
    }


    /**
     * The unchecked cast holds because this factory is registered only for HyNearbyItemInfo, so
     * bind always receives that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createItemHolder(group: ViewGroup): RecyclerListAdapter.BaseViewHolder<Any> {
        return NearbyItemHolder(group) as RecyclerListAdapter.BaseViewHolder<Any>
    }

    /**
     * Holders are recycled, so bind sets visibility, summary colour and click listeners on every
     * call instead of relying on the values from the last row shown.
     */
    class NearbyItemHolder(parent: ViewGroup) : RecyclerListAdapter.BaseViewHolder<HyNearbyItemInfo>(LayoutInflater.from(parent.context).inflate(R.layout.room_list_anonymous_rect_item, parent, false)) {
        override fun bind(item: HyNearbyItemInfo, i: Int) {
            itemView.findViewById<TextView>(R.id.name).setText(item.name)
            val level: String = item.level.getName()
            // A level with an empty name hides the level icon; otherwise the icon URL from the
            // level is loaded into it.
            if (level.isEmpty()){
                itemView.findViewById<ImageView>(R.id.level).visibility = View.GONE
            } else{
                itemView.findViewById<ImageView>(R.id.level).visibility = View.VISIBLE
                ImageUtil.loadWithGlideDefault(itemView.context,item.level.getIcon(), itemView.findViewById<ImageView>(R.id.level))
            }
            itemView.findViewById<TextView>(R.id.age).text = item.age.toString()
            // sex 0 and 1 each get a badge with 6 dp rounded corners, their own fill colour and
            // their own icon; any other value hides the badge.
            when(item.sex){
                0 -> {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setCornerRadius(UiUtils.dp2px(itemView.context, 6.0).toFloat())
                    gradientDrawable.setColor(Color.parseColor("#FE7A85"))
                    itemView.findViewById<LinearLayout>(R.id.sex_layout).setBackgroundDrawable(gradientDrawable)
                    itemView.findViewById<ImageView>(R.id.sex).setImageResource(R.mipmap.white_female)
                    itemView.findViewById<LinearLayout>(R.id.sex_layout).visibility = View.VISIBLE
                }
                1 -> {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setCornerRadius(UiUtils.dp2px(itemView.context, 6.0).toFloat())
                    gradientDrawable.setColor(Color.parseColor("#30ace9"))
                    itemView.findViewById<LinearLayout>(R.id.sex_layout).setBackgroundDrawable(gradientDrawable)
                    itemView.findViewById<ImageView>(R.id.sex).setImageResource(R.mipmap.white_male)
                    itemView.findViewById<LinearLayout>(R.id.sex_layout).visibility = View.VISIBLE
                }
                else -> {
                    itemView.findViewById<LinearLayout>(R.id.sex_layout).visibility = View.GONE
                }
            }

            // targetId 0 hides the room icon, which also keeps its click listener out of reach.
            itemView.findViewById<ImageView>(R.id.room).visibility = if (item.targetId != 0L) View.VISIBLE else View.GONE


            if (item.targetId != 0L){
                // Living, Partying and Gaming each pick their own room icon.
                when (item.status){
                    RoomStatusType.Living -> itemView.findViewById<ImageView>(R.id.room).setImageResource(R.mipmap.icon_zhibozhong)
                    RoomStatusType.Partying -> itemView.findViewById<ImageView>(R.id.room).setImageResource(R.mipmap.icon_in_room)
                    RoomStatusType.Gaming ->  itemView.findViewById<ImageView>(R.id.room).setImageResource(R.mipmap.icon_in_kaihei)

                    else -> {
                    }
                }
            }
            ImageUtil.loadCenterCropped(itemView.context,item.icon,itemView.findViewById<CircleImageView>(R.id.icon))

            // rank is divided by 1000 and shown in KM, with anything up to 100 shown as 0.1KM.
            itemView.findViewById<TextView>(R.id.distance).text = formatDistance(item.rank)
            // Only onlineCount exactly 1 shows this layout; the maxSeats check below works the
            // same way for its own layout.
            if (item.onlineCount == 1){
                itemView.findViewById<LinearLayout>(R.id.meng_star_layout).visibility = View.VISIBLE
            } else{
                itemView.findViewById<LinearLayout>(R.id.meng_star_layout).visibility = View.GONE
            }

            if (item.maxSeats == 1){
                itemView.findViewById<LinearLayout>(R.id.hey_star_layout).visibility = View.VISIBLE
            } else{
                itemView.findViewById<LinearLayout>(R.id.hey_star_layout).visibility = View.GONE
            }

            // The summary is chosen in this order. A positive item.gender is shown inside a count
            // text in the highlight colour. Otherwise an empty signature falls back to sign, or to
            // a fixed placeholder, in the lighter colour. Otherwise a text built from signature is
            // shown in the highlight colour.
            if (item.gender > 0){
                itemView.findViewById<TextView>(R.id.summary).setText( "你们擦肩而过${item.gender}次")
                itemView.findViewById<TextView>(R.id.summary).setTextColor(Color.parseColor("#FFC811"))
            } else if (item.signature.isEmpty()){
                if (!item.sign.isEmpty() && !TextUtils.isEmpty(item.sign)){
                    itemView.findViewById<TextView>(R.id.summary).setText(item.sign)
                } else{
                    itemView.findViewById<TextView>(R.id.summary).setText("这个家伙忙着连麦，个性签名都忘了写...")
                }
                itemView.findViewById<TextView>(R.id.summary).setTextColor(Color.parseColor("#acacac"))
            } else{
                itemView.findViewById<TextView>(R.id.summary).setText( "你们都喜欢 ${item.signature}")
                itemView.findViewById<TextView>(R.id.summary).setTextColor(Color.parseColor("#FFC811"))
            }


            // The listeners are set again on each bind so that they capture the current item
            // rather than the one this recycled view showed before.
            itemView.findViewById<ImageView>(R.id.room).setOnClickListener { view: View ->
               onRoomClick(holder = this,item = item,view)
            }

            itemView.findViewById<CircleImageView>(R.id.icon).setOnClickListener { view: View ->
                onIconClick(holder = this,item = item,view)
            }
            itemView.setOnClickListener { view: View ->
                onItemClick(holder = this,item = item,view)
            }
        }

        /**
         * Records the join-page value 5 before opening the join flow for the row's targetId.
         */
        private fun onRoomClick(holder: NearbyItemHolder,item : HyNearbyItemInfo, view : View) {
            SensorsTimeTracker.getInstance().saveJoinRoomPage(5)
            HyRoomJoinLoadingActivity.join(holder.itemView.context, item.targetId)
        }

        /**
         * The avatar and the whole row lead to the same place: the account page for item.uid.
         */
        private fun onIconClick(holder: NearbyItemHolder,item : HyNearbyItemInfo, view : View) {
            HyAccountActivity.start(holder.itemView.context, item.uid)
        }
        private fun onItemClick(holder: NearbyItemHolder,item : HyNearbyItemInfo, view : View) {
            HyAccountActivity.start(holder.itemView.context, item.uid)
        }

        /**
         * Examples: 50 gives "0.1KM", 100 gives "0.1KM", and 2560 gives 2.56, formatted to
         * "2.6KM".
         */
        private fun formatDistance(distance: Int): String {
            return if (distance <= 100) "0.1KM" else String.format("%.1f", distance / 1000.0) + "KM"
        }
    }

    /**
     * Used when onRefresh finds location not yet enabled: it stores the reported coordinates and
     * then sends the request with the current filters.
     */
    private var gpsListener = object : SessionManager.Listener {
        override fun onLocationSucc(info: LocationInfo) {
            mLongitude = info.longitude
            mLatitude = info.latitude
            getViewModel(NearbyViewModel::class.java).requestNearby(type,inRoom,mLongitude,mLatitude)
        }

        // A location failure ends the refresh so the header does not keep spinning; no request is
        // sent.
        override fun onLocationFailed(code: Int, msg: String) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        }
    }

    /**
     * SessionManager is a singleton holding this listener, which references the activity, so the
     * listener is removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        SessionManager.getInstance().removeListener(gpsListener)
    }

    /**
     * The coordinates last sent; they are 0.0 until onRefresh or gpsListener fills them.
     */
    var mLongitude = 0.0
    var mLatitude = 0.0

    /**
     * The list is only requested when the coarse-location permission is held: at once when
     * SessionManager reports it is enabled, otherwise by gpsListener once the location is found
     * (no location ends the refresh). The request sends the current type, inRoom and the stored
     * coordinates.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

        if (PermissionUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION")){
                if (SessionManager.getInstance().isEnabled()) {
                    mLongitude = SessionManager.getInstance().settings.longitude
                    mLatitude = SessionManager.getInstance().settings.latitude
                    getViewModel(NearbyViewModel::class.java).requestNearby(type,inRoom,mLongitude,mLatitude)
                } else {
                    SessionManager.getInstance().addListener(gpsListener)
                    SessionManager.getInstance().release()
                }
        } else{
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            // Ends the refresh before asking for the permission, with request code 100, so the
            // header is not left spinning while the dialog is open.
            PermissionUtils.requestPermissions(this, arrayOf("android.permission.ACCESS_COARSE_LOCATION"), 100);
        }
    }


}
