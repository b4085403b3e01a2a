/*
 * Displays the picked-games strip on the hot page: a header with a refresh button and a horizontal
 * list of game icons. setData clears the refresh spinner, sets the header text, stores the notice
 * version and fills the list from the HotGameConfig. Each RecommendHolder shows an icon, a title
 * and a red dot when the item asks for it. Taps pass through a one-second guard shared by every
 * item and then reach the LoginCallback. A tap on the item named "公告" can also clear its red dot,
 * depending on the stored banner version.
 */
package com.melvovex.app.ui.main.room.hot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.ImageUtil;

public class HotRecommendLayout extends FrameLayout {
    private TextView tipName;
    private View refreshLayout;
    private ImageView refreshIcon;
    private GridLayout contentGrid;
    private ProgressBar refreshProgress;
    private RecyclerView recyclerView;
    /**
     * Anonymous subclass, so the holder type for HotGameItem can be registered in initView.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
    };

    private LoginCallback loginCallback;
    /**
     * Kept on the outer layout, so the one-second tap guard covers all items together, not each
     * one alone.
     */
    private long lastClickTime;
    private View divider;
    /**
     * Version of the notice data set in setData, which a tap compares with the saved banner
     * version.
     */
    private long noticeTime;

    public HotRecommendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HotRecommendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.hot_page_recomm_item, this);
        tipName = findViewById(R.id.tip_name);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshIcon = findViewById(R.id.refresh_icon);
        refreshProgress = findViewById(R.id.refresh_ing);
        contentGrid = findViewById(R.id.content_grid);
        // The grid has three columns; the game list itself uses the horizontal RecyclerView below.
        contentGrid.setColumnCount(3);
        divider = findViewById(R.id.divider);
        recyclerView = findViewById(R.id.recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // HotGameItem must be registered before the adapter gets data, or items of that type would
        // have no holder.
        adapter.register(HotGameItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new RecommendHolder(parent);
            }
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows either the refresh icon or the progress bar, never both.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            refreshIcon.setVisibility(GONE);
            refreshProgress.setVisibility(VISIBLE);
        } else {
            refreshIcon.setVisibility(VISIBLE);
            refreshProgress.setVisibility(GONE);
        }
    }

    public void setData(final HotGameConfig hotGameConfig,long versionId) {
        // New data ends any refresh in progress, so the spinner goes away once data arrives.
        setRefreshing(false);
        tipName.setText("精选");
        this.noticeTime = versionId;
        // hotGameConfig must not be null; its games list replaces the whole list.
        adapter.setData(hotGameConfig.getGames());
    }

    public void setRefreshOnClickListener(OnClickListener onClickListener) {
        refreshLayout.setOnClickListener(onClickListener);
    }

    public void setLoginClick(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    class RecommendHolder extends RecyclerListAdapter.BaseViewHolder<HotGameItem> {

        private ImageView icon;
        private TextView title;
        private ImageView redDot;
        public RecommendHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_page_recom_list_item, parent, false));
             icon = itemView.findViewById(R.id.icon);
             title = itemView.findViewById(R.id.title);
             redDot = itemView.findViewById(R.id.red_dot);
        }

        @Override
        public void bind(final HotGameItem hotGameItem, int position) {
            ImageUtil.loadWithGlideDefault(getContext(),hotGameItem.getIconUrl(),icon);
            title.setText(hotGameItem.getName());
            // Each item is a quarter of the screen width, for example 270px on a 1080px screen, so
            // about four fit across.
            int width = UiUtils.getScreenWidth(itemView.getContext()) / 4;
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(layoutParams);

            if(hotGameItem.shouldNotify()){
                redDot.setVisibility(VISIBLE);
            }else {
                redDot.setVisibility(GONE);
            }

            itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                // ignore repeated taps within one second
                if(Math.abs(currentTime - lastClickTime) > 1000) {
                    lastClickTime = currentTime;
                    if (loginCallback != null) {
                        loginCallback.onLogin(hotGameItem.getJumpUrl(),hotGameItem.shouldNotify());
                    }
                }
                // This check runs even when the guard skips the tap, so a quick second tap on the
                // notice item can still clear its dot.
                if(hotGameItem.getName().equals("公告")){
                    // The dot is cleared only when the version from setData is newer than the
                    // saved banner version.
                    if(noticeTime > AppPreferences.getInstance().getBannerVersion()){
                        hotGameItem.setShouldNotify(false);
                        // The whole list is refreshed so the holder binds again and hides the red
                        // dot.
                        adapter.notifyDataSetChanged();
                    }

                }

                }
            });
        }

    }

    interface LoginCallback {
        /**
         * The first argument carries the item's jump url.
         */
        void onLogin(String gameId,boolean shouldnoti);
    }

}
