/*
 * Bottom dialog that lists report reasons as tappable rows and tells a single listener which row
 * was picked or that cancel was pressed. Callers supply the items with setReportItems and the
 * listener with setListener. initView then builds one row per item, in list order.
 */
package com.melvovex.app.ui.main.community;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.melvovex.app.R;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.BottomDialogItemView;

import java.util.ArrayList;
import java.util.List;

public class BottomSettingDialog extends BaseBottomDialog {

    private BTextView cancelView;
    private LinearLayout contentLayout;
    private List<RetReportTips.ReportItem> reportItems;
    private ReportItemListener listener;

    private Context context = null;

    /**
     * Starts with an empty list, so a dialog shown without items has no rows but still has a
     * working cancel button.
     */
    public BottomSettingDialog() {
        reportItems = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_setting;
    }

    @Override
    public void initView(View view) {
        context = getContext();
        cancelView = (BTextView) view.findViewById(R.id.tv_cancel);
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
        // A null list can only come from setReportItems(null). It returns here before the cancel
        // button gets its click listener.
        if (reportItems == null) {
            return;
        }

        for (int i = 0; i < reportItems.size(); i++) {
            BottomDialogItemView dialogItemView = new BottomDialogItemView(context);
            dialogItemView.setItemText(reportItems.get(i).Note);
            // The index is stored as the row's tag, and the click handler unboxes it to find the
            // item. For example, the third row has tag 2 and sends reportItems.get(2).
            dialogItemView.setTag(i);
            dialogItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The lookup runs at click time against whatever list the field holds
                        // then, not necessarily the list the rows were built from.
                        listener.onItemSelected((int) v.getTag(), reportItems.get((int) v.getTag()));
                    }
                }
            });

            contentLayout.addView(dialogItemView);
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

    }

    /**
     * Only affects the rows if called before initView, which is the only place rows are built.
     */
    public void setReportItems(List<RetReportTips.ReportItem> items) {
        this.reportItems = items;
    }

    /**
     * Can be set after the view is built, because both click handlers read this field when they
     * are clicked.
     */
    public void setListener(ReportItemListener listener) {
        this.listener = listener;
    }


    public interface ReportItemListener {
        void onItemSelected(int position, RetReportTips.ReportItem item);

        void onCancel();
    }


}
