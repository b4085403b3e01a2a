/*
 * Draws a fixed placeholder image as a centered square whose side is half the shorter edge of the
 * drawable's bounds.
 */
package com.melvovex.app.ui.widget.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.melvovex.app.R;

public class PlaceholderDrawable extends Drawable {

  private Drawable placeholder = null;
  private Rect bounds = new Rect();

  public PlaceholderDrawable(Context context) {
    placeholder = context.getResources().getDrawable(R.mipmap.default_image);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // Example: bounds of 200 by 100 give a side of 50, so the image box is left 75, top 25, right
    // 125, bottom 75.
    int newLength = Math.min(bounds.width(), bounds.height());
    newLength /= 2;
    // Positions are measured from 0,0 using only width and height, not from bounds.left or
    // bounds.top.
    this.bounds.left = bounds.width() / 2 - newLength / 2;
    this.bounds.right = this.bounds.left + newLength;
    this.bounds.top = bounds.height() / 2 - newLength / 2;
    this.bounds.bottom = this.bounds.top + newLength;
    placeholder.setBounds(this.bounds);
  }

  @Override
  public void draw(Canvas canvas) {
    placeholder.draw(canvas);
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
