/*
 * Image view that reports window attach and detach to one registered listener. The listener is
 * dropped right after onDetached, so a view that is attached again stays silent until
 * setOnImageViewStateListener is called again.
 */
package com.melvovex.app.ui.charge.gift;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GiftImageView extends AppCompatImageView {
    private OnImageViewStateListener listener;

    public GiftImageView(Context context) {
        super(context);
    }

    public GiftImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(listener!=null) listener.onAttached();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(listener!=null) listener.onDetached();
        // Clearing the reference after notifying means each listener hears at most one detach.
        listener = null;
    }

    public void setOnImageViewStateListener(OnImageViewStateListener listener){
        this.listener = listener;
    }


    public interface OnImageViewStateListener{
        void onAttached();
        void onDetached();
    }
}
