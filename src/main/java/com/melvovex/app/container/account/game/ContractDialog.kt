/*
 * A bottom dialog that calls the listener's onConfirm when confirm_btn is tapped and its onCancel
 * whenever the dialog is dismissed; with no listener set, both events are ignored.
 */
package com.melvovex.app.container.account.game

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.melvovex.app.R
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.ui.widget.BaseBottomDialog

class ContractDialog : BaseBottomDialog<Presenter>() {
    private lateinit var rootView: View
    var listener: ContractDialogListener? = null

    interface ContractDialogListener {
        fun onCancel()
        fun onConfirm()
    }

    override fun initView(v: View) {
        rootView = v
        v.findViewById<TextView>(R.id.confirm_btn).setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
    }

    /**
     * Runs on every dismissal, whatever closed the dialog, so onCancel is reported even when
     * confirm was tapped first.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onCancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.heixin_qianyue_dialog
    }
}
