/*
 * Runs the email login screen on top of the verification screen it extends, swapping in its own
 * layout and adding the agreement text and an SMS login button. Once the inherited code check
 * succeeds, the returned token goes through EmailLoginPresenter to log in. The resulting user and
 * session ids are then handed to LoginManager. After that, new registrations open the profile
 * editor and other users go to the main screen. A static flag, set in onCreate and cleared in
 * onDestroy, keeps start from opening a second copy.
 */
package com.melvovex.app.container.login.email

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
import com.melvovex.app.container.login.eidt.LoginEditUserInfoActivity
import com.melvovex.app.container.login.email.verify.EmailVerifyActivity
import com.melvovex.app.container.login.sms.SMSLoginActivity
import com.melvovex.app.lib.core.utils.LogUtil
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.manager.ActivityTracker
import com.melvovex.app.manager.LoginManager
import com.melvovex.app.manager.ResultCallback
import com.melvovex.app.proto.RetEmailVerifyCodeCheck
import com.melvovex.app.proto.RetLoginLogin
import com.melvovex.app.ui.main.MainActivity

class EmailLoginActivity : EmailVerifyActivity(),
    EmailLoginContract.EmailLoginResultView {

    private var pendingEmail = ""

    private val googleRequestCode: Int = 9001

    /**
     * The requested layout id is ignored, so the setContentView call in the base onCreate inflates
     * this screen's layout, and every inherited view lookup runs against it.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.google_email_login_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set here rather than in start, so it covers the whole life of the instance,
        // including while another screen sits on top of it.
        isShowing = true
        // This runs after the base onCreate has created its own presenter; the cast in
        // checkEmailVerifyCodeSucceed relies on this EmailLoginPresenter being the one in use.
        createPresenter(EmailLoginPresenter(this))
        findViewById<TextView>(R.id.login_privacy_tip).setMovementMethod(LinkMovementMethod.getInstance())
        findViewById<TextView>(R.id.login_privacy_tip).setHighlightColor(Color.TRANSPARENT)
        findViewById<TextView>(R.id.login_privacy_tip).setText(LoginHelper.buildPrivacyText(this))

        initGoogleButton()
        initGoogleLogin()
        findViewById<TextView>(R.id.login_button).setText("登录")
        findViewById<ImageView>(R.id.sms_button).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.sms_button).setOnClickListener {
            SMSLoginActivity.start(this)
        }
    }

    private fun initGoogleButton() {
        findViewById<ImageView>(R.id.google_button).setOnClickListener {
            startGoogleLogin()
        }
    }

    private fun initGoogleLogin() {
    }

    private fun startGoogleLogin() {
    }

    private fun goToMain() {
        // MainActivity is started only when it is not already running, so an existing main screen
        // is reused; this screen finishes either way.
        if (!ActivityLifecycleHelper.isRunning(MainActivity::class.java)) {
            MainActivity.start(this, false)
        }
        finish()
    }

    override fun checkEmailVerifyCodeSucceed(email: String, ret: RetEmailVerifyCodeCheck) {
        // The base call resets the countdown, refreshes the login button and notifies any
        // registered verify callback before the token is used to log in.
        super.checkEmailVerifyCodeSucceed(email, ret)
        (presenter as EmailLoginPresenter).loginByEmail(email, ret.Token)
    }

    override fun loginSucceed(ret: RetLoginLogin) {
        val userId = ret.UserId
        val sessionId = ret.SessionId
        val isRegister = ret.IsRegister
        loginWithSession(userId, sessionId, isRegister)

        // This runs straight after the session login is started, not after its callback returns.
        updateLoginButton()
    }

    override fun loginFailed(error: String?) {
        ToastUtils.show(error)
    }


    // 登陆闭环 设置user信息 跳转editUserInfo
    private fun loginWithSession(userId: Long, sessionId: String?, isRegister: Boolean) {
        showLoadingDialog()
        LoginManager.getInstance().loginWithSession(userId, sessionId, object :
                ResultCallback<Long> {
            override fun onSuccess(userId: Long) {
                hideLoading()

                // 新用户需要先完善资料
                if (isRegister) {
                    // Both branches finish this screen, so it is removed once the session is set
                    // up.
                    val intent = Intent(this@EmailLoginActivity, LoginEditUserInfoActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    goToMain()
                }
            }

            override fun onError(exception: ErrorInfo) {
                hideLoading()
                ToastUtils.show(exception.message)
            }
        })
    }

    companion object {

        private var isShowing = false

        fun start(context: Context) {
            val guild = ActivityTracker.getInstance().activity
            // This first guard returns when the tracked current activity is already this screen.
            if (guild != null && guild is EmailLoginActivity) {
                return
            }

            // This second guard catches an instance that is not on top, because isShowing stays
            // true until that instance's onDestroy.
            if (isShowing) {
                LogUtil.log("EmailLoginActivity", "showEmailLogin 登陆页已经打开")
                return
            }
            val intent = Intent(context, EmailLoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * 不清除共享的验证回调
     */
    override fun onClear() {
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun showLoadingDialog() {
        showProgressDialog("", 0, 15000)
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }
}
