/*
 * Selectable row showing an activity name, built in code from that name: it inflates its layout,
 * shows the name and lets callers attach a click listener to the inner row. The XML constructor
 * inflates nothing, so on that path both setters find null views and do nothing.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;

public class ActiveSelectItemView extends FrameLayout {

    private String activeName;

    private LinearLayout selectItemView;
    private TextView activeNameView;


    public ActiveSelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActiveSelectItemView(Context context, String activeName) {
        super(context, null);
        this.activeName = activeName;
        LayoutInflater.from(context).inflate(R.layout.active_select_item, this);
        selectItemView = findViewById(R.id.select_item);
        activeNameView = findViewById(R.id.active_name);
        setActiveName(activeName);
    }

    public void setActiveName(String activeName) {
        if (activeNameView != null) {
            activeNameView.setText(activeName);
        }
    }

    /**
     * The listener is set on the inner row view, not on this frame view itself.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        if (selectItemView != null) {
            selectItemView.setOnClickListener(listener);
        }
    }
}
