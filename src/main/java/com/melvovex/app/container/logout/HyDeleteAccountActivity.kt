/*
 * Runs the account deletion screen: it shows the user's head image, name, id and level, then leads
 * through a chain of checks before the log-off request. For a star user, the delete button first
 * loads user info; the card check through DeleteAccountViewModel follows. A successful card check
 * opens the name-and-ID dialog. Error 20113 leads either to the verify-code dialog or straight to
 * the final confirmation. Confirming sends the log-off request with gwToken, and a successful
 * reply logs out and closes this screen and three other activities.
 */
package com.melvovex.app.container.logout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper
import com.melvovex.app.R
import com.melvovex.app.acore.api.NetworkClient
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.arepository.webview.HyWebViewActivity
import com.melvovex.app.container.account.UserInfoViewModel
import com.melvovex.app.container.clan.edit.VerifyCodeDialog
import com.melvovex.app.container.settings.SettingActivity
import com.melvovex.app.container.settings.SettingsAccountActivity
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.manager.LoginManager
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.manager.ResultCallback
import com.melvovex.app.proto.RetCheckUserCardID
import com.melvovex.app.proto.RetCheckVerifyCode
import com.melvovex.app.proto.RetLogOffApply
import com.melvovex.app.ui.widget.BCheckBox
import com.melvovex.app.ui.widget.BTextView
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.dialog.CommonDialogs
import com.melvovex.app.util.ImageUtil
import de.hdodenhof.circleimageview.CircleImageView

class HyDeleteAccountActivity : HyBaseActivity2() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HyDeleteAccountActivity::class.java))
        }
    }

    /**
     * Flipped on every checkbox change. The delete button is enabled only while it is true.
     */
    var chose = false

    private var verifyCodeDialog: VerifyCodeDialog? = null

    private var checkDialog: CheckIdDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account)
        initViews()
        observeViewModels()
    }


    /**
     * Final step before the log-off request. Only the confirm button acts, calling toZhuxiao;
     * cancel has no handler.
     */
    private fun showDeleteConfirmDialog() {
        CommonDialogs.showOkCancelButtonsDialog(context, "确认注销后，示例应用将为你提供60天的保护期，超过保护期后，你的帐号信息（手机号、第三方授权）及财产（账户余额、背包礼物、权益）将被删除，再次登录将会创建一个新的帐号",
            "确认注销", "取消", {
                toZhuxiao()
            }, null)

    }

    /**
     * A new CheckIdDialog is built on each call, so checkDialog refers to the latest one shown.
     * Confirm comes from the fragment's successful check. Dismissing also reaches onCancel through
     * CheckIdDialog.onDismiss, and onCancel does nothing here.
     */
    private fun updateProgress() {
        checkDialog = CheckIdDialog();
        checkDialog?.show(supportFragmentManager, CheckNameIdFragment(), object : CheckIdDialog.Callback2 {
            override fun onConfirm() {
                checkDialog?.dismiss()
                showDeleteConfirmDialog()
            }

            override fun onCancel() {
            }
        })
    }

    private fun observeViewModels() {
        // The verify-code dialog is closed only on success. The confirmation then follows the same
        // path as the other branches.
        getViewModel(DeleteAccountViewModel::class.java).verifyCodeResult.observe(this, object : BaseViewModel.ResultObserver<RetCheckVerifyCode>() {
            override fun onSuccess(retCheckVerifyCode: RetCheckVerifyCode) {
                verifyCodeDialog?.dismiss()
                showDeleteConfirmDialog()
            }
        })

        // A nested class rather than an inner one, so its success path holds no reference to this
        // activity.
        getViewModel(DeleteAccountViewModel::class.java).logOffResult.observe(this, HyDeleteAccountActivity.LogOffApplyObserver())

        // Filled by the loadUser call that the delete button makes for star users. A starStatus of
        // 4 stops the flow with a notice. Any other value, including a null state, goes on to the
        // card check.
        getViewModel(UserInfoViewModel::class.java).userLiveData.observe(this,object : BaseViewModel.ResultObserver<UserInfoViewModel.UserInfoState>(){
            override fun onSuccess(state: UserInfoViewModel.UserInfoState?) {
                //判断是否为签约主播
                if(state?.userInfo?.starStatus == 4){
                    CommonDialogs.showOkCancelButtonsDialog(context, "注销帐号前请先解除主播签约",
                        "知道了", "", null, null)
                }else{
                    requestLogOffCheck()
                }
            }
        })

        getViewModel(DeleteAccountViewModel::class.java).cardCheckResult.observe(this, object : BaseViewModel.ResultObserver<RetCheckUserCardID>() {
            override fun onSuccess(retCheckUserCardID: RetCheckUserCardID) {
                onCardIdChecked()
            }

            // Only code 20113 is acted on. A null error or any other code gets no handling in this
            // observer.
            override fun onError(error: ErrorInfo?) {
                if (error != null) {
                    if (error.code == 20113) {
                        onCardNotVerified()
                    }
                }
            }
        })
    }


    /**
     * With an empty secondaryToken the flow skips the verify code and goes straight to the
     * confirmation dialog.
     */
    private fun onCardNotVerified() {
        // TextUtils.isEmpty treats null the same as an empty token.
        if (TextUtils.isEmpty(LoginManager2.getInstance().secondaryToken)) {
            showDeleteConfirmDialog()
        } else {
            showVerifyCodeDialog()
        }
    }


    private fun onCardIdChecked() {
        updateProgress()
    }

    private fun initViews() {
        val toolBar = findViewById<BToolBar>(R.id.toolbar)
        toolBar.setTitle("")
        // These header values are read once from LoginManager2 when the screen is created.
        ImageUtil.loadCenterCropped(context, LoginManager2.getInstance().icon, findViewById<CircleImageView>(R.id.user_head))
        (findViewById<TextView>(R.id.user_nickname) as TextView).text = LoginManager2.getInstance().userInfo.name.toString()
        (findViewById<TextView>(R.id.user_id) as TextView).text = LoginManager2.getInstance().hyId.toString()
        (findViewById<TextView>(R.id.user_lv) as TextView).text = LoginManager2.getInstance().userInfo.activeLevel.toString()
        // Star users first reload their user info so the userLiveData observer can check
        // starStatus. Everyone else goes straight to the card check.
        findViewById<BTextView>(R.id.delete_btn).setOnClickListener {
            //判断是否为签约主播
            if(LoginManager2.getInstance().userInfo.isStar){
                getViewModel<UserInfoViewModel>(UserInfoViewModel::class.java).loadUser(LoginManager2.getInstance().uid)
            }else{
                requestLogOffCheck()
            }
        }
        findViewById<BCheckBox>(R.id.checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
            chose = !chose
            findViewById<BTextView>(R.id.delete_btn).isEnabled = chose
        }

        findViewById<TextView>(R.id.user_delete_policy).setOnClickListener {
            HyWebViewActivity.start(context,NetworkClient.getAccountCancellationUrl())
        }

    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(DeleteAccountViewModel::class.java, UserInfoViewModel::class.java)
    }

    /**
     * gwToken is read at the moment of confirmation, not when the screen opened.
     */
    fun toZhuxiao() {
        val token = LoginManager2.getAddressInfo().gwToken
        getViewModel(DeleteAccountViewModel::class.java).requestLogOff(token)
    }

    private fun requestLogOffCheck() {
        getViewModel(DeleteAccountViewModel::class.java).requestCardCheck()
    }

    private fun showVerifyCodeDialog() {
        verifyCodeDialog = VerifyCodeDialog()
        verifyCodeDialog?.setListener(object : VerifyCodeDialog.OnVerifyCodeListener {
            override fun onSubmitCode(verifyCode: Int) {
                // Sends the parsed primaryToken together with the entered code and the constant
                // 13.
                getViewModel(DeleteAccountViewModel::class.java).requestVerifyCode(getPhoneNumber(), verifyCode, 13)
            }

            override fun onResendCode() {
                // Resend goes through requestLoginVerify with the same number and the constant 13.
                getViewModel(DeleteAccountViewModel::class.java).requestLoginVerify(getPhoneNumber(), 13)
            }

            override fun onDismissed() {

            }
        })
        verifyCodeDialog?.show(supportFragmentManager)
    }

    /**
     * Parses primaryToken as a decimal long. Any failure, including a null or non-numeric token,
     * is swallowed and returns 0; for example, "abc" gives 0.
     */
    private fun getPhoneNumber(): Long {
        var phone: Long = 0
        try {
            phone = java.lang.Long.parseLong(LoginManager2.getInstance().primaryToken)
        } catch (e: Exception) {
        }

        return phone
    }

    class LogOffApplyObserver : BaseViewModel.ResultObserver<RetLogOffApply>() {
        override fun onSuccess(homePage: RetLogOffApply) {
            // Logs out with reason 0. The activities are closed only after that logout reports
            // success.
            LoginManager.getInstance().logoutWithReason(0,  LogOffResultCallback())
        }

        internal class LogOffResultCallback : ResultCallback<Int> {


            override fun onSuccess(value: Int) {
                ToastUtils.show("该帐号已注销")
                // Closes the four activities by class, because this nested callback holds no
                // activity reference.
                ActivityLifecycleHelper.finishActivity(HyDeleteAccountActivity::class.java, HyDisableAccApplyActivity::class.java, SettingsAccountActivity::class.java, SettingActivity::class.java)
            }

            override fun onError(exception: ErrorInfo) {
            }
        }
    }
}
