/*
 * Shows a bottom-sheet grid of games for an account and lets the user pick one. show stores the
 * fragment manager, activity, account id and callback. initView builds a two-column grid and asks
 * a presenter for the list, and the presenter reports back through this dialog's view methods.
 * showGameInfoList wraps each game as an unchecked item for the adapter. Tapping a game closes
 * this dialog and opens an edit dialog for that game's channel, and the caller's callback fires
 * only when that edit dialog is dismissed.
 */
package com.melvovex.app.container.account.game

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovex.app.R
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.proto.RetGameInfoList
import com.melvovex.app.proto.UserGameInfo
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.util.ImageUtil
import com.sobot.chat.listener.NoDoubleClickListener
import kotlinx.android.synthetic.main.create_geme_info_dialog.view.*
import kotlinx.android.synthetic.main.create_game_info_dialog_list_item.view.*

class GameInfoDialog : BaseBottomDialog<Presenter>(), GameInfoListContract.GameInfoListView {

    private val adapter = GameAdapter()

    private var accountId: Long = 0
    private lateinit var rootView: View
    // Reused item list: it is cleared and refilled only when a response carries a non-empty Games
    // list.
    private val gameItems = ArrayList<RoomCardItemInfo2>()


    private var fragmentManager2: FragmentManager? = null
    // Built on the first tap and reused for every later tap.
    private var channelDialog: EditGameInfoDialog? = null

    private var activity: Activity? = null

    var callBack: GameSelectCallback? = null
        private set
    fun show(fragmentManager: FragmentManager,
             activity: Activity,
             accountId: Long,
             callBack: GameSelectCallback) {
        super.show2(fragmentManager)
        this.fragmentManager2 = fragmentManager
        this.accountId = accountId
        this.activity = activity
        this.callBack = callBack
    }

    override fun initView(v: View) {
        rootView = v
        rootView.mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        rootView.mRecyclerView.itemAnimator = null
        rootView.mRecyclerView.adapter = adapter
        adapter.clear()

        // The presenter receives this dialog as its view, so its loading, result and failure calls
        // land in the overrides below.
        var mImpl = GameInfoListPresenterImpl(this);
        mImpl.loadGameInfoList(accountId)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showLoadingDialog() {
        showLoading("")
    }

    // A null or empty Games list leaves the earlier gameItems in place, and the adapter is handed
    // them again. A null response skips the adapter entirely. A response with 3 games yields 3
    // unchecked items.
    override fun showGameInfoList(list: RetGameInfoList?) {
        rootView.container.visibility = View.VISIBLE
        if (list != null) {
            if (list.Games != null && !list.Games.isEmpty()) {
                gameItems.clear()
                for (it in list.Games) {
                    gameItems.add(RoomCardItemInfo2(it, false))
                }
            }
            adapter.setData(gameItems as Collection<Any>)
        }
    }

    override fun onLoadFailed() {
        dismiss()
        ToastUtils.show("The current network is unavailable, please check your network settings")
    }

    fun showChannelDialog(gameInfo: UserGameInfo) {
        if (channelDialog == null) {
            channelDialog = EditGameInfoDialog()
        }

        // Force-unwraps fragmentManager2 and activity, so show must have stored them first. The
        // tapped game's channel id and logo go to the edit dialog.
        channelDialog!!.show(fragmentManager2!!, activity!!
                , gameInfo.GameInfo.ChannelId, gameInfo.GameInfo.Logo, object : EditGameInfoDialog.DismissCallback {
            override fun onDismissed() {
                // The callback runs when the edit dialog closes, not at the moment of the tap.
                callBack?.onGameChosen()
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.create_geme_info_dialog

    private inner class GameAdapter : RecyclerListAdapter<Any, BaseViewHolder<Any>>() {
        init {
            // RoomCardItemInfo2 is the only item type registered, and each one is mapped to a
            // GameViewHolder.
            register(RoomCardItemInfo2::class.java) {
                createHolder(this@GameInfoDialog, it)
            }
        }

        private fun createHolder(dialog: GameInfoDialog, p: ViewGroup): BaseViewHolder<Any> {
            // The cast lets the typed holder fit an adapter whose items are Any.
            return dialog.GameViewHolder(p) as BaseViewHolder<Any>
        }
    }


    inner class GameViewHolder(p: ViewGroup) : BaseViewHolder<RoomCardItemInfo2>(LayoutInflater.from(p.context).inflate(R.layout.create_game_info_dialog_list_item, p, false)) {
        override fun bind(item: RoomCardItemInfo2, position: Int) {
            ImageUtil.loadWithGlideDefault(itemView.context, item.gameInfo.GameInfo.Cover, itemView.game_image)
            itemView.game_name.text = item.gameInfo.GameInfo.Name

            // showGameInfoList sets isChecked to false for every item it builds, so containers
            // start unselected.
            itemView.mContainer.isSelected = item.isChecked

            // A fresh listener is made on each bind and carries the item currently bound to this
            // holder.
            itemView.setOnClickListener(GameClickListener(this@GameInfoDialog, item))
        }
    }

    class GameClickListener(private val dialog: GameInfoDialog, private val item: RoomCardItemInfo2)
        : NoDoubleClickListener() {
        override fun onNoDoubleClick(view: View) {
            // Dismisses this dialog before opening the edit dialog, which uses the fragment
            // manager stored in show.
            dialog.dismiss()
            dialog.showChannelDialog(item.gameInfo)
        }
    }

    // Supplied to show and invoked after the edit dialog for the chosen game is dismissed.
    interface GameSelectCallback {
        fun onGameChosen()
    }
}
