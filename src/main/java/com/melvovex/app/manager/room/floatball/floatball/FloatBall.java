/*
 * Floating overlay view that is added straight to a WindowManager. The constructor builds a 48dp
 * round avatar with a 16dp state icon at its bottom-right and sizes the window params to the
 * avatar. attach and detach add or remove the view once, guarded by added. move clamps the
 * position to the bounds kept in FloatWindow and pushes the new params. onTouchEvent turns a drag
 * into moves and snaps to an edge on release. A tap hides the ball and asks FloatWindow to show
 * its menu.
 */
package com.melvovex.app.manager.room.floatball.floatball;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.room.floatball.FloatWindow;
import com.melvovex.app.manager.room.floatball.FloatWindowParams;
import com.melvovex.app.manager.room.floatball.VelocityHelper;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 浮球：房主头像加麦状态图标。拖动后贴边，点击打开菜单。
 */
public class FloatBall extends FrameLayout {

    private FloatWindow floatWindow;
    private WindowManager windowManager;
    /**
     * The ball's position lives in these params. getCurX and getCurY read them, so the position is
     * kept even while detached.
     */
    private WindowManager.LayoutParams layoutParams = FloatWindowParams.createDefaultParams();
    private boolean added = false;

    private CircleImageView icon;
    private ImageView stateIcon;
    private int size;

    private VelocityHelper velocityHelper;
    private int touchSlop;
    private float downX;
    private float downY;
    private int downBallX;
    private int downBallY;
    private boolean moved = false;

    public FloatBall(Context context, FloatWindow floatWindow) {
        super(context);
        this.floatWindow = floatWindow;
        size = ScreenUtils.dp2px(context, 48.0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        velocityHelper = new VelocityHelper(context);

        icon = new CircleImageView(context);
        addView(icon, new LayoutParams(size, size));

        int stateSize = ScreenUtils.dp2px(context, 16.0);
        stateIcon = new ImageView(context);
        addView(stateIcon, new LayoutParams(stateSize, stateSize, Gravity.RIGHT | Gravity.BOTTOM));

        layoutParams.width = size;
        layoutParams.height = size;
    }

    /**
     * The manager is stored because move needs it for updateViewLayout. A second attach does not
     * add the view again.
     */
    public void attach(WindowManager windowManager) {
        this.windowManager = windowManager;
        if (!added) {
            windowManager.addView(this, layoutParams);
            added = true;
        }
    }

    /**
     * removeViewImmediate removes the view synchronously, so a later attach can add it again
     * straight away.
     */
    public void detach(WindowManager windowManager) {
        if (added) {
            windowManager.removeViewImmediate(this);
            added = false;
        }
    }

    public int getCurX() {
        return layoutParams.x;
    }

    public int getCurY() {
        return layoutParams.y;
    }

    public View getIcon() {
        return icon;
    }

    public int getSize() {
        return size;
    }

    /**
     * 移动到指定位置，限制在屏幕范围内。
     */
    public void move(int x, int y) {
        // Clamp example: screenWidth 1080, size 144, ballMinX 0. x 2000 becomes min(2000, 936) =
        // 936, and x -50 becomes 0, so the ball's right edge never passes the screen width.
        x = Math.max(floatWindow.ballMinX, Math.min(x, floatWindow.screenWidth - size));
        y = Math.max(floatWindow.ballMinY, Math.min(y, floatWindow.screenHeight - size));
        layoutParams.x = x;
        layoutParams.y = y;
        // While detached only the params change, and the next attach uses them.
        if (added) {
            windowManager.updateViewLayout(this, layoutParams);
        }
    }

    /**
     * 贴到较近的左边或右边。
     */
    public void refreshLayout() {
        // Compares the ball's centre with the screen's centre. x 300 with size 144 gives 372 <
        // 540, so it snaps left to ballMinX. x 500 gives 572, so it snaps right to 936.
        int x = getCurX() + size / 2 < floatWindow.screenWidth / 2 ? floatWindow.ballMinX : floatWindow.screenWidth - size;
        move(x, getCurY());
    }

    public void updateIcons(int stateRes, String iconUrl) {
        stateIcon.setImageResource(stateRes);
        ImageUtil.loadImage(getContext(), iconUrl, icon);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event, including DOWN, is fed to the tracker, so the velocity read at UP covers
        // the whole gesture.
        velocityHelper.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // The start position is stored so each move is an offset from the down point
                // rather than a sum of small deltas, which would drift through int truncation.
                downBallX = getCurX();
                downBallY = getCurY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Before the slop is passed, small jitter still counts as a tap. Once moved is
                // true the slop is no longer checked, so even tiny motions follow the finger.
                if (moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    moved = true;
                    move(downBallX + (int) dx, downBallY + (int) dy);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (moved) {
                    // The velocity has to be computed before getXVelocity is read.
                    velocityHelper.computeVelocity();
                    // 快速甩动时按方向贴边，否则贴到较近的一边
                    float vx = velocityHelper.getXVelocity();
                    if (Math.abs(vx) > velocityHelper.getFlingSpeed()) {
                        // A negative vx is a fling to the left, so the ball goes to ballMinX.
                        // Otherwise it goes to the right edge, whichever side is nearer.
                        move(vx < 0 ? floatWindow.ballMinX : floatWindow.screenWidth - size, getCurY());
                    } else {
                        refreshLayout();
                    }
                } else {
                    // INVISIBLE keeps the view attached and in its place; only its drawing stops.
                    setVisibility(View.INVISIBLE);
                    floatWindow.showMenuIfAny();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearer side without using velocity.
                refreshLayout();
                break;
        }
        // Always consumes the event, so the ball's child views never receive touches themselves.
        return true;
    }
}
