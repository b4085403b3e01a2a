/*
 * Holds the title, button text and content view given to setContent, and the listener passed to
 * show, in fields that initView reads when the dialog's layout is built, so setContent has to come
 * before show. The button and the dismissal both reach the same listener, which may be null.
 */
package com.melvovex.app.ui.widget;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;

/**
 * Centred tip with a title, a content view and one button. The button only tells the listener;
 * closing is up to it. The listener also hears when the dialog goes away.
 */
public class TipsDialog extends BaseCenterDialog {

    private String title;
    private String buttonText;
    private View contentView;
    private Listener listener;

    public void setContent(String title, String buttonText, View contentView) {
        this.title = title;
        this.buttonText = buttonText;
        this.contentView = contentView;
    }

    public void show(FragmentManager manager, Listener listener) {
        this.listener = listener;
        show(manager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tips_dialog;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tips_title)).setText(title);
        TextView button = view.findViewById(R.id.tips_button);
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        if (contentView != null) {
            // A view can have only one parent, so the content view is detached from any earlier
            // one, such as the container from a previous showing, before it is added to
            // tips_content.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            ((FrameLayout) view.findViewById(R.id.tips_content)).addView(contentView);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // onDismissed runs after the base dismissal handling, whichever way the dialog closed.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed();
        }
    }

    public interface Listener {
        void onConfirm();

        void onDismissed();
    }
}
