/*
 * Shows a centred confirmation dialog whose title comes from the "reason" argument, with one
 * button that confirms and one that cancels and closes. Button presses go straight to the
 * registered CallBack, and each dismissal, however caused, reports a result code through
 * onDismissed. setCallBack must therefore be called before the dialog is shown for any of this to
 * reach the caller.
 */
package com.melvovex.app.container.certify

import android.content.DialogInterface
import android.view.View
import com.melvovex.app.R
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.ui.widget.BaseCenterDialog
import kotlinx.android.synthetic.main.certify_dialog.view.*

class CertifyDialog : BaseCenterDialog<Presenter>() {

    interface CallBack {
        fun onConfirm()
        fun onDismissed(code: Int)
        fun onCancel()
    }

    companion object {

    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return canceledOnTouchOutside
    }

    // code: 1取消
    // code: 2成功
    private var resultCode = 0

    private var callBack: CallBack? = null

    private var canceledOnTouchOutside = true

    override fun initView(v: View) {
        // Reset on each view setup, so a dismissal with neither button pressed (for example a
        // touch outside) reports 0.
        resultCode = 0

        val reason = arguments?.getString(HyCertifyActivity.REASON) ?: "请实名认证"
        canceledOnTouchOutside = arguments?.getBoolean("CanceledOnTouchOutside") ?: true

        v.apply {
            with(v) {
                title_view.text = reason

                // Unlike cancel, confirm records 2 without dismissing, so the dialog stays up.
                next.setOnClickListener {
                    resultCode = 2
                    callBack?.onConfirm()
                }

                cancel.setOnClickListener {
                    resultCode = 1
                    callBack?.onCancel()
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack?.onDismissed(resultCode)
    }

    fun setCallBack(callback: CallBack) {
        this.callBack = callback
    }

    override fun getLayoutId(): Int {
        return R.layout.certify_dialog
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }
}
