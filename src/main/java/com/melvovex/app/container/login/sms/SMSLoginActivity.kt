/*
 * Turns the inherited SMS verification screen into a login screen. It swaps in its own layout,
 * puts the send-code and login buttons behind a stored privacy-consent check, and installs a
 * SmsLoginPresenter. Once the base class reports a verified code, the RetSmsCheck token goes to
 * loginBySms. Its loginSucceed result is then turned into a session through LoginManager. New
 * registrations then go to profile editing and others to MainActivity, sometimes after an
 * OldUserDialog.
 */
package com.melvovex.app.container.login.sms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper
import com.melvovex.app.R
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.container.login.LoginHelper
import com.melvovex.app.container.login.olduser.OldUserDialog
import com.melvovex.app.container.login.eidt.LoginEditUserInfoActivity
import com.melvovex.app.container.login.email.EmailLoginActivity
import com.melvovex.app.container.login.sms.verify.SMSVerifyActivity
import com.melvovex.app.container.room.active.prediction.view.CountDownTimerView
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.manager.ActivityTracker
import com.melvovex.app.manager.LoginManager
import com.melvovex.app.manager.ResultCallback
import com.melvovex.app.proto.RetLoginLogin
import com.melvovex.app.proto.RetSmsCheck
import com.melvovex.app.ui.main.MainActivity
import com.melvovex.app.ui.widget.BCheckBox
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.dialog.CommonDialogs
import com.melvovex.app.util.AppPreferences

open class SMSLoginActivity : SMSVerifyActivity(), SmsLoginContract.SmsLoginResultView {

    companion object {
        /**
         * Does nothing when the tracked activity is already an SMSLoginActivity, so repeated calls
         * do not stack login screens. No extras are passed, so the inherited phone field starts
         * empty and editable.
         */
        fun start(context: Context) {
            val activity = ActivityTracker.getInstance().activity
            if (activity != null) {
                if (activity is SMSLoginActivity) {
                    return
                }
            }
            val intent = Intent(context, SMSLoginActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    /**
     * The base onCreate calls setContentView with its own verify layout. This override ignores
     * that argument and inflates the login layout, which must therefore contain every view id the
     * base class looks up.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.google_sms_login_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // checkSMSVerifyCodeSucceed casts presenter to SmsLoginPresenter, so the presenter set
        // here must be the one in place after the base onCreate has created its own.
        createPresenter(SmsLoginPresenter(this))

        findViewById<BToolBar>(R.id.toolbar).setBackVisibility(false)

        findViewById<TextView>(R.id.login_button).text = "登录"
        // Replaces the listener the base initViews set on this button, so nothing is submitted
        // until consent is stored. The dialog callback only ticks the checkbox, and the user must
        // tap again.
        findViewById<TextView>(R.id.login_button).setOnClickListener {

            if (!AppPreferences.getInstance().isUserConsentLoginAgreement()) {

                CommonDialogs.showPrivacyPolicyDialog(this) {
                    findViewById<BCheckBox>(R.id.checkbox).isChecked = true

                }

            } else {

                submitVerifyCode()

            }

        }

        // The same consent gate, placed in front of sendVerifyCode in place of the base listener.
        findViewById<CountDownTimerView>(R.id.get_code_button).setOnClickListener {
            if (!AppPreferences.getInstance().isUserConsentLoginAgreement()) {

                CommonDialogs.showPrivacyPolicyDialog(this) {
                    findViewById<BCheckBox>(R.id.checkbox).isChecked = true

                }

            } else {
                sendVerifyCode()
            }

        }

        findViewById<ImageView>(R.id.email_button).visibility = View.GONE
        findViewById<ImageView>(R.id.email_button).setOnClickListener {
            if (AppPreferences.getInstance().isUserConsentLoginAgreement()) {
                EmailLoginActivity.start(this)
            } else {
                CommonDialogs.showPrivacyPolicyDialog(this) {
                    findViewById<BCheckBox>(R.id.checkbox).isChecked = true
                }
            }
        }

        // The box is set from the preference before its listener is attached, so this initial
        // value is not written back. Later toggles persist the consent, including the ticks made
        // by the dialog callbacks above.
        findViewById<BCheckBox>(R.id.checkbox).isChecked = AppPreferences.getInstance().isUserConsentLoginAgreement()
        findViewById<BCheckBox>(R.id.checkbox).setOnCheckedChangeListener { _, isChecked ->
            AppPreferences.getInstance().setUserConsentLoginAgreement(isChecked)
        }

        // LinkMovementMethod makes the clickable spans in the privacy text respond to taps. The
        // transparent highlight hides the tap highlight on those spans.
        findViewById<TextView>(R.id.login_privacy_tip).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.login_privacy_tip).highlightColor = Color.TRANSPARENT
        findViewById<TextView>(R.id.login_privacy_tip).text = LoginHelper.buildPrivacyText(this)

    }

    /**
     * The base implementation first notifies whatever VerifyCallback the shared callbackRef still
     * holds. Then the server token from the check starts the SMS login.
     */
    override fun checkSMSVerifyCodeSucceed(phone: String, ret: RetSmsCheck) {
        super.checkSMSVerifyCodeSucceed(phone, ret)

        (presenter as SmsLoginPresenter).loginBySms(phone, ret.Token)
    }

    /**
     * Left empty so that destroying this screen does not clear the shared callbackRef, which the
     * base onClear would otherwise reset.
     */
    override fun onClear() {

    }

    /**
     * The loading dialog stays up until LoginManager has set up the session. Navigation happens
     * only on success; an error shows its message and leaves the user on this screen.
     */
    override fun loginSucceed(ret: RetLoginLogin) {
        val userId = ret.UserId
        val sessionId = ret.SessionId
        val showHyHyTip = ret.ShowHyHyTip
        val isRegister = ret.IsRegister

        showLoadingDialog()
        LoginManager.getInstance().loginWithSession(userId, sessionId, object : ResultCallback<Long> {
            override fun onSuccess(result: Long) {
                hideLoading()

                // When ShowHyHyTip is set, navigation waits until the OldUserDialog calls its
                // callback.
                if (showHyHyTip) {
                    OldUserDialog({
                        navigateAfterLogin(isRegister)
                    }).show(supportFragmentManager)
                } else {
                    navigateAfterLogin(isRegister)
                }
            }

            override fun onError(exception: ErrorInfo) {
                hideLoading()

                ToastUtils.show(exception.errorMessage)
            }

        })
    }

    override fun loginFailed(error: String) {
        ToastUtils.show(error)
    }

    /**
     * Private, so it does not override the base class's private initViews. It starts MainActivity
     * only if none is alive, then always closes this screen.
     */
    private fun initViews() {

        if (!ActivityLifecycleHelper.isActivityAlive(MainActivity::class.java)) {
            MainActivity.start(this, false)
        }

        finish()
    }

    private fun navigateAfterLogin(isRegister: Boolean) {
        // New registrations go to profile editing instead of the main screen; this screen finishes
        // in both branches.
        if (isRegister) {
            startActivity(Intent(
                this,
                LoginEditUserInfoActivity::class.java)
            )
            finish()
        } else {
            initViews()
        }

    }

    override fun hideLoading() {
        hideProgressDialog()
    }


    override fun showLoadingDialog() {
        showProgressDialog("", 0L, 15000L)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        ActivityLifecycleHelper.finishAllActivities(null)
    }
}
