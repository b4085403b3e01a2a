/*
 * A floating, draggable bubble that shows a room owner's icon with a voice-playing indicator and
 * joins that room when tapped. Dragging takes two steps: onInterceptTouchEvent records the down
 * point in view-local coordinates and takes over the gesture once the finger travels past the
 * touch slop. onTouchEvent then moves the view to the raw screen position minus that point. While
 * dragging, the view's on-screen rectangle is tested against an 80dp square at the bottom-right
 * corner of removeView. The listener is told the drag state and hover state so the host can show a
 * remove target and act on it. The setTranslationX/Y overrides keep every translation inside the
 * parent.
 */
package com.melvovex.app.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.view.ScreenUtils;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.ui.widget.voice.VoicePlayingIcon;
import com.melvovex.app.util.ImageUtil;

public class RoomReminderView extends FrameLayout implements View.OnClickListener {

    private ImageView iconView;

    private VoicePlayingIcon voicePlayingIcon;
    private ImageView extraIcon;

    /**
     * Scaled touch slop in pixels; movement beyond it turns a press into a drag.
     */
    private int touchSlop;
    /**
     * True once onDragStateChanged(1) has been sent for the current gesture, so it is sent once
     * per drag.
     */
    private boolean dragStarted = false;

    /**
     * Finger position inside this view at ACTION_DOWN, set in onInterceptTouchEvent. Subtracting
     * it from the raw screen position gives the translation that keeps the grabbed point under the
     * finger.
     */
    private float touchDownX, touchDownY;
    /**
     * Whether a MOVE was seen since the last DOWN; only then does ACTION_UP snap the view to an
     * edge.
     */
    private boolean moving = false;
    private View removeView;

    private boolean canMove = true;
    /**
     * Position restored in onMeasure; only positive values are reapplied there.
     */
    private float savedTranslationX = 0f;
    private float savedTranslationY = 0f;

    public interface RemoveRoomListener {
        void onDragStateChanged(int state);// 0 touch up, 1 drag started, 2 touch down, 3 touch cancelled

        void onRemoveHoverChanged(int hover);//0 cancel hover,1 hover, 2 move done hover
    }

    private RemoveRoomListener listener;

    public RoomReminderView(Context context) {
        super(context);

        initView();
    }

    public RoomReminderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Only stores the listener; nothing is shown here.
     */
    public void setShowRemoveRoomView(RemoveRoomListener listener) {
        this.listener = listener;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.room_reminder_view, this);
        // The icon id comes from another library's R class, so the inflated layout must use that
        // id.
        iconView = findViewById(com.dl7.tag.R.id.icon);
        voicePlayingIcon = findViewById(R.id.voise_playint_icon);
        voicePlayingIcon.setVisibility(GONE);

        extraIcon = findViewById(R.id.extra_icon);
        extraIcon.setVisibility(GONE);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // The click listener is set on the icon, not on this frame. A tap that never passes the
        // slop is not intercepted, so it reaches the icon and joins the room.
        iconView.setOnClickListener(this);
    }

    private RoomInfo roomInfo;

    @Override
    public void onClick(View v) {
        // Does nothing until setRoomInfo has been called.
        if (roomInfo != null) {
            HyRoomJoinLoadingActivity.join(getContext(), roomInfo.getRoomId());
        }
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        // roomInfo and its owner must not be null. The indicator is started only when it is not
        // already playing, so repeated calls do not restart it.
        ImageUtil.loadCenterCropped(getContext(), roomInfo.getOwner().getIcon(), iconView);
        voicePlayingIcon.setVisibility(VISIBLE);
        extraIcon.setVisibility(VISIBLE);
        if (!voicePlayingIcon.isPlaying()) {
            voicePlayingIcon.start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // When moving is disabled, the event goes straight to the default handling.
        if (canMove) {

            // Translation is applied on every action, DOWN and UP included, and the overrides
            // below clamp it to the parent.
            setTranslationX(ev.getRawX() - touchDownX);
            setTranslationY(ev.getRawY() - touchDownY);

            Rect rect = new Rect();
            getGlobalVisibleRect(rect);

            Rect removeViewRect = new Rect();
            Rect hoverRect = new Rect();
            // The hover zone is the 80dp square at removeView's bottom-right corner. At density 3,
            // with removeView ending at (1080, 2340), the zone spans x 840 to 1080 and y 2100 to
            // 2340.
            if (removeView != null) {
                removeView.getGlobalVisibleRect(removeViewRect);
                hoverRect.left = removeViewRect.right - ScreenUtils.UiUtils.dp2px(getContext(), 80);
                hoverRect.right = removeViewRect.right;
                hoverRect.top = removeViewRect.bottom - ScreenUtils.UiUtils.dp2px(getContext(), 80);
                hoverRect.bottom = removeViewRect.bottom;
            }

            switch (ev.getAction()) {
                // A new press resets the drag flag and clears any hover left over from the
                // previous gesture.
                case MotionEvent.ACTION_DOWN: {
                    moving = false;
                    if (listener != null) {
                        listener.onDragStateChanged(2);
                        dragStarted = false;

                        if (removeView != null && Rect.intersects(rect, hoverRect)) {
                            listener.onRemoveHoverChanged(0);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    moving = true;
                    // State 1 fires on the first MOVE only, while hover is reported again on every
                    // MOVE. A listener must be set whenever removeView is, since it is called here
                    // without a check.
                    if (listener != null && !dragStarted) {
                        dragStarted = true;
                        listener.onDragStateChanged(1);
                    }

                    if (removeView != null) {
                        if (Rect.intersects(rect, hoverRect)) {
                            listener.onRemoveHoverChanged(1);
                        } else {
                            listener.onRemoveHoverChanged(0);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    moving = false;
                    if (listener != null) {
                        listener.onDragStateChanged(3);
                        dragStarted = false;

                        if (removeView != null && Rect.intersects(rect, hoverRect)) {
                            listener.onRemoveHoverChanged(0);
                        }
                    }
                    break;
                }
                // Releasing over the hover zone reports 2 so the host can remove the bubble;
                // otherwise a real drag ends with a snap to the nearer screen edge.
                case MotionEvent.ACTION_UP:
                    dragStarted = false;
                    listener.onDragStateChanged(0);
                    if (removeView != null) {
                        if (Rect.intersects(rect, hoverRect)) {
                            listener.onRemoveHoverChanged(2);
                        } else if (moving) {
                            // animateToEdge reads only the x value passed to it.
                            animateToEdge(ev.getRawX(), getY() + ev.getY());
                        }
                    }
                    break;
            }
        }

        return super.onTouchEvent(ev);
    }

    /**
     * The position is applied at once only when the view has already been measured. The stored
     * values are also reapplied by onMeasure, so a call made before layout still takes effect.
     */
    public void setSavedPosition(float savedTranslationX, float savedTranslationY) {
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            setTranslationX(savedTranslationX);
            setTranslationY(savedTranslationY);
        }
        this.savedTranslationX = savedTranslationX;
        this.savedTranslationY = savedTranslationY;
    }

    /**
     * The side is chosen by comparing the release x with half the screen width; on a 1080px screen
     * a release at 300 goes left and one at 700 goes right. On the left, the target translationX
     * is -rawX, which the setTranslationX override clamps to 0. On the right, the animated x is
     * screenWidth + rawX; setX turns that into a translation past the parent's right edge, which
     * the override clamps to parent width minus view width.
     */
    public void animateToEdge(float rawX, float rawY) {

        int parentWidth = ScreenUtils.UiUtils.getScreenWidth(getContext());

        if ((parentWidth / 2) >= rawX) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", -rawX);
            animator.setDuration(250);
            animator.start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x",
                    parentWidth + rawX);
            animator.setDuration(250);
            animator.start();
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only positive values are restored; zero is the default, and negative values would be
        // clamped to zero anyway.
        if (savedTranslationX > 0f) {
            setTranslationX(savedTranslationX);
        }
        if (savedTranslationY > 0f) {
            setTranslationY(savedTranslationY);
        }
    }

    @Override
    public void setTranslationX(float translationX) {


        // Clamps the translation to between 0 and parent width minus view width. The upper bound
        // is skipped until both parent and view have a size; a 1080px parent and a 150px view cap
        // it at 930.
        if (translationX < 0) {
            translationX = 0;
        }

        ViewGroup viewGroup = (ViewGroup) getParent();
        if (viewGroup != null && viewGroup.getWidth() > 0 && getWidth() > 0 && translationX > viewGroup.getWidth() - getWidth()) {
            translationX = viewGroup.getWidth() - getWidth();
        }
        super.setTranslationX(translationX);
    }

    @Override
    public void setTranslationY(float translationY) {

        // Same clamping vertically: between 0 and parent height minus view height.
        if (translationY < 0) {
            translationY = 0;
        }

        ViewGroup viewGroup = (ViewGroup) getParent();
        if (viewGroup != null && viewGroup.getHeight() > 0 && getHeight() > 0 && translationY > viewGroup.getHeight() - getHeight()) {
            translationY = viewGroup.getHeight() - getHeight();
        }

        super.setTranslationY(translationY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // These coordinates are relative to this view; onTouchEvent pairs them with raw
                // screen coordinates.
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Returns true once the distance from the down point exceeds the slop, compared as
                // squares so no square root is needed. With slop 24, a move of (15, 20) gives 625
                // > 576 and starts a drag.
                float deltaX = touchDownX - ev.getX();
                float deltaY = touchDownY - ev.getY();
                return deltaX * deltaX + deltaY * deltaY > touchSlop * touchSlop;
            }
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the indicator that setRoomInfo started, once the view leaves the window.
        voicePlayingIcon.stop();
    }

    public View getRemoveView() {
        return removeView;
    }

    public void setRemoveView(View removeView) {
        this.removeView = removeView;
    }

    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }
}
