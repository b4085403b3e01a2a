/*
 * Wires every key of an inflated keypad layout to one click handler that forwards presses to a
 * KeyBoardCallback. A text key reports its label; any other clickable key, which here is an image,
 * is reported as a delete.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;

public class CodeKeyBoard extends LinearLayout implements View.OnClickListener {
    private KeyBoardCallback callBack = null;

    public CodeKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.z_code_keyboard, this);
        setupChildClicks();
    }

    public void setCallBack(KeyBoardCallback callBack) {
        this.callBack = callBack;
    }

    private void setupChildClicks() {
        setChildClick(this);
    }

    /**
     * Recurses through nested groups, so keys at any depth are reached; the groups themselves get
     * no listener.
     */
    private void setChildClick(ViewGroup groupView) {
        for (int i = 0, top = groupView.getChildCount(); 0 < top && i < top; i++) {
            View childAt = groupView.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                setChildClick((ViewGroup) childAt);
            } else if (childAt instanceof TextView || childAt instanceof ImageView) {
                childAt.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no callback is set.
        if (v instanceof TextView) {
            if (callBack != null) {
                boolean hoverPressed = false;
                if (v instanceof TouchCheckTextView) {
                    TouchCheckTextView touchCheckTextView = (TouchCheckTextView) v;
                    // The hover flag is true only for a TouchCheckTextView that reports no move
                    // but a hover move; every other text key reports false.
                    hoverPressed = !touchCheckTextView.isMoved() && touchCheckTextView.isHoverMoved();
                }
                callBack.onTextClick(((TextView) v).getText(), hoverPressed);
            }
            return;
        }
        if (callBack != null) {
            callBack.onDelClick();
        }
    }

    public interface KeyBoardCallback {
        public void onTextClick(CharSequence text, boolean hasHoverPressed);

        public void onDelClick();
    }
}
