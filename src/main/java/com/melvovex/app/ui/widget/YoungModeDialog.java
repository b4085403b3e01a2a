/*
 * Shows a dialog offering to start a young mode or to cancel. Each choice notifies an optional
 * listener and then closes the dialog.
 */
package com.melvovex.app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;

public class YoungModeDialog extends Dialog implements View.OnClickListener{

    private TextView cancelText = null;
    private TextView hintText = null;
    private LinearLayout startYoungLayout = null;


    /**
     * May stay null; clicks then only close the dialog.
     */
    private YoungModeListener listener = null;

    /**
     * The layout is set in the constructor, so the views can be looked up immediately. The hint
     * text is looked up but gets no click handler.
     */
    public YoungModeDialog(Context context) {
        super(context, R.style.Dialog);

        setContentView(R.layout.youngmodel_dialog_layout);

        cancelText = (TextView)findViewById(R.id.cancel_dialog);
        hintText = (TextView)findViewById(R.id.not_notiom);
        startYoungLayout = (LinearLayout)findViewById(R.id.tostart_young);

        startYoungLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);

    }

    public void setListener(YoungModeListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tostart_young:
                if (listener != null)
                {
                    listener.onStart();
                }
                dismiss();
                break;

            case R.id.cancel_dialog:
                if (listener != null)
                {
                    listener.onCancel();
                }
                dismiss();
                break;

            default:

                break;
        }

    }

    /**
     * onStart follows a click on the start layout, and onCancel follows a click on the cancel
     * text.
     */
    public interface YoungModeListener
    {
        public void onStart();
        public void onCancel();
    }
}
