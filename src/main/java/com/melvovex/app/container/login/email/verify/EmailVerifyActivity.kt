/*
 * Shows an email field and a code field, asks the presenter to send a code, then asks it to check
 * the email and code together. The presenter reports back through the request and check success
 * and failure methods. Those methods drive a 60-second resend countdown on the code button and the
 * enabled state of both buttons. A caller registers a VerifyCallback through start. The callback
 * is held as a static soft reference shared by every instance, is invoked with a successful check
 * result, and is cleared on destroy unless a subclass overrides onClear.
 */
package com.melvovex.app.container.login.email.verify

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
import com.melvovex.app.container.login.LoginHelper
import com.melvovex.app.container.room.active.prediction.view.CountDownTimerView
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.ScreenUtils
import com.melvovex.app.proto.RetEmailVerifyCodeCheck
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.util.StatusBarUtil
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil
import java.lang.ref.SoftReference

/**
 * 验证码
 */
open class EmailVerifyActivity : HyBaseActivity<EmailVerifyContract.EmailVerifyPresenter>(), EmailVerifyContract.EmailVerifyView {

    /**
     * Read from the intent with 1 as the default, and passed unchanged to both the code request
     * and the code check.
     */
    private var verifyType = 1
    /**
     * When set, the email field is filled and locked and a code is requested at once; null or
     * empty leaves the field editable.
     */
    private var verifyEmail: String? = null

    /**
     * Called after a successful code check, with this activity, the checked email and the server
     * result.
     */
    interface VerifyCallback {
        fun onVerifyCodeChecked(activity: Activity, email: String, ret: RetEmailVerifyCodeCheck)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createPresenter(EmailVerifyPresenterImpl(this))
        // In EmailLoginActivity this call inflates that subclass's layout instead, and the ids
        // used below are looked up in whichever layout was inflated.
        setContentView(R.layout.google_email_verify_activity)

        verifyType = intent.getIntExtra(KEY_VERIFY_TYPE, 1)
        verifyEmail = intent.getStringExtra(KEY_VERIFY_EMAIL)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucent(this)
            // The status bar is made translucent and the toolbar is pushed down by the status bar
            // height; the cast assumes the toolbar's parent is a LinearLayout.
            val layoutParams = findViewById<BToolBar>(R.id.toolbar).getLayoutParams() as LinearLayout.LayoutParams
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this)
            if (findViewById<BToolBar>(R.id.toolbar) != null) {
                findViewById<BToolBar>(R.id.toolbar).setLayoutParams(layoutParams)
            }
        }

        initViews()
    }

    private fun initViews() {
        // 点击请求验证码
        findViewById<CountDownTimerView>(R.id.get_code_button).setOnClickListener {
            // The email is read fresh on each click; an empty field and a failed format check each
            // show a toast and stop before any request is made.
            val email: String = findViewById<EditText>(R.id.et_email)?.getText()?.toString() ?: ""
            if (TextUtils.isEmpty(email)) {
                ToastUtils.show(getString(R.string.please_enter_email))
                return@setOnClickListener
            }
            if (!LoginHelper.isValidEmail(email)) {
                ToastUtils.show(getString(R.string.email_is_error))
                return@setOnClickListener
            }

            // Clearing the old code fires the code watcher, which disables the login button until
            // a new four-character code is typed.
            findViewById<EditText>(R.id.et_password).setText(null)
            presenter?.requestVerifyCode(verifyType, email)
        }

        // 背景色设置
        findViewById<TextView>(R.id.login_button).setBackgroundResource(R.drawable.radiu_27_bg_66dee2ea)
        // 点击两个按钮调用登陆接口
        findViewById<TextView>(R.id.login_button).setOnClickListener {
            val email: String = findViewById<EditText>(R.id.et_email)?.getText()?.toString() ?: ""
            val password: String = findViewById<EditText>(R.id.et_password)?.getText()?.toString() ?: "";
            if (TextUtils.isEmpty(email)) {
                ToastUtils.show(getString(R.string.please_enter_email))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show(getString(R.string.please_enter_email_code))
                return@setOnClickListener
            }

            // Both fields only need to be non-empty here, since the button can be clicked only
            // while its enabled state already requires four characters in the code.
            presenter?.checkVerifyCode(verifyType, email, password)
        }
        // 邮箱框addTextChangedListener
        findViewById<EditText>(R.id.et_email).addTextChangedListener(object: TextWatcherAdapter(){
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateGetCodeButton()
            }
        })
        // 密码框addTextChangedListener
        findViewById<EditText>(R.id.et_password).addTextChangedListener(object : TextWatcherAdapter() {
            override
            fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateLoginButton()
            }
        })

        // Initial button states are set before prefill, and prefillEmail runs last because its
        // simulated click needs the click listener above to be installed.
        updateGetCodeButton()
        updateLoginButton()
        prefillEmail()
    }

    private fun prefillEmail() {
        findViewById<BToolBar>(R.id.toolbar).setTitle("")
        if (!TextUtils.isEmpty(verifyEmail)) {
            findViewById<EditText>(R.id.et_email).setText(verifyEmail)
            // The field is locked so the target email cannot change; the setText above has already
            // fired the watcher that enables the button.
            findViewById<EditText>(R.id.et_email).setEnabled(false)
            // callOnClick
            findViewById<CountDownTimerView>(R.id.get_code_button).callOnClick()
        } else {
            findViewById<EditText>(R.id.et_email).setEnabled(true)
        }
    }

    // 开启获取验证码倒计时
    private fun startCountDown() {
        findViewById<CountDownTimerView>(R.id.get_code_button).setBackgroundResource(R.drawable.radius_16_solid_668b72f7)
        findViewById<CountDownTimerView>(R.id.get_code_button).setEnabled(false)
        // The label starts at 60, and each tick, every 1000 ms, shows the whole seconds left; for
        // example, 59500 ms remaining reads as 59.
        findViewById<CountDownTimerView>(R.id.get_code_button).setText(getString(R.string.google_login_button_verify_code) + "(60)")
        findViewById<CountDownTimerView>(R.id.get_code_button).startCountDown(60 * 1000L, 1000, object : CountDownTimerView.CountDownListener {
            override fun onTick2(millisUntilFinished: Long) {
                findViewById<CountDownTimerView>(R.id.get_code_button).setText(getString(R.string.google_login_button_verify_code) + "(" + (millisUntilFinished / 1000) + ")")
            }

            override fun onFinish2() {
                // When time runs out, the button returns to its idle label and is enabled again
                // only if the email field is non-empty.
                resetCountDown()
            }
        })
    }

    private fun resetCountDown() {
        // Cancelling first stops any pending tick from rewriting the label after it has been
        // reset.
        findViewById<CountDownTimerView>(R.id.get_code_button).cancelCountDown()
        findViewById<CountDownTimerView>(R.id.get_code_button).setText(getString(R.string.google_login_button_verify_code))
        updateGetCodeButton()
    }

    // 更新验证码按钮的可用状态
    private fun updateGetCodeButton() {
        val email: String = findViewById<EditText>(R.id.et_email)?.getText()?.toString() ?: ""
        if (TextUtils.isEmpty(email)) {
            findViewById<CountDownTimerView>(R.id.get_code_button).setBackgroundResource(R.drawable.radius_16_solid_668b72f7)
            findViewById<CountDownTimerView>(R.id.get_code_button).setEnabled(false)
        } else {
            findViewById<CountDownTimerView>(R.id.get_code_button).setBackgroundResource(R.drawable.radius_16_solid_8b72f7)
            findViewById<CountDownTimerView>(R.id.get_code_button).setEnabled(true)
        }
    }

    protected fun updateLoginButton() {
        val password: String = findViewById<EditText>(R.id.et_password)?.getText()?.toString() ?: ""
        // Exactly four characters enable login: "123" and "12345" keep it disabled, while "1234"
        // enables it and hides the keyboard after 200 ms.
        if (password.length == 4) {
            findViewById<TextView>(R.id.login_button).setEnabled(true)
            findViewById<TextView>(R.id.login_button).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.login_button).setBackgroundResource(R.drawable.radiu_27_bg_8b72f7)
            findViewById<TextView>(R.id.login_button).postDelayed({
                KeyboardUtil.hideKeyboard(findViewById<EditText>(R.id.et_password))
            }, 200)
        } else {
            findViewById<TextView>(R.id.login_button).setEnabled(false)
            findViewById<TextView>(R.id.login_button).setTextColor(Color.parseColor("#66000000"))
            findViewById<TextView>(R.id.login_button).setBackgroundResource(R.drawable.radiu_27_bg_66dee2ea)
        }
    }

    override fun requestEmailVerifyCodeSucceed() {
        // The keyboard opens on the code field 200 ms later, after the countdown has disabled the
        // button.
        startCountDown()
        findViewById<EditText>(R.id.et_password).postDelayed({
            KeyboardUtil.showKeyboard(findViewById<EditText>(R.id.et_password))
        }, 200)
    }

    override fun requestEmailVerifyCodeFailed(error: String?) {
        ToastUtils.show(error)
        // A failed request returns the button to its idle, clickable state so another code can be
        // requested.
        resetCountDown()
    }

    override fun checkEmailVerifyCodeSucceed(email: String, ret: RetEmailVerifyCodeCheck) {
        resetCountDown()
        updateLoginButton()
        // Nothing is notified when no callback was registered or when the soft reference has
        // already been cleared by the garbage collector.
        callbackRef?.get()?.onVerifyCodeChecked(this, email, ret)
    }

    override fun checkEmailVerifyCodeFailed(error: String?) {
        ToastUtils.show(error)
        resetCountDown()
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun showLoadingDialog() {
        showProgressDialog("", 0, 15000)
    }

    override fun onDestroy() {
        super.onDestroy()

        // A running countdown is cancelled so its ticks stop touching this activity's views.
        resetCountDown()

        // The static callback is cleared here so it does not outlive this screen; subclasses can
        // override onClear to keep it.
        onClear()
    }

    open fun onClear() {
        callbackRef?.clear()
        callbackRef = null
    }

    companion object {

        private const val KEY_VERIFY_TYPE = "verify_type"
        private const val KEY_VERIFY_EMAIL = "verify_email"

        /**
         * This reference is static and shared by all instances: each start call replaces the
         * previous callback, and the soft reference lets the callback be collected under memory
         * pressure.
         */
        private var callbackRef: SoftReference<VerifyCallback>? = null

        fun start(context: Context, verifyType: Int, verifyEmail: String?, callBack: VerifyCallback) {
            callbackRef = SoftReference(callBack)
            val intent = Intent(context, EmailVerifyActivity::class.java)
            intent.putExtra(KEY_VERIFY_TYPE, verifyType)
            intent.putExtra(KEY_VERIFY_EMAIL, verifyEmail)
            context.startActivity(intent)
        }
    }
}
