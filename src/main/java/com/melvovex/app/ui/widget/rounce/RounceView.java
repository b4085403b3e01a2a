/*
 * Frame layout whose setBackground(String) starts a Glide request from this view and sets the
 * loaded drawable as the view's own background when it arrives.
 */
package com.melvovex.app.ui.widget.rounce;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Backdrop of the live-end screens; the screen sets its background.
 */
public class RounceView extends FrameLayout {

    public RounceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the picture at url as the backdrop; the old backdrop stays until it has loaded.
     */
    public void setBackground(String url) {
        // A custom view target is used because the picture goes into the background, not into an
        // image view.
        Glide.with(this).load(url).into(new CustomViewTarget<RounceView, Drawable>(this) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            // A failed load leaves whatever background is already set in place.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }

            // When Glide clears the request, the drawable already set stays as the background.
            @Override
            protected void onResourceCleared(Drawable placeholder) {
            }
        });
    }
}
