/*
 * Shows channel names as tappable tags under a one-line editor and keeps each tag's selected flag
 * in step with the editor text. setChannelInfo stores the channel id and name, then asks the
 * presenter to load names, and the result arrives in showChannels, which fills barrageList and
 * puts the default name in the editor. Typing, a random pick or a tag tap then changes the editor
 * text or the flags, each followed by a tag refresh. Confirm hands the typed text, with the stored
 * channel name and id, to the callback. setChannelInfo needs rootView and the presenter, so it
 * must run after onViewCreated.
 */
package com.melvovex.app.container.room.channel

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseFragment
import com.melvovex.app.container.room.barrage.BarrageItem
import com.melvovex.app.container.room.channel.tagscrollview.MultiAutoPlayRecyclerView
import com.melvovex.app.lib.core.utils.LogUtil
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.ui.widget.BTextView
import com.melvovex.app.ui.widget.TextCounterEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class RoomSetFirstNameFragment : HyBaseFragment<RoomChannelContract.ChannelPresenterApi>(),
    RoomChannelContract.ChannelView, CoroutineScope {

    /**
     * Evaluated on each launch, so the main-thread coroutines are tied to job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Assigned in onViewCreated; touching it earlier, including through setChannelInfo, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View
    /**
     * channelId and channelName stay 0 and empty until setChannelInfo, and are passed back
     * unchanged through onConfirm.
     */
    private var channelId: Int = 0
    private var channelName: String = ""
    private var callBack: ChannelInputCallback? = null
    private val job = Job()
    /**
     * Tag items handed to the tag player by setData; each change to an item's selected flag is
     * followed by refresh().
     */
    private val barrageList: ArrayList<BarrageItem> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so layout params on the layout's root element are not
        // applied against container.
        return inflater.inflate(R.layout.room_set_first_name_fragment, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created here, which is why loadChannels in setChannelInfo only works
        // after this call.
        setPresenter(RoomChannelPresenter(this, this))
        rootView = view
        rootView.findViewById<TextCounterEditor>(R.id.edit_view).let {
            it.setLines(1)
            it.setChineseLimit(10)
            it.setEditsetGravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
            it.showCounter(false)
            it.setBackgroundResource(0)
            val _color =
                UiUtils.getThemeColorAttr(activity!!, R.attr.default_black)
            it.get().setTextColor(_color)
            it.get().setHint("想聊点什么...")
            it.get().setHintTextColor(Color.parseColor("#acacac"))
            it.get().setTextSize(14f)
            it.get().setPadding(0, 0, 0, 0)
            it.get().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Updates the selection flags on the IO dispatcher, then refreshes on the main
                // thread, while the confirm button state below is set at once, before that
                // coroutine runs.
                override fun afterTextChanged(s: Editable) {
                    launch {
                        withContext(Dispatchers.IO) {
                            try {
                                // An item becomes selected exactly when its text equals the whole
                                // typed text; typing "abc" selects an "abc" tag and clears the
                                // others. Empty input, or items with empty text, leave their flags
                                // as they were.
                                if (barrageList?.isNotEmpty() == true) {
                                    for (i in 0 until barrageList.size) {
                                        // Size is re-checked each pass because showChannels may
                                        // clear the list on the main thread during this loop; any
                                        // exception is only logged, and the refresh still runs.
                                        i.let { it ->
                                            if (it < barrageList.size && !TextUtils.isEmpty(barrageList?.get(
                                                    it
                                                )?.getText()) && s.length > 0
                                            ) {
                                                barrageList?.get(it)?.isSelected =
                                                    barrageList?.get(it)?.getText() == s.toString()
                                            }
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                LogUtil.log("", ex.message)
                            }
                        }
                        withContext(Dispatchers.Main) {
                            rootView.findViewById<MultiAutoPlayRecyclerView>(R.id.tag_player)
                                .refresh()
                        }
                    }

                    // Trimming drops every char at or below space, so input of only spaces keeps
                    // confirm disabled.
                    val confirmTv = rootView.findViewById<BTextView>(R.id.room_set_first_name_confirm)
                    confirmTv.isEnabled =
                        rootView.findViewById<TextCounterEditor>(R.id.edit_view).text.toString()
                            .trim { it <= ' ' }.isNotEmpty()
                }

            })
            rootView.findViewById<BTextView>(R.id.room_set_first_name_confirm)
                .setOnClickListener { onConfirmClick(it) }
            rootView.findViewById<ImageView>(R.id.back_button)
                .setOnClickListener { onBackClick(it) }
            rootView.findViewById<FrameLayout>(R.id.random_view)
                .setOnClickListener { onRandomClick(it) }
        }
    }

    private fun onConfirmClick(view: View) {
        // The raw, untrimmed text is passed on.
        val text =
                rootView.findViewById<TextCounterEditor>(R.id.edit_view).text.toString()
        callBack?.onConfirm(text, channelName, channelId)
    }

    private fun onBackClick(view: View) {
        callBack?.onBackClick()
    }

    /**
     * With an empty list nothing happens; otherwise one uniform random index is selected, the
     * others are cleared, and its text is copied into the editor.
     */
    private fun onRandomClick(view: View) {
        if (barrageList?.isNotEmpty() == true) {
            val randomIndex = (0 until barrageList.size).random()
            for (i in 0 until barrageList.size) {
                i.let {
                    barrageList?.get(it)?.isSelected = it == randomIndex
                }
            }
            rootView.findViewById<MultiAutoPlayRecyclerView>(R.id.tag_player).refresh()
            rootView.findViewById<TextCounterEditor>(R.id.edit_view)
                .setText(barrageList?.get(randomIndex)?.getText())
        }
    }

    override fun showChannels(
        list: MutableList<ChannelNameInfo>,
        defaultInfo: ChannelNameInfo
    ) {
        // The whole list is replaced, never merged.
        barrageList?.clear()
        for (c in list) {
            barrageList?.add(
                BarrageItem(
                    c.getName(),
                    "#FFC811",
                    defaultInfo.getName(),
                    false,
                    false
                )
            )
        }
        rootView.findViewById<MultiAutoPlayRecyclerView>(R.id.tag_player)
            .setData(barrageList, 3)
        rootView.findViewById<MultiAutoPlayRecyclerView>(R.id.tag_player)
            .setOnAutoPlayClickListener { view, item -> onAutoPlayItemClick(view, item) }
        // Writing the default name into the editor makes it the starting text.
        rootView.findViewById<TextCounterEditor>(R.id.edit_view)
            .setText(defaultInfo.getName())
    }

    private fun onAutoPlayItemClick(view: View, item: BarrageItem) {
        // For texts of 10 or more chars the length limit is first raised to the text's length so
        // setText is not cut off, and setChineseLimit(10) is called only afterwards; a 12-char tag
        // gives limit 12, then the text, then setChineseLimit(10). Shorter texts get
        // setChineseLimit(10) before the text.
        if (item.getText().length >= 10) {
            rootView.findViewById<TextCounterEditor>(R.id.edit_view)
                .setLenthLimit(item.getText().length)
            rootView.findViewById<TextCounterEditor>(R.id.edit_view).setText(item.getText())
            rootView.findViewById<TextCounterEditor>(R.id.edit_view).setChineseLimit(10)
        } else {
            rootView.findViewById<TextCounterEditor>(R.id.edit_view).setChineseLimit(10)
            rootView.findViewById<TextCounterEditor>(R.id.edit_view).setText(item.getText())
        }
        rootView.findViewById<MultiAutoPlayRecyclerView>(R.id.tag_player).refresh()
    }

    fun setCallBack(callBack: ChannelInputCallback) {
        this.callBack = callBack
    }

    /**
     * btnStr becomes the confirm label; the loaded names come back through showChannels.
     */
    fun setChannelInfo(
        defaultName: String,
        channelName: String,
        channelId: Int,
        btnStr: String
    ) {
        this.channelId = channelId
        this.channelName = channelName
        rootView.findViewById<BTextView>(R.id.room_set_first_name_confirm).text = btnStr
        presenter.loadChannels(channelId)
    }

    /**
     * These contract callbacks do nothing here, so results outside showChannels leave the tags and
     * editor unchanged.
     */
    override fun onGetRoomChannelListSucceed(info: RetRoomChannelInfo?) {
    }

    override fun onGetRoomChannelListFail(msg: String?) {
    }

    override fun onSetRoomChannelListSucceed() {
    }

    override fun onSetRoomChannelListFail(msg: String?) {
    }

    override fun showLoadingDialog() {
    }

    override fun hideLoading() {
    }

    /**
     * onConfirm gets the typed text plus the channel name and id set by setChannelInfo.
     */
    interface ChannelInputCallback {
        fun onConfirm(text: String, defaultText: String, defaultId: Int)

        fun onBackClick()
    }
}
