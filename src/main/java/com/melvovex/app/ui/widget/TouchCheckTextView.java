/*
 * Records whether the current touch gesture included a move and whether any hover has occurred.
 * Every event still passes to BTextView unchanged, and callers read the flags through isMoved and
 * isHoverMoved.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TouchCheckTextView extends BTextView {

    private boolean moved = false;

    public boolean isMoved() {
        return moved;
    }

    public TouchCheckTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public TouchCheckTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }


    /**
     * Set on the first hover enter or move and never cleared.
     */
    private boolean hoverMoved = false;

    public boolean isHoverMoved() {
        return hoverMoved;
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_HOVER_ENTER:
            case MotionEvent.ACTION_HOVER_MOVE:
            {
                hoverMoved = true;
            }
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                break;
            default:
                break;
        }
        return super.onHoverEvent(event);
    }

    private void init() {
        // Starts the view in the hovered state.
        setHovered(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // getAction is not masked, so multi-touch pointer down and up events fall through to
        // default and leave the flag alone.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts unmoved, so after ACTION_UP the flag tells whether that
                // gesture moved.
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                moved = true;
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

}
