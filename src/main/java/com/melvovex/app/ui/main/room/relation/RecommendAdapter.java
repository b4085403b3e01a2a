/*
 * Shows recommended users as rows, each with an avatar, a name, a description, a follow toggle and
 * a delete button. The constructor pairs RecommendInfo items with a creator that builds
 * RecommendItemHolder rows. bind fills a row and sends delete and follow taps to the
 * ItemActionListener given through setListener, while avatar taps open the user's account screen.
 * setListener has to be called before any row button is tapped, since the click handlers call the
 * listener directly.
 */
package com.melvovex.app.ui.main.room.relation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

public class RecommendAdapter extends RecyclerListAdapter {
    /**
     * The field is read when a button is clicked, not when the row is bound, so a listener set
     * after binding still gets the taps of rows that are already shown.
     */
    private ItemActionListener listener;

    public RecommendAdapter() {
        super();
        // Ties the RecommendInfo item class to its holder, so every item of that class is drawn as
        // a RecommendItemHolder.
        register(RecommendInfo.class, new ViewHolderCreator() {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new RecommendItemHolder(parent);
            }
        });

    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public class RecommendItemHolder extends BaseViewHolder<RecommendInfo> {
        private ImageView avatar;
        private TextView nameText;
        private TextView descText;
        private ImageView focusButton;
        private ImageView deleteButton;

        public RecommendItemHolder(ViewGroup parent) {
            // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_view, parent, false));

            avatar = (ImageView)itemView.findViewById(R.id.icon);
            nameText = (TextView)itemView.findViewById(R.id.title);
            descText = (TextView)itemView.findViewById(R.id.summary);
            focusButton = (ImageView)itemView.findViewById(R.id.focus_btn);
            deleteButton = (ImageView)itemView.findViewById(R.id.delete);
        }

        @Override
        public void bind(final RecommendInfo info, final int position) {
            // The icon reflects the followed state at bind time; after a follow result, the
            // fragment redraws all rows to update it.
            if (info.isFollowed()) {
                focusButton.setImageResource(R.mipmap.focused_icon);
            } else {
                focusButton.setImageResource(R.mipmap.focus_icon);
            }

            nameText.setText(info.getUser().getName());
            descText.setText(info.getDesc());

            // Listeners are replaced on every bind, so a recycled row reports the position and
            // info of its latest bind. The position is the one captured at bind time, so the
            // remove logic rebinds the rows that follow a removed row.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteClick(position);
                }
            });

            focusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // info.isFollowed() is read at tap time, so the listener receives the state as
                    // it is then.
                    listener.onFocusClick(position, info.isFollowed());
                }
            });

            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(itemView.getContext(), info.getUser());
                }
            });
            ImageUtil.loadCenterCropped(itemView.getContext(), info.getUser().getIcon(), avatar);
        }
    }

    /**
     * Row callbacks: position is the index that was passed to bind, and focused is the item's
     * followed state at the moment of the tap.
     */
    public interface ItemActionListener {
        void onDeleteClick(int position);
        void onFocusClick(int position, boolean focused);
    }
}
