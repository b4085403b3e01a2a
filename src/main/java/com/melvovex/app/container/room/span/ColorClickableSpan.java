/*
 * A base class for clickable text spans that draw in a chosen color with no underline or shadow;
 * subclasses supply onClick. The color comes from a constructor or setTextColor, and the
 * no-argument constructor leaves it 0, which draws transparent.
 */
package com.melvovex.app.container.room.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ColorClickableSpan extends ClickableSpan {
	private int DEFAULT_COLOR_ID = android.R.color.black;
	private int textColor;

	public ColorClickableSpan() {
		super();
	}

	public ColorClickableSpan(int textColor) {
		super();
		this.textColor = textColor;
	}

	public ColorClickableSpan(Context context) {
		super();
		textColor = context.getResources().getColor(DEFAULT_COLOR_ID);
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// super sets the link color and underline first, so these overrides have to come after it.
		super.updateDrawState(ds);
		ds.setColor(textColor);
		// 去掉超链接下划线
		ds.setUnderlineText(false);
		// 去掉阴影
		ds.clearShadowLayer();
	}

}
