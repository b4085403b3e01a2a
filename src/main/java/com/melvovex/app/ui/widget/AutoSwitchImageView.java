/*
 * A CircleImageView that adds no behaviour; the two-argument constructor passes a default style of
 * 0.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

public class AutoSwitchImageView extends CircleImageView {

	public AutoSwitchImageView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, 0);
	}

	public AutoSwitchImageView(Context context, AttributeSet attributeSet,
                               int defStyle) {
		super(context, attributeSet, defStyle);
	}

}
