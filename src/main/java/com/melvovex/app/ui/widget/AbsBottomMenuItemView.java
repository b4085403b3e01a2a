/*
 * Menu-row base view that inflates a shared item layout into itself, fills its text view from the
 * subclass's getItemText and forwards taps on that text view to onItemClicked. Subclasses supply
 * only the label and the click action.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;

public abstract class AbsBottomMenuItemView extends LinearLayout {
    private TextView itemTextView;

    public AbsBottomMenuItemView(Context context) {
        this(context, null);
    }

    public AbsBottomMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getItemText is abstract and runs from here, before subclass field initializers, so it
        // must not depend on subclass fields.
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.bottom_menu_item_layout, this);
        itemTextView = findViewById(R.id.item);
        itemTextView.setText(getItemText());
        itemTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(itemTextView);
            }
        });
    }

    public abstract String getItemText();

    public abstract void onItemClicked(TextView itemMenu);
}
