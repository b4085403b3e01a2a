/*
 * Custom frame layout for one feed media tile. Its constructor inflates its own child layout,
 * setPreview loads an image from a URL into the preview, and setPlayVisible toggles a play icon
 * over it.
 */
package com.melvovex.app.container.album;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BFrameLayout;
import com.melvovex.app.util.ImageUtil;

public class HyDynamicItem extends BFrameLayout {
    private ImageView previewView;
    private ImageView playIcon;

    public HyDynamicItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dynamic_item_in, this);
        previewView = (ImageView) findViewById(R.id.preview);
        playIcon = (ImageView) findViewById(R.id.play);
    }

    public void setPreview(String url) {
        ImageUtil.loadWithArgb(getContext(), url, previewView);
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the hidden icon takes up no space.
     */
    public void setPlayVisible(boolean show) {
        if (show)
            playIcon.setVisibility(View.VISIBLE);
        else
            playIcon.setVisibility(View.GONE);
    }
}
