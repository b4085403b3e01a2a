/*
 * Lists user rows in a bottom dialog set up the same way as the mail list. An adapter created at
 * construction maps Integer items to UserViewHolder, an observer shows either the RecyclerView or
 * the empty view, and initView loads five Integer entries. Row binding changes nothing, so each
 * row keeps the views as inflated from the item layout.
 */
package com.melvovex.app.container.account.lover.dialog;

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

public class LoverUserListDialog extends BaseBottomDialog {

    private RecyclerView recyclerView;
    private LinearLayout emptyView;

    /**
     * Created in the field initializer, so the mapping is registered before initView attaches the
     * adapter.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(Integer.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new UserViewHolder(parent);
                }
            });
        }
    };



    @Override
    public void initView(View view) {
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        // Registered ahead of setData so the first full-change notification decides visibility.
        // With zero items the list is hidden and the empty view is shown.
        recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });


        // Five entries of value 1. bind uses neither the data nor the position, so all five rows
        // look the same.
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(1);
        list.add(1);
        list.add(1);
        list.add(1);
        adapter.setData(list);
    }

    @Override
    public int getDialogHeight() {
        // 65% of the screen height, truncated, so a 1920 px screen gives 1248 px.
        return (int) (UiUtils.getScreenHeight(getContext()) * 0.65);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lover_user_list_dialog;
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
     * Looks up the avatar, level icon, name, value and badge views once per inflated row, so
     * rebinding needs no further findViewById calls.
     */
    static class UserViewHolder extends RecyclerListAdapter.BaseViewHolder<Integer> {

        private ImageView avatarView;
        private ImageView levelIcon;
        private TextView nameView;
        private TextView valueView;

        private ImageView loverBadge;

        public UserViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.lover_user_list_dialog_item, parent, false));
            avatarView = itemView.findViewById(R.id.avatar);
            levelIcon = itemView.findViewById(R.id.level_icon);
            nameView = itemView.findViewById(R.id.title);
            valueView = itemView.findViewById(R.id.love_value);
            loverBadge = itemView.findViewById(R.id.qiujiaowang);
        }

        @Override
        public void bind(Integer data, int position) {

        }
    }
}
