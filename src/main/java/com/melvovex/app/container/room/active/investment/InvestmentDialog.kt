/*
 * A bottom dialog that hosts the investment screens in its child fragment container. show() stores
 * the target, the user info and a gift listener. initView builds InvestmentFragment from those
 * values and swaps in InvestmentPagerFragment when history is opened. ShowDetailCallback later
 * puts the same InvestmentFragment back. A global switch is turned on when the view is built and
 * off in onDestroy.
 */
package com.melvovex.app.container.room.active.investment

import android.view.View
import androidx.fragment.app.FragmentManager
import com.melvovex.app.R
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.arepository.webview.HyWebViewActivity
import com.melvovex.app.manager.SwitchManager
import com.melvovex.app.model.BaseInfo
import com.melvovex.app.model.gift.GiftInfo
import com.melvovex.app.ui.widget.BaseBottomDialog

class InvestmentDialog : BaseBottomDialog<Presenter>() {

    private var targetId: Long = 0L

    private var baseInfo: BaseInfo? = null

    private var callback: GiftSelectionListener? = null

    /**
     * A null manager throws at the !! before any field is set. The fields are assigned after
     * show2(), and initView reads targetId and baseInfo when it builds the fragment.
     */
    fun show(
        manager: FragmentManager?,
        targetId: Long,
        baseInfo: BaseInfo,
        callback: GiftSelectionListener
    ) {
        show2(manager!!)
        this.targetId = targetId
        this.baseInfo = baseInfo
        this.callback = callback
    }

    override fun getTheme(): Int = R.style.BottomDialogWhitAnim

    override fun getLayoutId(): Int = R.layout.investment_dialog

    override fun initView(view: View?) {

        view?.findViewById<View>(R.id.click_dismiss)?.setOnClickListener {
            dismissOnClick(it)
        }

        // This single instance is reused. The history confirm callback below restores this same
        // fragment rather than creating a new one.
        val investmentFragment = InvestmentFragment()
        val listener = object : InvestmentFragment.InvestmentActionListener {
            override fun onHistoryClick() {
                // The pager replaces the main fragment and is added to the back stack, so Back
                // returns to the investment view.
                val pagerFragment = InvestmentPagerFragment()
                pagerFragment.setConfirmListener(ShowDetailCallback(this@InvestmentDialog, investmentFragment))
                val pagerTransaction = childFragmentManager.beginTransaction()
                pagerTransaction.replace(com.keyboard.view.R.id.container, pagerFragment)
                pagerTransaction.addToBackStack(null)
                pagerTransaction.commit()
            }

            override fun onSendClick(
                targetId: Long,
                group: Boolean,
                targets: MutableList<BaseInfo>?,
                giftInfo: GiftInfo?,
                num: Int
            ) {
                // The send arguments go unchanged to the listener given in show(). With no
                // listener, nothing happens.
                getCallback()?.onGiftResult(targetId, group, targets, giftInfo, num)
            }

            // A refresh request from the fragment closes the whole dialog, using the
            // exception-catching dismiss() below.
            override fun onRefresh() {
                dismiss()
            }

            override fun onRuleClick(url: String) {
                // The web page opens with an empty title and the rule URL supplied by the
                // fragment.
                HyWebViewActivity.start(context, "", url)
            }

        }
        investmentFragment.setup(targetId, baseInfo, listener)

        // This places the investment fragment in the child container, so it lives and dies with
        // the dialog's child fragment manager.
        val transaction = childFragmentManager.beginTransaction()
        if (transaction.isEmpty()) {
            transaction.add(com.keyboard.view.R.id.container, investmentFragment)
        } else {
            transaction.replace(com.keyboard.view.R.id.container, investmentFragment)
        }
        transaction.commit()


        // Paired with setSwitch(false) in onDestroy(), so the switch stays on only while this view exists.
        SwitchManager.getInstance().updateSwitch(true)
    }

    private fun dismissOnClick(view: View?) {
        dismiss()
    }

    override fun onDestroy() {
        // The switch is cleared before super.onDestroy() runs.
        SwitchManager.getInstance().updateSwitch(false)
        super.onDestroy()
        clearViewCache()
    }

    /**
     * Any exception from super.dismiss() is printed and swallowed, so the close click and onRefresh
     * never see it.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Views looked up by id; dropped when the view is destroyed
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Called from onDestroy after super.onDestroy(), so no cached view outlives the dialog.
     */
    fun clearViewCache() {
        viewCache.clear()
    }


    /**
     * The listener object calls this when a send happens, so it uses whatever callback show()
     * stored most recently.
     */
    fun getCallback(): GiftSelectionListener? = callback

    interface GiftSelectionListener {

        fun onGiftResult(
            targetId: Long,
            group: Boolean,
            targets: MutableList<BaseInfo>?,
            giftInfo: GiftInfo?,
            num: Int
        )
    }
}
