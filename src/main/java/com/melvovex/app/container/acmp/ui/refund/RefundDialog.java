/*
 * Bottom dialog where the user picks refund reasons and writes a note for an order, then submits
 * them. show stores the order id, refund type and listener. initView builds the tag list, editor
 * and submit button, then asks RefundPresenter for the reasons of that type. The presenter calls
 * back showReasonOptions, which fills the tags. After a submit it calls showRefundResult, which
 * forwards the converted order to OnRefundListener and closes the dialog. The submit button stays
 * disabled while no reason is checked.
 */
package com.melvovex.app.container.acmp.ui.refund;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.TextCounterEditor;

import java.util.ArrayList;
import java.util.List;

public class RefundDialog extends BaseBottomDialog<RefundContract.Presenter> implements RefundContract.View2 {

    private View rootView;

    //退款理由选项及选中
    private List<IDValue> reasonOptions = new ArrayList<>();
    /**
     * Holds option ids, not tag positions, in the order the tags were checked.
     */
    private List<Integer> selectedReasonIds = new ArrayList<>();

    private TagLayout tagLayout;

    private TextCounterEditor reasonEditor;

    private BTextView submitButton;


    private long orderId;
    private int refundType;

    @Override
    public int getLayoutId() {
        return R.layout.accompany_order_refund_dialog;
    }

    @Override
    public void initView(View rootView) {
        setPresenter(new RefundPresenter(this));
        this.rootView = rootView;

        tagLayout = rootView.findViewById(R.id.tagLayout);
        // No more than three reason tags can be checked at once.
        tagLayout.setCheckMaxCount(3);
        tagLayout.setTagCheckListener(new TagView.OnTagCheckListener() {
            @Override
            public void onTagCheck(int position, String s, boolean isChecked) {
                // position indexes reasonOptions because showReasonOptions adds the tags in the
                // same order as that list. id is an Integer, so remove below uses the
                // remove(Object) overload and drops the value itself, not the element at that
                // index; for example id 7 removes the entry 7.
                Integer id = reasonOptions.get(position).getId();
                if (!selectedReasonIds.contains(id)) {
                    selectedReasonIds.add(id);
                } else {
                    selectedReasonIds.remove(id);
                }
                updateSubmitState();
            }
        });


        reasonEditor = rootView.findViewById(R.id.edit);
        reasonEditor.get().setHint("简单描述下问题，申请更快获得响应～");
        reasonEditor.get().setHintTextColor(Color.parseColor("#76670E"));
        reasonEditor.get().setTextSize(14);
        reasonEditor.get().setTextColor(Color.parseColor("#000000"));
        reasonEditor.setCounterVisible(false);
        reasonEditor.setLenthLimit(100);
        reasonEditor.setSingleLine(false);


        submitButton = rootView.findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the selectedReasonIds list itself, not a copy, along with the editor text.
                presenter.submitRefund(orderId, selectedReasonIds, reasonEditor.getText());
            }
        });
        updateSubmitState();

        // Starts the reason load; the loading dialog stays up until showReasonOptions or showError
        // hides it.
        presenter.setRefundType(refundType);

    }

    private void updateSubmitState() {
        // Guards calls made before initView has found the button.
        if (submitButton == null) {
            return;
        }
        if (selectedReasonIds.isEmpty()) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    public void show(FragmentManager fragmentManager, int refundType, long orderId, OnRefundListener listener) {
        show2(fragmentManager);
        this.refundType = refundType;
        this.orderId = orderId;
        this.refundListener = listener;
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showReasonOptions(List<IDValue> idValues) {
        hideLoading();
        // Earlier selections are dropped because the tags are rebuilt, and a position may now map
        // to a different id.
        selectedReasonIds.clear();
        reasonOptions.clear();
        reasonOptions.addAll(idValues);
        tagLayout.cleanTags();
        for (IDValue iValue : idValues) {
            tagLayout.addTag(iValue.getValue());
        }
        rootView.setVisibility(View.VISIBLE);
        updateSubmitState();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private OnRefundListener refundListener;

    @Override
    public void showRefundResult(OrdersItemInfo itemInfo) {
        if (refundListener != null) {
            // The listener is told first; only then does the dialog hide loading and dismiss
            // itself.
            refundListener.onRefundResult(itemInfo);
        }
        hideLoading();
        dismiss();
    }

    public interface OnRefundListener {
        void onRefundResult(OrdersItemInfo itemInfo);
    }
}
