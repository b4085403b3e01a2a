/*
 * Shows a ranking screen for the lover feature: a header that pairs the logged-in user's name and
 * avatar with an open partner slot, and a RecyclerView of rank rows below it. onCreate sets the
 * layout, wires the toolbar and views, fills the adapter, then binds the header, in that order
 * because each later step reads views found by initViews. The adapter is a field initialized
 * before onCreate runs, so initViews can attach it and register the empty-state observer before
 * any data is set. Taps open a mail dialog from the toolbar menu, a user list dialog from the
 * partner avatar, and a popup from the level text.
 */
package com.melvovex.app.container.account.lover.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.account.lover.dialog.LoverMailListDialog;
import com.melvovex.app.container.account.lover.dialog.LoverUserListDialog;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HyLoverAccompanyRankActivity extends HyBaseActivity2 implements View.OnClickListener {

    /**
     * Checks connectivity first, so with no network only a toast appears and no activity is
     * launched.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        context.startActivity(new Intent(context, HyLoverAccompanyRankActivity.class));
    }

    private SmartRefreshLayout refreshLayout;

    /**
     * 恋人信息
     */
    private View levelLayout;
    private TextView levelText;
    // 左头像
    private CircleImageView leftIcon;
    // 右头像
    private CircleImageView rightIcon;
    private TextView leftName;
    private TextView rightName;

    private View recyclerLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;

    /**
     * Lists the view-model classes handed to the base activity, here only LoverStateViewModel, in
     * a raw array because Java can't create a generic array directly.
     */
    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{
                LoverStateViewModel.class,
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setTranslucentStatus(this);
        setContentView(R.layout.lover_accompany_rank_layout);

        initToolBar();

        initViews();

        // Five Integer entries give five rows ranked 1 to 5; each row reads only its position, so
        // the values themselves don't change what is shown.
        List<Integer> tmp = new ArrayList<>();
        tmp.add(1);
        tmp.add(1);
        tmp.add(1);
        tmp.add(1);
        tmp.add(1);
        adapter.setData(tmp);

        bindData();
    }

    private void initToolBar() {
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.menu_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出邮箱
                LoverMailListDialog dialog = new LoverMailListDialog();
                dialog.show2(getSupportFragmentManager());
            }
        });

        // The bar is made tall enough for a 25dp top strip plus the toolbar, and the top padding
        // pushes its content below that strip; e.g. with a toolbar size of 168px and dp2px giving
        // 75 for 25dp, the height becomes 243 and the top 75 are padding. Below KITKAT the bar
        // keeps its layout height.
        View stateBar = findViewById(R.id.lover_main_statebar);
        int toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.toolBar_size);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = UiUtils.dp2px(this, 25);
            ViewGroup.LayoutParams params = stateBar.getLayoutParams();
            params.height = statusBarHeight + toolbarHeight;
            stateBar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));

        levelLayout = findViewById(R.id.lover_main_level_layout);
        levelText = findViewById(R.id.lover_main_level);
        leftIcon = findViewById(R.id.lover_main_left_icon);
        rightIcon = findViewById(R.id.lover_main_right_icon);
        leftName = findViewById(R.id.lover_main_left_name);
        rightName = findViewById(R.id.lover_main_right_name);

        recyclerLayout = findViewById(R.id.recycler_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);

        // Only the level text is routed through this activity's onClick; the other clickable views
        // use their own anonymous listeners.
        levelText.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // With no item animator, rows change in place without animation.
        recyclerView.setItemAnimator(null);
        // Swaps the list for the empty layout whenever a full change is reported; range
        // notifications such as item inserts don't reach this override, so the two views only
        // follow whole-data-set change notifications.
        recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() > 0) {
                    recyclerLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    recyclerLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void bindData() {

        // The left side shows the logged-in user from LoginManager2; the right side starts as an
        // open slot with an add icon, and tapping that icon opens the user list dialog.
        leftName.setText(LoginManager2.getInstance().getName());
        ImageUtil.loadCenterCropped(leftIcon.getContext(), LoginManager2.getInstance().getIcon(), leftIcon);
        rightName.setText("虚位以待");
        rightIcon.setImageResource(R.mipmap.lover_add);

        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoverUserListDialog dialog = new LoverUserListDialog();
                dialog.show2(getSupportFragmentManager());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        releaseLoadingObservers();
    }

    private void releaseLoadingObservers() {
    }


    /**
     * Registers RankViewHolder as the creator for Integer items, so each Integer in the adapter's
     * data becomes a rank row.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(Integer.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new RankViewHolder(parent);
                }
            });
        }
    };


    /**
     * Holds one rank row; bind ignores the Integer it is given and works only from the adapter
     * position.
     */
    static class RankViewHolder extends RecyclerListAdapter.BaseViewHolder<Integer> {

        private TextView rankText;
        private ImageView avatarIcon;
        private ImageView levelIcon;
        private TextView nameText;
        private TextView loveValueText;

        public RankViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.lover_accompany_rank_item, parent, false));

            rankText = itemView.findViewById(R.id.lover_rank);
            avatarIcon = itemView.findViewById(R.id.avatar_icon);
            levelIcon = itemView.findViewById(R.id.level_icon);
            nameText = itemView.findViewById(R.id.name_text);
            loveValueText = itemView.findViewById(R.id.love_value);
        }

        @Override
        public void bind(Integer data, int position) {
            // Position is zero-based, so the first row shows 1 and the fifth shows 5.
            rankText.setText(String.valueOf(position + 1));
            // Ranks 1, 2 and 3 each get their own text color and every later rank shares a fourth;
            // since the color is set on every bind, a recycled view never keeps an earlier row's
            // color.
            if (position == 0) {
                rankText.setTextColor(Color.parseColor("#FFC238"));
            } else if (position == 1) {
                rankText.setTextColor(Color.parseColor("#BAC7D0"));
            } else if (position == 2) {
                rankText.setTextColor(Color.parseColor("#E19D55"));
            } else {
                rankText.setTextColor(Color.parseColor("#7D7B7C"));
            }

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lover_main_level) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.lover_level_detail_view, null);
            me.kareluo.ui.PopupMenuView popupWindow = new me.kareluo.ui.PopupMenuView(this);
            popupWindow.setContentView(contentView);
            popupWindow.setSites(3);
            int[] position = new int[2];
            // getLocationInWindow fills position with the text's x and y in window coordinates,
            // which become the anchor point for the popup.
            levelText.getLocationInWindow(position);
            // The offset is half of 240dp in pixels, negated, plus half the text's width; e.g. if
            // dp2px returns 720 and the text is 200px wide, yOffset is -360 + 100 = -260.
            int yOffset = - UiUtils.dp2px(levelText.getContext(), 240) / 2 + levelText.getWidth() / 2;
            popupWindow.show(levelText, new Point(position[0], position[1]), yOffset, 0);
        }
    }
}
