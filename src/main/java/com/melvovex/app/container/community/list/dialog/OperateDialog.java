/*
 * Bottom dialog that lists operations as rows built from HyCommunityOperateInfo entries, plus a
 * bottom button. A row click dismisses the dialog and reports that entry's own position to the
 * item listener. The bottom button calls the optional click listener and then dismisses.
 * showOperate supplies the list and the listener, and initView reads them when it builds the rows.
 */
package com.melvovex.app.container.community.list.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.container.community.detail.HyCommunityOperateInfo;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.BottomDialogItemView;

import java.util.List;

public class OperateDialog extends BaseBottomDialog implements View.OnClickListener {
    private BTextView moreButton;
    private LinearLayout contentLayout;

    private List<HyCommunityOperateInfo> operateList;
    private OperateItemListener itemListener;
    private OperateClickListener clickListener;


    /**
     * show2 is called before the list and listener are stored. initView adds rows only if
     * operateList is non-null by the time it runs.
     */
    public void showOperate(FragmentManager manager, List<HyCommunityOperateInfo> info, OperateItemListener listener) {
        super.show2(manager);
        operateList = info;
        itemListener = listener;
    }

    public interface OperateItemListener {
        void onItemClick(int position);
    }

    public interface OperateClickListener {
        void onOperateClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_settingcomment;
    }

    @Override
    public void initView(View rootView) {
        contentLayout = rootView.findViewById(R.id.ll_more_content);
        moreButton = rootView.findViewById(R.id.tv_cancel);
        moreButton.setOnClickListener(this);

        if (operateList != null) {
            // Each row is tagged with its entry's getPosition, not the loop index, and the click
            // handler unboxes that tag back to an int. Each row's color comes from getCount.
            for (int i = 0; i < operateList.size(); i++) {
                BottomDialogItemView itemView = new BottomDialogItemView(getContext());
                itemView.setItemText(operateList.get(i).getTitle());
                itemView.setItemColor(operateList.get(i).getCount());
                itemView.setTag(operateList.get(i).getPosition());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the callback runs. itemListener is
                        // required here, since it is called without a null check.
                        dismiss();
                        itemListener.onItemClick((int) v.getTag());
                    }
                });
                contentLayout.addView(itemView);
            }
        }
        // This listener replaces the earlier setOnClickListener(this), so tv_cancel clicks land
        // here, where a null clickListener is allowed.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onOperateClick();
                }
                dismiss();
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                clickListener.onOperateClick();
                break;
        }
    }

    public void setClickListener(OperateClickListener listener) {
        clickListener = listener;
    }
}
