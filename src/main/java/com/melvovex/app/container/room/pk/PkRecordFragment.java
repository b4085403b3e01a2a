/*
 * Shows the user's PK history as a paged list. onViewCreated fetches the ActivePkRecordPage view
 * model, builds the views, then observes two streams. The paged list either fills the adapter or
 * shows the empty layout. The load status ends the refresh, is passed to the adapter and toasts
 * failures. Pull-to-refresh and the automatic refresh at start both call postInit, and a failed
 * load-more is retried through the adapter's callback into reTryLoadMore. Each row is drawn by
 * PkRecordViewHolder from one ActivePk2RecordNode, and the back button is forwarded to the host
 * through PkRecordListener.
 */
package com.melvovex.app.container.room.pk;

import android.graphics.Color;
import android.graphics.Typeface;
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
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.proto.ActivePk2RecordNode;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PkRecordFragment extends BaseViewModelFragment {

    /**
     * The adapter is built together with the fragment, before onViewCreated assigns viewModel, so
     * the retry callback checks for null and does nothing until the view model exists.
     */
    private PagedRecyclerAdapter adapter = new PkRecordAdapter(this, new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            //load more error
            if(null != viewModel)
                viewModel.reTryLoadMore();
        }
    });
    private ActivePkRecordPage viewModel;
    private SmartRefreshLayout refreshLayout;
    private ImageView backButton;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;

    /**
     * Host callback for the back button; RoomPkRecordDialog sets it to dismiss itself.
     */
    private PkRecordListener listener;

    interface PkRecordListener {
        void onBack();
    }

    public PkRecordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.user_pk2_record_fragment, container, false);
    }

    public void setListener(PkRecordListener listener) {
        this.listener = listener;
    }

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        return new Class[]{ActivePkRecordPage.class};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assigned before initViews, because initViews calls autoRefresh, whose onRefresh calls
        // viewModel.postInit.
        viewModel = getViewModel(ActivePkRecordPage.class);

        initViews(view);

        viewModel.getList().observe(this, pagedList -> {
            // An empty page hides the list without submitting anything, so the adapter keeps its
            // previous contents behind the empty layout.
            if(pagedList.size() >= 1) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                adapter.submitList(pagedList);
            }else {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getLoadMoreStatus().observe(this, loadMoreStatus -> {
            // Only the initial load ends the pull-to-refresh, and only once its state is not 0;
            // finishRefresh(200) closes the header after a 200 ms delay.
            if(loadMoreStatus.isInitialLoad() && loadMoreStatus.getState() != 0)
                refreshLayout.finishRefresh(200);

            adapter.setMoreStatus(loadMoreStatus);
            // A failed result is shown as a toast with its message; a null result shows nothing.
            if(null != loadMoreStatus.getResult() && !loadMoreStatus.getResult().isSuccess()) {
                ToastUtils.show(loadMoreStatus.getResult().getMessage());
            }
        });
    }

    private void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.postInit();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
        // Called after the listener is set, so this first, automatic refresh also reaches postInit
        // and starts the initial load.
        refreshLayout.autoRefresh();

        backButton = view.findViewById(R.id.back_iv);
        emptyLayout = view.findViewById(R.id.empty_layout);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != listener) {
                    listener.onBack();
                }
            }
        });


        recyclerView = view.findViewById(R.id.room_pklog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, rows changed by a new page list redraw in place instead of
        // cross-fading.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
    }

    @Override
    protected void onRefreshEvent() {
    }

    /**
     * Binds one ActivePk2RecordNode: team names, PK type, coin totals, time, and the status icon
     * and background. Its views are looked up once in the constructor.
     */
    static class PkRecordViewHolder extends RecyclerListAdapter.BaseViewHolder<ActivePk2RecordNode> {
        private TextView redNameView;
        private TextView blueNameView;
        private TextView redCoinView;
        private TextView blueCoinView;
        private TextView timeView;
        private ImageView iconView;
        private LinearLayout containerLayout;
        private TextView pointView;
        private TextView typeView;
        public PkRecordViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_pk2_record_item, parent, false));

            redNameView = itemView.findViewById(R.id.red_name);
            blueNameView = itemView.findViewById(R.id.blue_name);

            redCoinView = itemView.findViewById(R.id.red_coin);
            blueCoinView = itemView.findViewById(R.id.blue_coin);

            timeView = itemView.findViewById(R.id.pk_time);

            iconView = itemView.findViewById(R.id.pk_icon);
            containerLayout = itemView.findViewById(R.id.pkrec_item);
            pointView = itemView.findViewById(R.id.pk_point);
            typeView = itemView.findViewById(R.id.pk_type);
        }

        @Override
        public void bind(ActivePk2RecordNode data, int pos) {
            Typeface typeface = FontManager.getInstance().getFuturaFont(redCoinView.getContext());
            // A two-against-two match of type 2 shows "a&b" with each name cut to 3 characters, so
            // "abcdefg" becomes "abc...". A one-against-one match shows each name cut to 8
            // characters. Other team sizes leave both name views unchanged.
            if (data.PkType == 2 && data.LeftUsers.size() == 2 && data.RightUsers.size() == 2) {
                redNameView.setText(truncate(data.LeftUsers.get(0).NickName,3) + "&" + truncate(data.LeftUsers.get(1).NickName,3));
                blueNameView.setText(truncate(data.RightUsers.get(0).NickName,3) + "&" + truncate(data.RightUsers.get(1).NickName,3));
            } else if (data.LeftUsers.size() == 1 && data.RightUsers.size() == 1) {
                redNameView.setText(truncate(data.LeftUsers.get(0).NickName,8));
                blueNameView.setText(truncate(data.RightUsers.get(0).NickName,8));
            }
            // Types 1 and 2 have fixed labels, and every other type gets the random PK label. In
            // that case the point view also gets its text and a color chosen by the sign of
            // PkCoin: -5 gives "-5点" in #4398FD, and 5 gives "5点" in #F44671.
            if(data.PkType == 1){
                typeView.setText("单人PK");
                pointView.setVisibility(View.GONE);
            }  else if(data.PkType == 2){
                typeView.setText("双人PK");
                pointView.setVisibility(View.GONE);
            } else {
                typeView.setText("随机PK");
                pointView.setVisibility(View.GONE);
                if(data.PkCoin < 0) {
                    pointView.setTextColor(Color.parseColor("#4398FD"));
                }else {
                    pointView.setTextColor(Color.parseColor("#F44671"));
                }
                pointView.setText(data.PkCoin + "点");
            }
            redCoinView.setTypeface(typeface);
            blueCoinView.setTypeface(typeface);

            // Concatenating with the empty string turns the numeric counts into text for setText.
            redCoinView.setText("" + data.RedCoin);
            blueCoinView.setText("" + data.BlueCoin);

            // 将秒级时间戳补齐为毫秒后转换为date格式的时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Appending "000" to the seconds value multiplies it by 1000, because Date wants
            // milliseconds: 60 becomes "60000", one minute after the epoch. SimpleDateFormat
            // formats it in the device's default time zone.
            Date date = new Date(Long.valueOf(data.PkTime +"000") );
            String ct = simpleDateFormat.format(date);
            timeView.setText(ct);

            // Statuses 1, 2 and 3 each set both coin colors, the icon and the background; any
            // other status leaves those views as a recycled holder last set them.
            if(data.PkStatus == 1){
                redCoinView.setTextColor(Color.parseColor("#F44671"));
                blueCoinView.setTextColor(Color.parseColor("#ACACAC"));
                iconView.setImageResource(R.mipmap.userpk2_record_win);
                containerLayout.setBackgroundResource(R.drawable.user_pk2_rec_wen_bg);
            } else if(data.PkStatus == 2){
                redCoinView.setTextColor(Color.parseColor("#ACACAC"));
                blueCoinView.setTextColor(Color.parseColor("#F44671"));
                iconView.setImageResource(R.mipmap.userpk2_record_los);
                containerLayout.setBackgroundResource(R.drawable.user_pk2_rec_item_bg);
            } else if (data.PkStatus == 3){
                redCoinView.setTextColor(Color.parseColor("#ACACAC"));
                blueCoinView.setTextColor(Color.parseColor("#ACACAC"));
                iconView.setImageResource(R.mipmap.userpk2_record_ping);
                containerLayout.setBackgroundResource(R.drawable.user_pk2_rec_item_bg);
            }
        }

        /**
         * Returns the name unchanged when it fits, otherwise its first lenght characters plus
         * "...", so "abcdef" with 3 gives "abc...". Length counts UTF-16 units, and the name must
         * be non-null.
         */
        private String truncate(String name, int lenght) {
            if (name.length() <= lenght) {
                return name;
            }
            return name.substring(0, lenght) + "...";
        }
    }
}
