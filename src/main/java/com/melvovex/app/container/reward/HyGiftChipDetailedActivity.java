/*
 * Shows a paged list of records from GiftPiecePager, with pull-to-refresh and an empty state. The
 * view model's list LiveData feeds pagingAdapter through submitList. Each committed list updates
 * the empty view, and each row is drawn by GiftChipViewHolder. A pull-to-refresh calls postInit.
 * The load-more status observer stops the refresh spinner and shows errors as toasts.
 */
package com.melvovex.app.container.reward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.ActiveAwardInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HyGiftChipDetailedActivity extends HyBaseActivity2 implements OnRefreshListener {

  private RecyclerView recyclerView;
  private SmartRefreshLayout refreshLayout;
  private EmptyView2 emptyView;
  private GiftPiecePager viewModel;
  /**
   * The adapter is built when the field is initialised, before onCreate assigns viewModel, so the
   * retry callback checks for null before it asks for another page.
   */
  protected PagedRecyclerAdapter pagingAdapter = new PagedRecyclerAdapter(new RetryCallback() {
    @Override
    public void retry() {
      if (viewModel != null) {
        viewModel.reTryLoadMore();
      }
    }
  }) {
    // Runs after each new paged list is committed, so the empty view always matches the current
    // item count.
    @Override
    public void onCurrentListChanged(PagedList pagedList) {
      super.onCurrentListChanged(pagedList);
      updateEmptyView();
    }
  };


  /**
   * The base activity creates these view models, and onCreate then fetches GiftPiecePager with
   * getViewModel.
   */
  @Override
  protected Class<BaseViewModel>[] getViewModelClasses() {
    return new Class[]{GiftPiecePager.class};
  }

  /**
   * Without a network the method shows a toast and does not start the activity.
   */
  public static void start(Context context) {
    if (!NetworkUtils.isNetworkAvailable()) {
      ToastUtils.showToast(R.string.bad_net_info);
      return;
    }
    Intent starter = new Intent(context, HyGiftChipDetailedActivity.class);
    context.startActivity(starter);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gift_chip_detailed_activity);
    pagingAdapter.setInitLoadingEnable(true);

    viewModel = getViewModel(GiftPiecePager.class);
    // This observer is registered before initViews looks up emptyView, which is why updateEmptyView
    // checks emptyView for null.
    viewModel.getList().observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        // The raw Observer hands over an Object, which is cast to a PagedList of ActiveAwardInfo
        // before it is given to the adapter.
        dispatchList((PagedList<ActiveAwardInfo>) o);
      }

      public void dispatchList(PagedList<ActiveAwardInfo> pagedList) {
        pagingAdapter.submitList(pagedList);
      }
    });

    initViews();

  }


  private void initViews() {
    BToolBar toolBar = findViewById(R.id.toolbar);
    toolBar.setTitle("礼物碎片明细");
    recyclerView = findViewById(R.id.recycler);
    refreshLayout = findViewById(R.id.refresh);
    refreshLayout.setRefreshHeader(new MyRefreshHead(this));
    refreshLayout.setOnRefreshListener(this);
    emptyView = findViewById(R.id.empty_view);
    emptyView.setEmptyText("暂无记录");

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(pagingAdapter);
    // A null item animator turns off the RecyclerView's add, remove and change animations for
    // paged updates.
    recyclerView.setItemAnimator(null);

    GroupHeaderDecoration headerDecoration = new GroupHeaderDecoration(this);
    GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
      @Override
      public GroupHeaderDecoration.HeaderSize create() {
        // The sizes are converted from dp to pixels: 16dp for the first two values and 1dp for the
        // third.
        int size = ScreenUtils.dp2px(HyGiftChipDetailedActivity.this, 16.0);
        return new GroupHeaderDecoration.HeaderSize(size, size, ScreenUtils.dp2px(HyGiftChipDetailedActivity.this, 1.0));
      }
    };
    // Group 0 receives the same creator in both positions.
    headerDecoration.putGroup(0, headerCreator, headerCreator);
    // Items of class GiftPiecesDetailInfo are inflated through GiftChipViewHolder.
    pagingAdapter.addViewType(GiftPiecesDetailInfo.class,
        new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
          @Override
          public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
            return new GiftChipViewHolder(parent);
          }
        });
    recyclerView.addItemDecoration(headerDecoration);
    viewModel.getLoadMoreStatus().observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        handleLoadMoreStatus((PageLoadMoreStatus) o);
      }

      public void handleLoadMoreStatus(PageLoadMoreStatus loadMoreStatus) {
        // The refresh is finished, after a 200 ms delay, only when the status reports more pages
        // and a nonzero status code. The error toast is checked on its own, so it can appear in
        // either case.
        if (loadMoreStatus.hasMore() && loadMoreStatus.getStatus() != 0) {
          refreshLayout.finishRefresh(200);
        }
        if (loadMoreStatus.getError() != null && !loadMoreStatus.getError().getSuccess()) {
          ToastUtils.showToast(loadMoreStatus.getError().getMessage());
        }
      }
    });
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Asks the view model to reload through postInit. The spinner keeps running until the
    // load-more status observer ends it.
    viewModel.postInit();
  }

  class GiftChipViewHolder<T extends GiftPiecesDetailInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

    private TextView titleText;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView activeText;
    private ImageView lockIcon;

    public GiftChipViewHolder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_chip_list_item, parent, false));
      // If inflation leaves itemView null, every field stays null.
      if (itemView == null) {
        return;
      }

      titleText = itemView.findViewById(R.id.title);
      startTimeText = itemView.findViewById(R.id.time1);
      endTimeText = itemView.findViewById(R.id.time2);
      activeText = itemView.findViewById(R.id.active);
      lockIcon = itemView.findViewById(R.id.lock);
    }

    @Override
    public void bind(T data, int index) {
      // The same seconds timestamp is formatted twice: as a yyyy-MM-dd date and as an HH:mm:ss
      // time, both in the device's default time zone.
      startTimeText.setText(getMdTime(data.getTime()));
      endTimeText.setText(formatTime(data.getTime()));

      // Type 1 shows the record's title. Type 2 builds a text from name and count, for example
      // name "X" and count 3 give "兑换X ×3". Any other type leaves the title view as it was.
      if (data.getType() == 1) {
        titleText.setText(data.getTitle());
      } else if (data.getType() == 2) {
        titleText.setText("兑换" + data.getName() + " ×" + data.getCount());
      }
      // Positive values get a "+" prefix, so 5 becomes "+5". Zero and negative values print as
      // they are, so -3 becomes "-3".
      if (data.getValue()>0) {
        activeText.setText("+" + data.getValue());
      } else {
        activeText.setText(data.getValue() + "");
      }
    }
  }


  /**
   * The input is in seconds and is multiplied by 1000 for Date, which expects milliseconds.
   */
  private String formatTime(long time) {
    SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");    //初始化Formatter的转换格式。
    return format.format(new Date(time * 1000));//将时间转成日期格式
  }

  public String getMdTime(long t1) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    return sdf.format(new Date(t1 * 1000));
  }

  /**
   * Converts seconds to days and rounds up before formatting. For example, 90000 s is about 1.04
   * days and becomes 2, while 86400 s gives exactly 1.
   */
  public String getSurplusDays(long surplusTime) {
    double dayCount = surplusTime / (60 * 60 * 24.00);
    return CommonUtils.formatCount((int) Math.ceil(dayCount));
  }


  /**
   * The null check covers list updates that arrive before initViews has looked up emptyView.
   */
  private void updateEmptyView() {
    if (emptyView != null) {
      if (pagingAdapter.getItemCount() == 0) {
        emptyView.setVisibility(View.VISIBLE);
      } else {
        emptyView.setVisibility(View.GONE);
      }
    }

  }
}
