/*
 * Lists the current user's saved game-info records, with pull-to-refresh and dialogs to add or
 * edit a record. Data moves one way: loadGameInfo on GameInfoViewModel fetches the list for the
 * logged-in uid. The observer on getGameListResult keeps only entries with HasSave, replaces the
 * adapter data and toggles the empty view. Loading runs on create, on each pull-to-refresh and on
 * each GameInfoChangedEvent from RxBus. Intent extras written by startEdit or startAdd open the
 * matching dialog during creation.
 */
package com.melvovex.app.container.account.game

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.proto.RetGameInfoList
import com.melvovex.app.proto.UserGameInfo
import com.melvovex.app.route.RxBus
import com.melvovex.app.route.event.GameInfoChangedEvent
import com.melvovex.app.ui.main.home.GameUserFindPager
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.RImageView
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder
import com.melvovex.app.util.ImageUtil
import com.melvovex.app.util.ViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AccountGameInfoActivity : HyBaseActivity2(), OnRefreshListener {

    /**
     * Decides from the adapter's item count alone: with zero rows the list is hidden and fl_empty
     * is shown, otherwise the reverse. Both views are null-checked, so it does nothing for a
     * layout that lacks either one.
     */
    private fun updateEmptyView() {
        if (gameAdapter.getItemCount() < 1) {
            val recyclerView: RecyclerView? = findViewById(R.id.recycler_view)
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE)
            }
            val emptyview = findViewById<LinearLayout>(R.id.fl_empty)
            if (emptyview != null) {
                emptyview.visibility = View.VISIBLE
            }
        } else {
            val emptyview = findViewById<LinearLayout>(R.id.fl_empty)
            if (emptyview != null) {
                emptyview.visibility = View.GONE
            }
            val recyclerView: RecyclerView? = findViewById(R.id.recycler_view)
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE)
            }
        }
    }
    /**
     * Assigned in initViews from the GameUserFindPager entry that getViewModelClasses declares.
     */
    private var playmateViewModel: GameUserFindPager? = null
    var gameList: ArrayList<RoomCardItemInfo2?> = ArrayList<RoomCardItemInfo2?>()
    /**
     * Maps UserGameInfo items to GameInfoViewHolder; the adapter is typed on Any, so each holder
     * needs the cast below.
     */
    private val gameAdapter: RecyclerListAdapter<Any, BaseViewHolder<Any>> = object : RecyclerListAdapter<Any, BaseViewHolder<Any>>() {
        init {
            register(UserGameInfo::class.java) { parent: ViewGroup -> createViewHolder(this@AccountGameInfoActivity, parent) }
        }

        // GameInfoViewHolder is a BaseViewHolder<UserGameInfo>. The cast holds because
        // UserGameInfo is the only type registered in init, so only such items reach the holder.
        @Suppress("UNCHECKED_CAST")
        private fun createViewHolder(context: AccountGameInfoActivity, parent: ViewGroup): BaseViewHolder<Any> {
            return context.GameInfoViewHolder(parent) as BaseViewHolder<Any>
        }
    }


    /**
     * Declares both view model classes that initViews later fetches with getViewModel.
     */
    override fun getViewModelClasses(): Array<Class<out BaseViewModel?>?>? {
        return arrayOf(GameInfoViewModel::class.java, GameUserFindPager::class.java)
    }

    private var isActive = false
    /**
     * The add and edit dialogs are created on first use and then reused for every later show.
     */
    var createGameInfoDialog: GameInfoDialog? = null
    var editGameInfoDialog: EditGameInfoDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_game_info)
        initViews()
    }

    private fun initViews() {
        playmateViewModel = getViewModel(GameUserFindPager::class.java) as GameUserFindPager?
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
        refreshLayout.setRefreshHeader(MyRefreshHead(getActivity()))
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this)
        // These extras come from startEdit and startAdd, and the keys must match. Both dialogs
        // can open before the list has loaded. channelId falls back to 0.
        if (getIntent().getBooleanExtra("ShowEdit", false)) {
            val channelId = getIntent().getIntExtra("channelId", 0)
            val logo = getIntent().getStringExtra("logo")
            showEditGameInfoDialog(channelId, logo)
        }
        if (getIntent().getBooleanExtra("Add", false)) {
            addGameInfo()
        }
        findViewById<BToolBar>(R.id.mTitleBar).setTitle("Game information")
        // Clearing the item animator means notifyDataSetChanged swaps the rows without change
        // animations.
        findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(LinearLayoutManager(getContext2(), OrientationHelper.VERTICAL, false))
        findViewById<RecyclerView>(R.id.recycler_view).setItemAnimator(null)
        findViewById<RecyclerView>(R.id.recycler_view).setAdapter(gameAdapter)
        // At this point the adapter is still empty, so the placeholder shows until the first load
        // succeeds.
        updateEmptyView()
        findViewById<TextView>(R.id.empty_add).setOnClickListener({ v: View? -> addGameInfo() })
        findViewById<ImageView>(R.id.add_game_info).setOnClickListener({ view: View? -> addGameInfo() })
        getViewModel(GameInfoViewModel::class.java).loadGameInfo(LoginManager2.getInstance().getUid())
        getViewModel(GameInfoViewModel::class.java).getGameListResult().observe(this, object : ResultObserver<RetGameInfoList>() {
            override fun onSuccess(result: RetGameInfoList?) {
                // Ends the pull-to-refresh animation after a 50 ms delay, whatever the result
                // contains.
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(50)
                if (result != null) {
                    // A null result or an empty Games list leaves the adapter and empty view as
                    // they were. If Games has entries but none has HasSave, the list clears and
                    // the placeholder appears. For example, 3 games with 2 saved give 2 rows.
                    if (result.Games != null && result.Games.isNotEmpty()) {
                        val list = ArrayList<UserGameInfo>()
                        for (g in result.Games) {
                            if (g.HasSave) {
                                list.add(g)
                            }
                        }
                        // Clear followed by addAll replaces the whole list, so reloads never
                        // duplicate rows.
                        gameAdapter.getData().clear()
                        gameAdapter.getData().addAll(list)
                        gameAdapter.notifyDataSetChanged()
                        updateEmptyView()
                    }
                }
            }
        })

        // Registered through addSubscription; each GameInfoChangedEvent triggers a fresh load for
        // whatever uid LoginManager2 reports at that moment.
        addSubscription(RxBus.getInstance().toObservable(GameInfoChangedEvent::class.java).subscribe { obj: GameInfoChangedEvent ->
            getViewModel(GameInfoViewModel::class.java).loadGameInfo(LoginManager2.getInstance().getUid())
        })
    }

    /**
     * Shows the create dialog for the current uid; CreateDialogCallback's onGameChosen has an
     * empty body.
     */
    fun addGameInfo() {
        if (createGameInfoDialog == null) {
            createGameInfoDialog = GameInfoDialog()
        }
        val dialog = createGameInfoDialog
        dialog!!.show(getSupportFragmentManager(), this, LoginManager2.getInstance().getUid(), CreateDialogCallback())
    }

    /**
     * An inner class, so bind can call the activity's getContext2 and showEditGameInfoDialog.
     */
    inner class GameInfoViewHolder(parent: ViewGroup) : BaseViewHolder<UserGameInfo>(LayoutInflater.from(parent.context).inflate(R.layout.game_info_list_item, parent, false)) {
        override fun bind(item: UserGameInfo, position: Int) {
            // Holders are recycled, so the old attribute rows are removed first; without this,
            // rows from earlier items would pile up.
            itemView.findViewById<LinearLayout>(R.id.mItemContainer).removeAllViews()
            if (item.Values != null) {
                for (attr in item.Values) {
                    val view = View.inflate(getContext2(), R.layout.game_info_list_item_add_view, null)
                    view.findViewById<TextView>(R.id.item_key).text = attr.Key
                    view.findViewById<TextView>(R.id.item_value).text = attr.Value
                    // Color must be #RRGGBB, since Color.parseColor throws on anything else. The
                    // key uses it as given; the value swaps '#' for '#99' to add about 60% alpha,
                    // so #FF5500 becomes #99FF5500.
                    if (!item.GameInfo?.Color.isNullOrBlank()) {
                        view.findViewById<TextView>(R.id.item_key).setTextColor(Color.parseColor(item.GameInfo.Color.toString()))
                        view.findViewById<TextView>(R.id.item_value).setTextColor(Color.parseColor("#99" + item.GameInfo.Color.toString().substring(1)))

                    }
                    itemView.findViewById<LinearLayout>(R.id.mItemContainer).addView(view)
                }
            }
            if (item.GameInfo != null) {
                // Icon goes into imgBg and Logo into imgIcon; a blank URL skips its load.
                if (!item.GameInfo.Icon.isNullOrBlank()) {
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), item.GameInfo.Icon, itemView.findViewById<RImageView>(R.id.imgBg))
                }
            }
            if (item.GameInfo != null) {
                if (!item.GameInfo.Logo.isNullOrBlank()) {
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), item.GameInfo.Logo, itemView.findViewById<ImageView>(R.id.imgIcon))
                }
            }
            // The click passes ChannelId and Logo, which may be null when GameInfo is null.
            itemView.setOnClickListener { v: View? -> showEditGameInfoDialog(item.GameInfo?.ChannelId, item.GameInfo?.Logo) }
            // Builds a 16dp rounded rectangle tinted with '#1A' alpha, about 10%, so #FF5500
            // becomes #1AFF5500.
            if (!item.GameInfo?.Color.isNullOrBlank()) {
                val bg = GradientDrawable()
                bg.setShape(GradientDrawable.RECTANGLE)
                bg.setCornerRadius(ViewUtils.dpToPx(16f).toFloat())
                bg.setColor(Color.parseColor("#1A" + item.GameInfo.Color.substring(1)))
                itemView.findViewById<ImageView>(R.id.game_bg).setBackground(bg)
            }
        }
    }

    /**
     * Refresh reuses the same load; the observer in initViews ends the animation when it succeeds.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel(GameInfoViewModel::class.java).loadGameInfo(LoginManager2.getInstance().getUid())
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    /**
     * channelId may be null when the call comes from a list row, or 0 from an intent that lacked
     * the extra.
     */
    fun showEditGameInfoDialog(channelId: Int?, logo: String?) {
        if (editGameInfoDialog == null) {
            editGameInfoDialog = EditGameInfoDialog()
        }
        val dialog = editGameInfoDialog
        dialog!!.show(getSupportFragmentManager(), this, channelId, logo, EditDialogCallback())
    }

    /**
     * startEdit and startAdd write the extras that initViews reads on creation; start opens the
     * plain list.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountGameInfoActivity::class.java))
        }

        fun startEdit(context: Context, channelId: Int, logo: String) {
            val intent = Intent(context, AccountGameInfoActivity::class.java)
            intent.putExtra("ShowEdit", true)
            intent.putExtra("channelId", channelId)
            intent.putExtra("logo", logo)
            context.startActivity(intent)
        }

        fun startAdd(context: Context) {
            val intent = Intent(context, AccountGameInfoActivity::class.java)
            intent.putExtra("Add", true)
            context.startActivity(intent)
        }
    }
}
