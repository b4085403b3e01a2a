/*
 * Shows a centred tips dialog whose title text comes from setPosition and whose buy_ticket view
 * only dismisses it. The caller passes a DismissCallback through show, and onDismiss forwards
 * every dismissal to it, whichever way the dialog was closed. setPosition has to be called before
 * the view is built, because initView copies the title only once.
 */
package com.melvovex.app.container.room.active.luckdraw;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dl7.tag.R;
import com.melvovex.app.ui.widget.BaseCenterNoAnimDialog;

/**
 * Center dialog with a title and one button that only closes it.
 */
public class LuckTicketsDialog extends BaseCenterNoAnimDialog {

    private TextView title;

    private ImageView bigImg;

    private TextView buyTicket;

    private String titleString;

    /**
     * Must be set before the view is created; initView reads it once.
     */
    public void setPosition(String t)
    {
        this.titleString = t;
    }

    @Override
    public void initView(View view) {

        // The title is looked up with an id from com.dl7.tag.R, while the image and the button use
        // ids from the app's own R.
        title = view.findViewById(R.id.title);
        title.setText(titleString);

        bigImg = view.findViewById(com.melvovex.app.R.id.big_bg);

        buyTicket = view.findViewById(com.melvovex.app.R.id.buy_ticket);
        buyTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private DismissCallback dismissCallback;

    /**
     * The callback is stored after show is requested. It then fires on every dismissal, including
     * a tap on the button.
     */
    public void show(FragmentManager manager, DismissCallback callback) {
        super.show(manager);
        dismissCallback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Without a callback, as after the plain show of the base class, a dismissal reports
        // nothing.
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    public interface DismissCallback {
        void onDismissed();
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.room_luck_get_ticket_tips;
    }
}
