/*
 * A bottom dialog that shows one user's game info. showDialog shows it and stores uid and
 * gameType. initView then creates a GameInfoDetailPresenterImpl with this dialog as its view and
 * asks it to load. The presenter reports back through the view methods. showGameInfo puts the
 * first value in the nick-name row with a copy button, turns the remaining values into key/value
 * rows, and loads the logo and icon. initView reads uid and gameType, so they must be assigned
 * before the view is created.
 */
package com.melvovex.app.container.account.game

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.melvovex.app.R
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.proto.RetGameInfoGet
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.melvovex.app.util.ImageUtil

class GameInfoDialog2 : BaseBottomDialog<Presenter>(), GameInfoDetailContract.GameInfoDetailView {

    private lateinit var rootView: View

    private lateinit var detailPresenter: GameInfoDetailPresenterImpl
    private var uid: Long = 0
    private var gameType: Int = 0
    private var dismissListener: GameInfoDismissListener? = null

    interface GameInfoDismissListener {
        fun onDismissed()
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        uid: Long,
        gameType: Int
    ) {
        super.show2(fragmentManager)
        this.uid = uid
        this.gameType = gameType
    }

    override fun getLayoutId(): Int {
        return R.layout.geme_info_dialog
    }

    override fun initView(v: View) {
        // This is assigned before loading starts because showGameInfo finds every view through
        // rootView, and reading a lateinit before it is assigned throws.
        rootView = v
        detailPresenter = GameInfoDetailPresenterImpl(this)
        detailPresenter.loadGameInfo(uid, gameType)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
    }

    override fun onLoadGameInfoFailed() {
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }


    override fun showLoadingDialog() {
        showLoading("")
    }

    /**
     * A null result changes nothing. With three values, value 0 fills nick_name, and values 1 and
     * 2 become two rows in mItemContainer. With no values, the nick-name layout is hidden and the
     * container ends up empty.
     */
    override fun showGameInfo(get: RetGameInfoGet?) {
        get?.let {
            if (it.GameInfo?.Values != null && it.GameInfo?.Values.size >= 1) {
                rootView.findViewById<LinearLayout>(R.id.nick_name_layout).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.nick_name).text =
                    it.GameInfo?.Values.get(0).Value
                // The click handler receives the tapped copy icon and only uses it to reach a
                // Context.
                rootView.findViewById<ImageView>(R.id.nick_name_copy).setOnClickListener {

                    copyNickName(it)
                }
            } else {
                rootView.findViewById<LinearLayout>(R.id.nick_name_layout).visibility = View.GONE
            }
            // The container is cleared before rows are added, so a repeated call replaces rows
            // from an earlier result instead of appending to them.
            rootView.findViewById<LinearLayout>(R.id.mItemContainer).removeAllViews()
            if (it.GameInfo?.Values != null && it.GameInfo?.Values.size >= 1) {
                for (i in 0 until it.GameInfo?.Values.size) {
                    // the first entry is already shown as the nick name
                    if (i > 0) {
                        var itemView = View.inflate(
                            context,
                            R.layout.game_info_list_item_add_view,
                            null
                        )
                        itemView.findViewById<TextView>(R.id.item_key).text =
                            it.GameInfo.Values.get(i).Key
                        itemView.findViewById<TextView>(R.id.item_value).text =
                            it.GameInfo.Values.get(i).Value
                        rootView.findViewById<LinearLayout>(R.id.mItemContainer).addView(itemView)
                    }
                }
            }
            // Images load only for non-blank URLs; otherwise the ImageView keeps whatever it
            // already showed.
            if (!it.GameInfo?.GameInfo?.Logo.isNullOrBlank()) {
                ImageUtil.loadWithGlideDefault(
                    rootView.context,
                    it.GameInfo?.GameInfo?.Logo,
                    rootView.findViewById<ImageView>(R.id.game_logo)
                )
            }
            if (!it.GameInfo?.GameInfo?.Icon.isNullOrBlank()) {
                ImageUtil.loadWithGlideDefault(
                    rootView.context,
                    it.GameInfo?.GameInfo?.Icon,
                    rootView.findViewById<ImageView>(R.id.game_icon)
                )
            }

        }
    }

    /**
     * Copies the text currently shown in nick_name, read at tap time, to the clipboard as plain
     * text with a null label, then confirms with a toast.
     */
    private fun copyNickName(view: View) {
        val cm: ClipboardManager =
            view.context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData: ClipData = ClipData.newPlainText(
            null,
            rootView.findViewById<TextView>(R.id.nick_name).getText()
        )
        cm.setPrimaryClip(clipData)
        ToastUtils.show("The game ID is copied successfully, open the game and paste it to add")
    }
}
