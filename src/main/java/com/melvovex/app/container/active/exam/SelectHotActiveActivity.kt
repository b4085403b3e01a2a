/*
 * Lists the hot activity types the user can start and opens the join-loading screen for the chosen
 * one. onCreate sets up the presenter, layout and toolbar, subscribes to KeyValueEvent on RxBus,
 * and then asks the presenter for the list. Each returned IDValue becomes an ActiveSelectItemView
 * appended to root. A failed load shows the error and closes the page. The bus subscription lets
 * another instance close this one.
 */
package com.melvovex.app.container.active.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseActivity
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.container.loading.HyJoinLoadingActivity
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.model.IDValue
import com.melvovex.app.route.RxBus
import com.melvovex.app.event.KeyValueEvent
import com.melvovex.app.ui.widget.ActiveSelectItemView
import com.melvovex.app.ui.widget.BToolBar
import kotlinx.android.synthetic.main.exam_select_layout.*

class SelectHotActiveActivity : HyBaseActivity<HotActiveListContract.HotActiveListPresenter>(), HotActiveListContract.HotActiveListView {
    override fun isStatusBarLight(): Boolean {
        return true
    }

    // Holds only the most recently added row. Each row's click handler captures its own item, not
    // this field.
    private lateinit var selectItem: ActiveSelectItemView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createPresenter(HotActiveListPresenterImpl(this))
        setContentView(R.layout.exam_select_layout)
        toolbar.setTransparentTheme(true)
        toolbar.setTransparentTheme(BToolBar.ToolBarTheme(true))
        toolbar.title = "热门活动"

        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent::class.java).subscribe {
            // An event keyed with this class name closes the screen unless its value equals this
            // instance's toString. So a sender passing its own toString stays open while every
            // other copy finishes.
            if (it.key == SelectHotActiveActivity::class.java.name && this.toString() != it.value) {
                finish()
            }
        })
        presenter.fetchHotActiveList()
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun showLoadingDialog() {
        showLoadingDialog("")
    }

    override fun onGeHotActiveListtSucceed(list: List<IDValue>) {
        // Hides the progress dialog itself before building rows.
        hideProgressDialog()
        for (item in list) {
            selectItem = ActiveSelectItemView(this, item.getValue())
            selectItem.setOnItemClickListener {
                // Passes the whole IDValue, so the loading screen gets the id as well as the
                // displayed text.
                HyJoinLoadingActivity.start(this, HyJoinLoadingActivity.JOIN_ID_CREATE_EXAM, item)
            }
            root.addView(selectItem)
        }
    }

    override fun onGeHotActiveListFailed(failMessage: ErrorInfo) {
        // Toasts only for errors not flagged as successful, but the page closes in either case.
        if (!failMessage.isSuccess) {
            ToastUtils.show(failMessage.message)
        }
        finish()
    }

    companion object {

        /**
         * 启动热门活动选择页
         */
        fun start(context: Context) {
            // A failure to start the activity is caught and shown as a toast instead of crashing
            // the caller.
            try {
                context.startActivity(Intent(context, SelectHotActiveActivity::class.java))

            } catch (ex: Exception) {
                ToastUtils.show("The event is not open yet, so stay tuned.")
            }
        }
    }
}
