/*
 * Shows a horizontal strip of topic cards inside a FrameLayout. The constructors inflate the
 * strip's layout into the view itself and register one holder type on a private adapter. The
 * parent list fills the strip through setList, and tapping a card opens the topic detail screen
 * for that node's id.
 */
package com.melvovex.app.container.community.list.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.community.widget.CornerConstraintLayout;
import com.melvovex.app.container.topic.HyTopicDetailActivity;
import com.melvovex.app.container.topic.TopicNode;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

/**
 * 动态页-推荐页-话题列表
 */
public class CommunityTopicListView extends FrameLayout {

    private RecyclerView recyclerView;
    /**
     * An empty anonymous subclass; it behaves like a plain RecyclerListAdapter.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter(){

    };

    /**
     * Both constructors take attributes and both run the same setup, so the view is meant to be
     * created from a layout.
     */
    public CommunityTopicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRecycler(context);
    }
    public CommunityTopicListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupRecycler(context);
    }

    private void setupRecycler(Context context) {
        // Inflating with this view as root attaches the layout as a child and returns this view,
        // so findViewById searches inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.moment_topic_list_view, this);
        recyclerView = view.findViewById(R.id.rcv_topic);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Scrolls sideways, left to right.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, changes appear without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        adapter.register(TopicNode.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>(){

            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                return new TopicItemHolder(viewGroup);
            }
        });
    }

    /**
     * Hands the whole list to adapter.addAll; this method does not clear the adapter first.
     */
    public void setList(List<TopicNode> list) {
        adapter.addAll(list);
    }

    //话题列表 item
    private class TopicItemHolder extends RecyclerListAdapter.BaseViewHolder<TopicNode>{

        private CornerConstraintLayout topicLayout;
        private ImageView tagImage;

        public TopicItemHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_recommend_topic_item, parent, false));
            topicLayout = itemView.findViewById(R.id.topic_layout);
            tagImage = itemView.findViewById(R.id.iv_topic_tag);
        }

        @Override
        public void bind(TopicNode item, int position) {
            topicLayout.setBackGroundColor(item.getCoverUrl());
            topicLayout.setText(item.getNote());
            // When tag info is present, the tag image takes its width and height from it. The
            // modified params are set again so the view lays out with the new size before the
            // image loads.
            ViewGroup.LayoutParams params = tagImage.getLayoutParams();
            if (item.getTagInfo()!=null) {
                params.height =item.getTagInfo().getHeight();
                params.width = item.getTagInfo().getWidth();
                tagImage.setLayoutParams(params);
                ImageUtil.loadWithGlideDefault(getContext(), item.getTagInfo().getImageUrl(), tagImage);
            }

            // The listener is replaced on each bind, so a click always opens the item bound last.
            topicLayout.setOnClickListener(v -> onTopicClick(item, v));
        }

        private void onTopicClick(TopicNode item, View v) {
            //跳转话题
            HyTopicDetailActivity.start(getContext(), item.getId());
        }
    }
}
