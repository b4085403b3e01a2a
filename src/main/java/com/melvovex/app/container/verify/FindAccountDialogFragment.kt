/*
 * Fragment for the find-account prompt whose only behavior is forwarding a confirm tap to a
 * Callback2 listener supplied by the host. setListener must be called before the tap, because a
 * null listener makes the tap do nothing. It requests no view models.
 */
package com.melvovex.app.container.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.ui.main.home.VerifyDialogFragment
import com.melvovex.app.ui.widget.BTextView

/**
 * 找回账号对话框
 *
 */
class FindAccountDialogFragment: BaseViewModelFragment() {
    private var listener: VerifyDialogFragment.Callback2? = null

    fun setListener(listener: VerifyDialogFragment.Callback2?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null root, layout params on the layout's root element are not resolved against a
        // parent container.
        return inflater.inflate(R.layout.find_account_dialogfragment, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wired in onViewCreated because requireView throws until onCreateView has returned a
        // view.
        requireView().findViewById<BTextView>(R.id.confirm).setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(it: View?) {
        listener?.onVerified()
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return null
    }
}
