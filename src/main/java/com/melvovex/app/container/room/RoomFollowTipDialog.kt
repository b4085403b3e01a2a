/*
 * Shows a tip panel with another user's avatar, sex, age, shared labels and shared cities, and
 * lets the viewer follow them or open their account page. The host calls bind to store a
 * RoomTipInfo and a callback, and onViewCreated renders that info through showInfo if one is
 * stored, otherwise leaving the panel hidden. The follow button sends an attend request through an
 * AttentionPresenterImpl. When the showFriendStatus view callback fires, it swaps the follow icon
 * and hides the panel half a second later. That delay runs on a coroutine in this fragment's own
 * scope, which combines the main dispatcher with a SupervisorJob.
 */
package com.melvovex.app.container.room

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseFragment
import com.melvovex.app.container.account.HyAccountActivity
import com.melvovex.app.container.relation.AttentionPresenterImpl
import com.melvovex.app.container.relation.RelationContract
import com.melvovex.app.lib.view.util.ScreenUtils
import com.melvovex.app.model.BaseInfo
import com.melvovex.app.model.FriendStatus
import com.melvovex.app.proto.RetUserSameAttribute
import com.melvovex.app.util.ImageUtil
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RoomFollowTipDialog : HyBaseFragment<RelationContract.AttentionPresenter>(), RelationContract.AttentionView, CoroutineScope {
    /**
     * Assigned only in showInfo, while the focus and icon click handlers both read it, so they
     * rely on showInfo having run first.
     */
    private lateinit var info: RoomTipInfo
    private var rootView: View? = null
    private var callBack: Callback2? = null
    /**
     * Read only in onViewCreated, so bind must be called before the view is created for the info
     * to be shown.
     */
    private var pendingInfo: RoomTipInfo? = null
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the others launched in
     * this scope.
     */
    private val job = SupervisorJob()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing a null parent means the inflated root gets no layout params from the container.
        return inflater.inflate(R.layout.room_follow_tip_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.rootView = view.findViewById(R.id.root_view)
        // Touching outside the root view hides it; the touch is not consumed
        view.findViewById<FrameLayout>(R.id.content).setOnTouchListener { v, event ->
            val rl: RectF = getViewRect(rootView!!)
            if (!rl.contains(event.rawX, event.rawY) && rootView!!.visibility == View.VISIBLE) {
                rootView!!.visibility = View.GONE
            }

            return@setOnTouchListener false
        }

        // Starts hidden so nothing is visible until showInfo makes it visible.
        view.findViewById<ConstraintLayout>(R.id.dialog_layout).visibility = View.GONE

        // The presenter is set before the focus listener that uses it can fire.
        setPresenter(AttentionPresenterImpl(this))

        view.findViewById<ImageView>(R.id.focus).setOnClickListener {
            // Always requests a follow, never an unfollow, for the user currently shown.
            presenter.attend(true, info.baseInfo.uid)
        }

        view.findViewById<CircleImageView>(R.id.icon).setOnClickListener {
            HyAccountActivity.start(activity as Context, info.baseInfo.uid)
        }

        if (pendingInfo != null)
            showInfo(pendingInfo!!)
        else
            view.findViewById<ConstraintLayout>(R.id.dialog_layout).visibility = View.GONE
    }

    override fun showFriendStatus(isAttended: Boolean, status: FriendStatus) {
        requireView().findViewById<ImageView>(R.id.focus).setImageResource(R.mipmap.focused_2)
        // Hide the dialog shortly after the follow state is shown
        launch {
            // Half a second gives the user time to see the followed icon before the panel
            // disappears.
            delay(500)
            // Checks rootView before use, so this step does nothing if no root view was found.
            if (rootView != null && rootView?.findViewById<ConstraintLayout>(R.id.dialog_layout) != null)
                rootView?.findViewById<ConstraintLayout>(R.id.dialog_layout)?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun bind(info: RoomTipInfo, callBack: Callback2) {
        pendingInfo = info
        this.callBack = callBack
    }

    private fun showInfo(info: RoomTipInfo) {
        this.info = info

        requireView().findViewById<ConstraintLayout>(R.id.dialog_layout).visibility = View.VISIBLE

        ImageUtil.loadCenterCropped(activity as Context, info.baseInfo.icon, requireView().findViewById<CircleImageView>(R.id.icon))
        // Sex 1 gets a blue rounded background with the male icon, and sex 0 gets a pink one with
        // the female icon, set as a background resource. Any other value gets grey and hides the
        // icon. All three use a 6 dp corner radius converted to pixels.
        if (info.baseInfo.sex == 1) {
            val drawable = GradientDrawable()
            drawable.cornerRadius = ScreenUtils.dp2px(activity as Context, 6.0).toFloat()
            drawable.setColor(Color.parseColor("#30ace9"))
            requireView().findViewById<LinearLayout>(R.id.sex_layout).setBackgroundDrawable(drawable)
            requireView().findViewById<ImageView>(R.id.sex).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.sex).setImageResource(R.mipmap.white_male)
        } else if (info.baseInfo.sex == 0) {
            val drawable = GradientDrawable()
            drawable.cornerRadius = ScreenUtils.dp2px(activity as Context, 6.0).toFloat()
            drawable.setColor(Color.parseColor("#FE7A85"))
            requireView().findViewById<LinearLayout>(R.id.sex_layout).setBackgroundDrawable(drawable)
            requireView().findViewById<ImageView>(R.id.sex).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.sex).setBackgroundResource(R.mipmap.white_female)
        } else {
            val drawable = GradientDrawable()
            drawable.cornerRadius = ScreenUtils.dp2px(activity as Context, 6.0).toFloat()
            drawable.setColor(Color.parseColor("#ACACAC"))
            requireView().findViewById<LinearLayout>(R.id.sex_layout).setBackgroundDrawable(drawable)
            requireView().findViewById<ImageView>(R.id.sex).visibility = View.GONE
        }

        // Joins the name of every shared channel after the prefix with "、". For example, names A,
        // B and C give the prefix followed by "A、B、C". An empty list hides the label instead.
        if (info.retUserSameAttribute.SameChannel.size > 0) {
            val channel = info.retUserSameAttribute.SameChannel
            var label = "经鉴定发现共同标签：${channel.first().name}"
            for (i in 1 until info.retUserSameAttribute.SameChannel.size) {
                label += "、${info.retUserSameAttribute.SameChannel[i].name}"
            }
            requireView().findViewById<TextView>(R.id.label).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.label).text = label
        } else {
            requireView().findViewById<TextView>(R.id.label).visibility = View.GONE
        }

        // Age is always shown as its plain number, with no hiding when it is absent.
        requireView().findViewById<TextView>(R.id.age).text = "${info.baseInfo.age}"

        if (info.retUserSameAttribute.SameCity.size > 0) {
            val city = info.retUserSameAttribute.SameCity
            // Unlike channels, each city element is interpolated directly rather than through a
            // name field.
            var label = "我们擦肩而过的城市：${city.first()}"
            for (i in 1 until info.retUserSameAttribute.SameCity.size) {
                label += "、${info.retUserSameAttribute.SameCity[i]}"
            }
            requireView().findViewById<TextView>(R.id.city).text = label
            requireView().findViewById<TextView>(R.id.city).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.city).visibility = View.GONE
        }
    }

    /**
     * Builds the view's on-screen bounds from its top-left location plus its size. For example, a
     * 300×50 view at (100, 200) gives RectF(100, 200, 400, 250).
     */
    fun getViewRect(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return RectF(location[0].toFloat(), location[1].toFloat(), (location[0] + view.width).toFloat(), (location[1] + view.height).toFloat())
    }

    /**
     * Attend results, loading and hiding need no UI here, so these callbacks are left empty.
     */
    override fun showAttendResult(isSuccess: Boolean) {}

    override fun showLoadingDialog() {
    }

    override fun hideLoading() {
    }

    data class RoomTipInfo(val baseInfo: BaseInfo, val retUserSameAttribute: RetUserSameAttribute)

    interface Callback2

    /**
     * Each read combines the main dispatcher with the same job, so coroutines update views on the
     * main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
