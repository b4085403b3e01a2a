/*
 * Shows a full-screen prompt that sends the user either to phone binding or to phone verification.
 * It picks the target by whether LoginManager2 holds a primary token. The button label and the
 * click action run that same check, so they agree unless the token changes while the dialog is
 * open. Dismissing through the negative button or the container notifies the optional callback
 * first.
 */
package com.melvovex.app.container.young;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.login.bind.BindPhoneActivity;
import com.melvovex.app.container.verify.HyPhoneVerifyActivity;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.BaseFullScreenDialog;

public class RealNameDialog extends BaseFullScreenDialog {
    private TextView titleView,messageView;
    private LinearLayout buttonLayout;
    private Button positiveButton,negativeButton;
   private View dividerLine;
    /**
     * Read once in initView, so it must be set before the view is built; later changes do not
     * reach the message view.
     */
    private String messageText = "";
    /**
     * Package-private and may be null; each dismiss path checks it before calling onAction.
     */
    DismissCallback callback;

    @Override
    public void initView(View view) {
        titleView = view.findViewById(com.dl7.tag.R.id.title);
        messageView = view.findViewById(R.id.message);
        buttonLayout = view.findViewById(R.id.buttonLayout);
        dividerLine =  view.findViewById(R.id.divider_line);
        positiveButton = buttonLayout.findViewById(R.id.btn_p);
        negativeButton = buttonLayout.findViewById(R.id.btn_n);

        if(TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())){
            positiveButton.setText("前往绑定手机");
        }else{
            positiveButton.setText("前往实名认证");
        }

        negativeButton.setText("下次再说");
        messageView.setText(messageText);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())){
                    BindPhoneActivity.start(getActivity(), 9999);
                }else {
                    // The token must parse as a long, else Long.valueOf throws
                    // NumberFormatException before dismiss runs.
                    HyPhoneVerifyActivity.start(getActivity(),Long.valueOf(LoginManager2.getInstance().getPrimaryToken()),"认证前，请先验证登录手机号码。",9998,5);
                }
                dismiss();
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (callback != null) {
                    callback.onAction();
                }
                dismiss();
            }
        });

        // A tap on the container acts exactly like the negative button.
        view.findViewById(R.id.mContainner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onAction();
                }
                dismiss();
            }
        });
    }


    @Override
    public boolean isCancelableOnTouchOutside() {
        // Outside touches do not close the dialog; closing happens through the click listeners in
        // initView.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shiming_dialog_layout;
    }

    public interface DismissCallback{
        void onAction();
    }


}
