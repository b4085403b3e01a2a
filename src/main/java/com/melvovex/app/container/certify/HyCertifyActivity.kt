/*
 * Runs the identity-verification flow as a full-screen activity that hosts CertifyDialog.
 * Confirming in the dialog opens phone verification, or asks the user to bind a phone when
 * LoginManager2 has no primary token. A successful result from either step opens
 * UserIdEditActivity, and a successful result from that opens UserIdEditSucActivity with the
 * returned name and id, then finishes. Callers learn the dialog's result code through the
 * ResultCallback handed to start, which is kept in a static soft reference and called when the
 * dialog is dismissed.
 */
package com.melvovex.app.container.certify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovex.app.R
import com.melvovex.app.container.login.bind.BindPhoneActivity
import com.melvovex.app.container.verify.HyPhoneVerifyActivity
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.ui.charge.exchange.UserIdEditActivity
import com.melvovex.app.ui.charge.exchange.UserIdEditSucActivity
import com.melvovex.app.ui.widget.dialog.CommonDialogs
import java.lang.ref.SoftReference

class HyCertifyActivity : AppCompatActivity() {

    interface ResultCallback {
        // code: 1 取消
        // code: 2 成功
        fun onResult(code: Int)
    }

    companion object {
        const val REASON = "reason"

        var resultCallbackRef: SoftReference<ResultCallback>? = null

        fun start(context: Context, reason: String) {
            start(context, reason, null)
        }

        fun start(context: Context, reason: String, callback: ResultCallback?) {
            val intent = Intent(context, HyCertifyActivity::class.java)
            intent.putExtra(REASON, reason)
            // FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)

            // Each call replaces the callback of any earlier start; with a null callback, get()
            // returns null and no result is delivered.
            resultCallbackRef = SoftReference(callback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val reason = intent.getStringExtra(REASON)
        val window = this.window
        // -1 is MATCH_PARENT, so the window fills the screen width and height.
        window.setLayout(-1, -1)
        window.setGravity(Gravity.BOTTOM)
        setContentView(R.layout.activity_cerity)

        val d = CertifyDialog().apply {
            arguments = Bundle().apply {
                putString(REASON, reason)
            }
            setCallBack(object : CertifyDialog.CallBack {
                override fun onConfirm() {
                    // A blank primary token means no bound phone, so the user is offered the bind
                    // screen, whose result comes back under request code 9999.
                    if (TextUtils.isEmpty(LoginManager2.getInstance().primaryToken)) {
                        CommonDialogs.showOkCancelButtonsDialog(
                            this@HyCertifyActivity,
                            "您的账号尚未绑定手机号，需要绑定手机后方可实名认证",
                            "前往绑定手机",
                            "下次再说",
                            {
                                goBindPhone(this@HyCertifyActivity, it)
                            },
                            null
                        )
                        return
                    }

                    // 认证
                    HyPhoneVerifyActivity.start(
                        this@HyCertifyActivity,
                        LoginManager2.getInstance().primaryToken.toLong(),
                        "认证前，请先验证登陆手机号码。",
                        9998,
                        5
                    )
                }

                private fun goBindPhone(
                    activity: HyCertifyActivity,
                    it: View?
                ) {
                    BindPhoneActivity.start(activity, 9999)
                }

                override fun onDismissed(code: Int) {
                    resultCallbackRef?.get()?.onResult(code)

                    // The dialog's code is delivered first, then the activity finishes 100 ms
                    // later through a post on the root layout.
                    this@HyCertifyActivity.findViewById<ConstraintLayout>(R.id.root_layout).postDelayed({
                        finishActivity(this@HyCertifyActivity)
                    }, 100)
                }

                private fun finishActivity(hyCertifyActivity: HyCertifyActivity) {
                    hyCertifyActivity.finish()
                }

                override fun onCancel() {

                }
            })
        }

        d.show(this@HyCertifyActivity.supportFragmentManager)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both a completed phone binding (9999) and a completed phone verification (9998) lead to
        // the same ID-entry screen, requested as 10001.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            UserIdEditActivity.start(
                this, 10001,
                0, true
            )
        } else if (requestCode == 9998 && resultCode == Activity.RESULT_OK) {
            UserIdEditActivity.start(
                this, 10001,
                0, true
            )
        } else if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // name and id are read from the ID-entry result and are null if the Intent lacks them.
            val name = data?.getStringExtra("name")
            val cardId = data?.getStringExtra("id")
            UserIdEditSucActivity.start(this, name, cardId)
            finish()
        }
    }
}
