/*
 * Shows a centred dialog built from heixin_qianyue_dialog and reports a tap on its confirm button,
 * and any dismissal, to an optional ContractDialogCallback.
 */
package com.melvovex.app.ui.main.home.ocr

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.melvovex.app.R
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.ui.widget.BaseCenterDialog

class ContractDialog : BaseCenterDialog<Presenter>() {

    private var callback: ContractDialogCallback? = null

    fun setCallback(callback: ContractDialogCallback?) {
        this.callback = callback
    }

    private lateinit var rootView: View

    override fun getLayoutId(): Int {
        return R.layout.heixin_qianyue_dialog
    }

    override fun initView(v: View) {
        rootView = v
        // Only confirm_btn gets a listener, and that listener does not dismiss the dialog.
        rootView.findViewById<TextView>(R.id.confirm_btn).setOnClickListener{
            callback?.onConfirm()
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first, then onDismiss2 fires whether or not confirm was pressed.
        super.onDismiss(dialog)
        callback?.onDismiss2()
    }

    interface ContractDialogCallback {
        fun onConfirm()
        fun onDismiss2()
    }
}
