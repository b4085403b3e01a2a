/*
 * Radio button with no behaviour beyond the AppCompat one; both constructors pass their arguments
 * straight to the superclass.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class BRadio extends AppCompatRadioButton {

	public BRadio(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BRadio(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
