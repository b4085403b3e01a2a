/*
 * Animates red packets falling over the room and lets the user tap them. startRain decodes
 * DROP_COUNT packets and starts a loop: each onDraw moves every drop, draws it through a scale,
 * rotate and translate matrix, and posts the next frame. A tapped drop is marked caught and
 * shrinks away over CAUGHT_FRAMES frames. running says whether the loop is alive and raining says
 * whether finished drops are reused. clear, and detaching from the window, end both at once and
 * recycle every bitmap without calling onRainEnd.
 */
package com.melvovex.app.container.room.active.redpacket.rain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melvovex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the falling red packets of a rain. Drops fall while the rain runs and start again from
 * the top; after stopRain the drops on screen fall out and onRainEnd follows once none is left.
 */
public class RedPacketViewGroup extends View {

    public interface Callback2 {
        void onRainEnd();
    }

    public interface RedPacketClickListener {
        void onRedPacketClick(RainDrop drop);
    }

    private static final int DROP_COUNT = 10;
    private static final int RAIN_SPEED = 3;
    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.6f;
    // Frames a caught packet takes to shrink away.
    private static final int CAUGHT_FRAMES = 10;

    private final List<RainDrop> drops = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private boolean raining;
    private boolean running;
    private Callback2 callBack;
    private RedPacketClickListener clickListener;

    public RedPacketViewGroup(Context context) {
        super(context);
    }

    public RedPacketViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedPacketViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBack(Callback2 callBack) {
        this.callBack = callBack;
    }

    public void setOnRedPacketClickListener(RedPacketClickListener listener) {
        this.clickListener = listener;
    }

    public void startRain() {
        // Clearing first recycles the bitmaps of any earlier rain, so a second startRain never
        // keeps two sets of drops.
        clear();
        for (int i = 0; i < DROP_COUNT; i++) {
            // RainDrop recycles the bitmap it is given, so each drop gets its own decode.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.room_red_packet_rain_item);
            // The size is read at this moment, so a call made before layout passes zero width and
            // height to every drop.
            RainDrop drop = new RainDrop(getContext(), bitmap, RAIN_SPEED, MAX_SCALE, MIN_SCALE, getWidth(), getHeight());
            drop.isRedPacket = true;
            drops.add(drop);
        }
        raining = true;
        running = true;
        postInvalidateOnAnimation();
    }

    /**
     * New drops stop coming; onRainEnd is called once the drops on screen are gone.
     */
    public void stopRain() {
        raining = false;
        // Stopping a rain that is not running returns at once, and onRainEnd is not called in that
        // case.
        if (!running) {
            return;
        }
        postInvalidateOnAnimation();
    }

    public void clear() {
        raining = false;
        running = false;
        for (RainDrop drop : drops) {
            drop.recycleBitmap();
        }
        drops.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        // Before layout the height is 0, so the screen height is used as the bottom edge the drops
        // fall past.
        int height = getHeight() == 0 ? getResources().getDisplayMetrics().heightPixels : getHeight();
        boolean anyLeft = false;
        for (RainDrop drop : drops) {
            // Drops recycled at the end of their fall stay in the list but are skipped here, so
            // they neither draw nor count as left.
            if (drop.bitmap == null || drop.bitmap.isRecycled()) {
                continue;
            }
            if (drop.state == 1) {
                drop.frameIndex++;
                // A caught drop shrinks linearly: frame 1 gives scale 0.9, frame 5 gives 0.5 and
                // frame 10 gives 0. At that point it is reused while raining and dropped
                // otherwise.
                drop.scale = 1f - (float) drop.frameIndex / CAUGHT_FRAMES;
                if (drop.frameIndex >= CAUGHT_FRAMES) {
                    if (raining) {
                        drop.reset(true);
                    } else {
                        drop.recycleBitmap();
                        continue;
                    }
                }
            } else {
                // A falling drop moves fallSpeed pixels each frame and is finished once y passes
                // the height.
                drop.y += drop.fallSpeed;
                if (drop.y > height) {
                    if (raining) {
                        drop.reset(true);
                    } else {
                        drop.recycleBitmap();
                        continue;
                    }
                }
            }
            anyLeft = true;
            matrix.reset();
            // Scale and rotation are applied about the bitmap's centre before the move to the
            // drop's position, so a shrinking packet stays on its spot.
            matrix.postScale(drop.scale, drop.scale, drop.width / 2f, drop.height / 2f);
            matrix.postRotate(drop.rotation, drop.width / 2f, drop.height / 2f);
            matrix.postTranslate(drop.x, drop.y);
            canvas.drawBitmap(drop.bitmap, matrix, paint);
        }
        // Once the rain has stopped, the loop ends on the first frame with no drawable drop.
        // running is set to false and the list is emptied before onRainEnd, so a startRain called
        // from the callback begins a fresh loop.
        if (anyLeft || raining) {
            postInvalidateOnAnimation();
        } else {
            running = false;
            drops.clear();
            if (callBack != null) {
                callBack.onRainEnd();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && running) {
            for (RainDrop drop : drops) {
                // Only drops still falling qualify, so a caught packet cannot be tapped twice; the
                // first hit in list order wins.
                if (drop.state == 0 && drop.isRedPacket && drop.bitmap != null && !drop.bitmap.isRecycled()
                        && drop.hitTest(event.getX(), event.getY())) {
                    drop.markCaught();
                    if (clickListener != null) {
                        clickListener.onRedPacketClick(drop);
                    }
                    return true;
                }
            }
        }
        // A tap that misses every packet falls through to the default handling.
        return super.onTouchEvent(event);
    }
}
