/*
 * Shows the signed-in user's level page. The activity creates its presenter and asks it to load
 * level data for the current uid, and the presenter answers through the view callbacks. A
 * successful load fills three blocks: the rank level, the Lv activity level and a host block that
 * only some users get. It also sets a rank percentage and an isGood marker. A failed load only
 * shows the message as a toast.
 */
package com.melvovex.app.container.account.level

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseActivity
import com.melvovex.app.lib.core.utils.BigDecimalUtils
import com.melvovex.app.lib.core.utils.NetworkUtils
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.ui.widget.BLinearLayout

class HyAccountLevelActivity : HyBaseActivity<LevelContract.LevelPresenterContract>(), LevelContract.LevelView {

    companion object {
        fun start(context: Context) {
            // The connectivity check comes before the launch, so an offline caller gets a toast
            // and no activity starts.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.show(com.melvovex.app.R.string.bad_net_info)
                return
            }

            val intent = Intent(context, HyAccountLevelActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onGetLevelSucceed(levelInfo: LevelInfo?) {
        // A null result returns early, so info_layout is not made visible and no fields change.
        if (levelInfo == null) {
            return
        }
        findViewById<BLinearLayout>(R.id.info_layout).visibility = View.VISIBLE

        // Level
        if (TextUtils.isEmpty(levelInfo.baseLevel.name)) {
            findViewById<TextView>(R.id.level_anme).text = "暂无段位"
        } else {
            findViewById<TextView>(R.id.level_anme).text = levelInfo.baseLevel.name
        }

        // -- level value
        findViewById<TextView>(R.id.level_now_value).text = levelInfo.asset.toString()
        // diffScore goes through BigDecimal and BigDecimalUtils for formatting, while the other
        // numbers here are printed with toString.
        findViewById<TextView>(R.id.level_to_value).text = BigDecimalUtils.formatBigDecimal(levelInfo.diffScore.toBigDecimal())

        // LV
        findViewById<TextView>(R.id.lv_anme).text = "Lv" + levelInfo.activeLevelInfo.level
        findViewById<TextView>(R.id.lv_now_value).text = levelInfo.activeLevelInfo.score.toString()
        findViewById<TextView>(R.id.lv_to_value).text = levelInfo.activeLevelInfo.nextScore.toString()

        // Star (host) level, only shown for hosts
        if (levelInfo.starLevelInfo.isStar == 1) {
            findViewById<FrameLayout>(R.id.star_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.hey_star_anme).text = "主播" + levelInfo.starLevelInfo.level
            findViewById<TextView>(R.id.star_now_value).text = levelInfo.starLevelInfo.currentExp.toString()
            findViewById<TextView>(R.id.star_to_value).text = levelInfo.starLevelInfo.nextNeedExp.toString()
        } else {
            findViewById<FrameLayout>(R.id.star_layout).visibility = View.GONE
        }
        // A rankPercent of zero or less leaves the order text unchanged. A value of 7.5 becomes
        // "7.50%", using the default locale's decimal separator.
        if (levelInfo.rankPercent > 0) {
            findViewById<TextView>(R.id.order).text = UiUtils.getColoredString(this, R.string.account_level_order, UiUtils.getThemeColor(this), String.format("%.2f", levelInfo.rankPercent) + "%")
        }

        findViewById<TextView>(R.id.goodId).visibility = if (levelInfo.isGood) View.VISIBLE else View.GONE
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    /**
     * The no-argument callback passes on to the base class overload that takes a message.
     */
    override fun showLoadingDialog() {
        showLoadingDialog("")
    }

    override fun onGetLevelFail(message: String?) {
        ToastUtils.show(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_level_layout)

        // This must run before initViews, which calls presenter.loadLevel.
        createPresenter(LevelPresenter(this))

        initViews()
    }

    private fun initViews() {
        val uid = LoginManager2.getInstance().uid
        // A uid of 0 counts as not signed in, so the screen closes before any listener is set or
        // data is requested.
        if (uid.toInt() == 0) {
            finish()
            return
        }

        // 规则
        findViewById<TextView>(R.id.level_tip).setOnClickListener {
            onLevelTipClick(this@HyAccountLevelActivity, it)
        }
        // user's display id
        findViewById<TextView>(R.id.id).text = LoginManager2.getInstance().hyId.toString()

        // 加载用户等级数据
        presenter.loadLevel(uid)
    }


    /**
     * Opens the rules detail screen from the level_tip click.
     */
    private fun onLevelTipClick(activity: HyAccountLevelActivity, view: View) {
        LevelRulesDetailActivity.start(activity)
    }

}
