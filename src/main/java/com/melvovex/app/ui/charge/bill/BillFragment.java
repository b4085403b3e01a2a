/*
 * Shows a paged, filterable list of red-coin bill entries and a summary line of count, revenue and
 * spending. On view creation it attaches a presenter, a RecyclerView with 1dp row dividers, and a
 * SmartRefreshLayout whose auto-refresh triggers the first load. The date and type filter dialogs
 * write their choices into billType, startTime and endTime, then call reloadBills. reloadBills
 * asks the presenter for the first page and for the totals over the same range. The presenter
 * answers through showRedCoinBills, showCurrencyTotal or the matching error callbacks, which end
 * the refresh or load-more animation and toggle the empty view.
 */
package com.melvovex.app.ui.charge.bill;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.proto.BillType;
import com.melvovex.app.proto.ReqGetCurrencyTotal;
import com.melvovex.app.proto.RetGetBill;
import com.melvovex.app.proto.RetGetCurrencyTotal;
import com.melvovex.app.proto.RetGetRedCoinBillNew;
import com.melvovex.app.proto.RetGetUserGiftBillNew;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration;
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillFragment extends HyBaseFragment<BillContract.BillPresenter> implements BillContract.BillView, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_red_gold_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before autoRefresh further down, because that refresh calls
        // onRefresh, which uses presenter at once.
        setPresenter(new BillPresenterImpl(this));

        this.emptyView = view.findViewById(R.id.empty_layout);

        EmptyView2 emptyView2 = view.findViewById(R.id.empty_txt);
        emptyView2.setEmptyText("暂无记录哦");
        totalText = view.findViewById(R.id.total);

        typeText = view.findViewById(R.id.shouzhiTxt);
        dateText = view.findViewById(R.id.dateTxt);

        // Only the label starts at the current month. startTime stays 0 and endTime stays -1 until
        // a date filter is confirmed, and those defaults are what the first load sends.
        dateText.setText(formatMonth(new Date()));

        view.findViewById(R.id.data_filter_layout).setOnClickListener(v -> onDateFilterClick(v));
        view.findViewById(R.id.shouzhi_filter_layout).setOnClickListener(v -> onTypeFilterClick(v));

        RecyclerView recyclerView = view.findViewById(R.id.items);
        // adapter is a field initialised at declaration, so it already exists here even though it
        // is declared at the end of the class.
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        DividerDecoration decoration = new DividerDecoration();
        final DividerSpec spec = new DividerSpec.Builder()
                .setSize(UiUtils.dp2px(getContext(), 1.0))
                .setColor(getResources().getColor(R.color.v_separator))
                .build();
        // Every row position gets the same horizontal spec, and the vertical case gets null.
        decoration.setProvider(new DividerDecoration.DividerProvider() {
            @Override
            public DividerSpec getHorizontalDivider(int parentPosition) {
                return spec;
            }

            @Override
            public DividerSpec getVerticalDivider(int parentPosition) {
                return null;
            }
        });

        recyclerView.addItemDecoration(decoration);

        refreshLayout = view.findViewById(R.id.fresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getContext()));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, which calls reloadBills, so the first page and totals load
        // without an explicit call.
        refreshLayout.autoRefresh();
    }

    private void onDateFilterClick(@NonNull View v) {
        // The dialog is seeded with the fragment's saved picks so reopening restores them. On the
        // first open the dates are null and dateMode is 0.
        dateDialog = new DateFilterDialog(getHyActivity(), this.startDate, this.endDate, this.monthDate, this.dateMode);
        dateDialog.show2(getHyActivity().getSupportFragmentManager());
        dateDialog.setListener(new DateFilterDialog.DateFilterListener() {
            @Override
            public void onDismiss() {
                dateDialog.dismiss();
            }

            @Override
            public void onRangeSelected(int mode, Date startDate, Date endDate, Date monthDate) {
                dateMode = mode;
                BillFragment.this.startDate = startDate;
                BillFragment.this.endDate = endDate;
                BillFragment.this.monthDate = monthDate;

                // mode 1 is an hour-precision range and mode 2 a whole month. Any other mode
                // leaves startTime and endTime unchanged but still reloads.
                if (mode == 1) {
                    dateText.setText(formatDateTime(startDate) + "\n" + "-" + formatDateTime(endDate));
                    BillFragment.this.startTime = startDate.getTime();
                    BillFragment.this.endTime = endDate.getTime();
                } else if (mode == 2) {
                    dateText.setText(formatMonth(monthDate));
                    // For a month with 30 days this gives day 1 at 00:00:00.000 through day 30 at
                    // 23:59:59.999 in the device time zone. Reapplying each helper to its own
                    // result yields the same instant.
                    Date lastDay = lastDayOfMonth(monthDate);
                    Date firstDay = firstDayOfMonth(monthDate);

                    BillFragment.this.startTime = firstDayOfMonth(firstDay).getTime();
                    BillFragment.this.endTime = lastDayOfMonth(lastDay).getTime();

                }
                reloadBills();
            }
        });
    }

    private void onTypeFilterClick(@NonNull View v) {
        typeDialog = new TypeFilterDialog(getHyActivity());
        typeDialog.show2(getHyActivity().getSupportFragmentManager());

        //设置监听
        typeDialog.setListener(new TypeFilterDialog.TypeFilterListener() {
            @Override
            public void onDismiss() {
                typeDialog.dismiss();
            }

            @Override
            public void onTypeSelected(int type) {
                // Codes 1, 2 and 3 come from TypeFilterDialog.onClick. An unknown code keeps the
                // previous billType and label but still reloads.
                if (type == 1) {
                    typeText.setText("全部");
                    billType = BillType.All;
                } else if (type == 2) {
                    typeText.setText("收入");
                    billType = BillType.Revenue;
                } else if (type == 3) {
                    typeText.setText("支出");
                    billType = BillType.Spending;
                }
                reloadBills();
            }
        });
    }

    private TextView totalText;

    @Override
    public void showBillError(String error) {

    }

    @Override
    public void showCurrencyTotal(RetGetCurrencyTotal currencyTotal) {
        String text = currencyTotal.totalCount + "笔 | 收入" + currencyTotal.Revenue + "红钻 | 支出" + currencyTotal.Spend + "红钻";
        totalText.setText(text);
        totalText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCurrencyError(String error) {
        ToastUtils.show(error);
    }


    @Override
    public void showGiftBills(List<RetGetUserGiftBillNew.UGBNode> giftBills, boolean more, int goldTotal, int diamondTotal, int revenueTotal, int spendTotal) {
    }

    @Override
    public void showGiftError(String error) {
    }

    @Override
    public void showBills(List<RetGetBill.BillNode> bills, boolean more) {

    }

    /**
     * more=false marks a first page, which replaces the list, and more=true appends. A page
     * shorter than noticeBill ends paging. With noticeBill 20, a page of 13 sets no-more-data. A
     * full page of 20 keeps paging on, and if the next load returns 0 items that sets it.
     */
    @Override
    public void showRedCoinBills(List<RetGetRedCoinBillNew.BillNode> billNodes, boolean more) {
        if (!more) {
            adapter.clear();
        }
        adapter.addAll(billNodes);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (billNodes.size() < noticeBill) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }

        updateEmptyView();
    }

    @Override
    public void showRedCoinError(String error) {
        // Both animations are finished because the failed request may have come from either the
        // refresh or the load-more path.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils.show(error);
        updateEmptyView();
    }

    private void updateEmptyView() {
        // Driven by the adapter count, so the view also shows after an error when no earlier rows
        // remain.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The request's paging cursor is the current item count plus the last row's BillId. An
        // empty list or a null id sends "". The cast holds because BillNode is the only type
        // registered in adapter.
        String billId = "";
        if (adapter.getItemCount() > 0 && adapter.getItem(adapter.getItemCount() - 1) != null && ((RetGetRedCoinBillNew.BillNode) adapter.getItem(adapter.getItemCount() - 1)).BillId != null) {
            billId = ((RetGetRedCoinBillNew.BillNode) adapter.getItem(adapter.getItemCount() - 1)).BillId;
        }

        presenter.loadRedCoinBills(adapter.getItemCount(), billType, startTime, endTime, billId, noticeBill);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        reloadBills();
    }

    void reloadBills() {
        // Offset 0 and an empty cursor request the first page, whose reply arrives with more=false
        // and clears the list. Totals are fetched for the same time range.
        presenter.loadRedCoinBills(0, billType, startTime, endTime, "", noticeBill);
        presenter.loadCurrencyTotal(ReqGetCurrencyTotal.CurrencyType.RedCoin, startTime, endTime);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    TypeFilterDialog typeDialog;
    DateFilterDialog dateDialog;

    /**
     * Sent with every request. It is changed only by the type dialog.
     */
    BillType billType = BillType.All;

    /**
     * These epoch-millisecond bounds are sent as-is. They start at 0 and -1 until a date filter is
     * confirmed.
     */
    long startTime;
    long endTime = -1;

    /**
     * Last values reported by DateFilterDialog, kept only to seed the next dialog.
     */
    Date startDate;
    Date endDate;
    Date monthDate;

    /**
     * 0 until the first confirm, then the dialog's mode, 1 or 2.
     */
    int dateMode;

    TextView typeText;
    TextView dateText;

    private SmartRefreshLayout refreshLayout;

    private View emptyView;

    /**
     * Page size sent to the presenter. It is also the threshold in showRedCoinBills for deciding
     * whether more pages exist.
     */
    int noticeBill = 20;
    
    /**
     * Uses the default time zone, and the six-argument set clears hour, minute and second, so the
     * result is midnight on day 1 of the same month.
     */
    public static Date firstDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),1,0,0,0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * getActualMaximum gives the real length of the month: 28 to 31 days, with leap years handled
     * by Calendar. The time is then set to the month's last millisecond.
     */
    public static Date lastDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),day,23,59,59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * Shares its pattern with DateFilterDialog so the label matches the dialog. A new formatter is
     * built on each call, using the default locale and time zone.
     */
    private String formatMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        return sdf.format(date);
    }

    private String formatDateTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时");
        return sdf.format(date);
    }


    /**
     * Binds one BillNode to a row of bill_item: icon from Url, Name, Desc and the formatted Time.
     */
    static class BillViewHolder extends RecyclerListAdapter.BaseViewHolder<RetGetRedCoinBillNew.BillNode> {
        private TextView titleText;
        private TextView timeText;
        private TextView amountText;
        private ImageView iconView;

        /**
         * A single static formatter is shared by all holders of this class.
         */
        private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        public BillViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_item, parent, false));
            titleText = (TextView) itemView.findViewById(R.id.title);
            timeText = (TextView) itemView.findViewById(R.id.time);
            amountText = (TextView) itemView.findViewById(R.id.amount);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
        }

        /**
         * The cast to long happens before multiplying, so the seconds-to-milliseconds product
         * cannot overflow int. For example, Time 1,000,000 becomes 1,000,000,000 ms. An amount
         * whose Desc contains "+" gets the highlight colour, and any other gets white.
         */
        @Override
        public void bind(RetGetRedCoinBillNew.BillNode data, int position) {
            ImageUtil.loadWithGlideDefault(iconView.getContext(), data.Url, iconView);
            titleText.setText(data.Name);
            amountText.setText(data.Desc);
            // Time is in seconds
            timeText.setText(sdf.format(new Date((long) data.Time * 1000)));
            if (data.Desc.contains("+")) {
                amountText.setTextColor(Color.parseColor("#FFC811"));
            } else {
                amountText.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * BillNode is the only class registered, so every item added via addAll must be a BillNode.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(RetGetRedCoinBillNew.BillNode.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new BillViewHolder(parent);
                }
            });
        }
    };
}
