/*
 * Bottom dialog for an avatar with two rows built in code, change avatar and view large image,
 * above cancel and confirm buttons, each forwarding to a HeaderOptionListener. Through
 * AccountCallback it also acts as the profile-edit view, with every callback left empty. The
 * listener is shared state: clicks, onPause and onDestroy all use it, and onDestroy sets it to
 * null.
 */
package com.melvovex.app.container.account.headerwidget;

import android.content.Context;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.BottomDialogItemView;

public class HeaderOptionDialog extends BaseBottomDialog implements View.OnClickListener,
        AccountCallback {
    private HeaderOptionListener listener;
    private Context context = null;
    /**
     * Created when the dialog object is built, so it binds to the looper of the constructing
     * thread.
     */
    private Handler handler = new Handler();
    private Runnable dismissTask;
    private BTextView confirmButton;//提交按钮
    private BTextView cancelButton;//取消按钮
    private LinearLayout contentLayout;//列表内容父布局
    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_setting;
    }


    //监听器
    public interface HeaderOptionListener {
        void onChangeAvatar();
        void onViewLargeImage();
        void onCancel();
        void onConfirm();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoadingDialog() {
    }


    /**
     * Without a network the constructor only shows a toast; the dialog is still created and
     * usable.
     */
    public HeaderOptionDialog() {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
        }
    }

    @Override
    public void initView(View view) {
        // Taken at view creation, when the dialog is attached, and used to build the item rows
        // below.
        context = getContext();
        confirmButton = (BTextView)view.findViewById(R.id.remarks_ok);
        cancelButton = (BTextView)view.findViewById(R.id.tv_cancel);
        contentLayout = (LinearLayout)view.findViewById(R.id.ll_content);
        BottomDialogItemView changeHead = new BottomDialogItemView(context);
        changeHead.setItemText("更换头像");
        // Rows appear in the order they are added, so change avatar sits above view large image.
        contentLayout.addView(changeHead);
        // Item clicks call the listener without a null check, so setListener must come before the
        // dialog is shown and before onDestroy() clears it.
        changeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChangeAvatar();
            }
        });
        BottomDialogItemView viewLarge = new BottomDialogItemView(context);
        viewLarge.setItemText("查看大图");
        contentLayout.addView(viewLarge);
        viewLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewLargeImage();
            }
        });
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            dismiss();
        }
        // Returning true for every item marks all menu items as handled, not only home.
        return true;
    }


    public void setListener(HeaderOptionListener listener) {
        this.listener = listener;
    }

    /**
     * The buttons guard against a null listener because onDestroy() sets it to null.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.remarks_ok:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing, such as the host moving to the background, also reports a cancel, so onCancel
        // can follow a cancel or confirm tap that was already reported.
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener here stops later clicks and pauses from reaching the host after
        // destruction.
        listener = null;
        handler.removeCallbacks(dismissTask);
    }

    @Override
    public void onUpdateUserInfoSucceed() {

    }

    @Override
    public void onUpdateUserInfoFail(ErrorInfo errorInfo) {

    }
}
