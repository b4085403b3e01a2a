/*
 * Shows a bottom dialog listing the user's prediction records in a paged, pull-to-refresh list.
 * initView wires the back button, the refresh layout, the list and its divider, then obtains
 * RecordViewModel and observes it. The view model's paged list feeds the adapter, and its
 * load-more status ends the refresh spinner. The adapter picks a row holder by the item's class,
 * so the view model can mix an empty-state placeholder with records. A caller can register a
 * DismissListener that is told once when the dialog closes.
 */
package com.melvovex.app.container.room.active.prediction.record;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.room.active.prediction.items.EmptyItemHolder;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.prediction.PredictionItemEmpty;
import com.melvovex.app.proto.RetGetPredictRecords;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration;
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RecordDialog extends BaseBottomDialog {
    @Override
    public int getLayoutId() {
        return R.layout.room_prediction_record_dialog;
    }

    private RecyclerView recyclerView;

    private SmartRefreshLayout refreshLayout;
    private RecordViewModel viewModel;

    /**
     * Rows are matched to holders by item class: PredictionItemEmpty gets EmptyItemHolder and
     * PredictRecord gets RecordViewHolder. An item of any other class has no type registered here.
     */
    protected PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(null) {
        {
            addViewType(PredictionItemEmpty.class, RecordDialog.this::createEmptyHolder);
            addViewType(RetGetPredictRecords.PredictRecord.class, RecordDialog.this::createRecordHolder);
        }
    };

    @Override
    public void initView(View contentView) {
        contentView.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down reloads from the first page. The callback reads viewModel only when
                // a pull happens, and by then initView has assigned it further down.
                viewModel.postInit();
            }
        });

        recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // With no item animator, rows replaced by a newly submitted list change in place without
        // animation.
        recyclerView.setItemAnimator(null);

        DividerDecoration decoration = new DividerDecoration();
        // The same transparent 15dp divider is returned for both orientations, so it only adds
        // spacing between rows.
        final DividerSpec hSpec = new DividerSpec.Builder().setSize(UiUtils.dp2px(getActivity(), 15.0)).setColor(Color.TRANSPARENT).build();
        decoration.setProvider(new DividerDecoration.DividerProvider() {
            @Override
            public DividerSpec getVerticalDivider(int position) {
                return hSpec;
            }

            @Override
            public DividerSpec getHorizontalDivider(int position) {
                return hSpec;
            }
        });
        recyclerView.addItemDecoration(decoration);

        // Observing must follow this assignment, since observeData dereferences viewModel
        // immediately.
        viewModel = ViewModelProviders.of(this).get(RecordViewModel.class);
        observeData();
    }

    private void observeData() {
        viewModel.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> list) {
                adapter.submitList(list);
            }
        });
        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus status) {
                // Any status other than MORE_IDLE stops the pull-to-refresh spinner; while the
                // status is idle the spinner is left as it is.
                if (status != PageLoadMoreStatus.MORE_IDLE) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private RecyclerListAdapter.BaseViewHolder createEmptyHolder(ViewGroup parent) {
        return new EmptyItemHolder(parent);
    }

    private RecyclerListAdapter.BaseViewHolder createRecordHolder(ViewGroup parent) {
        return new RecordViewHolder<>(parent);
    }

    private DismissListener dismissListener;
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The listener is cleared after firing so a repeated onDismiss call does not notify the
        // caller twice. A new listener must be set each time the dialog is shown.
        if (dismissListener != null) {
            dismissListener.onClosed();
            dismissListener = null;
        }
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    public interface DismissListener {
        void onClosed();
    }
}
