/*
 * Nearby list adapter; item holders are registered by the activity.
 */
package com.melvovex.app.container.relation.friend.nearby

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter

class NearbyListAdapter : RecyclerListAdapter<Any,RecyclerListAdapter.BaseViewHolder<Any>>() {

}
