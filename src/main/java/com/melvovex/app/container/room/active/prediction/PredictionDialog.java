/*
 * A bottom dialog that lists prediction topics and shows the user's cost and award item balances,
 * a strip of top-ranked icons and a "more" popup menu. initView wires the views, gets a
 * PredictionPageModel, calls reload() to fetch the RetPredictInfo, and then observeData subscribes
 * to the paged list, the load-more status, the info result and settlement pushes from the
 * PredictionManager singleton. Each successful info result is cached in `info`, and every click
 * handler checks it first, so those taps do nothing until the first load succeeds. Settlement
 * pushes and the consume callback in PredictionListAdapter patch the matching item in the current
 * PagedList in place and then redraw the whole list.
 */
package com.melvovex.app.container.room.active.prediction;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.active.prediction.record.RecordDialog;
import com.melvovex.app.container.room.active.prediction.ranklist.PredictionRankDialog;
import com.melvovex.app.container.room.active.prediction.ranklist.TopListAdapter;
import com.melvovex.app.lib.badgeview.BadgeView;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.prediction.PredictionItem;
import com.melvovex.app.proto.PredictTopic;
import com.melvovex.app.proto.PushActivityBetResult;
import com.melvovex.app.proto.RetPredictInfo;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.badge.BadgeUtils;
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration;
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public class PredictionDialog  extends BaseBottomDialog {

    /**
     * Built when the field is initialised, with this dialog as its owner and no retry callback.
     * The adapter keeps the dialog reference so it can read `info`, call `pageModel` and call
     * updatePrediction.
     */
    protected PagedRecyclerAdapter adapter = new PredictionListAdapter(this, null);

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View assetsLayout;
    private ImageView costIcon;
    private TextView costCount;
    private ImageView awardIcon;
    private TextView awardCount;
    private View rankEntryLayout;
    private RecyclerView rankList;
    private TopListAdapter topAdapter;
    private ImageView moreBtn;
    private BadgeView moreBadge;

    /**
     * Package-private so PredictionListAdapter can push info returned by the consume dialog.
     */
    PredictionPageModel pageModel;

    /**
     * Null until infoData delivers its first success. It is package-private because the adapter
     * reads it before it opens a ConsumeDialog.
     */
    RetPredictInfo info;

    /**
     * At most one popup is kept here; showMoreMenu dismisses and replaces any earlier one.
     */
    private PopupWindow moreMenu;

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Pull-to-refresh asks the paged model for the first page again. The spinner is
                // stopped by the load-more status observer, not here.
                pageModel.postInit();
            }
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // With no animator, the notifyDataSetChanged redraws that follow in-place item patches
        // happen without change animations.
        recyclerView.setItemAnimator(null);

        DividerDecoration decoration = new DividerDecoration();
        // One 15dp transparent spec is returned for both directions, so items are spaced apart and
        // nothing visible is drawn.
        final DividerSpec spec = new DividerSpec.Builder()
                .setSize(UiUtils.dp2px(getActivity(), 15.0))
                .setColor(Color.TRANSPARENT)
                .build();
        decoration.setProvider(new DividerDecoration.DividerProvider() {
            @Override
            public DividerSpec getVerticalDivider(int position) {
                return spec;
            }

            @Override
            public DividerSpec getHorizontalDivider(int position) {
                return spec;
            }
        });
        recyclerView.addItemDecoration(decoration);

        assetsLayout = view.findViewById(R.id.assets_layout);
        assetsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info != null) {
                    // Opens the exchange page whose URL comes from the cached info.
                    HyWebViewActivity.start(getContext(), info.ExchangeH5);
                }
            }
        });
        costIcon = view.findViewById(R.id.cost_icon);
        awardIcon = view.findViewById(R.id.award_icon);
        costCount = view.findViewById(R.id.cost_count);
        awardCount = view.findViewById(R.id.award_count);

        costCount.setTypeface(FontManager.getInstance().getFuturaFont(getContext()));
        awardCount.setTypeface(FontManager.getInstance().getFuturaFont(getContext()));

        rankEntryLayout = view.findViewById(R.id.rank_entry_layout);
        rankEntryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info != null) {
                    PredictionRankDialog dialog = new PredictionRankDialog();
                    dialog.setPredictInfo(info);
                    // The rank dialog gets the current info and is hosted by this dialog's child
                    // fragment manager.
                    dialog.show2(getChildFragmentManager());
                }
            }
        });
        rankList = (RecyclerView) view.findViewById(R.id.room_prediction_ranklist);
        rankList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // topAdapter has not been created yet at this point. showInfo builds a new one for each
        // info result and sets it on rankList.
        rankList.setAdapter(topAdapter);
        rankList.setItemAnimator(null);

        moreBtn = view.findViewById(R.id.more_btn);
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreMenu();
            }
        });
        moreBadge = BadgeUtils.createAttachedBadge(moreBtn, 8193);
        moreBadge.setBadgeOffset(0.0F, UiUtils.dp2px(getContext(), 4.0), true);

        // Scoped to this dialog fragment. The same instance is reached by the adapter through the
        // `pageModel` field.
        pageModel = ViewModelProviders.of(this).get(PredictionPageModel.class);
        // Requests the RetPredictInfo into infoData; the list pages come through the paged model's
        // own loading.
        pageModel.reload();

        EventTracker.INSTANCE.trackWithId(20);

        // Observers are registered after `pageModel` is assigned, because every one of them reads
        // it.
        observeData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_prediction_dialog;
    }

    private void observeData() {
        pageModel.getList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateList((PagedList) o);
            }

            private void updateList(PagedList<Object> value) {
                adapter.submitList(value);
            }
        });
        pageModel.getLoadMoreStatus().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateLoadMore((PageLoadMoreStatus) o);
            }

            private void updateLoadMore(PageLoadMoreStatus value) {
                // Any status other than MORE_IDLE ends the pull-to-refresh animation.
                if (value != PageLoadMoreStatus.MORE_IDLE) {
                    refreshLayout.finishRefresh();
                }
            }
        });

        pageModel.infoData.observe(this, new BaseViewModel.ResultObserver<RetPredictInfo>() {
            @Override
            public void onSuccess(RetPredictInfo data) {
                info = data;
                showInfo(info);
            }

            @Override
            public void onError(ErrorInfo error) {
                ToastUtils.show(error.getMessage());
            }
        });

        // LiveData hands its latest value to a newly active observer. A settlement received before
        // this dialog opened is therefore applied again on open and also triggers a reload.
        // Observing with this lifecycle detaches the observer when the dialog is destroyed.
        PredictionManager.getInstance().getBetResult().observe(this, new Observer<PushActivityBetResult>() {
            @Override
            public void onChanged(PushActivityBetResult data) {
                onBetResult(data);
            }

            private void onBetResult(PushActivityBetResult data) {

                // The list item is patched first. Info is then re-fetched, because a settlement
                // can change the balances and the red dot.
                updateBetResult(data);
                pageModel.reload();
            }
        });
    }

    private void showInfo(RetPredictInfo data) {
        // Both layouts stay hidden until the first successful info result.
        assetsLayout.setVisibility(View.VISIBLE);
        rankEntryLayout.setVisibility(View.VISIBLE);
        ImageUtil.loadImage(getContext(), data.CostItemIcon, costIcon);
        costCount.setText(String.valueOf(data.CostItemCount));
        ImageUtil.loadImage(getContext(), data.AwardItemIcon, awardIcon);
        awardCount.setText(String.valueOf(data.AwardItemCount));
        moreBadge.setBadgeNumber(data.RedDot ? -1 : 0);

        // A fresh adapter is created for every info result. Tapping any top icon forwards to the
        // rank entry's click handler.
        topAdapter = new TopListAdapter(data.TopIcon);
        topAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // callOnClick reuses the rank entry handler, including its null check on `info`.
                rankEntryLayout.callOnClick();
            }
        });
        rankList.setAdapter(topAdapter);
    }

    private void showMoreMenu() {
        // Dismissing first keeps repeated taps from stacking popups.
        dismissMoreMenu();

        moreMenu = new PopupWindow(getContext());
        View view = View.inflate(getContext(), R.layout.room_prediction_more_menu_layout, null);
        view.findViewById(R.id.more_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is closed before the null check, so it disappears even when no info has
                // loaded.
                moreMenu.dismiss();
                if (info != null) {
                    HyWebViewActivity.start(getContext(), info.RuleH5);
                }
            }
        });
        View myPredict = view.findViewById(R.id.my_prediction);
        myPredict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreMenu.dismiss();
                if (info == null)
                    return;
                RecordDialog dialog = new RecordDialog();
                dialog.setDismissListener(new RecordDialog.DismissListener() {
                    @Override
                    public void onClosed() {
                        // Info is reloaded whenever the record dialog closes, which refreshes the
                        // balances and the red dot.
                        pageModel.reload();
                    }
                });
                dialog.show2(getChildFragmentManager());
            }
        });
        BadgeView myBadge = BadgeUtils.createAttachedBadge(myPredict, 8193);
        myBadge.setBadgeOffset(UiUtils.dp2px(getContext(), 4.0), UiUtils.dp2px(getContext(), 2.0), true);
        // Uses the same RedDot flag as the more button's badge, taken from the cached info.
        myBadge.setBadgeNumber(info != null && info.RedDot ? -1 : 0);

        moreMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        moreMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches plus a non-null background let a tap outside the popup close it.
        moreMenu.setOutsideTouchable(true);
        moreMenu.setContentView(view);
        moreMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Anchored below moreBtn, then shifted 66dp left and 20dp up.
        moreMenu.showAsDropDown(moreBtn, -UiUtils.dp2px(getContext(), 66.0), -UiUtils.dp2px(getContext(), 20.0));
    }

    private void dismissMoreMenu() {
        if (moreMenu != null) {
            moreMenu.dismiss();
            moreMenu = null;
        }
    }

    /**
     * Linear scan for the first PredictionItem whose topic Id equals the pushed issueId; its topic
     * is rebuilt with Answer set to the pushed ans. For example, issueId 42 in a list of [time,
     * item Id 41, item Id 42] updates only the third element and stops. The object is mutated
     * inside the existing PagedList, so notifyDataSetChanged runs unconditionally, even when
     * nothing matched or the list is empty.
     */
    private void updateBetResult(PushActivityBetResult value) {
        PagedList<Object> data = adapter.getCurrentList();
        if (data != null && !data.isEmpty()) {
            for (int index = 0; index < data.size(); index++) {
                Object item = data.get(index);
                if (item != null && item instanceof PredictionItem) {
                    PredictionItem pItem = (PredictionItem) item;
                    if (pItem.prediction.Id.longValue() == value.issueId) {

                        pItem.prediction = pItem.prediction.newBuilder()
                                .Answer(value.ans)
                                .build();
                        break;
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Called from the adapter's consume callback. It replaces the whole topic of the first item
     * with an equal Id. Objects.equals treats two null Ids as equal. The full redraw follows
     * whether or not a match was found.
     */
    void updatePrediction(PredictTopic prediction) {
        PagedList<Object> data = adapter.getCurrentList();
        if (data != null && !data.isEmpty()) {
            for (int index = 0; index < data.size(); index++) {
                Object item = data.get(index);
                if (item != null && item instanceof PredictionItem) {
                    PredictionItem pItem = (PredictionItem) item;
                    if (Objects.equals(pItem.prediction.Id, prediction.Id)) {

                        pItem.prediction = prediction;
                        break;
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
    }
}
