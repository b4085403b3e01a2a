/*
 * Image view that plays an animated PNG loaded from the app's assets and can drop it again.
 * loadAsset decodes the asset, shows it and starts playback at once; releaseDrawable stops
 * playback, unregisters the stored animation callback, and clears both the drawable and the image.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.github.penfeizhou.animation.apng.APNGDrawable;

public class ApngImageView extends AppCompatImageView {
    private APNGDrawable apngDrawable;

    Animatable2Compat.AnimationCallback animationCallback;

    public ApngImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApngImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAsset(String path) {
        this.apngDrawable = APNGDrawable.fromAsset(getContext(), path);
        setImageDrawable(this.apngDrawable);
        this.apngDrawable.start();
    }

    public void releaseDrawable() {
        // The null check makes repeated calls, or a call before loadAsset, do nothing.
        if (apngDrawable != null) {
            apngDrawable.stop();
            apngDrawable.unregisterAnimationCallback(animationCallback);
            animationCallback = null;
            apngDrawable = null;
            setImageDrawable(null);
        }
    }
}
