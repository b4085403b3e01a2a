/*
 * Shows the rewards from an investment: a rotating image behind everything, HTML content text, a
 * close button carrying the given title, and the gifts. setData must run before the view is built,
 * because initView reads the stored fields. A single gift appears in a dedicated icon-and-count
 * layout, and several gifts fill a four-column grid of LuckResultItemView. A missing record or an
 * empty gift list dismisses the dialog. show stores a DismissListener, which onDismiss calls when
 * it is set. onDestroy cancels the endless rotation.
 */
package com.melvovex.app.container.room.active.investment;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.container.room.active.luckdraw.LuckResultItemView;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.investment.InvestmentUserRewardRecord;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

//投资奖励
public class InvestmentRewardDialog extends BaseCenterDialog {
    private TextView titleView;
    private ImageView animBg;
    private ImageView imgBg;
    private TextView closeButton;
    private GridLayout giftGrid;
    private ViewAnimator animator;

    private LinearLayout oneResultLayout;
    private ImageView oneIcon;
    private TextView oneText;

    private InvestmentUserRewardRecord rewardRecord;
    private String btnTitle;
    private String content;
    private String picUrl;
    private String bgUrl;

    public void setData(String btnTitle, String content, String picUrl, InvestmentUserRewardRecord record, String bgUrl) {
        this.btnTitle = btnTitle;
        this.content = content;
        this.rewardRecord = record;
        this.picUrl = picUrl;
        this.bgUrl = bgUrl;
    }

    public interface DismissListener {
        void onClosed();
    }

    /**
     * Set only through show(manager, listener).
     */
    private DismissListener dismissListener;

    @Override
    public int getLayoutId() {
        return R.layout.room_investment_get_dialog;
    }

    @Override
    public void initView(View view) {
        // No record means nothing to show. The animator is not created on this path, so the null
        // check in onDestroy() still covers it.
        if (rewardRecord == null) {
            dismiss();
            return;
        }
        animBg = view.findViewById(R.id.anim_bg);

        //背景边长取屏幕宽度的1.5倍
        int w = UiUtils.getScreenWidth(getContext()) / 2 * 3;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, w);
        lp.gravity = Gravity.CENTER;
        animBg.setLayoutParams(lp);

        giftGrid = view.findViewById(R.id.content_grid);

        oneResultLayout = view.findViewById(R.id.one_sult);
        oneIcon = view.findViewById(R.id.one_icon);
        oneText = view.findViewById(R.id.one_text);

        imgBg = view.findViewById(R.id.img_bg);
        titleView = view.findViewById(com.dl7.tag.R.id.title);
        closeButton = view.findViewById(R.id.tv_close);
        titleView.setText(Html.fromHtml(content));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        giftGrid.removeAllViews();
        closeButton.setText(btnTitle);

        // The image makes one full turn every 40 seconds and repeats forever. repeatMode 1 is
        // ValueAnimator.RESTART, so each turn starts again from 0 degrees.
        animator = ViewAnimator.animate(animBg)
                .rotation(0, 360)
                .duration(40000L)
                .repeatMode(1)
                .repeatCount(ValueAnimator.INFINITE)
                .start();

        // Without a background URL, imgBg keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(bgUrl)) {
            ImageUtil.loadWithDefault(view.getContext(), bgUrl,R.drawable.investment_get_dialog_bg,imgBg);
        }


        List<GiftInfo> infoList = rewardRecord.getGifts();
        if (infoList != null && !infoList.isEmpty()) {
            // One gift uses the large single layout and hides the grid. Two or more use the grid
            // instead.
            if (infoList.size() == 1) {
                oneResultLayout.setVisibility(View.VISIBLE);
                giftGrid.setVisibility(View.GONE);
                ImageUtil.loadImage(getContext(), infoList.get(0).getUrl(), oneIcon);
                oneText.setText("×" + infoList.get(0).getGiftNum());
            } else {
                oneResultLayout.setVisibility(View.GONE);
                giftGrid.setVisibility(View.VISIBLE);
                // With four columns, six gifts fill one row of 4 and a second row of 2.
                giftGrid.setColumnCount(4);
                //展示所有奖励
                for (int i = 0; i < infoList.size(); i++) {
                    GiftInfo giftInfo = infoList.get(i);
                    // The gift count is cast to int for the item view.
                    LuckResultItemView itemView = new LuckResultItemView(getContext(), giftInfo.getUrl(), (int) giftInfo.getGiftNum());
                    giftGrid.addView(itemView);
                }
            }
        } else {
            // A null or empty gift list leaves nothing to show, so the dialog closes.
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // animator is null when initView returned early, so it is only cancelled when it was
        // started.
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }
    }


    public void show(FragmentManager manager, DismissListener listener) {
        super.show(manager);
        // The listener is stored after super.show, and onDismiss reads it only when the dismissal
        // happens.
        dismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // An exception from the superclass or the listener is printed rather than passed on.
        try {
            super.onDismiss(dialog);
            if (dismissListener != null) {
                dismissListener.onClosed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
