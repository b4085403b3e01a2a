/*
 * Shows a non-cancellable, full-width dialog with the number just claimed. The constructor
 * inflates the layout and locks the window, setNumber fills in the text, and show(listener)
 * displays the dialog and stores the listener. Its button dismisses the dialog, opens the account
 * screen, finishes the hosting activity, and only then calls the listener.
 */
package com.melvovex.app.container.bonus.number;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.intimacy.IntimacyLetterLauncher;
import com.melvovex.app.util.ImageUtil;

public class FetchSuccessDialog extends Dialog {
    private FrameLayout container;
    private TextView successText;
    private Button confirmButton;

    private int number;
    private Context context;

    private DismissListener dismissListener;
    private ImageView bigImage;

    public FetchSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
        configureWindow();
    }

    /**
     * Returns early while the dialog is visible, so a second call neither shows it again nor
     * replaces the stored listener.
     */
    public void show(DismissListener listener) {
        if (isShowing()) {
            return;
        }

        // Layout attributes are applied after super.show(). Zero decor padding plus a MATCH_PARENT
        // width make the content span the full screen width, centered.
        super.show();

        this.dismissListener = listener;

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);
    }

    private void initViews() {
        container = (FrameLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.fetch_number_success_layout, null);
        successText = (TextView) container.findViewById(R.id.fetch_number_success_text);
        confirmButton = (Button) container.findViewById(R.id.fetch_number_success_btn);
        bigImage = container.findViewById(R.id.big_bg);
        ImageUtil.loadIfNotEmpty(getContext(), 0, "http://cdn.example/resource/android/goodid/fetchsucc.png", bigImage);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Opens the account screen, then casts context to Activity to finish it, so the
                // constructor must be given an Activity.
                IntimacyLetterLauncher.openAccount(context);
                ((Activity) context).finish();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        setContentView(container);
    }

    private void configureWindow() {
        // Back presses and outside touches cannot close the dialog, so the button click is the
        // only code here that runs the dismiss listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setGravity(Gravity.CENTER);
    }

    public void setNumber(int number) {
        this.number = number;
        // The constructor runs initViews first, so successText already exists by the time callers
        // reach this; the number is shown as plain decimal text.
        if (successText != null) {
            successText.setText("" + this.number);
        }
    }

    public interface DismissListener {
        public void onDismiss();
    }
}
