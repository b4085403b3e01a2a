/*
 * Shows a bottom dialog that hosts a GameGroupFragment in R.id.container and relays its outcome to
 * the caller's Callback2. openDialog stores the groups, mode and callback, and initView hands them
 * to the fragment. A completed selection calls onSelected and then dismisses, and each dismissal
 * ends in onDismissed.
 */
package com.melvovex.app.ui.main.room.game

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.proto.GameGroup
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.keyboard.view.R

class GameGroupDialog : BaseBottomDialog<Presenter>() {

    private lateinit var rootView: View
    private lateinit var callback: Callback2
    private var mode = 0
    private lateinit var gameItems: List<GameGroup>
    private lateinit var pubKaiheiFragment: GameGroupFragment

    interface Callback2 {
        fun onSelected(s: String)
        fun onDismissed()
    }

    override fun getLayoutId(): Int {
        return com.melvovex.app.R.layout.pub_kaihei_dialog
    }

    /**
     * Builds a new fragment each time the view is created and adds it through
     * childFragmentManager, so it lives inside this dialog. The fragment's callback reports the
     * title before dismissing, so onDismissed always comes after onSelected on that path.
     */
    override fun initView(view: View) {
        rootView = view
        pubKaiheiFragment = GameGroupFragment()
        pubKaiheiFragment.setGroups(gameItems, mode, object : GameGroupFragment.SelectionCallback {
            override fun onSelected(value: String) {
                callback.onSelected(value)
                this@GameGroupDialog.dismiss()
            }
        })
        val fragmentManager = this.childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.container, pubKaiheiFragment)
        transaction.commit()
    }

    /**
     * initView reads gameItems, mode and callback, so all three must be assigned before the
     * dialog's view is created.
     */
    fun openDialog(
        fragmentManager: FragmentManager,
        mode: Int,
        items: List<GameGroup>,
        callback: Callback2
    ) {
        super.show2(fragmentManager)

        this.gameItems = items
        this.callback = callback
        this.mode = mode
    }

    /**
     * Runs on every dismissal, whether or not a selection was made.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback.onDismissed()
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

}
