/*
 * Shows the outcome of one draw. The caller passes the award list and title through setData, then
 * opens the dialog with show, and initView builds the content when the view is created. One award
 * gets a large icon with its count, while several awards fill a four-column grid of
 * LuckResultItemView. The confirm button only closes the dialog, and on dismissal the stored
 * DismissCallback runs; the fragment uses it to reset the wheel and allow the next tap.
 */
package com.melvovex.app.container.room.active.luckdraw;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;

import com.melvovex.app.R;
import com.melvovex.app.model.room.luckdraw.DoLuckInfo;
import com.melvovex.app.ui.widget.BaseCenterNoAnimDialog;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class LuckResultDialog extends BaseCenterNoAnimDialog {

    private GridLayout contentGrid;

    private LinearLayout oneResultLayout;
    private ImageView oneIcon;
    private TextView oneText;

    private TextView titleView;

    private ImageView bigBg;

    private TextView confirmButton;

    private String titleString;

    private List<DoLuckInfo> results;

    /**
     * Must be called before show, because initView reads both values.
     */
    public void setData(List<DoLuckInfo> list, String title){

        results = list;
        titleString = title;
    }

    @Override
    public void initView(View view) {

        contentGrid = view.findViewById(R.id.content_grid);
        bigBg = view.findViewById(R.id.big_bg);

        oneResultLayout = view.findViewById(R.id.one_sult);
        oneIcon = view.findViewById(R.id.one_icon);
        oneText = view.findViewById(R.id.one_text);

        titleView = view.findViewById(com.dl7.tag.R.id.title);

        // Clears any items left in the grid before new ones are added.
        contentGrid.removeAllViews();

        titleView.setText(titleString);

        // 显示内容

        if (results != null && results.size() > 0) {

            // Exactly one award uses the single layout, for example its big icon with "×3" for a
            // count of 3. Two or more awards use the grid. A null or empty list leaves both
            // visibilities as the layout sets them.
            if (results.size() == 1) {
                oneResultLayout.setVisibility(View.VISIBLE);
                contentGrid.setVisibility(View.GONE);

                ImageUtil.loadWithGlideDefault(getContext(), results.get(0).getAwardInfo().getAwardBigUrl(), oneIcon);

                oneText.setText("×" + results.get(0).getCount());

            } else {

                oneResultLayout.setVisibility(View.GONE);
                contentGrid.setVisibility(View.VISIBLE);
                contentGrid.setColumnCount(4);
                for (int i = 0; i < results.size(); i++) {
                    LuckResultItemView item = new LuckResultItemView(getContext(), results.get(i));
                    contentGrid.addView(item);
                }
            }

        }

        confirmButton = view.findViewById(R.id.buy_ticket);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private DismissCallback dismissCallback;

    /**
     * The callback is stored after super.show and runs on each onDismiss.
     */
    public void show(FragmentManager manager, DismissCallback callback) {
       super.show(manager);
       dismissCallback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stays null when the dialog was opened without this overload.
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    public interface DismissCallback {
        void onDismissed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_luck_result_dialog;
    }
}
