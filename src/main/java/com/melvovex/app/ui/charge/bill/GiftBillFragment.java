/*
 * Shows a paged, filterable list of gift bill records with a summary line above it. Three filter
 * dialogs set shared fields: bill direction, a date range or month, and gift currency. Each then
 * calls reload, which zeroes the running offsets and asks the presenter for the first page of 20.
 * Pulling up asks for the next page, using the current item count and the accumulated offsets. The
 * presenter answers through showGiftBills or showGiftError. When a single currency is chosen, a
 * view model also fetches stats, and its observer rewrites the summary line.
 */
package com.melvovex.app.ui.charge.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.proto.ReqGetGiftCurrencyStats;
import com.melvovex.app.proto.ReqGetUserGiftBillNew;
import com.melvovex.app.proto.RetGetBill;
import com.melvovex.app.proto.RetGetCurrencyTotal;
import com.melvovex.app.proto.RetGetGiftCurrencyStats;
import com.melvovex.app.proto.RetGetRedCoinBillNew;
import com.melvovex.app.proto.RetGetUserGiftBillNew;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration;
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *礼物
 */
public class GiftBillFragment extends HyBaseFragment<BillContract.BillPresenter> implements
        BillContract.BillView, OnRefreshLoadMoreListener {

    //筛选信息
    ReqGetUserGiftBillNew.GiftBillType billType = ReqGetUserGiftBillNew.GiftBillType.AllBillType;
    ReqGetUserGiftBillNew.GiftType giftType = ReqGetUserGiftBillNew.GiftType.AllType;
    /**
     * Null means all gift types. While it is null, reload skips the stats request and
     * showGiftBills writes the summary. When it is non-null, only the stats observer writes the
     * summary.
     */
    ReqGetGiftCurrencyStats.GiftType statsGiftType = null;
    /**
     * Epoch-millisecond bounds sent with both the bill and stats requests. onViewCreated sets them
     * to the current month before the first automatic refresh.
     */
    long startMillis;
    long endMillis = -1;

    /**
     * Running sums of the per-page totals that showGiftBills receives, passed back on each
     * load-more request and zeroed by reload. For example, pages reporting 12 and then 8 gifts
     * leave giftOffset at 20 for the third request.
     */
    int giftOffset;
    int redPocketOffset;
    int rankValueOffset;

    private TextView totalText;
    TextView typeText;
    TextView dateText;
    TextView giftTypeText;

    GiftCurrencyStatsViewModel statsViewModel;

    //筛选弹窗
    GiftFilterDialog filterDialog;
    DateFilterDialog dateDialog;
    GiftTypeDialog typeDialog;

    /**
     * Last date-dialog selection, passed back into DateFilterDialog so it reopens with the
     * previous choice. These stay null or 0 until the first selection.
     */
    Date startDate;
    Date endDate;
    int dateMode;
    Date month;

    private View emptyView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Registers UGBNode items so each is bound by a GiftBillHolder row.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(RetGetUserGiftBillNew.UGBNode.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new GiftBillHolder(parent);
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_package_gift_detail, container, false);
        return v;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must exist before autoRefresh at the end of this method, because that
        // refresh reaches presenter.loadGiftBills through onRefresh and reload.
        setPresenter(new BillPresenterImpl(this));
        statsViewModel = ViewModelProviders.of(this).get(GiftCurrencyStatsViewModel.class);

        emptyView = view.findViewById(R.id.empty_view);
        ((EmptyView2) view.findViewById(R.id.empty_txt)).setEmptyText("暂无记录哦");
        totalText = view.findViewById(R.id.total);
        typeText = view.findViewById(R.id.shouzhiTxt);
        dateText = view.findViewById(R.id.time_txt);
        dateText.setText(formatMonth(new Date()));
        giftTypeText = view.findViewById(R.id.all_gift_txt);
        // The default range covers the whole current month, from day 1 at 00:00:00.000 to the last
        // day at 23:59:59.999 in the default time zone. Applying each helper twice gives the same
        // result as applying it once.
        startMillis = firstDayOfMonth(firstDayOfMonth(new Date())).getTime();
        endMillis = lastDayOfMonth(lastDayOfMonth(new Date())).getTime();


        view.findViewById(R.id.data_filter_layout).setOnClickListener(this::onDateFilterClick);
        // statsGiftType is read when the result arrives, so the unit label follows the selection
        // at that moment. When it is null, or holds any other value, the summary is left
        // untouched.
        statsViewModel.getStats().observe(this, new ResultObserver<RetGetGiftCurrencyStats>() {
            @Override
            public void onSuccess(RetGetGiftCurrencyStats data) {
                //更新统计
                if(statsGiftType == ReqGetGiftCurrencyStats.GiftType.GoldType){
                    String str = data.TotalCount+"笔 | 收到价值"+data.ReceiveValue+"金币 | 送出价值"+data.SendValue +"金币";
                    totalText.setText(str);
                    totalText.setVisibility(View.VISIBLE);
                } else if(statsGiftType == ReqGetGiftCurrencyStats.GiftType.CoinType){
                    String str = data.TotalCount+"笔 | 收到价值"+data.ReceiveValue+"钻石 | 送出价值"+data.SendValue +"钻石";
                    totalText.setText(str);
                    totalText.setVisibility(View.VISIBLE);
                }else if(statsGiftType == ReqGetGiftCurrencyStats.GiftType.RedCoinType){
                    String str = data.TotalCount+"笔 | 收到价值"+data.ReceiveValue+"红钻 | 送出价值"+data.SendValue +"红钻";
                    totalText.setText(str);
                    totalText.setVisibility(View.VISIBLE);
                } else if(statsGiftType == ReqGetGiftCurrencyStats.GiftType.NewCoinType){
                    String str = data.TotalCount+"笔 | 收到价值"+data.ReceiveValue+"钻石 | 送出价值"+data.SendValue +"钻石";
                    totalText.setText(str);
                    totalText.setVisibility(View.VISIBLE);
                }
            }
        });
        //筛选
        view.findViewById(R.id.shouzhi_filter_layout).setOnClickListener(this::onTypeFilterClick);
        view.findViewById(R.id.all_gift_filter_layout).setOnClickListener(this::onGiftTypeClick);
        //list
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        DividerDecoration dividerDecoration = new DividerDecoration();
        // A 1dp separator spec is returned for every position as the horizontal divider. The
        // vertical provider returns null, so no vertical divider is drawn.
        final DividerSpec divider = new DividerSpec.Builder().setSize(UiUtils.dp2px(getActivity(), 1.0)).setColor(getResources().getColor(R.color.v_separator)).build();
        dividerDecoration.setProvider(new DividerDecoration.DividerProvider() {
            @Override
            public DividerSpec getHorizontalDivider(int i) {
                return divider;
            }

            @Override
            public DividerSpec getVerticalDivider(int i) {
                return null;
            }
        });
        recyclerView.addItemDecoration(dividerDecoration);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Triggers onRefresh, which runs reload for the first page once the listener and presenter
        // are in place.
        refreshLayout.autoRefresh();

    }

    private void onDateFilterClick(View v) {
        // The dialog is rebuilt on every click from the stored mode, dates and month.
        dateDialog = new DateFilterDialog(getHyActivity(), this.startDate, this.endDate, this.month, this.dateMode);
        dateDialog.show2(getHyActivity().getSupportFragmentManager());
        dateDialog.setListener(new DateFilterDialog.DateFilterListener() {
            @Override
            public void onDismiss() {
                dateDialog.dismiss();

            }

            @Override
            public void onRangeSelected(int mode, Date start, Date end, Date month) {
                dateMode = mode;
                startDate = start;
                endDate = end;
                GiftBillFragment.this.month = month;
                // Mode 1 uses the chosen start and end Dates exactly. Mode 2 widens the chosen
                // month to its full bounds. Any other mode stores the values and reloads with the
                // old millis.
                if (mode == 1){
                    dateText.setText(formatDateTime(start) + "\n-" +formatDateTime(end));
                    startMillis = start.getTime();
                    endMillis = end.getTime();
                } else if(mode == 2){
                    dateText.setText(formatMonth(month));
                    Date end1 = lastDayOfMonth(month);
                    Date start1 = firstDayOfMonth(month);
                    // For a 30-day month this gives day 1 at 00:00:00.000 through day 30 at
                    // 23:59:59.999.
                    startMillis = firstDayOfMonth(start1).getTime();
                    endMillis = lastDayOfMonth(end1).getTime();
                }
                reload();
            }
        });
    }

    private void onTypeFilterClick(View v) {
        filterDialog = new GiftFilterDialog(getHyActivity());
        filterDialog.show2(getHyActivity().getSupportFragmentManager());
        filterDialog.setListener(new GiftFilterDialog.GiftFilterListener() {
            @Override
            public void onDismissed() {
                filterDialog.dismiss();
            }

            @Override
            public void onOptionSelected(int option) {
                // Options 1 to 4 map to all, received, sent and expired. Any other value keeps the
                // previous label and type but still reloads.
                if (option == 1) {
                    //全部
                    typeText.setText("全部");
                    billType = ReqGetUserGiftBillNew.GiftBillType.AllBillType;
                } else if (option == 2) {
                    //收入
                    typeText.setText("收到");
                    billType = ReqGetUserGiftBillNew.GiftBillType.RevenueBillType;
                } else if (option == 3) {
                    //支出
                    typeText.setText("送出");
                    billType = ReqGetUserGiftBillNew.GiftBillType.SpendBillType;
                } else if(option == 4){
                    typeText.setText("过期");
                    billType = ReqGetUserGiftBillNew.GiftBillType.ExpiredBillType;
                }
                reload();
            }
        });

    }

    private void onGiftTypeClick(View v){
        typeDialog = new GiftTypeDialog(getHyActivity());
        typeDialog.show2(getHyActivity().getSupportFragmentManager());
        typeDialog.setListener(new GiftTypeDialog.GiftTypeListener() {
            @Override
            public void onDismissed() {
                typeDialog.dismiss();
            }

            @Override
            public void onOptionSelected(int option) {
                // Option 0 clears statsGiftType, so no stats are fetched and the summary shows
                // only the bill count. Options 2 and 4 show the same label but select CoinType and
                // NewCoinType respectively.
                if(option == 0){
                    //全部
                    giftTypeText.setText("全部礼物");
                    giftType = ReqGetUserGiftBillNew.GiftType.AllType;
                    statsGiftType = null;
                }else if(option == 1){
                    //金币
                    giftTypeText.setText("金币礼物");
                    giftType = ReqGetUserGiftBillNew.GiftType.GoldType;
                    statsGiftType = ReqGetGiftCurrencyStats.GiftType.GoldType;
                }else if(option == 2){
                    //钻石
                    giftTypeText.setText("钻石礼物");
                    giftType = ReqGetUserGiftBillNew.GiftType.CoinType;
                    statsGiftType = ReqGetGiftCurrencyStats.GiftType.CoinType;
                }else if(option == 3){
                    //红钻
                    giftTypeText.setText("红钻礼物");
                    giftType = ReqGetUserGiftBillNew.GiftType.RedCoinType;
                    statsGiftType = ReqGetGiftCurrencyStats.GiftType.RedCoinType;
                }
                else if(option == 4){
                    //钻石
                    giftTypeText.setText("钻石礼物");
                    giftType = ReqGetUserGiftBillNew.GiftType.NewCoinType;
                    statsGiftType = ReqGetGiftCurrencyStats.GiftType.NewCoinType;
                }
                reload();
            }
        });
    }

    @Override
    public void showCurrencyTotal(RetGetCurrencyTotal currencyTotal) {
    }

    @Override
    public void showGiftBills(List<RetGetUserGiftBillNew.UGBNode> items, boolean isLoadMore, int totalBill, int totalGift, int totalRedPocket, int totalRankValue) {
        // Offsets grow with each page. After reload zeroes them, the first page's totals become
        // the new base.
        giftOffset += totalGift;
        redPocketOffset += totalRedPocket;
        rankValueOffset += totalRankValue;
        // A refresh replaces the rows, while load-more appends to them.
        if (!isLoadMore) {
            adapter.clear();
        }
        adapter.addAll(items);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // A page shorter than the page size of 20 is treated as the last one and disables
        // load-more. A full page keeps load-more enabled, so a following empty page is what then
        // disables it.
        if (items.size() < 20){
            refreshLayout.setNoMoreData(true);
        }else {
            refreshLayout.setNoMoreData(false);
        }
        updateEmptyView();

        // The count-only summary is written only with no currency filter. Otherwise the stats
        // observer owns this text.
        if(statsGiftType == null){
            String str = totalBill+"笔";
        totalText.setText(str);
            totalText.setVisibility(View.VISIBLE);}
    }


    @Override
    public void showBills(List<RetGetBill.BillNode> bills, boolean isReplace) {
    }

    @Override
    public void showRedCoinBills(List<RetGetRedCoinBillNew.BillNode> items, boolean isReplace) {
    }

    @Override
    public void showBillError(String msg) {
    }

    @Override
    public void showGiftError(String msg) {
        // Both finish calls run whichever request failed, so any spinner still running stops. The
        // list itself is kept as it was.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils.show(msg);
        updateEmptyView();
    }

    @Override
    public void showRedCoinError(String msg) {
    }

    @Override
    public void showCurrencyError(String msg) {
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoading() {

    }

    private void updateEmptyView() {
        // The empty view shows only when the adapter holds no rows. After an error with rows
        // already shown, it stays hidden.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The start offset is the number of rows already shown, and the page size matches the 20
        // checked in showGiftBills.
        presenter.loadGiftBills(adapter.getItemCount(), billType, giftType, startMillis, endMillis, giftOffset, redPocketOffset, rankValueOffset, 20);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }

    /**
     * Does not clear the list itself; rows are replaced when showGiftBills receives isLoadMore
     * false. The bill and stats responses arrive independently of each other.
     */
    void reload(){
        giftOffset = 0;
        redPocketOffset = 0;
        rankValueOffset = 0;
        presenter.loadGiftBills(0, billType, giftType, startMillis, endMillis, giftOffset, redPocketOffset, rankValueOffset, 20);
        if(statsGiftType != null) {
        statsViewModel.loadGiftCurrencyStats(statsGiftType, startMillis, endMillis);
        }
    }

    /**
     * Binds one bill record: the gift icon and name with its count, the time, the other user, the
     * direction label and the value with its currency.
     */
    static class GiftBillHolder extends RecyclerListAdapter.BaseViewHolder<RetGetUserGiftBillNew.UGBNode> {

        /**
         * One formatter is shared by every holder, so each time is shown in a single fixed
         * pattern.
         */
        private static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        private TextView nameText;
        private TextView timeText;
        private TextView valueText;
        private ImageView giftIcon;
        private TextView statusText;
        private TextView userNameText;
        private ImageView userIconView;

        public GiftBillHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_gitf_item, parent, false));
            nameText = itemView.findViewById(R.id.name);
            timeText = itemView.findViewById(R.id.time);
            valueText = itemView.findViewById(R.id.value);
            giftIcon = itemView.findViewById(R.id.icon);
            statusText = itemView.findViewById(R.id.user_status);
            userNameText = itemView.findViewById(R.id.user_name);
            userIconView = itemView.findViewById(R.id.head_img);
        }

        @Override
        public void bind(RetGetUserGiftBillNew.UGBNode item, int position) {
            ImageUtil.loadWithGlideDefault(giftIcon.getContext(), item.Url, giftIcon);
            nameText.setText(item.GiftName + "×" + item.Number);
            //发送时间
            long sendTime = (long) item.Time.intValue() * 1000;
            timeText.setText(timeFormat.format(new Date(sendTime)));

            //用户昵称和头像信息
            if (item.ShowUser != null) {
                userNameText.setText(item.ShowUser.NickName);
                userNameText.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.ShowUser.Icon)) {
                    ImageUtil.loadWithGlideDefault(userIconView.getContext(), item.ShowUser.Icon, userIconView);
                    userIconView.setVisibility(View.VISIBLE);
                }else{
                    userIconView.setVisibility(View.GONE);
                }

            } else {
                userNameText.setVisibility(View.GONE);
            }

            //判断礼物价值的币种
            boolean hasGold = item.Gold.intValue() != 0 && item.RedCoin.intValue() == 0 && item.Coin.intValue() == 0 && item.RedCoin.intValue() == 0;
            boolean hasCoin = item.Coin.intValue() != 0 && item.RedCoin.intValue() == 0 && item.Gold.intValue() == 0 && item.RedCoin.intValue() == 0;
            boolean hasRedCoin = item.RedCoin.intValue() != 0 && item.Coin.intValue() == 0 && item.Gold.intValue() == 0 && item.NewCoin.intValue() == 0;
            boolean hasNewCoin = item.NewCoin.intValue() != 0 && item.Coin.intValue() == 0 && item.Gold.intValue() == 0 && item.RedCoin.intValue() == 0;

            // Code 1 shows a received label and code 2 a sent label. Code 3 marks the gift expired
            // and hides the user. Any other code is shown raw inside the unknown-status text.
            if (item.GiftBillType.intValue() == 1) {
                statusText.setText("来自");
            } else if (item.GiftBillType.intValue() == 2) {
                statusText.setText("送给");
            } else if(item.GiftBillType.intValue() == 3){
                statusText.setText("过期");
                userNameText.setVisibility(View.GONE);
                userIconView.setVisibility(View.GONE);
            } else {
                statusText.setText("未知状态(" + item.GiftBillType + ")");
                userNameText.setVisibility(View.GONE);
                userIconView.setVisibility(View.GONE);
            }

            //显示价格信息
            if(hasGold) {
                // Math.abs drops the sign, so an amount of -50 and one of 50 both display as 50.
                valueText.setText("价值"+Math.abs(item.Gold.intValue())+"金币");
            }else if(hasCoin){
                valueText.setText("价值"+Math.abs(item.Coin.intValue())+"钻石");
            }else if(hasRedCoin){
                valueText.setText("价值"+Math.abs(item.RedCoin.intValue())+"红钻");
            }else if(hasNewCoin){
                valueText.setText("价值"+Math.abs(item.NewCoin.intValue())+"钻石");
            }
        }
    }
    /**
     * Returns day 1 of the given date's month at 00:00:00.000 in the default time zone. Passing
     * the result back in returns the same instant.
     */
    public static Date firstDayOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1,0,0,0);
        cal.set(Calendar.MILLISECOND,0);
        Date newDate = new Date(cal.getTimeInMillis());
        return newDate;
    }

    /**
     * getActualMaximum gives that month's real length, from 28 to 31, so the result is the last
     * millisecond of the month.
     */
    public static Date lastDayOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfMonth = cal.getActualMaximum(Calendar.DATE);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),dayOfMonth,23,59,59);
        cal.set(Calendar.MILLISECOND,999);
        Date newDate = new Date(cal.getTimeInMillis());
        return newDate;
    }

    /**
     * Builds a new formatter on each call. It produces the year-and-month label used for month
     * mode and the default range.
     */
    private String formatMonth(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * Hour-precision label for both ends of a custom range. The end is placed on a second line
     * after a dash.
     */
    private String formatDateTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时");
        return format.format(date);
    }
}
