/*
 * Hosts the treasure-hunt bottom sheet, which swaps child fragments inside its container view.
 * show() stores the hunt id, base info and result listener. initView then builds the main fragment
 * from those values, with a listener that dismisses the sheet, opens rule pages, forwards send
 * results, or opens history. The history page gets a ChildPageCallback that holds this dialog and
 * the same main fragment, so it can return to it. Settings sync is turned on when the view is
 * built and off in onDestroyView.
 */
package com.melvovex.app.container.room.active.treasurehunt

import android.view.View
import androidx.fragment.app.FragmentManager
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.arepository.webview.HyWebViewActivity
import com.melvovex.app.manager.SettingsSyncManager
import com.melvovex.app.model.BaseInfo
import com.melvovex.app.model.gift.GiftInfo
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.keyboard.view.R

class TreasureHuntDialog : BaseBottomDialog<Presenter>() {
    companion object {
        /**
         * Fragment tags are these numbers as strings, so the main page is tagged "0" and the
         * history page "1".
         */
        val TAG_MAIN: Int = 0
        val TAG_HISTORY: Int = 1
        private val TAG_THIRD: Int = 2
    }

    private var baseInfo: BaseInfo? = null
    private var huntId: Long = 0
    private var resultListener: ResultListener? = null

    fun getResultListener(): ResultListener? {
        return this.resultListener
    }

    fun show(
        fragmentManager: FragmentManager?,
        huntId: Long,
        baseInfo: BaseInfo,
        resultListener: ResultListener
    ) {
        super.show2(fragmentManager!!)
        this.huntId = huntId
        this.baseInfo = baseInfo
        this.resultListener = resultListener
    }

    override fun initView(view: View?) {
        val treasureHuntFragment = TreasureHuntFragment()
        treasureHuntFragment.configure(
            this.huntId,
            this.baseInfo,
            object : TreasureHuntFragment.TreasureHuntListener {
                override fun onDismissRequested() {
                    dismiss()
                }

                override fun onRuleClick(url: String) {
                    HyWebViewActivity.start(requireContext(), "", url)
                }

                override fun onSend(
                    id: Long,
                    ischange: Boolean,
                    list: List<BaseInfo>?,
                    giftInfo: GiftInfo?,
                    count: Int
                ) {
                    val resultListener = getResultListener()
                    // Does nothing when show() never stored a listener, because the field stays
                    // null.
                    resultListener?.onResult(id, ischange, list, giftInfo, count)
                }

                override fun onHistoryClick() {
                    val hisFragment = TreasureHuntHisFragment()
                    hisFragment.setCallback(ChildPageCallback(this@TreasureHuntDialog, treasureHuntFragment))
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.replace(R.id.container, hisFragment, TAG_HISTORY.toString())
                    // Kept on the back stack so that a back press pops history and restores the
                    // main page.
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            })
        // Adds the main page only when no fragment tagged "0" is already in the child manager, so
        // a rebuilt view does not stack a second copy.
        if (!treasureHuntFragment.isAdded() && childFragmentManager.findFragmentByTag(TAG_MAIN.toString()) == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.container, treasureHuntFragment, TAG_MAIN.toString())
            transaction.commit()
        }
        SettingsSyncManager.getInstance().setSyncEnabled(true)
    }

    override fun onDestroyView() {
        // Pairs with the enable call at the end of initView.
        SettingsSyncManager.getInstance().setSyncEnabled(false)
        super.onDestroyView()
    }

    interface ResultListener {
        fun onResult(id: Long, ischange: Boolean, list: List<@JvmSuppressWildcards BaseInfo>?, giftInfo: GiftInfo?, count: Int)
    }

    override fun dismiss() {
        // Any exception from the base dismiss is printed and swallowed, so callers such as the
        // main fragment's dismiss request never see it.
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return com.melvovex.app.R.layout.room_treasure_hunt_dialog
    }

    override fun getTheme(): Int {
        return com.melvovex.app.R.style.BottomDialogWhitAnim
    }

}
