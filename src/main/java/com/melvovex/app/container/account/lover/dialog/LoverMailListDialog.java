/*
 * Shows a list of mail rows in a bottom dialog whose height is 65% of the screen. The adapter is
 * built when the dialog object is created and maps Integer items to MailViewHolder. initView
 * attaches that adapter, adds an observer that shows either the list or the empty view, and then
 * loads three Integer entries. Each row's action label and style depend only on its position, so
 * the first row always looks different from the others.
 */
package com.melvovex.app.container.account.lover.dialog;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoverMailListDialog extends BaseBottomDialog {

    private RecyclerView recyclerView;
    private LinearLayout emptyView;

    /**
     * This instance initializer runs when the dialog is constructed, so the
     * Integer-to-MailViewHolder mapping is registered before initView attaches the adapter.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(Integer.class,new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new MailViewHolder(parent);
                }
            });
        }
    };

    @Override
    public void initView(View view) {
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView=view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // With no item animator, data changes redraw rows without change animations.
        recyclerView.setItemAnimator(null);

        // The observer is registered before setData, so a full-change notification from the first
        // load already sets visibility. Only onChanged is overridden, so range notifications such
        // as item inserts leave visibility as it was.
        recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if(adapter.getItemCount()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Three entries, each with value 1. bind ignores the value, so this yields three rows, and
        // only the row at position 0 is styled differently.
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(1);
        list.add(1);
        adapter.setData(list);
    }

    @Override
    public int getDialogHeight() {
        // The result is truncated to an int, so a 2000 px screen gives 1300 px.
        return (int)(UiUtils.getScreenHeight(getContext()) * 0.65);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lover_mail_list_dialog;
    }

    @Override
    protected int getBottomOffset() {
        return 0;
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    protected int getHorizontalMargin() {
        return 0;
    }


    /**
     * Finds the row views once when the row is created. bind changes only stateView.
     */
    static class MailViewHolder extends RecyclerListAdapter.BaseViewHolder<Integer> {

        private ImageView avatarView;
        private ImageView levelIcon;
        private TextView titleView;
        private TextView timeView;
        private TextView stateView;

        public MailViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.lover_mail_list_dialog_item, parent, false));
            avatarView=itemView.findViewById(R.id.avatar);
            levelIcon=itemView.findViewById(R.id.level_icon);
            titleView=itemView.findViewById(R.id.title);
            timeView=itemView.findViewById(R.id.love_time);
            stateView=itemView.findViewById(R.id.love_state);
        }

        @Override
        public void bind(Integer data, int position) {
            // The position, not the data, picks the style, so after rows are reordered or removed
            // the first-row style follows whichever row is now at position 0.
            if(position == 0){
                stateView.setText("查看");

                stateView.setTextColor(Color.parseColor("#FFFFFF"));
                stateView.setBackgroundResource(R.drawable.lover_mail_btn_state_shape1);
            }else {
                stateView.setText("同意");

                stateView.setTextColor(Color.parseColor("#FF6797"));
                stateView.setBackgroundResource(R.drawable.lover_mail_btn_state_shape2);
            }
        }
    }
}
