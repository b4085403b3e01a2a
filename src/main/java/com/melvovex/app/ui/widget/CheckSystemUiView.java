/*
 * Stores the height of the system navigation bar in AppPreferences. The first value is UiUtils'
 * reading at construction, and it is replaced by the bottom window inset each time the system
 * delivers insets to this view.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.util.AppPreferences;

public class CheckSystemUiView extends FrameLayout {
    public CheckSystemUiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any failure here is ignored, and the stored height stays unchanged until insets arrive.
        try {
            int navigationBarHeight = UiUtils.getNavigationBarHeight(context);
            AppPreferences.getInstance().setNavigationHeight(navigationBarHeight);
        } catch (Exception e) {
        }
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        AppPreferences.getInstance().setNavigationHeight(insets.bottom);

        return super.fitSystemWindows(insets);
    }

	@Override
	public boolean getFitsSystemWindows() {
		return super.getFitsSystemWindows();
	}
}
