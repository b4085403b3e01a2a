package com.melvovex.app.container.logout

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.keyboard.view.R

/**
 * Bottom dialog that hosts a CheckNameIdFragment and passes the caller's callback to it.
 */
class CheckIdDialog : BaseBottomDialog<Presenter>() {
    private var fragmentManager3: FragmentManager? = null
    private var fragment: CheckNameIdFragment? = null
    private var callback: Callback2? = null


    override fun getLayoutId(): Int {
        return com.melvovex.app.R.layout.normal_dialog
    }


    /**
     * Hands the callback over before attaching the fragment. When the dialog is re-created without
     * show, the fragment is not set and the restored child fragment is left as it is.
     */
    override fun initView(rootView: View) {

        if (fragment == null) return
        fragment?.callback = callback

        val transaction = getChildFragmentManager().beginTransaction()

        // R here is com.keyboard.view.R, while the layout comes from com.melvovex.app.R.
        transaction.replace(R.id.container, fragment!!)
        transaction.commit()
    }

    /**
     * The fields are set after super.show, and they must be in place before initView runs.
     */
    fun show(fragmentManager: FragmentManager, fragment: CheckNameIdFragment, callback: Callback2) {
        super.show(fragmentManager)
        this.fragmentManager3 = fragmentManager
        this.fragment = fragment
        this.callback = callback

    }

    val viewCache: MutableMap<Int?, View?> = mutableMapOf()

    interface Callback2 {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Fires onCancel on every dismissal, including the one that follows onConfirm.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onCancel()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
