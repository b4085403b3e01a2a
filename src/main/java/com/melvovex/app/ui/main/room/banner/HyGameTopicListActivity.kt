/*
 * Shows a typed notice list with pull-to-refresh. The type comes from the starting intent, picks
 * the title and empty text, and is passed to TopicViewModel.loadTopics on create and on every
 * pull. The observer fills the adapter, raises the shared bannerVersion preference to the highest
 * item id, switches between the list and the empty view, and stops the refresh header; errors only
 * stop the header. Rows use TopicViewHolder, and a tap opens the item's redirect address.
 */
package com.melvovex.app.ui.main.room.banner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovex.app.R
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.arepository.webview.HyWebViewActivity
import com.melvovex.app.model.room.HotBannerInfo
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder
import com.melvovex.app.util.AppPreferences
import com.melvovex.app.util.ImageUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_banner_list.*

class HyGameTopicListActivity : HyBaseActivity2() , OnRefreshListener {
    // Kept in a field so onRefresh reloads the same type that onCreate read from the intent.
    var type = TOPIC_TYPE_YULE
    companion object {
        const val TOPIC_TYPE_YULE = 1 //娱乐
        const val TOPIC_TYPE_kAIHEI = 2 //开黑

        /**
         * topicType is stored under the key topic_type_value, the same key onCreate reads.
         */
        fun start(context: Context, topicType: Int) {
            val intent = Intent(context, HyGameTopicListActivity::class.java)
            intent.putExtra("topic_type_value", topicType)
            context.startActivity(intent)
        }
    }

    // Maps HotBannerInfo items to TopicViewHolder; the cast bridges the holder's HotBannerInfo
    // type to the adapter's Any type.
    private val adapter = object : RecyclerListAdapter<Any, BaseViewHolder<Any>>() {
        init {
            register(
                HotBannerInfo::class.java,
                fun(parent: ViewGroup): BaseViewHolder<Any> {
                    return TopicViewHolder(parent) as BaseViewHolder<Any>
                }
            )
        }
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return arrayOf<Class<out BaseViewModel>>(TopicViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_banner_list)
        // A missing extra yields TOPIC_TYPE_YULE. Any value other than TOPIC_TYPE_kAIHEI gets the
        // else branch's title and empty text, while the raw value is still sent to loadTopics.
        type = intent.getIntExtra("topic_type_value", TOPIC_TYPE_YULE)
        if (type == TOPIC_TYPE_kAIHEI){
            toolbar.setTitle("赛事公告")
            empty.setEmptyText("暂无赛事公告")
        } else {
            toolbar.setTitle("公告")
            empty.setEmptyText("暂无公告")
        }

        swipe_refresh_layout.setRefreshHeader(MyRefreshHead(this))
        swipe_refresh_layout.setOnRefreshListener(this)

        recycler_view.setItemAnimator(null)
        recycler_view.setLayoutManager(LinearLayoutManager(getActivityContext()))
        recycler_view.setAdapter(adapter)
        getViewModel(TopicViewModel::class.java).loadTopics(type)

        getViewModel(TopicViewModel::class.java).getTopics().observe(
            this,
            object : ResultObserver<List<HotBannerInfo>>() {
                override fun onSuccess(result: List<HotBannerInfo>?) {
                    adapter.setData(result)
                    // Writes the same bannerVersion preference as HyBannerListActivity, so both
                    // screens raise one shared value: a stored 5 with ids 3, 8, 6 becomes 8, and a
                    // null or empty result leaves it as is.
                    var maxId = AppPreferences.getInstance().bannerVersion
                    if (result != null && result!!.size > 0) {
                        for (item in result!!) {
                            if (maxId < item.id) {
                                maxId = item.id
                            }
                        }

                        AppPreferences.getInstance().bannerVersion = maxId
                    }

                    // Checks the adapter's data after setData rather than result, so visibility
                    // follows what the list actually holds; an empty list shows the empty view and
                    // hides the list.
                    if (adapter.getData().size > 0) {
                        empty.setVisibility(View.GONE)
                        recycler_view.setVisibility(View.VISIBLE)
                    } else {
                        empty.setVisibility(View.VISIBLE)
                        recycler_view.setVisibility(View.GONE)
                    }

                    swipe_refresh_layout.finishRefresh()
                }

                // Visibility is left as it was, so an error keeps whatever the last success
                // displayed.
                override fun onError(error: ErrorInfo) {
                    super.onError(error)
                    swipe_refresh_layout.finishRefresh()
                }
            }
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel(TopicViewModel::class.java).loadTopics(type)
    }

    inner class TopicViewHolder : RecyclerListAdapter.BaseViewHolder<HotBannerInfo> {
        constructor(parent: ViewGroup) : super(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_list_item, parent, false)) {
        }

        override fun bind(item: HotBannerInfo, position: Int) {
            itemView.findViewById<TextView>(R.id.title).setText(item.title)
            itemView.findViewById<TextView>(R.id.summary).setText(item.content)
            ImageUtil.loadWithGlideDefault(itemView.getContext(), item.url, itemView.findViewById<ImageView>(R.id.icon))

            // Set on every bind so a recycled row opens the item it currently shows.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    openRedirect(item, v)
                }
            })
        }

        private fun openRedirect(item: HotBannerInfo, v: View) {
            // A null or empty redirecturl makes the tap do nothing.
            if (!TextUtils.isEmpty(item.redirecturl)) {
                HyWebViewActivity.start(v.context, "", item.redirecturl)
            }
        }

    }
}
