/*
 * Draws a spinner image in a centered square whose side is twice the radius, with the radius set
 * to 32 dp. It spins by redrawing continuously while visible.
 */
package com.melvovex.app.ui.widget.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

public class ProgressDrawable extends Drawable {

  private Drawable spinner = null;
  private Rect bounds = new Rect();
  private int radius;

  public ProgressDrawable(Context context) {
    spinner = context.getResources().getDrawable(R.mipmap.ic_progress_circle);
    radius = UiUtils.dp2px(context, 32.0);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    int newLength = radius;
    this.bounds.left = bounds.width() / 2 - newLength;
    this.bounds.right = bounds.width() / 2 + newLength;
    this.bounds.top = bounds.height() / 2 - newLength;
    this.bounds.bottom = bounds.height() / 2 + newLength;
    spinner.setBounds(this.bounds);
  }

  @Override
  public void draw(Canvas canvas) {
    // The angle comes from the wall clock and gives one full turn every 500 ms; for example, a
    // remainder of 250 gives 180 degrees.
    float rotate = System.currentTimeMillis() % 500;
    rotate = (rotate / 500f) * 360;
    canvas.rotate(rotate, bounds.centerX(), bounds.centerY());
    spinner.draw(canvas);
    // Rotating back restores the canvas for whatever draws after this drawable.
    canvas.rotate(-rotate, bounds.centerX(), bounds.centerY());
    if (isVisible()) {
      // Requesting another draw on every frame keeps the animation going until the drawable is
      // hidden.
      invalidateSelf();
    }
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
