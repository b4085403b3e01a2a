/*
 * Draws the badge in its own view laid over the target, and positions it by gravity and offsets on
 * each draw. A touch on the badge starts a drag, during which the drag origin and finger share the
 * root's coordinates. On release the view either returns to its wrapper, or renders the badge into
 * a bitmap for ParticleBadgeAnimator. In the second case onDraw draws only the animator until it
 * stops running.
 */
package com.melvovex.app.lib.badgeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The BadgeView drawn by a view laid over its target: bindTarget wraps the target in a frame that
 * also holds this view. While dragged the badge moves to the window's root so it can leave the
 * target; released far enough away it bursts (ParticleBadgeAnimator) and clears.
 */
public class QBadgeView extends View implements BadgeView {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private final PointF badgeCenter = new PointF();
    /**
     * dragOrigin and dragPoint are in the root view's coordinates. While this view sits in the
     * root during a drag, those are also its own coordinates.
     */
    private final PointF dragOrigin = new PointF();
    private final PointF dragPoint = new PointF();

    private int count;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private float padding;
    private boolean showShadow = true;
    private DragListener dragListener;

    private View target;
    private FrameLayout wrapper;
    private boolean dragging;
    /**
     * Becomes true the first time the finger passes dragRange and stays true for the rest of that
     * drag.
     */
    private boolean outOfRange;
    private float dragRange;
    private ParticleBadgeAnimator animator;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        padding = dp(5);
        // 60dp is the distance from the origin that the finger must pass to leave range.
        dragRange = dp(60);
        // Software rendering lets the shadow layer that drawBadge sets on a round rect appear.
        // Hardware drawing of shapes ignored shadow layers on older platforms.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public BadgeView bindTarget(View target) {
        if (target == null) {
            throw new IllegalArgumentException("target is null");
        }
        // Removing the badge from any earlier parent first lets the same badge be bound again.
        // Without this step addView would reject a child that already has a parent.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        this.target = target;
        ViewParent parent = target.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            // The wrapper takes over the target's index and layout params, so it fills exactly the
            // target's slot in the parent's layout.
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            group.removeView(target);
            wrapper = new FrameLayout(getContext());
            wrapper.setClipChildren(false);
            wrapper.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            wrapper.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A target without a ViewGroup parent gets no wrapper. In that case the badge is
            // attached nowhere, so it is not shown and cannot be dragged.
            group.addView(wrapper, index, params);
        }
        return this;
    }

    @Override
    public BadgeView setBadgeNumber(int count) {
        this.count = count;
        invalidate();
        return this;
    }

    @Override
    public BadgeView setBadgeCount(int count) {
        return setBadgeNumber(count);
    }

    @Override
    public BadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public BadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public BadgeView setOffset(float offsetX, float offsetY, boolean isDpValue) {
        return setGravityOffset(offsetX, offsetY, isDpValue);
    }

    @Override
    public BadgeView setBadgeOffset(float offsetX, float offsetY, boolean isDpValue) {
        return setGravityOffset(offsetX, offsetY, isDpValue);
    }

    @Override
    public BadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public BadgeView setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public BadgeView setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public BadgeView setDragListener(DragListener listener) {
        this.dragListener = listener;
        return this;
    }

    private String badgeText() {
        // A count of 0 or below gives empty text, which measureBadge turns into a dot. onDraw
        // skips 0 entirely, so only a negative count shows the dot. For example, 7 reads "7" and
        // 150 reads "99+".
        if (count <= 0) {
            return "";
        }
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * Puts badgeRect around center for the current count.
     */
    private void measureBadge(float centerX, float centerY) {
        String text = badgeText();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height;
        float width;
        if (text.isEmpty()) {
            // With no text the badge is a square twice the padding wide, 10dp at the default
            // padding, and its half-height corner radius draws it as a circle.
            height = width = padding * 2;
        } else {
            height = textHeight + padding;
            // Width is never less than height, so a single digit makes a circle and longer text
            // makes a pill with rounded ends.
            width = Math.max(height, textPaint.measureText(text) + padding * 2);
        }
        badgeRect.set(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
    }

    /**
     * The badge's center inside the target's bounds, by gravity and offsets.
     */
    private void locateBadge() {
        measureBadge(0, 0);
        float w = badgeRect.width();
        float h = badgeRect.height();
        // Only the horizontal part depends on layout direction. Here START and END become LEFT or
        // RIGHT, whereas vertical gravity has no such relative values.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float x;
        if (horizontal == Gravity.LEFT) {
            x = offsetX + w / 2;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            x = getWidth() / 2f;
        } else {
            // Every other horizontal value, including RIGHT and no value at all, puts the badge
            // against the right edge. With the default END|TOP in a left-to-right layout, a 100px
            // view, a 20px badge and offsetX 4 give x = 100 - 4 - 10 = 86.
            x = getWidth() - offsetX - w / 2;
        }
        float y;
        if (vertical == Gravity.BOTTOM) {
            y = getHeight() - offsetY - h / 2;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            y = getHeight() / 2f;
        } else {
            y = offsetY + h / 2;
        }
        badgeCenter.set(x, y);
        measureBadge(x, y);
    }

    private void drawBadge(Canvas canvas) {
        if (showShadow) {
            backgroundPaint.setShadowLayer(dp(1), 0, dp(1), 0x33000000);
        } else {
            backgroundPaint.clearShadowLayer();
        }
        float radius = badgeRect.height() / 2;
        canvas.drawRoundRect(badgeRect, radius, radius, backgroundPaint);
        String text = badgeText();
        if (!text.isEmpty()) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    /** Takes no room of its own: its wrapper has the target's size, and so has the badge layer. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator != null && animator.isRunning()) {
            animator.draw(canvas);
            return;
        }
        if (count == 0) {
            return;
        }
        // During a drag the badge is drawn at the finger. The band back to the origin is drawn
        // only until the finger first leaves range.
        if (dragging) {
            if (!outOfRange) {
                drawConnection(canvas);
            }
            measureBadge(dragPoint.x, dragPoint.y);
        } else {
            locateBadge();
        }
        drawBadge(canvas);
    }

    /**
     * The band between the badge's home and the finger, thinner the further it stretches.
     */
    private void drawConnection(Canvas canvas) {
        float distance = GeometryUtil.distance(dragOrigin, dragPoint);
        // The origin circle shrinks linearly with distance and never goes below 2dp. For a badge
        // 20px high at half of dragRange, the radius is 10 * (1 - 0.5) = 5px, or 2dp if that is
        // larger.
        float startRadius = Math.max(badgeRect.height() / 2 * (1 - distance / dragRange), dp(2));
        float endRadius = badgeRect.height() / 2;
        Double slope = null;
        // The slope is the negative reciprocal of the drag line's slope, so it is perpendicular to
        // the drag line. With no vertical movement it is undefined and stays null.
        if (dragPoint.y != dragOrigin.y) {
            slope = (double) (-(dragPoint.x - dragOrigin.x) / (dragPoint.y - dragOrigin.y));
        }
        List<PointF> start = new ArrayList<>();
        List<PointF> end = new ArrayList<>();
        GeometryUtil.addSymmetricPoints(dragOrigin, startRadius, slope, start);
        GeometryUtil.addSymmetricPoints(dragPoint, endRadius, slope, end);
        Path path = new Path();
        path.moveTo(start.get(0).x, start.get(0).y);
        path.lineTo(end.get(0).x, end.get(0).y);
        path.lineTo(end.get(1).x, end.get(1).y);
        path.lineTo(start.get(1).x, start.get(1).y);
        path.close();
        canvas.drawPath(path, backgroundPaint);
        canvas.drawCircle(dragOrigin.x, dragOrigin.y, startRadius, backgroundPaint);
    }

    private ViewGroup rootGroup() {
        View root = getRootView();
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // A drag needs a listener, a badge that is showing, no drag already running, and a
                // wrapper for the badge to come back to.
                if (dragListener == null || count == 0 || dragging || wrapper == null) {
                    return false;
                }
                locateBadge();
                RectF touchArea = new RectF(badgeRect);
                touchArea.inset(-dp(8), -dp(8));
                if (!touchArea.contains(event.getX(), event.getY())) {
                    return false;
                }
                ViewGroup root = rootGroup();
                if (root == null) {
                    return false;
                }
                int[] wrapperLoc = new int[2];
                int[] rootLoc = new int[2];
                wrapper.getLocationOnScreen(wrapperLoc);
                root.getLocationOnScreen(rootLoc);
                // The badge center is local to this view, which fills the wrapper, so adding the
                // wrapper's offset from the root gives root coordinates. With the wrapper at (100,
                // 300) on screen, the root at (0, 50) and center (40, 10), the origin is (140,
                // 260).
                dragOrigin.set(wrapperLoc[0] - rootLoc[0] + badgeCenter.x, wrapperLoc[1] - rootLoc[1] + badgeCenter.y);
                dragPoint.set(dragOrigin);
                dragging = true;
                outOfRange = false;
                // Moving this view into the root at the root's full size lets the badge follow the
                // finger anywhere in the window. It also makes later event coordinates root
                // coordinates.
                wrapper.removeView(this);
                root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                notifyDrag(STATE_START);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                dragPoint.set(event.getX(), event.getY());
                boolean nowOut = GeometryUtil.distance(dragOrigin, dragPoint) > dragRange;
                if (nowOut) {
                    outOfRange = true;
                }
                notifyDrag(outOfRange ? STATE_DRAGGING_OUT_OF_RANGE : STATE_DRAGGING);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                // A burst needs both the flag that stays set once range is left and a release
                // point still beyond dragRange. A finger that left range and then came back is
                // canceled and the badge returned.
                if (outOfRange && GeometryUtil.distance(dragOrigin, dragPoint) > dragRange) {
                    burst();
                } else {
                    notifyDrag(STATE_CANCELED);
                    returnToTarget();
                }
                return true;
            default:
                return dragging;
        }
    }

    private void notifyDrag(int state) {
        if (dragListener != null) {
            dragListener.onDragStateChanged(state, this, target);
        }
    }

    private void burst() {
        measureBadge(dragPoint.x, dragPoint.y);
        // Sizes are rounded up and kept at 1px or more, because createBitmap rejects a size of
        // zero. For example, a 19.2px width becomes 20.
        int w = Math.max(1, (int) Math.ceil(badgeRect.width()));
        int h = Math.max(1, (int) Math.ceil(badgeRect.height()));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF saved = new RectF(badgeRect);
        badgeRect.set(0, 0, w, h);
        drawBadge(canvas);
        badgeRect.set(saved);
        animator = new ParticleBadgeAnimator(bitmap, new PointF(dragPoint.x, dragPoint.y), this);
        animator.start();
        // The listener hears STATE_SUCCEED after the animation has started. count stays unchanged
        // until reset.
        notifyDrag(STATE_SUCCEED);
    }

    private void returnToTarget() {
        dragging = false;
        outOfRange = false;
        ViewParent parent = getParent();
        // When a drag ends, the view is in the root and goes back into the wrapper. If there is no
        // wrapper, it is only removed from the root.
        if (parent != wrapper && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
            if (wrapper != null) {
                wrapper.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        invalidate();
    }

    /**
     * After a burst: the badge is cleared and back over its target.
     */
    public void reset() {
        animator = null;
        count = 0;
        returnToTarget();
    }
}
