/*
 * Bottom dialog paired with BottomSettingPresenter. show records the option strings, target id and
 * type, and initView turns each string into a clickable row. The presenter's outcome comes back
 * through the two onAction overloads, and each overload hides loading, shows a toast and dismisses
 * the dialog.
 */
package com.melvovex.app.ui.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.BottomDialogItemView;

import java.util.List;

/**
 * Lists the given strings as rows. Tapping one passes that string, targetId and type to the
 * presenter, then calls dismiss(). Cancel only calls dismiss().
 */
public class BottomSettingDialog extends BaseBottomDialog<DialogListeners.ResultListener> implements DialogListeners.ActionListener {
    private BTextView cancelView;
    private LinearLayout contentLayout;
    /**
     * Read only in initView and in row clicks; when it is null no rows are added, but cancel still
     * works.
     */
    private List<String> items;
    private Long targetId;
    /**
     * Passed through to the presenter, where it selects which report call runs.
     */
    private int type;

    @Override
    public void initView(View view) {
        setPresenter(new BottomSettingPresenter(this));
        cancelView = view.findViewById(R.id.tv_cancel);
        contentLayout = view.findViewById(R.id.ll_content);
        if(items != null) {
            for (int i = 0; i < items.size(); i++) {
                BottomDialogItemView itemView = new BottomDialogItemView(getContext());
                itemView.setItemText(items.get(i));
                // The row index is kept as the tag so the shared click logic can find the matching
                // string; for example, the third row has tag 2 and sends items.get(2).
                itemView.setTag(i);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // targetId is unboxed here into the presenter's long parameter.
                        presenter.onResult(items.get((Integer) v.getTag()), targetId, type);
                        dismiss();
                    }
                });
                contentLayout.addView(itemView);
            }
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_setting;
    }

    /**
     * Stores the arguments in the fields that initView reads when it builds the rows.
     */
    public void show(FragmentManager manager, List<String> items, long targetId, int type){
        super.show2(manager);
        this.items = items;
        this.targetId = targetId;
        this.type = type;
    }

    /**
     * Success path: hide loading, show a fixed toast, then call dismiss().
     */
    @Override
    public void onAction() {
        hideLoading();
        ToastUtils.show("举报成功");
        dismiss();
    }

    @Override
    public void onAction(String error) {
        hideLoading();
        // The presenter's error message is shown as the toast text.
        ToastUtils.show(error);
        dismiss();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }
}
