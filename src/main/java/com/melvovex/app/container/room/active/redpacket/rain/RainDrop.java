/*
 * Models one falling sprite: the constructor scales the given bitmap once, recycles the source and
 * places the drop at a random column above the visible area. Callers move x and y themselves, use
 * hitTest for taps, markCaught to set state 1, and reset to send the drop back to the top,
 * optionally as a packet.
 */
package com.melvovex.app.container.room.active.redpacket.rain;

import android.content.Context;
import android.graphics.Bitmap;

import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.view.util.UiUtils;

import java.util.Random;

public class RainDrop {
    public int width, height;
    public float x, y;
    public float fallSpeed, swingSpeed;
    public Bitmap bitmap;
    public float rotation;
    public float scale;
    public int frameIndex;
    public int state; // 0: normal, 1: caught
    public boolean isRedPacket; // 是否是红包

    private Random random;
    private int screenWidth;
    private int screenHeight;

    public RainDrop(Context context, Bitmap bitmap, int rainSpeed, float maxScale, float minScale,int viewWidth,int viewHeight) {
        random = new Random();
        // nextFloat() is in [0,1), so with maxScale 1.0 and minScale 0.5 a draw of 0.3 gives 0.8,
        // while 0.7 gives 1.2, which the check below replaces with maxScale.
        double randomScale = random.nextFloat() % maxScale + minScale;
        double newScale = randomScale;
        if (newScale < minScale || newScale > maxScale)
            newScale = maxScale;
        width = (int) (bitmap.getWidth() * newScale);
        height = width * bitmap.getHeight() / bitmap.getWidth();
        screenWidth = viewWidth == 0 ? context.getResources().getDisplayMetrics().widthPixels : viewWidth;
        screenHeight = viewHeight == 0 ? context.getResources().getDisplayMetrics().heightPixels : viewHeight;
        this.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The caller's bitmap is recycled here, so it must not be drawn after constructing the
        // drop.
        bitmap.recycle();
        x = random.nextInt(screenWidth - width);
        if (x <= 0)
            x = 0;
        // Starting y lies between -height and about -screenHeight, so drops are staggered above
        // the top edge instead of entering together.
        y = -height - random.nextInt(screenHeight - height);
        fallSpeed = UiUtils.dp2px(HyApplicationProxy.getInstance().getApplicationContext(), (double) rainSpeed);
        // Speed is randomized from the base up to just under twice it; a 10 px base gives 10 to
        // 19.
        fallSpeed = fallSpeed + random.nextInt((int) fallSpeed);
        swingSpeed = 15F;
        rotation = (float) Math.random() * 90 - 45;
        scale = 1;
        frameIndex = 0;
        state = 0;
        isRedPacket = false;
    }

    // 重置属性，回到屏幕上端
    public void reset(boolean isPacket) {
        isRedPacket = isPacket;
        x = random.nextInt(screenWidth - width);
        if (x <= 0)
            x = 0;
        y = -height;
        scale = 1;
        frameIndex = 0;
        state = 0;
    }

    public void markCaught() {
        scale = 1;
        frameIndex = 0;
        state = 1;
    }

    // 碰撞检测
    public boolean hitTest(float x, float y) {
        // Padded by 10 px on each side so taps just outside the bitmap still count.
        if (this.x - 10 < x && (this.x + width + 10) > x && (this.y - 10) < y
                && (this.y + height + 10) > y)
            return true;
        return false;
    }

    public void recycleBitmap() {
        if (bitmap != null && !bitmap.isRecycled())
            bitmap.recycle();
    }
}
