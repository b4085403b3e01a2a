/*
 * A bottom dialog that holds a two-page pager; page 0 lets the user confirm a channel for a new
 * room. The caller passes channel info, a create type, a callback and a channel flag to show,
 * which stores them for initView to read when it builds page 0. When the user confirms a channel,
 * the room name and channel id go to the callback. Every dismissal, including the one initView
 * makes itself, calls onCancel on the callback.
 */
package com.melvovex.app.ui.main.room.game

import android.content.DialogInterface
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.melvovex.app.R
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.container.room.channel.RetRoomChannelInfo
import com.melvovex.app.container.room.channel.RoomSetFirstNameFragment
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.melvovex.app.ui.widget.CustomViewPager

class GameCreateRoomDialog : BaseBottomDialog<Presenter>() {
    /**
     * onRoomCreated receives the room name and the confirmed channel id as groupId; onCancel is
     * called from onDismiss.
     */
    interface RoomCreateCallBack {
        fun onRoomCreated(
            name: String?,
            groupId: Int
        )

        fun onCancel()
    }

    private lateinit var rootView: View

    private lateinit var mFragmentPagerAdapter: FragmentPagerAdapter

    private lateinit var mRoomCreateSelectFragment: RoomCreateChannelFragment
    private lateinit var mPayRedPacketFragment: RoomSetFirstNameFragment

    /**
     * Set by show; if it is still null when initView runs, the dialog closes without building its
     * pages.
     */
    private var roomChannelInfo: RetRoomChannelInfo? = null
    private var roomCreateCallBack: RoomCreateCallBack? = null
    /**
     * createType and channelEnabled are not used here; they are passed unchanged to the channel
     * fragment's initChannels.
     */
    private var createType = 0
    private var channelEnabled = false

    override fun initView(v: View) {
        if (roomChannelInfo == null) {
            dismissDialog()
            return
        }
        rootView = v
        mRoomCreateSelectFragment = RoomCreateChannelFragment()
        mRoomCreateSelectFragment.initChannels(
            roomChannelInfo!!,
            createType,
            object : RoomCreateChannelFragment.ChannelCallBack {
                override fun onChannelConfirmed(
                    roomName: String,
                    channelName: String,
                    channelId: Int,
                    channelType: Int
                ) {
                    // Only roomName and channelId are forwarded; channelName and channelType are
                    // dropped.
                    if (roomCreateCallBack != null) {
                        roomCreateCallBack!!.onRoomCreated(roomName, channelId)
                    }
                }
            },
            channelEnabled
        )

        mPayRedPacketFragment = RoomSetFirstNameFragment()


        // The adapter uses childFragmentManager, so both pages belong to this dialog; positions
        // other than 0 and 1 would get an empty Fragment, though getCount keeps the pager to two.
        mFragmentPagerAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        mRoomCreateSelectFragment
                    }
                    1 -> {
                        mPayRedPacketFragment
                    }

                    else -> Fragment()
                }
            }

            override fun getCount(): Int {
                return 2
            }

        }

        rootView.findViewById<CustomViewPager>(R.id.view_pager).adapter = mFragmentPagerAdapter
        // Opens on the channel page; with scrolling disabled, the page can change only through
        // code.
        rootView.findViewById<CustomViewPager>(R.id.view_pager).setCurrentItem(0)
        rootView.findViewById<CustomViewPager>(R.id.view_pager).setScrollEnable(false)
        rootView.findViewById<CustomViewPager>(R.id.view_pager).setViewPagerScrollSpeed(800)

    }

    fun show(
        fragmentManager: FragmentManager,
        createType: Int,
        info: RetRoomChannelInfo,
        callBack: RoomCreateCallBack,
        channelEnabled: Boolean
    ) {
        // The fields below are assigned after show2, and initView reads them, so they must be in
        // place before the dialog's view is built.
        super.show2(fragmentManager)
        roomChannelInfo = info
        roomCreateCallBack = callBack
        this.createType = createType
        this.channelEnabled = channelEnabled
    }

    /**
     * Runs on every dismissal, so a caller that already got onRoomCreated also gets onCancel when
     * the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (roomCreateCallBack != null) {
            roomCreateCallBack!!.onCancel()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.game_create_room_dialog
    }
}
