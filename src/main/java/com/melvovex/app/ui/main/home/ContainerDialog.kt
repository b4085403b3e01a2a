/*
 * A bottom dialog that shows a caller's fragment inside its R.id.container view and can report
 * when it is dismissed. A caller uses one of the show overloads, which store the fragment and an
 * optional DismissCallback. initView later adds that fragment through childFragmentManager, and
 * onDismiss forwards to the callback.
 */
package com.melvovex.app.ui.main.home

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.keyboard.view.R

class ContainerDialog<T> : BaseBottomDialog<Presenter>() {
    private var fragmentManager5: FragmentManager? = null
    private var fragment: Fragment? = null
    private var callBack: DismissCallback? = null


    // Closes the dialog when no content fragment was given, otherwise puts it into the container.
    override fun initView(rootView: View) {
        // With no fragment stored, the dialog closes itself at once, so the fragment must be
        // assigned before the view is built.
        if (this.fragment == null) {
            this.dismissAllowingStateLoss()
        } else {
            val transaction = this.childFragmentManager.beginTransaction()
            transaction.add(R.id.container, fragment!!)
            transaction.commit()
        }
    }

    /**
     * This overload stores no callback, so no notification follows dismissal.
     */
    fun show(fragmentManager: FragmentManager, fragmengt: Fragment) {
        super.show2(fragmentManager)
        fragmentManager5 = fragmentManager
        this.fragment = fragmengt
    }

    fun show(fragmentManager: FragmentManager, fragmengt: Fragment, callBack: DismissCallback) {
        super.show2(fragmentManager)
        fragmentManager5 = fragmentManager
        this.fragment = fragmengt
        this.callBack = callBack
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after the base dismissal handling, and is skipped when none was given.
        callBack?.onDismiss()
    }

    override fun getLayoutId(): Int {
        return com.melvovex.app.R.layout.normal_dialog
    }

    interface DismissCallback {
        fun onDismiss()
    }
}
