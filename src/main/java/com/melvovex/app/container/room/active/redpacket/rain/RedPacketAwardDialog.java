/*
 * Shows what a red packet yielded. setAwards must supply the list and subtitle before the view is
 * built, because initView reads them once: one award fills a dedicated icon-and-count layout,
 * several fill a four-column grid of LuckResultItemView cells. The confirm button only dismisses,
 * and every dismissal, by button or otherwise, reaches onDismiss, which tells the stored Listener.
 */
package com.melvovex.app.container.room.active.redpacket.rain;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.luckdraw.LuckResultItemView;
import com.melvovex.app.model.room.redpacket.SystemRedPackageAwardNode;
import com.melvovex.app.ui.widget.BaseCenterNoAnimDialog;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

/**
 * 红包奖励
 */
public class RedPacketAwardDialog extends BaseCenterNoAnimDialog {

    private GridLayout awardGrid;

    private LinearLayout singleAwardLayout;

    private ImageView singleAwardIcon;

    private TextView singleAwardText, titleView;

    private ImageView bigBackground;

    private TextView confirmButton;

    private Listener listener;

    private List<SystemRedPackageAwardNode> awards;
    private String subtitle;

    public void setAwards(List<SystemRedPackageAwardNode> awards, String subtitle) {
        this.awards = awards;
        this.subtitle = subtitle;
    }

    @Override
    public void initView(View rootView) {
        awardGrid = (GridLayout) rootView.findViewById(R.id.content_grid);
        bigBackground=rootView.findViewById(R.id.big_bg);
        singleAwardLayout = rootView.findViewById(R.id.one_sult);
        singleAwardIcon = rootView.findViewById(R.id.one_icon);
        singleAwardText = rootView.findViewById(R.id.one_text);
        titleView = rootView.findViewById(com.dl7.tag.R.id.title);

        // Clears cells left from an earlier build so a re-created view does not list awards twice.
        awardGrid.removeAllViews();
        titleView.setText(subtitle);

        // A null or empty list leaves both layouts at their layout-file visibility and adds
        // nothing.
        if (awards != null && awards.size() > 0) {
            if (awards.size() == 1) {
                singleAwardLayout.setVisibility(View.VISIBLE);
                awardGrid.setVisibility(View.GONE);

                SystemRedPackageAwardNode award = awards.get(0);
                ImageUtil.loadWithGlideDefault(getContext(), award.getAwardUrl(), singleAwardIcon);
                // The count is shown as a multiplier, e.g. 3 becomes "×3".
                singleAwardText.setText("×" + award.getArardCount());
            } else {
                singleAwardLayout.setVisibility(View.GONE);
                awardGrid.setVisibility(View.VISIBLE);

                // Four columns: six awards lay out as a row of four, then a row of two.
                awardGrid.setColumnCount(4);
                for (int i = 0; i < awards.size(); i++) {
                    SystemRedPackageAwardNode award = awards.get(i);
                    LuckResultItemView itemView = new LuckResultItemView(getContext(), award.getAwardUrl(), award.getArardCount());
                    awardGrid.addView(itemView);
                }
            }
        }

        confirmButton = (TextView) rootView.findViewById(R.id.button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void show(FragmentManager fragmentManager, Listener listener) {
        super.show(fragmentManager);
        // The listener is stored after super.show; it is read only in onDismiss.
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_luck_result_dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Null when the dialog was shown through the inherited show without a listener, in which
        // case closing reports nothing.
        if (listener != null) {
            listener.onAwardClosed();
        }
    }

    public interface Listener {

        void onAwardClosed();
    }
}
