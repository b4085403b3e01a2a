/*
 * Bottom sheet that hosts a RoomFilterFragment for choosing room filters. show stores the groups,
 * the current selection, the texts and the listener. initView later copies these into a new
 * fragment, gives it this sheet and the host FragmentManager, and adds it to the container. Any
 * dismissal notifies the listener, and view teardown empties the view cache.
 */
package com.melvovex.app.ui.main.home

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.proto.GameGroupItem
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.keyboard.view.R

class RoomFilterDialog : BaseBottomDialog<Presenter>() {

    /**
     * onCancelled is fired from onDismiss, while the listener itself is handed to the inner
     * fragment, which decides when to call onFilterChanged.
     */
    interface RoomFilterListener {
        fun onCancelled()
        fun onFilterChanged(ge: MGameGroup?, selectedFilter: List<MGameGroup>?, selectedRoomType: String)
    }

    private var selectedFilter: GroupSelection? = null
    private var groupItems: MutableList<GameGroupItem>? = null
    private var title: String = ""
    private var buttonText: String = ""
    private lateinit var rootView: View
    private lateinit var filterFragment: RoomFilterFragment
    private val viewCache = mutableMapOf<Int, View>()
    private var listener: RoomFilterListener? = null
    private var hostFragmentManager: FragmentManager? = null

    fun show(
        fragmentManager: FragmentManager, selectedFilter: GroupSelection?,
        groupItems: MutableList<GameGroupItem>?,
        title: String, buttonText: String,
        listener: RoomFilterListener?
    ) {
        // The fields are assigned after show, and initView reads them, so initView must run after
        // this method returns; if it ran earlier, the fragment would get nulls and empty texts.
        show(fragmentManager)
        this.hostFragmentManager = fragmentManager
        this.listener = listener
        this.groupItems = groupItems
        this.selectedFilter = selectedFilter
        this.title = title
        this.buttonText = buttonText
    }

    override fun getLayoutId(): Int = com.melvovex.app.R.layout.filter_room_dialog

    override fun initView(root: View) {
        rootView = root
        filterFragment = RoomFilterFragment()
        filterFragment.setGameGroupItems(groupItems)
        filterFragment.setSelectedNode(selectedFilter)
        filterFragment.setFilterListener(listener)
        filterFragment.labelText = title
        filterFragment.defaultLabelText = buttonText
        filterFragment.setHostSheet(this)
        filterFragment.setFragmentManager(hostFragmentManager)
        val fm: FragmentManager = childFragmentManager
        val transaction = fm.beginTransaction()
        transaction.add(R.id.container, filterFragment)
        transaction.commit()
    }

    /**
     * Runs on every dismissal, whatever closed the sheet, so onCancelled fires each time; a null
     * listener is skipped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (listener != null) {
            listener!!.onCancelled()
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }


    /**
     * Clears cached views once the dialog's view is destroyed, so no entry keeps pointing at a
     * torn-down view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
