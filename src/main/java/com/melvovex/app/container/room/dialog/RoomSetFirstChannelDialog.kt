/*
 * Shows a bottom dialog whose non-swipeable two-page pager lets the user pick a room channel and
 * then name it. initView installs a RoomChannelPresenter and a back-key handler. Once the
 * presenter reports the channel list, onGetRoomChannelListSucceed builds both page fragments and
 * the adapter. Selecting a channel on page 0 fills page 1 and moves to it. Confirming on page 1
 * reports the result to callBack when one is set and then dismisses. The back key or page 1's back
 * button returns to page 0.
 */
package com.melvovex.app.container.room.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.melvovex.app.R
import com.melvovex.app.container.room.channel.ChannelNameInfo
import com.melvovex.app.container.room.channel.RetRoomChannelInfo
import com.melvovex.app.container.room.channel.RoomChannelContract
import com.melvovex.app.container.room.channel.RoomChannelPresenter
import com.melvovex.app.container.room.channel.RoomSetFirstNameFragment
import com.melvovex.app.ui.main.room.game.RoomChannelFragment
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.melvovex.app.ui.widget.CustomViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class RoomSetFirstChannelDialog : BaseBottomDialog<RoomChannelContract.ChannelPresenterApi>(), RoomChannelContract.ChannelView, CoroutineScope {
    /**
     * A SupervisorJob keeps a failing child coroutine from cancelling its siblings;
     * coroutineContext runs them on the main dispatcher.
     */
    private val job: Job = SupervisorJob()
    private lateinit var rootView: View
    private lateinit var fragmentPagerAdapter: FragmentPagerAdapter
    private lateinit var sendRedPacketFragment: RoomChannelFragment
    private lateinit var payRedPacketFragment: RoomSetFirstNameFragment
    private lateinit var callBack: ChannelCallback

    interface ChannelCallback {
        fun onChannelChosen(roomName: String, channelName: String, type: Int)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun initView(v: View) {
        rootView = v

        setPresenter(RoomChannelPresenter(this, this))

        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
        dialog?.window?.setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Back key on the second page returns to the first page instead of closing the dialog
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acting only on ACTION_UP moves back exactly one page per press; the DOWN event
                // is left unconsumed.
                if (event.action == KeyEvent.ACTION_UP) {
                    // On page 0, returning false leaves the back key to the dialog's default
                    // handling.
                    if (rootView.findViewById<CustomViewPager>(R.id.view_pager).currentItem == 1) {
                        goToPreviousPage()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.room_set_first_channel_fragment

    override fun showLoadingDialog() {}

    override fun hideLoading() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun showChannels(list: MutableList<ChannelNameInfo>, defaultInfo: ChannelNameInfo) {}

    override fun onGetRoomChannelListSucceed(channelInfo: RetRoomChannelInfo?) {
        sendRedPacketFragment = RoomChannelFragment()
        // The `!!` throws if the presenter reports success with a null channel info.
        sendRedPacketFragment.setData(channelInfo!!, object : RoomChannelFragment.ChannelSelectListener {
            override fun onChannelSelected(channelName: String, type: Int) {
                advancePage(type, channelName)
            }
        })
        payRedPacketFragment = RoomSetFirstNameFragment()
        payRedPacketFragment.setCallBack(object : RoomSetFirstNameFragment.ChannelInputCallback {
            override fun onBackClick() {
                goToPreviousPage()
            }

            override fun onConfirm(roomName: String, channelName: String, type: Int) {
                // The choice is reported only when callBack has been assigned, but the dialog is
                // dismissed either way.
                if (this@RoomSetFirstChannelDialog::callBack.isInitialized) callBack.onChannelChosen(roomName, channelName, type)
                dismiss()
            }
        })
        fragmentPagerAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            // The count is fixed at 2, so getItem's fallback blank Fragment is never requested by
            // the adapter.
            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> sendRedPacketFragment
                    1 -> payRedPacketFragment
                    else -> Fragment()
                }
            }
        }
        rootView.findViewById<CustomViewPager>(R.id.view_pager).adapter = fragmentPagerAdapter
        rootView.findViewById<CustomViewPager>(R.id.view_pager).setCurrentItem(0)
        // Swiping is disabled, so pages change only through advancePage and goToPreviousPage.
        rootView.findViewById<CustomViewPager>(R.id.view_pager).setScrollEnable(false)
        rootView.findViewById<CustomViewPager>(R.id.view_pager).setViewPagerScrollSpeed(800)
    }

    override fun onGetRoomChannelListFail(msg: String?) {}

    override fun onSetRoomChannelListSucceed() {}

    override fun onSetRoomChannelListFail(msg: String?) {}

    private fun advancePage(type: Int, channelName: String) {
        val currentItem = rootView.findViewById<CustomViewPager>(R.id.view_pager).currentItem
        val count = fragmentPagerAdapter.count
        var next = currentItem + 1
        // This clamps to the last page. From page 0, next is 1. From page 1, next would be 2 and
        // is clamped back to 1, so the pager stays.
        if (next >= count) {
            next = count - 1
        }
        if (next == 1) {
            // The name page is pre-filled with an empty room name, the selected channel and type,
            // and a "Finish" label.
            payRedPacketFragment.setChannelInfo("", channelName, type, "Finish")
        }
        rootView.findViewById<CustomViewPager>(R.id.view_pager).setCurrentItem(next)
    }

    private fun goToPreviousPage() {
        // From page 1 this gives 0. From page 0 it gives -1, which is clamped to 0.
        var previous = rootView.findViewById<CustomViewPager>(R.id.view_pager).currentItem - 1
        if (previous < 0) {
            previous = 0
        }
        // Returning to the first page always re-runs showTags on the channel list fragment.
        sendRedPacketFragment.showTags()
        rootView.findViewById<CustomViewPager>(R.id.view_pager).setCurrentItem(previous)
    }

    private var cachedViews: MutableMap<Int, View> = mutableMapOf()

    fun clearCachedViews() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying cachedViews here means the map keeps no View references once the dialog's view
        // is destroyed.
        clearCachedViews()
    }
}
