/*
 * Circular image view with a white ring 1.5 dp wide, converted to pixels, that shows a user
 * picture loaded from a URL through ImageUtil's default Glide loading.
 */
package com.melvovex.app.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Round user icon with a ring around it.
 */
public class IconWithRing extends CircleImageView {

    public IconWithRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast truncates, so density 2 gives a 3-pixel ring and density 1.5 gives 2 pixels.
        setBorderWidth((int) (1.5f * getResources().getDisplayMetrics().density));
        setBorderColor(0xFFFFFFFF);
    }

    public void setUserIcon(String url) {
        ImageUtil.loadWithGlideDefault(getContext(), url, this);
    }
}
