/*
 * Shows a paginated list of coin bill entries inside a pull-to-refresh layout, with filters for
 * bill type and date. Each filter change and each pull-down calls reloadBills, which asks the
 * presenter for the first page of 20 and for the period's currency totals. A load-more gesture
 * asks for the next page, using the current row count as the offset and the last row's BillId as a
 * cursor. The presenter answers through showBills, showCurrencyTotal or showBillError. billType,
 * startTime and endTime hold the current filter, and every request reads them.
 */
package com.melvovex.app.ui.charge.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class BillListFragment extends HyBaseFragment<BillContract.BillPresenter> implements BillContract.BillView, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    private View emptyLayout;
    private SmartRefreshLayout refreshLayout;
    private TextView totalText;
    TextView typeText;
    TextView dateText;
    /**
     * Query bounds in epoch milliseconds sent with every request. They stay 0 and -1 until a date
     * filter is applied, and only date types 1 and 2 overwrite them.
     */
    long startTime;
    long endTime = -1;
    BillType billType = BillType.All;
    /**
     * Each dialog is kept in a field so that its listener's onDismiss callback can dismiss the
     * same instance.
     */
    TypeFilterDialog typeDialog;
    DateFilterDialog dateDialog;
    /**
     * These hold the last date-dialog selection and are passed into each new DateFilterDialog so
     * it reopens with that choice. In onRangeSelected, dateType 1 means an explicit range and 2
     * means a whole month.
     */
    Date startDate;
    Date endDate;
    Date monthDate;
    int dateType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_yellow_gold_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must exist before autoRefresh at the end of this method, because the
        // refresh callback calls reloadBills, which uses it.
        setPresenter(new BillPresenterImpl(this));
        emptyLayout = view.findViewById(R.id.empty_layout);
        totalText = view.findViewById(R.id.total);
        typeText = view.findViewById(R.id.shouzhiTxt);
        dateText = view.findViewById(R.id.date_text);
        EmptyView2 emptyView2 = view.findViewById(R.id.empty_txt);
        emptyView2.setEmptyText("暂无记录哦");

        // The label starts at the current month, but startTime and endTime keep their initial
        // values until a date is picked.
        dateText.setText(formatMonth(new Date()));

        view.findViewById(R.id.data_filter_layout).setOnClickListener(v->showDateDialog(v));

        view.findViewById(R.id.shouzhi_filter_layout).setOnClickListener(v->showTypeDialog(v));

        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        DividerDecoration dividerDecoration = new DividerDecoration();
        final DividerSpec divider = new DividerSpec.Builder()
                .setSize(UiUtils.dp2px(getActivity(), 1.0))
                .setColor(getResources().getColor(R.color.v_separator))
                .build();
        // The same 1dp horizontal divider is returned for every position, and null turns vertical
        // dividers off.
        dividerDecoration.setProvider(new DividerDecoration.DividerProvider() {
            @Override
            public DividerSpec getHorizontalDivider(int position) {
                return divider;
            }

            @Override
            public DividerSpec getVerticalDivider(int position) {
                return null;
            }
        });
        recyclerView.addItemDecoration(dividerDecoration);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // This triggers onRefresh, which performs the first load, so the adapter and listener must
        // be attached above this call.
        refreshLayout.autoRefresh();
    }

    private void showDateDialog(View view) {
        // A new dialog is built on each click, seeded with the saved selection, so earlier dialog
        // instances are not reused.
        dateDialog = new DateFilterDialog(requireActivity(), startDate, endDate, monthDate, dateType);
        dateDialog.show(requireActivity().getSupportFragmentManager());
        dateDialog.setListener(new DateFilterDialog.DateFilterListener() {
            @Override
            public void onDismiss() {
                dateDialog.dismiss();
            }

            @Override
            public void onRangeSelected(int type, Date date1, Date date2, Date date3) {
                dateType = type;
                startDate = date1;
                endDate = date2;
                monthDate = date3;

                // For a range, the picked Dates are used as they are: the query spans exactly from
                // startDate's millisecond to endDate's millisecond.
                if (dateType == 1) {
                    dateText.setText(formatDateTime(startDate) + "\n-" + formatDateTime(endDate));
                    startTime = startDate.getTime();
                    endTime = endDate.getTime();
                } else if (dateType == 2) {
                    dateText.setText(formatMonth(monthDate));
                    Date endDate = endOfMonth(monthDate);
                    Date startDate = startOfMonth(monthDate);
                    startTime = startOfMonth(startDate).getTime();
                    endTime = endOfMonth(endDate).getTime();
                }
                // This reloads even when dateType is neither 1 nor 2. In that case the stored
                // dates change, but the previous time bounds are reused.
                reloadBills();
            }
        });
    }

    private void showTypeDialog(View view) {
        typeDialog = new TypeFilterDialog(requireActivity());
        typeDialog.show(requireActivity().getSupportFragmentManager());
        typeDialog.setListener(new TypeFilterDialog.TypeFilterListener() {
            @Override
            public void onDismiss() {
                typeDialog.dismiss();
            }

            @Override
            public void onTypeSelected(int type) {
                // Dialog codes 1, 2 and 3 map to All, Revenue and Spending. Any other code keeps
                // the previous billType and label but still reloads.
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

    /**
     * The instance initializer maps RetGetBill.BillNode rows to BillViewHolder. It runs when the
     * fragment is constructed, so the adapter exists before onViewCreated attaches it.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            Class<RetGetBill.BillNode> modelCls = RetGetBill.BillNode.class;
            register(modelCls, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {

                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new BillViewHolder(parent);
                }
            });
        }
    };

    @Override
    public void showBills(List<RetGetBill.BillNode> list, boolean hasMore) {
        // A false hasMore makes this call replace the list instead of appending to it. The
        // pagination state is then set from the page size below.
        if (!hasMore) {
            adapter.clear();
        }
        adapter.addAll(list);

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // A page shorter than the requested 20 disables further load-more. For example, 13 rows
        // sets no-more-data. A full page of exactly 20 keeps load-more enabled, even if the next
        // request returns nothing.
        if (list.size() < 20) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }

        updateEmptyView();
    }

    @Override
    public void showGiftBills(List<RetGetUserGiftBillNew.UGBNode> list, boolean hasMore, int totalCount, int totalRevenueDiamond, int totalSpendDiamond, int totalSpendGold) {

    }

    @Override
    public void showRedCoinBills(List<RetGetRedCoinBillNew.BillNode> list, boolean hasMore) {

    }

    @Override
    public void showCurrencyTotal(RetGetCurrencyTotal ret) {
        // The summary line combines the count, the revenue and the spending. The line stays hidden
        // until the first totals response arrives.
        String total = ret.totalCount + "笔 | 收入" + ret.Revenue + "钻石 | 支出" + ret.Spend + "钻石";
        totalText.setText(total);
        totalText.setVisibility(View.VISIBLE);
    }

    /**
     * Both indicators are stopped here so a failed refresh or load-more does not keep spinning.
     * The empty view is refreshed against whatever rows remain.
     */
    @Override
    public void showBillError(String error) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils.show(error);

        updateEmptyView();
    }

    @Override
    public void showRedCoinError(String error) {

    }

    @Override
    public void showGiftError(String error) {

    }

    @Override
    public void showCurrencyError(String error) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The empty layout is shown only when the adapter has zero rows.
     */
    private void updateEmptyView() {
        if (adapter.getItemCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // The cursor falls back to an empty string when the list is empty, the last row is null or
        // its BillId is null. That empty string is the same value reloadBills sends for the first
        // page.
        String lastId = "";
        if (adapter.getItemCount() > 0 && adapter.getItem(adapter.getItemCount() - 1) != null && ((RetGetBill.BillNode) adapter.getItem(adapter.getItemCount() - 1)).BillId != null) {
            lastId = ((RetGetBill.BillNode) adapter.getItem(adapter.getItemCount() - 1)).BillId;
        }
        // The offset is the number of rows already shown. For example, after two full pages, the
        // offset is 40.
        presenter.loadBills(adapter.getItemCount(), billType, startTime, endTime, lastId, 20);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        reloadBills();
    }

    /**
     * Both requests use the same filter state, so the list and the totals line always describe the
     * same type and period.
     */
    void reloadBills() {
        presenter.loadBills(0, billType, startTime, endTime, "", 20);
        presenter.loadCurrencyTotal(ReqGetCurrencyTotal.CurrencyType.Coin, startTime, endTime);
    }

    static class BillViewHolder extends RecyclerListAdapter.BaseViewHolder<RetGetBill.BillNode> {
        private TextView nameText;
        private TextView timeText;
        private TextView descText;
        private ImageView iconView;

        /**
         * One formatter is shared by every holder and uses the device's default time zone.
         */
        private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        public BillViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_item, parent, false));
            nameText = itemView.findViewById(R.id.name);
            timeText = itemView.findViewById(R.id.time);
            descText = itemView.findViewById(R.id.desc);
            iconView = itemView.findViewById(R.id.icon);
        }

        @Override
        public void bind(RetGetBill.BillNode bill, int position) {
            ImageUtil.loadWithGlideDefault(iconView.getContext(), bill.Url, iconView);
            nameText.setText(bill.Name);
            descText.setText(bill.Desc);
            // Time is in seconds and is multiplied by 1000L to get milliseconds. The long literal
            // keeps the product from overflowing int arithmetic.
            timeText.setText(sdf.format(new Date(bill.Time * 1000L)));
            descText.setText(bill.Desc);
            // Any description containing "+" is drawn in the highlight color, and every other
            // description uses the normal text color.
            if(bill.Desc.contains("+")){
                descText.setTextColor(descText.getResources().getColor(R.color.yellow_main));
            }else {
                descText.setTextColor(descText.getResources().getColor(R.color.normal_text_color));
            }
        }
    }

    /**
     * Calendar.getInstance uses the default time zone and locale, so the boundary is local
     * midnight on day 1, with milliseconds cleared.
     */
    public static Date startOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * getActualMaximum gives the month's real length, from 28 to 31 days. The time is then set to
     * 23:59:59.999 so the bound includes the whole last day.
     */
    public static Date endOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), lastDay, 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * A new formatter is created on each call. The output shows only the year and month, which is
     * the form used for the date label.
     */
    private String formatMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        return sdf.format(date);
    }

    private String formatDateTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时");
        return sdf.format(date);
    }
}
