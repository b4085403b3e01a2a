/*
 * ConstraintLayout placeholder that inflates empty_layout2 into itself and lets callers set its
 * message from a string or a string resource.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvovex.app.R;

public class EmptyView2 extends ConstraintLayout {
    private TextView emptyText;
    public EmptyView2(Context context, AttributeSet attrs) {
        // Both constructors end in the three-argument one, so initView always runs.
        this(context, attrs, 0);
    }

    public EmptyView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With attachToRoot true, the returned view is this, so the lookup searches the newly
        // inflated children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout2, this, true);
        emptyText = (TextView) rootView.findViewById(R.id.empty_text);
    }

    public void setEmptyText(String s) {
        emptyText.setText(s);
    }

    public void setEmptyText(int resId) {
        emptyText.setText(resId);
    }

}
