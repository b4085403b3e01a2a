/*
 * Binds TopicNode items to sub_topic_item rows and passes taps to an optional listener. The
 * constructor registers TopicViewHolder as the holder for TopicNode. Each bound row shows the
 * node's note and reports either a tap on its choose button or a tap on the whole row, along with
 * its position.
 */
package com.melvovex.app.container.topic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class TopicAdapter extends RecyclerListAdapter {

    /**
     * Optional; taps are ignored while it is null.
     */
    private TopicItemListener listener;

    public TopicAdapter() {
        Class<TopicNode> topicNodeClass = TopicNode.class;
        // Links the TopicNode item class to this holder; no other item class is registered here.
        register(topicNodeClass, new ViewHolderCreator<BaseViewHolder>() {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new TopicViewHolder(parent);
            }
        });
    }

    public void setListener(TopicItemListener listener) {
        this.listener = listener;
    }

    interface TopicItemListener {
        void onChoseClick(int position);

        void onItemClick(int position);
    }


    public class TopicViewHolder extends BaseViewHolder<TopicNode> {
        private TextView nameView;
        private TextView choseButton;

        public TopicViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_topic_item, parent, false));
            nameView = (TextView) itemView.findViewById(R.id.sub_topic_name);
            choseButton = (TextView) itemView.findViewById(R.id.chose_btn);
        }

        /**
         * Both listeners are set again on every bind, so a recycled row reports its current item.
         * The captured position is the one given at bind time, so it goes stale if items move
         * without a rebind.
         */
        @Override
        public void bind(TopicNode value, int position) {
            nameView.setText(value.getNote());
            choseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onChoseClick(position);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }
}
