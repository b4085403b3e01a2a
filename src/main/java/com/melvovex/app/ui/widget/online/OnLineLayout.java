/*
 * Builds a popup panel with two mutually exclusive choices and a wheel of preset counts, and
 * exposes which side is chosen and the picked count as an int. Clicks on the left or right view go
 * through setSelect, which keeps exactly one of them selected and records the choice. The wheel is
 * filled from countOptions, and getCount maps the wheel's selected index back into that same
 * array.
 */
package com.melvovex.app.ui.widget.online;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melvovex.app.R;

public class OnLineLayout extends FrameLayout {
    private View leftView;
    private View rightView;
    private boolean leftSelected = false;
    private ChooseWheelView wheelView;
    /**
     * Each entry must parse as an int for getCount to return it rather than the fallback.
     */
    private String[] countOptions = new String[] {"1", "10", "66", "188", "520", "1314"};

    public OnLineLayout(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.online_gift_pop_layout, this);
        leftView = findViewById(R.id.left);
        rightView = findViewById(R.id.right);
        wheelView = findViewById(R.id.wheelview);

        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(true);
            }
        });
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(false);
            }
        });

        // The left choice starts selected.
        setSelect(true);

        ChooseWheelView.DividerConfig dividerConfig = new ChooseWheelView.DividerConfig();
        dividerConfig.setVisible(false);
        wheelView.setDividerConfig(dividerConfig);
        // Both colours share the same RGB; the first has alpha 0x66, the second is fully opaque.
        wheelView.setTextColor(0x66302B2C, 0xFF302B2C);
        wheelView.setTextSize(16);
        wheelView.setItems(countOptions);
        wheelView.setSelectedIndex(0);
        wheelView.setLineSpaceMultiplier(1.2f);
    }

    private void setSelect(boolean left) {
        leftView.setSelected(left);
        rightView.setSelected(!left);
        leftSelected = left;
    }

    public boolean isLeftSelected() {
        return leftSelected;
    }

    public int getCount() {
        try {
            // Index 2 gives "66", returned as 66; an out-of-range index or an unparsable entry
            // falls back to 1.
            return Integer.parseInt(countOptions[wheelView.getSelectedIndex()]);
        } catch (Exception e) {
            return 1;
        }
    }
}
