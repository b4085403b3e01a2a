/*
 * Renders TopicNode items as clickable tag labels that show each node's note, and tracks one
 * selected position that starts at 0. A click recolors the tapped label, sends its position to the
 * OnTopicSelectedListener, and then records it as selected. Other rows change color only when they
 * are bound again.
 */
package com.melvovex.app.container.topic;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class TopicTagAdapter extends RecyclerListAdapter {

    private OnTopicSelectedListener listener;
    /**
     * Adapter position of the highlighted tag. bind compares each row against it to choose one of
     * the two text colors.
     */
    private int selectedPosition;

    public TopicTagAdapter() {
        super();

        register(TopicNode.class, new ViewHolderCreator<BaseViewHolder>() {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new TopicTagViewHolder(parent);
            }
        });

        selectedPosition = 0;
    }

    interface OnTopicSelectedListener{
        void onTopicSelected(int position);
    }

    public void setOnTopicSelectedListener(OnTopicSelectedListener listener) {
        this.listener = listener;
    }

    public class TopicTagViewHolder extends BaseViewHolder<TopicNode> {

        private TextView tagText;

        public TopicTagViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_item, parent, false));
            tagText = itemView.findViewById(R.id.tag_text);
        }

        @Override
        public void bind(TopicNode topicNode, int position) {
            tagText.setText(topicNode.getNote());

            // Selection is matched by position, not by node, so inserting or removing items
            // changes which node looks selected.
            if (selectedPosition != position){
                tagText.setTextColor(Color.parseColor("#333333"));
            }else {
                tagText.setTextColor(Color.parseColor("#000000"));
            }

            tagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a click does nothing: neither the color nor
                    // selectedPosition changes.
                    if (listener != null){
                        tagText.setTextColor(Color.parseColor("#000000"));
                        listener.onTopicSelected(position);
                        // No notify call follows, so the row selected before keeps its selected
                        // color until it is rebound.
                        selectedPosition = position;
                    }
                }
            });
        }
    }
}
