/*
 * Shows a vertical RecyclerView of invite rows built from HyGangQuckStartInfo items.
 * getViewModelClasses names the view model types the base fragment works with. onViewCreated first
 * wires the list to the adapter, then fetches three of those view models through getViewModel into
 * lateinit fields. Those fields are assigned only once the view exists, so any use of them before
 * onViewCreated throws.
 */
package com.melvovex.app.ui.main.room.relation

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.container.relation.RelationViewModel
import com.melvovex.app.lib.core.utils.LogUtil
import com.melvovex.app.ui.main.home.HyGangQuckStartInfo
import com.melvovex.app.ui.main.home.RoomGameViewModel
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import kotlinx.android.synthetic.main.invite_playmate_list_fragment.view.*

class InvitePlaymateListFragment : BaseViewModelFragment() {


    private var active = false
    private val messageHandler = InviteHandler()
    private val adapter = InviteAdapter()


    private lateinit var followOnlineModel: RelationRoomViewModel
    private lateinit var recommendModel: RelationActionViewModel
    private lateinit var friendStatusModel: RelationViewModel

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(
            RelationRoomViewModel::class.java,
            RelationActionViewModel::class.java,
            RelationViewModel::class.java,
            RoomGameViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.invite_playmate_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is a field created with the fragment, so it outlives view recreation and is
        // reattached to the new RecyclerView each time onViewCreated runs.
        view.recycler_view.adapter = adapter
        view.recycler_view.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // With no item animator, item changes redraw in place without the default change and move
        // animations.
        view.recycler_view.itemAnimator = null

        // These three lateinit fields are assigned only here. RoomGameViewModel is listed in
        // getViewModelClasses but is not fetched into a field.
        followOnlineModel = getViewModel(RelationRoomViewModel::class.java)
        recommendModel = getViewModel(RelationActionViewModel::class.java)
        friendStatusModel = getViewModel(RelationViewModel::class.java)


    }


    override fun onPause() {
        super.onPause()
        active = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class InviteAdapter : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            // Registers a row factory keyed by item class. The cast widens the typed holder to
            // BaseViewHolder<Any> because the adapter is declared over Any, so only
            // HyGangQuckStartInfo items should be routed to this factory.
            register(HyGangQuckStartInfo::class.java) { group ->
                InvitePlaymateViewHolder(group) as BaseViewHolder<Any>
            }
        }

    }


    // Inflates the row layout against parent without attaching it, leaving the RecyclerView to add
    // the view itself.
    inner class InvitePlaymateViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<HyGangQuckStartInfo>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_item_invite_playmate_list_item, parent, false)
        ) {
        override fun bind(item: HyGangQuckStartInfo, position: Int) {

            LogUtil.log("jdoe","1212")
        }

    }


    // Declared as a nested, not inner, class, so it holds no reference to the fragment.
    class InviteHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
            }
        }
    }
}
