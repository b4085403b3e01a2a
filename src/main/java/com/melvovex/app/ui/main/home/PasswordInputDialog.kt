/*
 * Shows a password field with confirm and cancel actions and passes the result to a
 * PasswordInputCallback. onViewCreated calls initPasswordInput, which sets up the editor, starts
 * the confirm button disabled and wires the click and text-change listeners. Both confirm and
 * cancel use a null-safe call, so nothing reaches the caller until setCallback has been called.
 */
package com.melvovex.app.ui.main.home

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.lib.core.utils.ToastUtils
import kotlinx.android.synthetic.main.room_password_input_dialog.*

class PasswordInputDialog : BaseViewModelFragment() {

    private lateinit var rootView: View
    private var callback: PasswordInputCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        rootView = inflater.inflate(R.layout.room_password_input_dialog, null)
        return rootView
    }

    fun setCallback(callBack: PasswordInputCallback) {
        callback = callBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPasswordInput()
    }

    private fun initPasswordInput() {

        editor.setHint(R.string.room_join_password_hint)
        editor.setMinLines(1)
        // The editor's setLenthLimit receives a limit of 6.
        editor.setLenthLimit(6)
        editor.setImeOptions(16)
        editor.setInputType(146)
        editor.setSingleLine(true)

        // Confirm starts disabled, and only the text watcher below turns it on.
        setConfirmEnabled(confirm, false)

        confirm.setOnClickListener {
            val password = editor.text.toString()
            // An empty field shows a toast and returns, so onConfirm never receives an empty
            // string.
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show(R.string.room_modify_password_null)
                return@setOnClickListener
            }

            // The callback runs 100 ms later from the confirm view's message queue rather than
            // inside the click. If no callback has been set, nothing happens.
            confirm.postDelayed({ callback?.onConfirm(password) }, 100L)
        }


        // Cancel only notifies the callback; this listener does not close the dialog.
        cancel.setOnClickListener {
            callback?.onCancel()

        }

        // After each edit, confirm is enabled or disabled according to whether lastText, captured
        // in beforeTextChanged, has a non-zero length.
        editor.addTextChangedListener(object : TextWatcher {
            private var lastText : CharSequence = ""

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                lastText = s
            }

            override fun afterTextChanged(s: Editable) {
                val hasString = (lastText.length != 0)
                setConfirmEnabled(confirm, hasString)
            }
        })
    }

    private fun setConfirmEnabled(confirm: AppCompatTextView, hasString: Boolean) {
        if (!hasString) {
            confirm.isEnabled = false
        } else {
            confirm.isEnabled = true
        }
    }

    // No view models are requested from the base fragment.
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf();
    }

    interface PasswordInputCallback {
        fun onConfirm(password: String)
        fun onCancel()
    }
}
