/*
 * A bottom dialog where the user types a room name or picks one from a row of tags, and the chosen
 * name goes to a listener when they submit. initView creates the presenter and asks it for
 * channels. It keeps the view hidden until the presenter calls showChannels, which fills
 * barrageItems and hands them to the tag player. Typing, the random button and tag clicks all end
 * up setting the text field. The text watcher then marks as selected every item whose text
 * matches, and enables the next button only for non-blank text. Coroutines run on Main under one
 * job, which is cancelled in onDestroy.
 */
package com.melvovex.app.container.room.dialog

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.melvovex.app.R
import com.melvovex.app.container.room.barrage.BarrageItem
import com.melvovex.app.container.room.channel.ChannelNameInfo
import com.melvovex.app.container.room.channel.RetRoomChannelInfo
import com.melvovex.app.container.room.channel.RoomChannelContract
import com.melvovex.app.container.room.channel.RoomChannelPresenter
import com.melvovex.app.container.room.channel.tagscrollview.MultiAutoPlayRecyclerView
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.ui.widget.BTextView
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.melvovex.app.ui.widget.TextCounterEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class RoomNameDialog2 : BaseBottomDialog<RoomChannelContract.ChannelPresenterApi>(),
    RoomChannelContract.ChannelView, CoroutineScope {

    interface OnNameSubmitListener {
        fun onSubmit(checkName: String?)
    }

    /**
     * Passed to loadChannels as the starting index; the code here never changes it from -1.
     */
    private var selectedIndex = -1
    private val barrageItems = ArrayList<BarrageItem>()
    private lateinit var rootView: View
    /**
     * Parent of every coroutine started through this scope, so cancelling it stops any pending tag
     * update.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun initView(v: View) {
        presenter = RoomChannelPresenter(this, this)
        presenter.loadChannels(selectedIndex)
        rootView = v

        // The dialog stays hidden until showChannels receives data and makes it visible.
        rootView.visibility = View.GONE
        rootView.findViewById<TextCounterEditor>(R.id.edit_view).setLines(1)
        rootView.findViewById<TextCounterEditor>(R.id.edit_view).setMaxLines(1)
        rootView.findViewById<TextCounterEditor>(R.id.edit_view).setChineseLimit(10)
        rootView.findViewById<TextCounterEditor>(R.id.edit_view).setEditsetGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
        rootView.findViewById<TextCounterEditor>(R.id.edit_view).showCounter(false)
        rootView.findViewById<TextCounterEditor>(R.id.edit_view)
            .setBackgroundResource(0)
        var color =  UiUtils.getThemeColorAttr(context!!,R.attr.default_black)

        rootView.findViewById<TextCounterEditor>(R.id.edit_view).get().setTextColor(color)
        rootView.findViewById<TextCounterEditor>(R.id.edit_view).get().setHint("want to talk about something")
        rootView.findViewById<TextCounterEditor>(R.id.edit_view).get()
            .setHintTextColor(Color.parseColor("#acacac"))
        rootView.findViewById<TextCounterEditor>(R.id.edit_view).get().setTextSize(14F)
        rootView.findViewById<TextCounterEditor>(R.id.edit_view).get()
            .setPadding(0, 0, 0, 0)
        rootView.findViewById<TextCounterEditor>(R.id.edit_view).get()
            .addTextChangedListener(object : TextWatcher {


                // Runs on every edit, including edits made by setText from the random button, tag
                // clicks and showChannels, so those paths also update selection and the button
                // state.
                override fun afterTextChanged(s: Editable) {

                    // Select the tags whose text equals the typed name, then refresh the tag list
                    launch {
                        // Compares every item against the current text off the main thread. For
                        // example, with items "Chat" and "Music", typing "Music" selects only the
                        // second. Any exception is swallowed, so selection may be left partly
                        // updated.
                        withContext(Dispatchers.Default) {
                            try {
                                val size = barrageItems.size
                                for (sin in 0 until size) {
                                    barrageItems[sin].isSelected =
                                        barrageItems[sin].text == rootView.findViewById<TextCounterEditor>(
                                            R.id.edit_view
                                        ).text.toString()
                                }
                            } catch (e: Exception) {
                            }
                        }

                        // The refresh must happen on Main because it touches the view, and it runs
                        // only after the comparison loop has finished.
                        withContext(Dispatchers.Main) {
                            rootView.findViewById<MultiAutoPlayRecyclerView>(R.id.tag_player).refresh()
                        }
                    }

                    // The trim drops leading and trailing spaces and control characters, so an
                    // input of "   " disables the button while " a " enables it.
                    var bTextView = rootView.findViewById<BTextView>(R.id.next)
                    bTextView.setEnabled(rootView.findViewById<TextCounterEditor>(R.id.edit_view).getText()
                            .toString().trim { it <= ' '}
                            .isNotEmpty())

                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
            })
        rootView.findViewById<FrameLayout>(R.id.random_view).setOnClickListener {
            // Picks one index and selects only that item. With 4 items and x = 2, items 0, 1 and 3
            // are cleared and item 2 is selected. Setting the text afterwards fires the watcher,
            // which also selects any other item with the same text.
            if (barrageItems.isNotEmpty()) {

                var x = (0 until barrageItems.size).random()
                var size = barrageItems.size

                for (i in 0 until size) {
                    if (i == x) barrageItems[i].isSelected = true
                    else barrageItems[i].isSelected = false
                }


                rootView.findViewById<MultiAutoPlayRecyclerView>(R.id.tag_player).refresh()


                rootView.findViewById<TextCounterEditor>(R.id.edit_view).setText(barrageItems[x].text)


            }
        }
        rootView.findViewById<BTextView>(R.id.next).setOnClickListener {
            // The listener is called only if a caller assigned mCallBack; the dialog is dismissed
            // either way.
            if (::mCallBack.isInitialized) mCallBack.onSubmit(rootView.findViewById<TextCounterEditor>(R.id.edit_view).getText().toString())
            dismiss()
        }

    }

    /**
     * Both the side margin and the bottom offset are 16dp converted to pixels for the current
     * context.
     */
    override fun getHorizontalMargin(): Int {
        return UiUtils.dp2px(context, 16.0)
    }

    override fun getBottomOffset(): Int {
        return UiUtils.dp2px(context, 16.0)
    }

    /**
     * Has to be set by whoever shows the dialog; otherwise submitting just closes it.
     */
    lateinit var mCallBack: OnNameSubmitListener

    /**
     * Written into the field each time showChannels runs, so any text already typed is replaced.
     * It stays empty in this code.
     */
    private var roomName : String = ""
    /**
     * These contract callbacks have no effect in this dialog.
     */
    override fun onSetRoomChannelListSucceed() {

    }

    override fun onSetRoomChannelListFail(msg: String?) {

    }

    override fun onGetRoomChannelListSucceed(retRoomChannel: RetRoomChannelInfo?) {

    }

    override fun onGetRoomChannelListFail(msg: String?) {

    }

    override fun showLoadingDialog() {

    }

    override fun hideLoading() {

    }

    override fun getLayoutId(): Int {
        return R.layout.room_setting_name_inroom_dialog
    }
    /**
     * Rebuilds barrageItems from scratch on each call. Every item gets the same colour string, the
     * default channel's name and two false flags.
     */
    override fun showChannels(
        list: MutableList<ChannelNameInfo>,
        defaultInfo: ChannelNameInfo
    ) {
        rootView.visibility = View.VISIBLE
        barrageItems?.clear()
        rootView.findViewById<TextCounterEditor>(R.id.edit_view).setText(roomName)
        list?.forEach {
            barrageItems.add(
                BarrageItem(
                    it.getName(),
                    "#FFC811",
                    defaultInfo.getName(),
                    false,
                    false
                )
            )
        }
        rootView.findViewById<MultiAutoPlayRecyclerView>(R.id.tag_player)
            .setData(barrageItems, 3)
        // A tag click only sets the text; the watcher then selects every item with matching text,
        // and this refresh redraws the list at once.
        rootView.findViewById<MultiAutoPlayRecyclerView>(R.id.tag_player)
            .setOnAutoPlayClickListener { basePlayerAdapter, barrageItem ->
                rootView.findViewById<TextCounterEditor>(R.id.edit_view).setText(barrageItem.text)
                rootView.findViewById<MultiAutoPlayRecyclerView>(R.id.tag_player)
                    .refresh()
            }
    }



    /**
     * Cancelling here stops coroutines started by the watcher from touching views after the dialog
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
