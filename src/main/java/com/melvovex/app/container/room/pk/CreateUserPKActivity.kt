/*
 * Runs the screen for setting up a user PK between a red side and a blue side: the user picks both
 * players through UserPKPickActivity, chooses a duration and creates the PK through the presenter.
 * Server state drives the screen. onGetPKIndexInfoSucceed restores an existing invitation and sets
 * defaults. onCreateUserPKSucceed enters the waiting phase, and PkManager2 status pushes move that
 * phase on through refreshWaitState. Two CountDownTextViews mark the phases: waitreply_countdown
 * waits for replies, and invite_countdown is the cooling period before the user can create again.
 * The fields redStatus and blueStatus are shared by the presenter callbacks, both countdown
 * callbacks and the PK listener, so each of these reads what the others last wrote.
 */
package com.melvovex.app.container.room.pk

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import cn.qqtheme.framework.picker.OptionPicker
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseActivity
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.manager.room.pk.PkManager2
import com.melvovex.app.manager.room.pk.PkRoomListener
import com.melvovex.app.model.room.RoomInfo
import com.melvovex.app.model.room.userpk.UserPKInviteStatusInfo
import com.melvovex.app.model.room.userpk.UserPKStatusInfo
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.CountDownTextView
import com.melvovex.app.util.ImageUtil
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Acts as the view for UserPKPresenterImpl, which it creates in onCreate and which reports back
 * through the onCreateUserPK and onGetPKIndexInfo callbacks.
 */
class CreateUserPKActivity : HyBaseActivity<UserPKContract.UserPKPresenter>(), UserPKContract.UserPKView {
    /**
     * A uid of 0 means no player is chosen for that side yet, and updateCreateButton keeps
     * creation disabled in that case.
     */
    private var redUid: Long = 0
    private var blueUid: Long = 0
    /**
     * Per-side status codes use the meanings listed above updateRefreshIcons. A value of 0 is the
     * reset state written when invite_countdown finishes.
     */
    private var redStatus = 0
    private var blueStatus = 0
    private var redName = ""
    private var blueName = ""
    /**
     * The duration is in seconds: pkDurationFormatString divides by 60 and 3600, and the label at
     * the end of onGetPKIndexInfoSucceed appends a seconds unit to it.
     */
    private var selectedDuration = 0L
    /**
     * These are local fallbacks. onGetPKIndexInfoSucceed overwrites both with the server defaults,
     * and onCreateUserPKSucceed and refreshWaitState read them when starting countdowns.
     */
    private var waitReplyCooling = 15L
    private var reInviteCooling = 60L
    /**
     * Stays empty until index info arrives. showDurationPicker then falls back to a single entry
     * that cannot change the selection.
     */
    private var durationOptions: List<Long> = ArrayList()

    override fun isStatusBarLight(): Boolean {
        return true
    }

    /**
     * Copies only the two pushed statuses into the fields, then lets refreshWaitState decide
     * whether the waiting phase ends.
     */
    var updateCallback = object : PkRoomListener() {
        override fun onPkRoomStatus(pkId: Long, redStatus: Int, redUid: Long, blueStatus: Int, blueUid: Int) {
            this@CreateUserPKActivity.redStatus = redStatus
            this@CreateUserPKActivity.blueStatus = blueStatus
            refreshWaitState()
        }
    }


    /**
     * The presenter must exist before loadPKIndexInfo. The layout must be set before the listener
     * is added, because the listener's path through refreshWaitState looks up views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createPresenter(UserPKPresenterImpl(this))

        setContentView(R.layout.create_userpk_layout)
        initViews()
        subscribeEvents()
        presenter.loadPKIndexInfo()
    }

    private fun subscribeEvents() {
        PkManager2.getInstance().addListener(updateCallback)
    }

    private fun initViews() {
        // Without room info the screen closes. The return leaves only initViews; onCreate still
        // subscribes to PK updates and requests index info.
        val roomInfo = intent?.getParcelableExtra<RoomInfo>("room_info") ?: run {
            finish()
            return
        }

        findViewById<BToolBar>(R.id.toolbar).findViewById<TextView>(R.id.tool_center_title)
                .setText(getString(R.string.create_pk_title))

        findViewById<BToolBar>(R.id.toolbar).setMenuAction(R.mipmap.record_icon) {
            UserPKRecordListActivity.start(this)
        }

        // Creation stays disabled until onActivityResult or the picker has supplied both uids and
        // a non-zero duration.
        findViewById<TextView>(R.id.create_pk).isEnabled = false
        findViewById<CountDownTextView>(R.id.waitreply_countdown).setETextBold(true)
        findViewById<CountDownTextView>(R.id.invite_countdown).setETextBold(true)
        findViewById<CountDownTextView>(R.id.invite_countdown).setETextColo(Color.BLACK)
        findViewById<CountDownTextView>(R.id.waitreply_countdown).setETextSize(14f)
        findViewById<CountDownTextView>(R.id.invite_countdown).setETextSize(16f)

        findViewById<CountDownTextView>(R.id.waitreply_countdown).setSpeed(1200)
        findViewById<CountDownTextView>(R.id.invite_countdown).setWaitText("重新创建")
        findViewById<CountDownTextView>(R.id.waitreply_countdown).setWaitText("正在等待双方确认")

        // When the re-invite cooling ends, the screen returns to an editable state. Both status
        // icons and statuses are cleared to 0, the create button is shown again, and the player
        // and duration pickers are re-enabled.
        findViewById<CountDownTextView>(R.id.invite_countdown).setCallBack(object : CountDownTextView.CountDownCallback {

            override fun onStop() {

            }

            override fun onFinish() {
                findViewById<ProgressBar>(R.id.red_refresh_ing).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.red_refresh_icon).setVisibility(View.GONE)
                redStatus = 0
                findViewById<ProgressBar>(R.id.blue_refresh_ing).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.blue_refresh_icon).setVisibility(View.GONE)
                blueStatus = 0
                findViewById<CountDownTextView>(R.id.invite_countdown).setVisibility(View.GONE)
                findViewById<TextView>(R.id.sure_title).setVisibility(View.GONE)
                findViewById<TextView>(R.id.create_pk).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.create_pk).setEnabled(true)
                findViewById<TextView>(R.id.create_pk).setText("重新创建")
                findViewById<CircleImageView>(R.id.add_red).setEnabled(true)
                findViewById<CircleImageView>(R.id.add_blue).setEnabled(true)
                findViewById<FrameLayout>(R.id.time_pk).setEnabled(true)
                findViewById<ImageView>(R.id.time_icon).setVisibility(View.VISIBLE)
            }

        })
        // When the reply wait runs out, any side still at 1 is treated as not accepted.
        findViewById<CountDownTextView>(R.id.waitreply_countdown).setCallBack(object : CountDownTextView.CountDownCallback {

            override fun onStop() {

            }

            override fun onFinish() {
                //倒计时结束
                if (redStatus == 1 || blueStatus == 1) {
                    //回调没回来
                    if (redStatus == 1) {
                        // For example, red 3 and blue 1 becomes red 3 and blue 2. The icons are
                        // redrawn, and the block below then switches to the refusal view.
                        redStatus = 2
                    }

                    if (blueStatus == 1) {
                        blueStatus = 2
                    }
                    updateRefreshIcons(redStatus, blueStatus)
                }
                if (redStatus == 2 || blueStatus == 2) {
                    findViewById<CountDownTextView>(R.id.waitreply_countdown).setVisibility(View.GONE)
                    findViewById<CountDownTextView>(R.id.invite_countdown).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.create_pk).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.create_pk).setEnabled(false)
                    findViewById<TextView>(R.id.create_pk).setText("")
                    findViewById<TextView>(R.id.sure_title).setVisibility(View.VISIBLE)
                    // Only one name is shown. Red's name is used if red refused, even when blue
                    // also refused; otherwise blue's name is used.
                    findViewById<TextView>(R.id.sure_title).setText("${if (redStatus == 2) redName else blueName}未接受邀请")
                    findViewById<CountDownTextView>(R.id.invite_countdown).start(60)
                }
            }

        })
        findViewById<FrameLayout>(R.id.time_pk).setEnabled(true)
        findViewById<FrameLayout>(R.id.time_pk)
                .setOnClickListener {
                    showDurationPicker()
                }

        findViewById<TextView>(R.id.create_pk).setOnClickListener {
            // Sends whatever is currently selected. The button's enabled state, kept by
            // updateCreateButton, is what prevents zero values here.
            presenter.createUserPK(selectedDuration, redUid, blueUid)
        }
        findViewById<CircleImageView>(R.id.add_red).setOnClickListener {
            // The arguments pass side 1 with request code 1001, together with the opposite side's
            // uid. The result comes back to onActivityResult under that code.
            UserPKPickActivity.start(this, roomInfo, 1, 1001, blueUid)
        }

        findViewById<CircleImageView>(R.id.add_blue).setOnClickListener {
            UserPKPickActivity.start(this, roomInfo, 2, 1002, redUid)
        }
    }

    /**
     * With no options loaded, the picker shows only the current value. Picking it changes nothing,
     * because the listener's guard requires a non-empty durationOptions.
     */
    private fun showDurationPicker() {
        val texts = durationOptions.map { it.pkDurationFormatString() }
        val picker = if (texts.isEmpty()) {
            OptionPicker(this, arrayOf("${selectedDuration}秒"));
        } else {
            OptionPicker(this, texts);
        }
        stylePicker(picker)

        picker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener() {
            override fun onOptionPicked(i: Int, s: String) {
                if (!durationOptions.isEmpty()) {
                    // Index i lines up with durationOptions because texts was mapped from the same
                    // list in the same order.
                    selectedDuration = durationOptions.get(i);
                    updateCreateButton()
                    // The label takes the picker's formatted text here. The initial label set in
                    // onGetPKIndexInfoSucceed shows raw seconds instead.
                    findViewById<TextView>(R.id.time_content_pk).setText(s)
                }
            }
        })
        picker.show();
    }

    private fun stylePicker(picker: OptionPicker) {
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

    /**
     * Worked examples: 45 gives seconds only, 120 gives whole minutes, 90 gives 1 minute 30
     * seconds, and 5400 gives 1 hour 30 minutes. Zero or negative values give an empty string.
     */
    fun Long.pkDurationFormatString(): String {
        if (this <= 0) {
            return ""
        }
        if (this < 60) {
            return "${this}秒"
        } else if (this < 3600) {
            val minute = this / 60
            val second = this % 60
            return if (second == 0L) {
                "${minute}分钟"
            } else {
                "${minute}分钟${second}秒"
            }
        }
        val hour = this / 3600
        val minute = (this % 3600) / 60
        val second = (this % 3600) % 60
        // For 3725, hour is 1, minute is 2 and second is 5, so all three units are written. For
        // 3605, the last branch also runs and writes 0 minutes between the hours and the 5
        // seconds.
        return if (minute == 0L && second == 0L) {
            "${hour}小时"
        } else if (minute > 0 && second == 0L) {
            "${hour}小时${minute}分钟"
        } else {
            "${hour}小时${minute}分钟${second}秒"
        }
    }

    private fun updateCreateButton() {
        // All three inputs must be non-zero. Any one still at its initial 0 keeps the button off.
        if (selectedDuration == 0L || blueUid == 0L || redUid == 0L) {
            findViewById<TextView>(R.id.create_pk).setEnabled(false)
        } else {
            findViewById<TextView>(R.id.create_pk).setEnabled(true)
        }
    }

    /**
     * This acts only while waitreply_countdown is running, so status pushes that arrive outside
     * the waiting phase are stored in the fields but change nothing on screen.
     */
    private fun refreshWaitState() {
        if (findViewById<CountDownTextView>(R.id.waitreply_countdown).isRunning) {
            // A refusal from either side ends the wait early. The screen shows the same refusal
            // view as the timeout path, but the cooling length comes from reInviteCooling.
            if (redStatus == 2 || blueStatus == 2) {
                findViewById<CountDownTextView>(R.id.waitreply_countdown).stop()
                findViewById<CountDownTextView>(R.id.waitreply_countdown).setVisibility(View.GONE)
                findViewById<TextView>(R.id.sure_title).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.sure_title).setText("${if (redStatus == 2) redName else blueName}未接受邀请")
                findViewById<CountDownTextView>(R.id.invite_countdown).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.create_pk).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.create_pk).setEnabled(false)
                findViewById<TextView>(R.id.create_pk).setText("")
                findViewById<CountDownTextView>(R.id.invite_countdown).start(reInviteCooling)
            } else if (redStatus != 1 && blueStatus != 1) {
                // Reached when neither side is at 2 or 1 during the wait, so both sides are ready
                // and the screen closes.
                if (findViewById<CountDownTextView>(R.id.waitreply_countdown).isRunning) {
                    findViewById<CountDownTextView>(R.id.waitreply_countdown).stop()
                }
                finish()
            }
            // This still runs after finish() on the ready path, so the icons are drawn in their
            // final state while the activity closes.
            updateRefreshIcons(redStatus, blueStatus)
        }
    }

    override fun showLoadingDialog() {
        showLoadingDialog("")
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    /**
     * The side that is the logged-in user counts as ready (3) immediately. The other side is set
     * to waiting (1) with a spinner, until a push or the wait timeout changes it.
     */
    override fun onCreateUserPKSucceed() {
        if (redUid == LoginManager2.getInstance().uid) {
            findViewById<ImageView>(R.id.red_refresh_icon).setImageResource(R.mipmap.userpk_ready_on)
            findViewById<ProgressBar>(R.id.red_refresh_ing).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.red_refresh_icon).setVisibility(View.VISIBLE)
            redStatus = 3
        } else {

            findViewById<ProgressBar>(R.id.red_refresh_ing).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.red_refresh_icon).setVisibility(View.GONE)
            redStatus = 1
        }

        if (blueUid == LoginManager2.getInstance().uid) {
            findViewById<ImageView>(R.id.blue_refresh_icon).setImageResource(R.mipmap.userpk_ready_on)
            findViewById<ProgressBar>(R.id.blue_refresh_ing).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.blue_refresh_icon).setVisibility(View.VISIBLE)

            blueStatus = 3

        } else {
            findViewById<ProgressBar>(R.id.blue_refresh_ing).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.blue_refresh_icon).setVisibility(View.GONE)
            blueStatus = 1
        }


        // The players and the duration are locked for the whole waiting phase. They unlock only
        // when invite_countdown finishes.
        findViewById<CircleImageView>(R.id.add_blue).setEnabled(false)
        findViewById<CircleImageView>(R.id.add_red).setEnabled(false)
        findViewById<FrameLayout>(R.id.time_pk).setEnabled(false)


        findViewById<TextView>(R.id.create_pk).setVisibility(View.GONE)
        findViewById<CountDownTextView>(R.id.invite_countdown).setVisibility(View.GONE)
        findViewById<TextView>(R.id.sure_title).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.time_icon).setVisibility(View.GONE)

        findViewById<CountDownTextView>(R.id.waitreply_countdown).setVisibility(View.VISIBLE)
        // The timer length comes from waitReplyCooling, which is the server default once index
        // info has loaded and 15 before that.
        findViewById<CountDownTextView>(R.id.waitreply_countdown).start(waitReplyCooling)
    }

    /**
     * Only the dialog and a toast react to the failure. Selections and the button state are kept,
     * so the user can press create again.
     */
    override fun onCreateUserPKFailed(failMessage: ErrorInfo) {
        hideProgressDialog()
        ToastUtils.show(failMessage.message)
    }

    /**
     * Restores the screen from server state. Status 1 resumes the waiting phase with the server's
     * remaining wait time. Status 2 with cooling left shows the server's description and the
     * remaining re-invite time. Any other status takes defaultTime as the selection.
     */
    override fun onGetPKIndexInfoSucceed(times: MutableList<Long>, defaultTime: Long, statusInfo: UserPKInviteStatusInfo) {
        var redStatusInfo = statusInfo.redUserStatus
        var blueStatusInfo = statusInfo.blueUserStatus
        when (statusInfo.pkStatus) {
            1 -> {
                selectedDuration = statusInfo.duration
                findViewById<TextView>(R.id.create_pk).setVisibility(View.GONE)
                findViewById<CountDownTextView>(R.id.invite_countdown).setVisibility(View.GONE)
                bindUserStatus(redStatusInfo, blueStatusInfo)
                findViewById<CountDownTextView>(R.id.waitreply_countdown).setVisibility(View.VISIBLE)
                findViewById<CountDownTextView>(R.id.waitreply_countdown).start(statusInfo.waitReplyCooling)
            }
            2 -> {
                // If status 2 has no cooling left, nothing in this branch runs and
                // selectedDuration keeps its previous value, which is 0 on first load.
                if (statusInfo.reInviteCooling > 0) {

                    bindUserStatus(redStatusInfo, blueStatusInfo)
                    findViewById<TextView>(R.id.create_pk).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.create_pk).setEnabled(false)
                    findViewById<TextView>(R.id.create_pk).setText("")
                    findViewById<CountDownTextView>(R.id.invite_countdown).setVisibility(View.VISIBLE)
                    findViewById<CountDownTextView>(R.id.invite_countdown).start(statusInfo.reInviteCooling)
                    findViewById<TextView>(R.id.sure_title).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.sure_title).setText(statusInfo.pkDesc)
                    findViewById<CountDownTextView>(R.id.waitreply_countdown).setVisibility(View.GONE)
                    selectedDuration = statusInfo.duration
                }
            }
            3 -> {
                selectedDuration = defaultTime
            }
            4 -> {
                selectedDuration = defaultTime
            }
            else -> {
                selectedDuration = defaultTime
            }

        }
        // These defaults are assigned after the when block, so later creations and refusals use
        // the server's lengths. The resumed countdowns above use the separate remaining-time
        // values instead.
        waitReplyCooling = statusInfo.waitReplyDefaultCooling
        reInviteCooling = statusInfo.reInviteDefaultCooling
        durationOptions = times
        // This shows the raw number of seconds, not the text from pkDurationFormatString.
        findViewById<TextView>(R.id.time_content_pk).setText("${selectedDuration}秒")
    }

    /**
     * Used only when restoring an existing invitation. It locks all inputs and copies both users'
     * identities into the fields, so create and the refusal text work from server data. It then
     * redraws the icons from the server statuses.
     */
    private fun bindUserStatus(redStatusInfo: UserPKStatusInfo, blueStatusInfo: UserPKStatusInfo) {
        findViewById<FrameLayout>(R.id.time_pk).setEnabled(false)
        findViewById<ImageView>(R.id.time_icon).setVisibility(View.INVISIBLE)
        findViewById<CircleImageView>(R.id.add_red).setEnabled(false)
        findViewById<CircleImageView>(R.id.add_blue).setEnabled(false)
        blueName = blueStatusInfo.user.name
        redName = redStatusInfo.user.name
        blueUid = blueStatusInfo.user.uid
        redUid = redStatusInfo.user.uid

        findViewById<TextView>(R.id.name_red).setText(redStatusInfo.user.name)
        findViewById<TextView>(R.id.name_blue).setText(blueStatusInfo.user.name)
        ImageUtil.loadCenterCropped(this, redStatusInfo.user.icon, findViewById<CircleImageView>(R.id.add_red))
        ImageUtil.loadCenterCropped(this, blueStatusInfo.user.icon, findViewById<CircleImageView>(R.id.add_blue))
        redStatus = redStatusInfo.status
        blueStatus = blueStatusInfo.status
        updateRefreshIcons(redStatusInfo.status, blueStatusInfo.status)
    }

    // Status: 1 waiting for reply, 2 not accepted, 3 ready
    private fun updateRefreshIcons(redStatus: Int, blueStatus: Int) {
        // Status values outside 1 to 3, such as the reset value 0, leave the side's spinner and
        // icon unchanged.
        when (redStatus) {
            1 -> {
                findViewById<ProgressBar>(R.id.red_refresh_ing).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.red_refresh_icon).setVisibility(View.GONE)
            }
            2 -> {

                findViewById<ProgressBar>(R.id.red_refresh_ing).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.red_refresh_icon).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.red_refresh_icon).setImageResource(R.mipmap.userpk_ready_up)
            }
            3 -> {
                findViewById<ProgressBar>(R.id.red_refresh_ing).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.red_refresh_icon).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.red_refresh_icon).setImageResource(R.mipmap.userpk_ready_on)
            }
        }
        when (blueStatus) {
            1 -> {

                findViewById<ProgressBar>(R.id.blue_refresh_ing).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.blue_refresh_icon).setVisibility(View.GONE)
            }
            2 -> {

                findViewById<ProgressBar>(R.id.blue_refresh_ing).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.blue_refresh_icon).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.blue_refresh_icon).setImageResource(R.mipmap.userpk_ready_up)
            }
            3 -> {
                findViewById<ProgressBar>(R.id.blue_refresh_ing).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.blue_refresh_icon).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.blue_refresh_icon).setImageResource(R.mipmap.userpk_ready_on)
            }
        }
    }

    override fun onGetPKIndexInfoFailed(failMessage: ErrorInfo) {
        hideProgressDialog()
        ToastUtils.show(failMessage.message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed picks are ignored, so the previous choice for that side stays.
        if (resultCode == RESULT_OK) {
            var pickInfo = UserPKPickActivity.parseIntent(intent)
            // 1001 is the red pick and 1002 is the blue pick, matching the codes passed to
            // UserPKPickActivity.start in initViews.
            when (requestCode) {
                1001 -> {
                    findViewById<TextView>(R.id.name_red).setText(pickInfo.name)
                    ImageUtil.loadCenterCropped(this, pickInfo.icon, findViewById<CircleImageView>(R.id.add_red))
                    redUid = pickInfo.uid
                    redName = pickInfo.name
                }
                1002 -> {
                    findViewById<TextView>(R.id.name_blue).setText(pickInfo.name)
                    ImageUtil.loadCenterCropped(this, pickInfo.icon, findViewById<CircleImageView>(R.id.add_blue))
                    blueUid = pickInfo.uid
                    blueName = pickInfo.name
                }
            }
            // This is re-checked after either side changes, so the button turns on as soon as the
            // second player is picked, provided a duration is already set.
            updateCreateButton()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addListener in subscribeEvents, so pushes stop reaching this activity's views
        // after it is destroyed.
        PkManager2.getInstance().removeListener(updateCallback)
    }

    companion object {
    }
}
