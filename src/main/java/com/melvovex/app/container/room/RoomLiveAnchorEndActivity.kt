/*
 * Shows an anchor's end-of-live summary screen. onCreate builds the views, attaches an observer to
 * RoomViewModel.liveSummary, then asks the view model to load the summary for the room id taken
 * from the intent. When a result arrives, bindSummary fills in the blurred background, the avatar,
 * the styled live-count line and the encouraging text. It also hands Lists to liveAdapter, whose
 * LiveDataHolder rows show each entry's name and value in a three-column grid. The back button
 * only finishes the activity.
 */
package com.melvovex.app.container.room

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseActivity
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.proto.RetRoomLiveSummary
import com.melvovex.app.ui.main.home.FontManager
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.rounce.RounceView
import com.melvovex.app.util.ImageUtil
import de.hdodenhof.circleimageview.CircleImageView

class RoomLiveAnchorEndActivity : HyBaseActivity<Presenter>() {

    companion object {

        /**
         * The room id is passed as the "roomId" extra. loadLiveSummary reads it back with 0 as the
         * fallback.
         */
        fun start(context: Context, roomId: Long) {
            val intent = Intent(context, RoomLiveAnchorEndActivity::class.java)
            intent.putExtra("roomId", roomId)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before any other method runs. The safe calls elsewhere simply skip
     * their work while it is null.
     */
    private var viewModel: RoomViewModel? = null

    /**
     * Adapter for the stats grid: registering LiveData maps every row of that type to a
     * LiveDataHolder. It exists from construction, so initViews can attach it before any data
     * arrives, and bindSummary later only replaces its list.
     */
    private val liveAdapter = object : RecyclerListAdapter<RetRoomLiveSummary.LiveData, RecyclerListAdapter.BaseViewHolder<RetRoomLiveSummary.LiveData>>() {
        init {
            register(RetRoomLiveSummary.LiveData::class.java) { parent -> LiveDataHolder(parent) }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_live_anchor_end)
        viewModel = ViewModelProviders.of(this).get(RoomViewModel::class.java)
        initViews()
        // The summary observer is attached before loadLiveSummary starts the load, so
        // bindSummary is already listening when the load starts.
        observeLiveSummary()
        loadLiveSummary()
    }

    private fun loadLiveSummary() {
        // A missing extra yields 0, and that value is still passed on to the view model.
        val roomId = intent.getLongExtra("roomId", 0)
        viewModel?.loadLiveSummary(roomId)
    }

    private fun observeLiveSummary() {
        viewModel?.liveSummary?.observe(this@RoomLiveAnchorEndActivity, object : BaseViewModel.ResultObserver<RetRoomLiveSummary>() {

            override fun onSuccess(result: RetRoomLiveSummary?) {
                bindSummary(result)
            }

            // Runs the base handling first, then shows the message as a toast. The screen keeps
            // whatever it showed before.
            override fun onError(error: ErrorInfo?) {
                super.onError(error)
                ToastUtils.showError(error?.message)
            }
        })
    }

    private fun bindSummary(result: RetRoomLiveSummary?) {
        // The background is only replaced when an icon URL is present; otherwise the layout's own
        // background stays.
        result?.Icon?.let {
            findViewById<RounceView>(R.id.live_end_bg).setBackground(it)
        }
        val context = getContext()
        // default_pic_blur is the fallback resource handed to ImageUtil together with a possibly
        // null icon URL.
        ImageUtil.loadWithResource(context, result?.Icon, R.mipmap.default_pic_blur, findViewById<CircleImageView>(R.id.iv_user_icon))
        liveAdapter.setData(result?.Lists)
        // live_num is a format string whose placeholder receives LiveTimes.
        val liveNum = String.format(getString(R.string.live_num), result?.LiveTimes)
        val spannableString = SpannableString(liveNum)
        // The live count is highlighted starting at index 6 of the formatted text
        spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#ffc811")), 6, result?.LiveTimes.toString().length + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both spans use the same range. For LiveTimes 12 the text is "12", of length 2, so the
        // colour and the bold cover indexes 6 up to 8, with the end exclusive.
        spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 6, result?.LiveTimes.toString().length + 6, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_live_num).text = spannableString
        findViewById<TextView>(R.id.tv_live_desc).text = result?.EncouragingWords
    }

    private fun initViews() {
        findViewById<RecyclerView>(R.id.rv_live).also {
            // Three columns, so the stat entries wrap into rows of three.
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = liveAdapter
        }
        findViewById<TextView>(R.id.tv_room_back).setOnClickListener{onBackClick(it)}
    }

    private fun onBackClick(view: View) {
        finish()
    }

    inner class LiveDataHolder(parent: ViewGroup) : RecyclerListAdapter
    .BaseViewHolder<RetRoomLiveSummary.LiveData>(LayoutInflater.from(parent
            .context).inflate(R.layout.item_anchor_live_end, parent, false)) {

        // Fields are read through safe calls, so a null entry leaves both texts empty. The font is
        // fetched from FontManager on every bind, not cached in the holder.
        override fun bind(data: RetRoomLiveSummary.LiveData?, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_live_title).text = data?.name
            itemView.findViewById<TextView>(R.id.tv_live_content).text = data?.value
            itemView.findViewById<TextView>(R.id.tv_live_content).typeface = FontManager.getInstance().getFuturaFont(this@RoomLiveAnchorEndActivity)
        }
    }

}
