/*
 * Shows a fan badge tip without an entrance animation. setStampData must run before the view is
 * built, because initView reads stampInfo for the badge name, icon, level and level color. The
 * close button dismisses, and onDismiss then forwards to the callback given to show(manager,
 * listener).
 */
package com.melvovex.app.container.room;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.ui.widget.BaseCenterNoAnimDialog;
import com.melvovex.app.util.ImageUtil;

public class FansBadgeTipsDialog extends BaseCenterNoAnimDialog {

    private String stampTitle;
    private StarStampInfo stampInfo;

    private ImageView bigBgView;
    private TextView nowNumberView;
    private ImageView nowIconView;
    private TextView nowNameView;

    private TextView closeView;

    public void setStampData(String stampTitle, StarStampInfo stampInfo){
        this.stampTitle = stampTitle;
        this.stampInfo = stampInfo;
    }
    @Override
    public void initView(View view) {
        bigBgView = view.findViewById(R.id.big_bg);
        nowNumberView = view.findViewById(R.id.now_number);
        nowIconView = view.findViewById(R.id.now_icon);
        nowNameView = view.findViewById(R.id.now_name);

        nowNameView.setText(stampInfo.getStampName());
        ImageUtil.loadWithGlideDefault(view.getContext(),stampInfo.getStampIcon(), nowIconView);
        // Concatenating with "" passes the level to setText as a String, so it is shown as text.
        nowNumberView.setText(stampInfo.getLevel() + "");
        // The level number defaults to white; a non-empty stamp color such as "#FF5500" is parsed,
        // and an empty or unparseable one leaves it white.
        int icon_color = Color.WHITE;
        if(!TextUtils.isEmpty(stampInfo.getStampColor())){
            try {
                icon_color = Color.parseColor(stampInfo.getStampColor());
            }catch (Exception ignored){

            }
        }

        nowNumberView.setTextColor(icon_color);
        // The name stays white regardless of the stamp color.
        nowNameView.setTextColor(Color.WHITE);

        closeView = view.findViewById(R.id.close_btn);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    public interface DismissCallback{
        void onDismissed();
    }

    private DismissCallback dismissListener;

    /**
     * The callback is assigned after super.show returns; onDismiss skips it while it is null.
     */
    public void show(FragmentManager manager, DismissCallback listener){
        super.show(manager);
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Base dismissal runs first, then the callback.
        super.onDismiss(dialog);
        if(dismissListener != null){
            dismissListener.onDismissed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_fans_badge_tips_dialog;
    }
}
