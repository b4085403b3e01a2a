/*
 * Defines a centred dialog that shows a picture, a title and a button labelled with a tip. Any
 * closing of the dialog is reported to an optional listener. Callers call setData first, because
 * initView copies the stored strings into the views. They then call show with a listener. The
 * button only dismisses the dialog, and onDismiss forwards that to the listener.
 */
package com.melvovex.app.container.glory.push;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BaseCenterNoAnimDialog;
import com.melvovex.app.util.ImageUtil;

public class GloryGetDialog extends BaseCenterNoAnimDialog {

    public interface DismissListener{
        void onDismissed();
    }
    /**
     * These hold whatever setData last received and are read only when initView builds the views,
     * so later calls to setData do not change a dialog already on screen.
     */
    private String title;
    private String tip;
    private String picUrl;

    public void setData(String title, String tip, String picUrl){
        this.title = title;
        this.tip = tip;
        this.picUrl = picUrl;
    }

    private ImageView bigBackground;
    private ImageView nowIcon;
    private TextView titleView;
    private TextView actionButton;
    private DismissListener listener;

    @Override
    public void initView(View rootView) {
        bigBackground = rootView.findViewById(R.id.big_bg);
        nowIcon = rootView.findViewById(R.id.now_icon);
        ImageUtil.loadWithGlideDefault(rootView.getContext(), picUrl, nowIcon);
        titleView = rootView.findViewById(com.dl7.tag.R.id.title);
        titleView.setText(title);

        actionButton = rootView.findViewById(R.id.action_btn);
        actionButton.setText(tip);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button does nothing beyond closing the dialog; the caller's reaction comes
                // through onDismiss and the listener.
                dismissDialog();

            }
        });
    }

    public void show(FragmentManager fragmentManager, DismissListener listener){
        super.show(fragmentManager);
        this.listener = listener;
    }



    /**
     * This callback runs on every dismissal, whether from the button or from other ways of
     * closing. With no listener set, the dialog simply closes.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(listener != null){
            listener.onDismissed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.glory_get_dialog;
    }
}
