/*
 * A centered dialog that shows the logged-in user's nickname, ID and level, read from
 * LoginManager2 when the view is built. The confirm button dismisses it, and touches outside do
 * not. Each dismissal runs onDismiss, which notifies the listener if one was given.
 */
package com.melvovex.app.container.login.olduser;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.UserLevel;
import com.melvovex.app.ui.widget.BaseCenterNoAnimDialog;

public class OldUserDialog extends BaseCenterNoAnimDialog {
    private DismissListener listener;
    private TextView nameView;
    private TextView idView;
    private TextView levelView;

    public OldUserDialog(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View rootView) {
        nameView = rootView.findViewById(R.id.tv_user_name);
        idView = rootView.findViewById(R.id.tv_user_id);
        levelView = rootView.findViewById(R.id.tv_user_level);

        rootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A logged-in user with a level is required here, because userInfo and its level are
        // dereferenced without null checks.
        UserInfo userInfo = LoginManager2.getInstance().getUserInfo();
        UserLevel wealthLevel = userInfo.getLevel();
        nameView.setText("昵称：" + userInfo.getName());
        idView.setText("ID：    " + userInfo.getHyId());
        levelView.setText("段位：" + wealthLevel.getName());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The listener may be null; the base dismissal in super runs first either way.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.google_guide_old_user_dialog;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // Touches outside the dialog do not close it, so the confirm button is the way out.
        return false;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
