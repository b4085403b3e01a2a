/*
 * Drives an SMS code check: the user enters a phone number, requests a code, types it and submits
 * it, and the results come back through the SmsVerifyView callbacks. Two text watchers keep the
 * buttons in step with the fields. The send button stays disabled while a 60-second countdown,
 * tracked in remainingMillis, is running. A successful check goes to the VerifyCallback in the
 * companion's callbackRef, which start() sets and onClear() drops; every instance shares it.
 * Subclasses reuse the flow by overriding sendVerifyCode, updateGetCodeButton, the result
 * callbacks and onClear.
 */
package com.melvovex.app.container.login.sms.verify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.internal.TextWatcherAdapter
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseActivity
import com.melvovex.app.container.room.active.prediction.view.CountDownTimerView
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.proto.RetAreaCode
import com.melvovex.app.proto.RetSmsCheck
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.util.StatusBarUtil
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil
import java.lang.ref.SoftReference

/**
 * 验证码登录
 */
 open class SMSVerifyActivity : HyBaseActivity<SmsVerifyContract.SmsVerifyPresenter>(), SmsVerifyContract.SmsVerifyView {

    companion object {

        /**
         * Held softly, so the callback can be reclaimed under memory pressure, and the success
         * notification is then skipped without notice. Each start() call overwrites whatever was
         * stored.
         */
        private var callbackRef: SoftReference<VerifyCallback>? = null


        /**
         * Always launches SMSVerifyActivity itself. A non-Activity context would need
         * FLAG_ACTIVITY_NEW_TASK, which is not added here.
         */
        fun start(context: Context, verifyType: Int, phone: String?, callBack: VerifyCallback) {


            callbackRef = SoftReference(callBack)

            val intent = Intent(context, SMSVerifyActivity::class.java).apply {
                putExtra("verify_type", verifyType)
                putExtra("verify_phone", phone)
            }

            context.startActivity(intent)

        }

    }

    /**
     * Passed unchanged to both presenter requests; 1 is also the fallback when the intent carries
     * no verify_type.
     */
    private var verifyType: Int = 1
    private var phone: String? = null

    /**
     * Milliseconds left on the resend countdown. 0 means no countdown is running, so the send
     * button may be enabled.
     */
    private var remainingMillis: Long = 0
    var areaCode: RetAreaCode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createPresenter(SmsVerifyPresenterImpl(this))

        setContentView(R.layout.google_sms_verify_activity)

        verifyType = intent.getIntExtra("verify_type", 1)
        phone = intent.getStringExtra("verify_phone")

        // The status bar is made transparent, so the toolbar is pushed down by the status bar
        // height to keep it from being drawn underneath. The cast requires the toolbar's parent to
        // be a LinearLayout.
        if (Build.VERSION.SDK_INT >= 19) {
            StatusBarUtil.setTransparentStatusBar(this)
            val lp = (findViewById<BToolBar>(R.id.toolbar).layoutParams as LinearLayout.LayoutParams)
            lp.topMargin = (UiUtils.getStatusBarHeight(this))
            findViewById<BToolBar>(R.id.toolbar)?.let {
                it.layoutParams = lp
            }
        }

        initViews()

    }

    /**
     * Order matters: listeners and initial button states are set before initPhoneField. That
     * method may call callOnClick on the send button, which needs its listener already in place.
     */
    private fun initViews() {
        findViewById<CountDownTimerView>(R.id.get_code_button).setOnClickListener {
            sendVerifyCode()
        }
        findViewById<TextView>(R.id.login_button).setBackgroundResource(R.drawable.radiu_27_bg_66dee2ea)
        findViewById<TextView>(R.id.login_button).setOnClickListener {
            submitVerifyCode()
        }

        findViewById<EditText>(R.id.et_phone).addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateGetCodeButton()
            }
        })

        findViewById<EditText>(R.id.et_password).addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateLoginButton()
            }
        })
        updateGetCodeButton()
        updateLoginButton()
        initPhoneField()
    }

    private fun initPhoneField() {
        findViewById<BToolBar>(R.id.toolbar).setTitle("")

        // A phone passed in is locked and a code is requested at once. With no phone, the user
        // types one.
        if (!TextUtils.isEmpty(phone)) {
            findViewById<EditText>(R.id.et_phone).setText(phone)
            findViewById<EditText>(R.id.et_phone).isEnabled = false
            findViewById<CountDownTimerView>(R.id.get_code_button).callOnClick()
        } else {
            findViewById<EditText>(R.id.et_phone).isEnabled = true

        }
    }

    /**
     * Clearing the code field fires its watcher, which disables the login button until a new
     * four-character code is typed. The countdown starts only when success is reported, not here.
     */
    protected open fun sendVerifyCode() {

        val phone = findViewById<EditText>(R.id.et_phone)?.text?.toString() ?: ""
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this.getString(R.string.please_enter_phone))
            return
        }

        findViewById<EditText>(R.id.et_password).setText(null)

        presenter?.apply {
            this.requestVerifyCode(verifyType, "${phone}")
        }

    }

    /**
     * The phone is checked before the code, so with both fields empty only the phone prompt
     * appears.
     */
    protected fun submitVerifyCode() {

        val phone = findViewById<EditText>(R.id.et_phone)?.text?.toString() ?: ""
        val code = findViewById<EditText>(R.id.et_password)?.text?.toString() ?: ""

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this.getString(R.string.please_enter_phone))
            return
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this.getString(R.string.please_enter_sms_code))
            return
        }
        presenter?.apply {
            this.checkVerifyCode(verifyType, "${phone}", code)
        }

    }

    //*************** req area code ******************/
    open fun requestAreaCodeListFailed(error: String?) {
        ToastUtils.show(error)
    }

    /**
     * Empty hook for subclasses; this class does nothing with the area-code result.
     */
    open fun requestAreaCodeListSucceed(ret: RetAreaCode) {

    }

    //*************** req sms start ******************/
    private fun startCountdown() {
        findViewById<CountDownTimerView>(R.id.get_code_button).setBackgroundResource(R.drawable.radius_16_solid_668b72f7)
        findViewById<CountDownTimerView>(R.id.get_code_button).isEnabled = false
        findViewById<CountDownTimerView>(R.id.get_code_button).text = this.getString(R.string.google_login_button_verify_code) + "(60)"

        // Reset before starting, and each tick stores the time left. The label shows whole seconds
        // by integer division, e.g. 45,500 ms left gives (45).
        remainingMillis = 0
        findViewById<CountDownTimerView>(R.id.get_code_button).startCountDown(60 * 1000L, 1000L, object : CountDownTimerView.CountDownListener {
            override fun onTick2(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                findViewById<CountDownTimerView>(R.id.get_code_button).text =
                    this@SMSVerifyActivity.getString(R.string.google_login_button_verify_code) + "(" + millisUntilFinished / 1000 + ")"
            }

            override fun onFinish2() {
                stopCountdown()
                remainingMillis = 0
            }

        })
    }

    /**
     * Called when the timer ends, when a request fails and in onDestroy. It zeroes remainingMillis
     * before updateGetCodeButton, so the button comes back whenever the phone field is non-empty.
     */
    private fun stopCountdown() {
        remainingMillis = 0
        findViewById<CountDownTimerView>(R.id.get_code_button).cancelCountDown()
        findViewById<CountDownTimerView>(R.id.get_code_button).text = this.getString(R.string.google_login_button_verify_code)
        updateGetCodeButton()
    }

    protected open fun updateGetCodeButton() {
        val phone = findViewById<EditText>(R.id.et_phone)?.text?.toString() ?: ""
        // Enabled only when a phone is entered and no countdown is running. For example, a filled
        // phone with 30,000 ms remaining keeps the button disabled.
        if (!TextUtils.isEmpty(phone) && remainingMillis <= 0) {
            findViewById<CountDownTimerView>(R.id.get_code_button).setBackgroundResource(R.drawable.radius_16_solid_8b72f7)
            findViewById<CountDownTimerView>(R.id.get_code_button).isEnabled = true
        } else {
            findViewById<CountDownTimerView>(R.id.get_code_button).setBackgroundResource(R.drawable.radius_16_solid_668b72f7)
            findViewById<CountDownTimerView>(R.id.get_code_button).isEnabled = false
        }
    }

    private fun updateLoginButton() {
        val num = findViewById<EditText>(R.id.et_password)?.text?.toString() ?: ""
        // Exactly four characters enables submit; three or five disables it. The keyboard is
        // hidden 200 ms after the code is complete.
        if (num.length == 4) {
            findViewById<TextView>(R.id.login_button).isEnabled = (true)
            findViewById<TextView>(R.id.login_button).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.login_button).setBackgroundResource(R.drawable.radiu_27_bg_8b72f7)
            findViewById<TextView>(R.id.login_button).postDelayed(Runnable {
                KeyboardUtil.hideKeyboard(findViewById<EditText>(R.id.et_password))
            }, 200)
        } else {
            findViewById<TextView>(R.id.login_button).isEnabled = (false)
            findViewById<TextView>(R.id.login_button).setTextColor(Color.parseColor("#66000000"))
            findViewById<TextView>(R.id.login_button).setBackgroundResource(R.drawable.radiu_27_bg_66dee2ea)
        }
    }

    //*************** req sms succ ******************/
    override fun requestSMSVerifyCodeSucceed() {
        // The countdown begins only after a successful request, so a failed one leaves the button
        // usable. The keyboard opens on the code field after 200 ms.
        startCountdown()
        findViewById<EditText>(R.id.et_password).postDelayed({
            KeyboardUtil.showKeyboard(findViewById<EditText>(R.id.et_password))
        }, 200)
    }

    //*************** req sms failed ******************/
    override fun requestSMSVerifyCodeFailed(error: String?) {
        ToastUtils.show(error)
        stopCountdown()
    }

    //*************** check sms failed ******************/
    override fun checkSMSVerifyCodeFailed(error: String?) {
        ToastUtils.show(error)
    }

    //*************** check sms succ ******************/
    override fun checkSMSVerifyCodeSucceed(phone: String, ret: RetSmsCheck) {
        // Re-applies the login button state, then notifies the stored callback if the soft
        // reference has not been cleared or reclaimed. Subclasses call this first, before acting
        // on the result.
        updateLoginButton()
        callbackRef?.get()?.onVerifySucceed(this, phone, ret)
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun showLoadingDialog() {
        showProgressDialog("", 0L, 15000L)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the running timer, then drops the shared callback unless a subclass overrides
        // onClear.
        stopCountdown()
        onClear()
    }

    open fun onClear() {
        callbackRef?.clear()
        callbackRef = null
    }

    /**
     * Implemented by callers of start(). It receives the verifying activity together with the
     * phone and the server's RetSmsCheck.
     */
    interface  VerifyCallback{
        fun onVerifySucceed(activity: Activity, phone:String, ret: RetSmsCheck)
    }
}
