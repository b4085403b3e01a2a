/*
 * A bottom dialog that uses the normal_dialog layout. Its view is filled by a
 * FindAccountDialogFragment added as a child fragment. The callback given to show is handed to
 * that fragment as its listener.
 */
package com.melvovex.app.ui.main.home

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.container.verify.FindAccountDialogFragment
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.keyboard.view.R

class VerifyDialogFragment : BaseBottomDialog<Presenter>() {

    override fun getLayoutId(): Int {
        return com.melvovex.app.R.layout.normal_dialog
    }

    private var verifyFragment: FindAccountDialogFragment? = null
    private var callback: Callback2? = null

    /**
     * initView reads callback, so the callback has to be stored before this runs, or the child
     * fragment gets a null listener.
     */
    override fun initView(rootView: View) {

        val fragmentManager = childFragmentManager
        val trans = fragmentManager.beginTransaction()
        if (verifyFragment == null) verifyFragment = FindAccountDialogFragment()
        verifyFragment?.setListener(callback)
        // The container id comes from the imported com.keyboard.view.R, while the layout is taken
        // from the app's own R.
        trans.add(R.id.container, verifyFragment!!)
        trans.commit()
    }

    fun show(fragmentManager: FragmentManager, callback: Callback2) {
        super.show(fragmentManager)
        // The callback is assigned after super.show returns.
        this.callback = callback
    }

    /**
     * Callback2 has a single onVerified method; implementations are passed through to the child
     * fragment's setListener.
     */
    open interface Callback2 {
        fun onVerified()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
