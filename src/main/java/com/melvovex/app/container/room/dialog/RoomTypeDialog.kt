/*
 * Bottom dialog for choosing a channel when creating a room. initView installs a
 * RoomChannelPresenter that uses the dialog itself as its coroutine scope, then requests the
 * channel list. On success the dialog builds one RoomCreateChannelFragment, shows it as the only
 * page of a pager that cannot be swiped, and passes the user's confirmed choice to the
 * ChannelSelectListener given to show.
 */
package com.melvovex.app.container.room.dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melvovex.app.R
import com.melvovex.app.container.room.channel.ChannelNameInfo
import com.melvovex.app.container.room.channel.RetRoomChannelInfo
import com.melvovex.app.container.room.channel.RoomChannelContract
import com.melvovex.app.container.room.channel.RoomChannelPresenter
import com.melvovex.app.container.room.engine.RoomEngine
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.manager.analytics.SensorsTimeTracker
import com.melvovex.app.ui.main.room.game.RoomCreateChannelFragment
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.melvovex.app.ui.widget.CustomViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class RoomTypeDialog() : BaseBottomDialog<RoomChannelContract.ChannelPresenterApi>(), RoomChannelContract.ChannelView, CoroutineScope {
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * The starting page handed to the channel fragment. It is read when the channel list arrives.
     */
    private var pageIndex = 0

    private lateinit var channelFragment: RoomCreateChannelFragment
    private lateinit var pagerAdapter: FragmentPagerAdapter
    private lateinit var rootView: View
    private lateinit var callBack: ChannelSelectListener

    /**
     * Receives the room name, channel name and type id, plus the mode reported by the channel
     * fragment, which arrives here as state.
     */
    interface ChannelSelectListener {
        fun onChannelSelected(roomName: String, channelName: String, typeId: Int, state: Int)
    }

    override fun getLayoutId(): Int {
        return R.layout.game_create_room_dialog
    }

    fun show(
        fragmentManager: FragmentManager,
        pageIndex: Int,
        callBack: ChannelSelectListener
    ) {
        // callBack and pageIndex are assigned after show2, so only callbacks that run after this
        // method returns see them. Before that, pageIndex still reads 0.
        super.show2(fragmentManager)
        this.callBack = callBack
        this.pageIndex = pageIndex
    }


    override fun initView(v: View) {
        rootView = v
        // The dialog itself is passed as the scope, so loadChannels runs on Main combined with
        // this dialog's job.
        setPresenter(RoomChannelPresenter(this, this))
        // Requests page 0 with a page size of 2 through the inner presenter. The result comes back
        // through onGetRoomChannelListSucceed or onGetRoomChannelListFail.
        presenter.loadChannelList(0, 2)
    }

    override fun hideLoading() {
    }

    override fun onGetRoomChannelListFail(message: String?) {
    }

    override fun onGetRoomChannelListSucceed(info: RetRoomChannelInfo?) {
        SensorsTimeTracker.getInstance().getCreateRoomPage()

        channelFragment = RoomCreateChannelFragment()
        // info!! throws a NullPointerException if the success callback carries null. The arguments
        // after it are mode 1, the stored pageIndex, the confirm callback and the engine's current
        // state flag.
        channelFragment.initChannelsWithMode(
            info!!,
            1,
            pageIndex,
            object : RoomCreateChannelFragment.ChannelCallBack {
                override fun onChannelConfirmed(
                    roomName: String,
                    channelName: String,
                    typeId: Int,
                    mode: Int
                ) {
                    // Forwards the confirmed choice unchanged, with the fragment's mode passed as
                    // the listener's state.
                    callBack.onChannelSelected(roomName, channelName, typeId, mode)
                }
            }, RoomEngine.getInstance().getStateFlag()
        )

        // The count is 1, so the pager asks only for position 0 and the channel fragment is its
        // only page. The blank Fragment branch covers any other position.
        pagerAdapter = object : FragmentPagerAdapter(this.childFragmentManager) {
            override fun getCount(): Int {
                return 1
            }

            override fun getItem(position: Int): Fragment {
                //保证游戏始终在第一个
                return when (position) {
                    0 -> {
                        channelFragment
                    }
                    else -> {
                        Fragment()
                    }
                }
            }
        }
        val viewPager: CustomViewPager = rootView.findViewById(R.id.view_pager)
        viewPager.adapter = pagerAdapter
        // The pager is pinned to page 0 with user swiping disabled, so the single channel page
        // cannot be scrolled away.
        rootView.findViewById<CustomViewPager>(R.id.view_pager).currentItem = 0
        rootView.findViewById<CustomViewPager>(R.id.view_pager).setScrollEnable(false)
        rootView.findViewById<CustomViewPager>(R.id.view_pager).setViewPagerScrollSpeed(800)
    }

    override fun showLoadingDialog() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSetRoomChannelListFail(message: String?) {
        ToastUtils.showToast(message)
    }

    override fun onSetRoomChannelListSucceed() {

    }

    override fun showChannels(list: MutableList<ChannelNameInfo>, defaultInfo: ChannelNameInfo) {

    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearViewCache()
    }

    /**
     * Every coroutine launched through this scope, including the presenter's loadChannels, runs on
     * Main under this job.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
