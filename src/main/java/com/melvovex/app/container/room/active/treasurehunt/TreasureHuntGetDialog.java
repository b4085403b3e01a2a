/*
 * Shows a centered reward dialog. setDialogData stores the title HTML, the confirm label, the
 * count text and the icon and background URLs, and initView binds them when the view is built, so
 * the data must be set before showing. The confirm button dismisses, and onDismiss forwards the
 * dismissal to the callback given to showWithCallback.
 */
package com.melvovex.app.container.room.active.treasurehunt;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.ImageUtil;

public class TreasureHuntGetDialog extends BaseCenterDialog {

    public interface OnDismissCallback {
        void onDismissed();
    }

    private OnDismissCallback dismissCallback;

    private ImageView bgImage;

    private TextView nowNumber;
    private ImageView nowIcon;

    private TextView titleView;
    private TextView confirmButton;

    private String iconUrl;
    private String bgUrl;

    private String rewardName;
    private String titleHtml;
    private String countText;

    /**
     * The count is formatted directly, so 3 gives "×3"; the title is parsed as HTML later in
     * initView.
     */
    public void setDialogData(String rewardName, String title, String iconUrl, long number, String bgUrl) {
        this.rewardName = rewardName;
        this.titleHtml = title;
        this.countText = "×" + number;
        this.iconUrl = iconUrl;
        this.bgUrl = bgUrl;
    }

    @Override
    public void initView(View view) {
        bgImage = (ImageView) view.findViewById(R.id.img_bg);

        nowNumber = (TextView) view.findViewById(R.id.now_number);
        nowIcon = (ImageView) view.findViewById(R.id.now_icon);

        titleView = (TextView) view.findViewById(R.id.title);
        confirmButton = (TextView) view.findViewById(R.id.confirm);

        titleView.setText(Html.fromHtml(titleHtml));
        confirmButton.setText(rewardName);
        nowNumber.setText(countText);

        // The local background shows first and serves as the placeholder while bgUrl loads.
        bgImage.setImageResource(R.drawable.getdialogbg);
        ImageUtil.loadWithPlaceholderResId(view.getContext(), bgUrl, R.drawable.getdialogbg, bgImage);
        ImageUtil.loadWithGlideDefault(view.getContext(), iconUrl, nowIcon);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The callback is stored after show is called; a dialog shown through plain show keeps
     * whatever callback was set before, or none.
     */
    public void showWithCallback(FragmentManager fragmentManager, OnDismissCallback dismissCallback) {
        super.show(fragmentManager);
        this.dismissCallback = dismissCallback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_treasure_get_dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Exceptions from the base dismissal or from the callback are caught and printed, so they
        // do not escape from onDismiss.
        try {
            super.onDismiss(dialog);
            if (dismissCallback != null) {
                dismissCallback.onDismissed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
