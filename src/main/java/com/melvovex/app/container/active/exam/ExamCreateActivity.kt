/*
 * Walks a user through setting up a room activity of a given type and pays for it after a text
 * check. onCreate reads the room id and type from the launch intent and shows one of two layouts;
 * activeType 1 uses a short form, and other types add a mode row and either a blessing text or a
 * gift row. Each picker writes one selection field and then calls updateCreateButton, which
 * enables the create button only once the fields that type needs are set. Pressing create sends
 * the blessing text to the presenter for a sensitive-word check. Only a successful check opens the
 * payment dialog, and confirming it calls presenter.createHotActive; success finishes this screen
 * and opens ExamDetailActivity.
 */
package com.melvovex.app.container.active.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.qqtheme.framework.picker.OptionPicker
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseActivity
import com.melvovex.app.acore.b.ErrorInfo as FailMessage
import com.melvovex.app.route.RxBus
import com.melvovex.app.event.KeyValueEvent
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.model.IDValue
import com.melvovex.app.model.room.exam.HotActiveGiftInfo
import com.melvovex.app.model.room.exam.HotActiveInfo
import com.melvovex.app.proto.RetCheckDirty
import com.melvovex.app.ui.error.ErrorActivity
import com.melvovex.app.ui.widget.BEditText
import com.melvovex.app.ui.widget.BImageView
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.dialog.CommonDialogs
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ExamCreateActivity : HyBaseActivity<ExamCreateContract.CreatePresenter>(), ExamCreateContract.CreateView {
    /**
     * Epoch milliseconds of the chosen slot, taken from the "extra_time" array; 0 means no time
     * chosen yet.
     */
    private var selectedTime: Long = 0
    /**
     * Diamond amount from "extra_coins"; 0 means unset, and it is also the figure shown in the
     * payment dialog.
     */
    private var coinAmount: Int = 0
    private var giftId: Int = 0
    /**
     * Value from "extra_actions"; 0 means unset, and 2 switches the form from blessing text to
     * gift selection.
     */
    private var mode: Int = 0
    /**
     * Set by TextLimitWatcher on every edit and read by updateCreateButton for modes other than 2.
     */
    private var hasBlessingText: Boolean = false
    private var activeType: Int = 0
    private var roomId: Long = 0
    private var typeName: String = ""
    /**
     * Placeholder until showGiftPicker replaces it; createHotActive receives it in every mode,
     * even when no gift row is shown.
     */
    private var selectedGift: HotActiveGiftInfo = HotActiveGiftInfo("", "", 0, 0)

    inner class TextLimitWatcher : BEditText.LengthLimitWatcher {
        constructor(editText: EditText, maxLength: Int) : super(editText, maxLength)

        // The flag is updated and the button state refreshed before the parent watcher runs, so
        // the button tracks each keystroke.
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            if (!TextUtils.isEmpty(charSequence)) {
                hasBlessingText = true
            } else {
                hasBlessingText = false
            }
            updateCreateButton()
            super.onTextChanged(charSequence, start, before, count)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createPresenter(ExamCreatePresenter(this))
        setContentView(R.layout.exam_create_layout)

        roomId = intent.getLongExtra("room_id", 0)
        // Both fields come from the same "type_info" extra; if it is missing, activeType falls
        // back to 0 and takes the non-1 layout.
        activeType = (intent.getParcelableExtra<IDValue>("type_info")?.id) ?: 0
        typeName = (intent.getParcelableExtra<IDValue>("type_info")?.value) ?: ""

        findViewById<BToolBar>(R.id.toolbar).setTransparentTheme(true)
        findViewById<BToolBar>(R.id.toolbar).setTransparentTheme(BToolBar.ToolBarTheme(true))
        findViewById<BToolBar>(R.id.toolbar).setTitle("热门活动")
        // The boolean passed on tells ActiveRegularActivity whether this is the type-1 activity.
        findViewById<BToolBar>(R.id.toolbar).setMenuAction(R.mipmap.toolsbar_qa) {
            ActiveRegularActivity.start(this, activeType == 1)
        }

        // Type 1 hides the mode, gift and blessing rows, so only time and coin decide whether it
        // can be created.
        if (activeType == 1) {
            findViewById<FrameLayout>(R.id.mode).visibility = View.GONE
            findViewById<View>(R.id.dcd).visibility = View.GONE
            findViewById<FrameLayout>(R.id.givinggift).visibility = View.GONE
            findViewById<FrameLayout>(R.id.blessing).visibility = View.GONE
            findViewById<BImageView>(R.id.dcd0).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.dcd1).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.dcd2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dcd3).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dcd4).visibility = View.GONE
            findViewById<TextView>(R.id.dcd5).visibility = View.GONE
            findViewById<TextView>(R.id.diamonds).text = "奖励钻石"
            findViewById<TextView>(R.id.activename).text = "百万大冲顶游戏"
        } else {
            findViewById<View>(R.id.dcd).visibility = View.VISIBLE
            findViewById<BImageView>(R.id.dcd0).visibility = View.GONE
            findViewById<LinearLayout>(R.id.dcd1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.dcd2).visibility = View.GONE
            findViewById<TextView>(R.id.dcd3).visibility = View.GONE
            findViewById<FrameLayout>(R.id.mode).visibility = View.VISIBLE
            findViewById<TextView>(R.id.diamonds).text = "游客红包"
            findViewById<TextView>(R.id.activename).text = typeName + "活动"
            findViewById<TextView>(R.id.dcd4).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dcd5).visibility = View.VISIBLE
        }

        val blessingInput = findViewById<BEditText>(R.id.blessing_content)
        // 30 is the maxLength given to the parent length-limit watcher for the blessing field.
        blessingInput.addTextChangedListener(TextLimitWatcher(blessingInput, 30))

        // The button starts disabled because no time, coin or mode has been picked yet.
        findViewById<TextView>(R.id.create).isEnabled = false
        findViewById<TextView>(R.id.create).setOnClickListener {
            // Creation does not start here: the presenter checks the text first and answers
            // through onCheckSensitiveSucceed or onCheckSensitiveFailed.
            presenter.checkSensitive(findViewById<BEditText>(R.id.blessing_content).text.toString())
        }
        findViewById<FrameLayout>(R.id.time).setOnClickListener {
            showTimePicker()
        }
        findViewById<FrameLayout>(R.id.coin).setOnClickListener {
            showCoinPicker()
        }
        findViewById<FrameLayout>(R.id.mode).setOnClickListener {
            showModePicker()
        }
        findViewById<FrameLayout>(R.id.givinggift).setOnClickListener {
            showGiftPicker()
        }
    }

    /**
     * Called after every picker choice and every text edit, so the button always reflects the
     * latest fields.
     */
    fun updateCreateButton() {
        if (activeType == 1) {
            findViewById<TextView>(R.id.create).isEnabled = selectedTime != 0L && coinAmount != 0
        } else {
            // Mode 2 needs a selected gift, the other modes need a blessing text
            if (selectedTime == 0L || coinAmount == 0 || mode == 0) {
                findViewById<TextView>(R.id.create).isEnabled = false
            } else if (mode == 2) {
                findViewById<TextView>(R.id.create).isEnabled = giftId != 0
            } else {
                // hasBlessingText is true for any non-empty text, but the trimmed check below
                // overrides it; for example, "  " sets the flag yet leaves the button disabled.
                findViewById<TextView>(R.id.create).isEnabled = hasBlessingText
                if (TextUtils.isEmpty(findViewById<BEditText>(R.id.blessing_content).text.toString().trim())) {
                    findViewById<TextView>(R.id.create).isEnabled = false
                }
            }
        }
    }

    /**
     * Runs only after the sensitive check succeeds; a missing time or coin extra makes it return
     * with no feedback.
     */
    private fun subscribeEvents() {
        val timeSlots = intent.getLongArrayExtra("extra_time") ?: return
        val coinAmounts = intent.getIntArrayExtra("extra_coins") ?: return

        if (timeSlots.isEmpty()) {
            // Matches the placeholder shown by showTimePicker when the time list is empty.
            ToastUtils.show("已被抢光啦，请稍后再来")
        } else if (coinAmounts.isEmpty()) {
            // An empty coin list ends the flow silently, without any toast.
            return
        } else {
            CommonDialogs.showOkCancelButtonsDialog(
                this@ExamCreateActivity,
                "系统将从你的账户中扣除" + coinAmount + "钻，是否支付以创建" + typeName + "活动？",
                "支付",
                "取消",
                { presenter.createHotActive(selectedTime, coinAmount, mode, findViewById<BEditText>(R.id.blessing_content).text.toString(), selectedGift, activeType) },
                {}
            )
        }
    }

    private fun showTimePicker() {
        val timePoints = intent.getLongArrayExtra("extra_time") ?: return
        // Formats month, day, hour and minute using the device's default locale and time zone.
        val dateFormat = SimpleDateFormat("M月d日H:mm")
        val dateList = timePoints.indices.map { dateFormat.format(Date(timePoints[it])) }
        // With no time slots the picker shows one placeholder row, so it still opens and tells the
        // user there is nothing left.
        val picker = if (dateList.isEmpty()) {
            OptionPicker(this, arrayOf("已被抢光啦，请稍后再来"))
        } else {
            OptionPicker(this, dateList)
        }

        configurePicker(picker)

        picker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener() {
            override fun onOptionPicked(index: Int, item: String) {
                // Keeps the placeholder row from setting a time, because there is no timePoints
                // entry for it.
                if (timePoints.isEmpty()) return
                // The picker index maps straight back into timePoints; for example, choosing the
                // second row sets timePoints[1].
                selectedTime = timePoints[index]
                updateCreateButton()
                findViewById<TextView>(R.id.time_content).text = item
            }
        })
        picker.show()
    }

    /**
     * Gives all four pickers the same theme color, bottom placement and dismissal when the user
     * taps outside.
     */
    private fun configurePicker(picker: OptionPicker) {
        val themeColor = UiUtils.getThemeColorAttr(this, R.attr.default_black)
        picker.setTopLineColor(themeColor)
        picker.setDividerColor(themeColor)
        picker.setCancelTextColor(themeColor)
        picker.setSubmitTextColor(themeColor)
        picker.setTitleTextColor(themeColor)
        picker.setTextColor(themeColor, -4473925)
        picker.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        picker.setCanceledOnTouchOutside(true)
    }

    private fun showCoinPicker() {
        val coinValues = intent.getIntArrayExtra("extra_coins") ?: return
        val coinDisplayList = intent.getStringArrayListExtra("extra_display") ?: return
        // The picker shows coinDisplayList but the index is looked up in coinValues, so the two
        // extras must line up position by position.
        if (coinValues.isEmpty() || coinDisplayList.isEmpty()) return

        val picker = OptionPicker(this, coinDisplayList)
        configurePicker(picker)
        picker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener() {
            override fun onOptionPicked(index: Int, item: String) {
                if (coinValues.isEmpty()) return
                coinAmount = coinValues[index]
                updateCreateButton()
                findViewById<TextView>(R.id.coin_content).text = item
            }
        })
        picker.show()
    }

    private fun showModePicker() {
        val modeValues = intent.getIntArrayExtra("extra_actions") ?: return
        val modeDisplayList = intent.getStringArrayListExtra("extra_action_display") ?: return
        if (modeValues.isEmpty() || modeDisplayList.isEmpty()) return

        val picker = OptionPicker(this, modeDisplayList)
        configurePicker(picker)
        picker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener() {
            override fun onOptionPicked(index: Int, item: String) {
                if (modeValues.isEmpty()) return
                mode = modeValues[index]
                findViewById<TextView>(R.id.mode_content).text = item
                // Switching modes only toggles which row is visible; an earlier giftId or blessing
                // text stays set and is checked again in updateCreateButton.
                if (mode == 2) {
                    findViewById<FrameLayout>(R.id.blessing).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.givinggift).visibility = View.VISIBLE
                } else {
                    findViewById<FrameLayout>(R.id.blessing).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.givinggift).visibility = View.GONE
                }
                // Runs after the visibility change so the button reflects the newly chosen mode's
                // rule.
                updateCreateButton()
            }
        })
        picker.show()
    }

    private fun showGiftPicker() {
        val giftList = intent.getParcelableArrayListExtra<HotActiveGiftInfo>("extra_gifts") ?: return
        val giftIds = ArrayList<Int>()
        val displayList = ArrayList<String>()
        val giftNames = ArrayList<String>()

        // Builds three lists in the same order as giftList, so one picker index selects the id,
        // the label and the gift object together.
        for (gift in giftList) {
            giftNames.add(gift.giftname)
            displayList.add(gift.giftname + "  —  钻石×" + gift.price)
            giftIds.add(gift.giftid)
        }

        if (giftIds.isEmpty() || displayList.isEmpty()) return

        val picker = OptionPicker(this, displayList)
        configurePicker(picker)
        picker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener() {
            override fun onOptionPicked(index: Int, item: String) {
                if (giftIds.isEmpty()) return
                giftId = giftIds[index]
                selectedGift = giftList[index]
                updateCreateButton()
                findViewById<ImageView>(R.id.giftjewel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.givinggift_content).text = giftNames[index]
                // The price label comes from selectedGift, which has just been set from the same
                // index.
                findViewById<TextView>(R.id.givinggift_count).text = selectedGift.price.toString()
            }
        })
        picker.show()
    }

    override fun showLoadingDialog() {
        showLoadingDialog("")
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    /**
     * Posts an event keyed by SelectHotActiveActivity's class name before closing this screen,
     * then opens the details of the created activity.
     */
    override fun onCreateHotActiveSucceed(info: HotActiveInfo) {
        val event = KeyValueEvent(SelectHotActiveActivity::class.java.name)
        event.setValue(this.toString())
        RxBus.getInstance().post(event)
        finish()
        ExamDetailActivity.start(this, info, roomId)
    }

    override fun onCreateHotActiveFailed(error: FailMessage) {
        if (!error.success) {
            // These two codes open ErrorActivity; any other failure shows the server message as a
            // toast, and a result marked successful does nothing.
            when (error.code) {
                21001, 21707 -> ErrorActivity.show(this, error.code)
                else -> ToastUtils.show(error.message)
            }
        }
    }

    /**
     * Closing the loading dialog before the payment dialog keeps the two from showing together.
     */
    override fun onCheckSensitiveSucceed(response: RetCheckDirty) {
        hideProgressDialog()
        subscribeEvents()
    }

    /**
     * A failed check only hides the loading dialog; no payment dialog or creation follows.
     */
    override fun onCheckSensitiveFailed(error: FailMessage) {
        hideProgressDialog()
    }

    companion object {
        fun start(
            context: Context,
            timeSlots: List<Long>?,
            coinValues: List<Int>?,
            coinDisplayList: ArrayList<String>?,
            modeValues: List<Int>?,
            modeDisplayList: ArrayList<String>?,
            giftList: ArrayList<HotActiveGiftInfo>?,
            typeInfo: IDValue,
            roomId: Long
        ) {
            try {
                val intent = Intent(context, ExamCreateActivity::class.java)
                // Nullable lists are added only when present, and a missing extra later makes the
                // matching picker return early.
                if (timeSlots != null) {
                    intent.putExtra("extra_time", timeSlots.toLongArray())
                }
                if (coinValues != null) {
                    intent.putExtra("extra_coins", coinValues.toIntArray())
                }
                intent.putExtra("type_info", typeInfo)
                intent.putExtra("room_id", roomId)
                // The string lists are put even when null; the getters then return null and the
                // pickers return early.
                intent.putStringArrayListExtra("extra_display", coinDisplayList)
                if (modeValues != null) {
                    intent.putExtra("extra_actions", modeValues.toIntArray())
                }
                intent.putParcelableArrayListExtra("extra_gifts", giftList)
                intent.putStringArrayListExtra("extra_action_display", modeDisplayList)
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.show("活动暂未开放，敬请期待。")
            }
        }
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }
}
