/*
 * Animated panel holding a circle icon over a list of menu rows, drawn on a rounded background.
 * The first size change starts a show phase that grows a clip outward from an anchor-sized circle,
 * then a settle phase that slides the clip's bottom edge down to the full height. Dismissing runs
 * the two phases in reverse. The state field decides when draw clips, and each phase ends by
 * starting the next. setTargetSize supplies the sizes these phases read.
 */
package com.melvovex.app.container.room.seatmenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SeatPopupLayout extends LinearLayout {
    /**
     * NONE until the first show; ANIMATING covers every running phase (show, settle, collapse and
     * hide) and is the only state in which draw clips; SHOW_ANIMATED means fully open and is also
     * the state left after hiding.
     */
    static  private  final  int STATE_NONE = 0;
    static  private  final  int STATE_SHOW_ANIMATING = 1;
    static  private  final  int STATE_SHOW_ANIMATED = 2;
    private  int state =STATE_NONE;
    private LinearLayout contentLayout;
    private CircleImageView circleImage;
    private SeatMenuLayout menuLayout;

    /**
     * 4dp in pixels, used as the content padding and subtracted from the circle's top margin.
     */
    private float paddingDp;
    private  AnimationEndListener animationEndListener;
    private  ValueAnimator animator;
    private  GradientDrawable background;

    /**
     * Panel height at the start and end of the animation, equal to the panel width passed to
     * setTargetSize; clipBottom is the bottom edge of the clip before the inset is taken off.
     */
    private float initialHeight;
    private   float clipBottom;

    /**
     * animatedValue runs between these two, and draw turns it into an inset of endValue -
     * animatedValue on each side.
     */
    private float startValue;
    private float endValue;
    private float animatedValue;
    /**
     * Layout height captured at the start of each phase; the settle phase animates toward it.
     */
    private float heightSnapshot;
    private SeatMenuLayout.OnItemClickListener itemClickListener;


    public SeatPopupLayout(Context context) {
        super(context);
        init(context);
    }

    public SeatPopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeatPopupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        setOrientation(VERTICAL);
        paddingDp = UiUtils.dp2px(context, 4.0);
        contentLayout = new LinearLayout(context);
        LayoutParams contentLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(contentLayoutParams);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding((int) paddingDp, (int) paddingDp, (int) paddingDp, (int) paddingDp);
        this.addView(contentLayout);

        circleImage = new CircleImageView(getContext());
        circleImage.setImageResource(R.mipmap.seat_menu_setting_icon);
        circleImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the circle collapses the panel the same way dismissing the popup does.
                dismiss();
            }
        });
        contentLayout.setGravity(Gravity.CENTER);
        contentLayout.addView(circleImage);
        this.menuLayout = new SeatMenuLayout(getContext());

        this.menuLayout.setOnItemClickListener(new SeatMenuLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, me.kareluo.ui.OptionMenu  menuItem, int index) {
                // SeatMenuPopup sets a wrapper here that delays its caller's listener until the
                // collapse ends.
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(view, menuItem, index);
                }
            }
        });

        LinearLayout.LayoutParams menuLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        this.menuLayout.setLayoutParams(menuLayoutParams);

        int paddingTop = SeatMenuPadding.getPaddingTop(context);
        int paddingBottom = SeatMenuPadding.getPaddingBottom(context);

        this.menuLayout.setPadding(0, paddingTop, 0, paddingBottom);

        contentLayout.addView(this.menuLayout);
    }

    private  void updateBackground(int w, int h) {
        // A radius of half the width gives rounded top and bottom ends, so a square panel draws as
        // a circle.
        float cornorSize = w / 2;
        background = new GradientDrawable();
        background.setCornerRadius(cornorSize);
        background.setBounds(0, 0,  w, h);
        background.setColor(Color.parseColor("#A795F3"));
        setBackgroundDrawable(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Runs only when both sides change, as on the first layout from 0x0; a change in only one
        // side leaves the background and animation as they are.
        if (w != oldw && h != oldh) {
            updateBackground(w, h);
            startShowAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running phase with its listeners removed, so no end callback starts another
        // phase after detach.
        cancelAnimator();
    }

    public void setMenuItems(List<me.kareluo.ui.OptionMenu> menuItems) {
        this.menuLayout.setMenuItems(menuItems);
    }

    public void setOnItemClickListener(SeatMenuLayout.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    /**
     * targetAlign is the circle diameter and targetHeight the panel's starting height; with 200
     * and 252 the margin is 26, so endValue is 26 and the circle's top margin is 26 minus the 4dp
     * padding. startShowAnimation reads these values, so this must run before the first size
     * change triggers it.
     */
    public void setTargetSize(int targetAlign, int targetHeight) {
        LinearLayout.LayoutParams circleParams = new LinearLayout.LayoutParams(targetAlign, targetAlign);
        int topMargin = (targetHeight - targetAlign) / 2;
        circleParams.topMargin = topMargin - (int) paddingDp;
        circleImage.setLayoutParams(circleParams);

        startValue = 0;
        animatedValue = 0;
        endValue = topMargin;

        initialHeight = targetHeight;
        clipBottom = initialHeight;
    }

    private  void  cancelAnimator() {
        if (null != animator) {
            // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
            // otherwise start the next phase.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    private  void  startShowAnimation() {
        // Runs only from NONE, so later size changes do not replay the opening.
        if (state != STATE_NONE) {
            return;
        }
        cancelAnimator();
        setClipEnabled(true);
        state = STATE_SHOW_ANIMATING;

        heightSnapshot = getHeight();
        // Over 150ms the inset shrinks from endValue, an anchor-sized circle, to 0, the full
        // width, while clipBottom stays at initialHeight.
        animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setRepeatCount(0);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animatedValue = (float) valueAnimator.getAnimatedValue();
                SeatPopupLayout.this.postInvalidate();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startSettleAnimation();
            }
        });
        animator.start();
    }

    private  void  startSettleAnimation() {
        if (state != STATE_SHOW_ANIMATING) {
            return;
        }
        cancelAnimator();
        // Over 100ms the clip's bottom edge slides from the square starting height down to the
        // measured height of the circle plus the menu rows.
        heightSnapshot = getHeight();
        animator = ValueAnimator.ofFloat(initialHeight, heightSnapshot);
        animator.setRepeatCount(0);
        animator.setDuration(100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
               clipBottom = (float) valueAnimator.getAnimatedValue();
                SeatPopupLayout.this.postInvalidate();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onShowFinished();
            }
        });
        animator.start();
    }

    private  void  onShowFinished() {
        // Leaving ANIMATING stops draw from clipping, so the whole panel shows.
        heightSnapshot = clipBottom;
        state =STATE_SHOW_ANIMATED;
        postInvalidate();
        if (null != animationEndListener) {
            animationEndListener.onShown();
        }
    }

    public void  dismiss() {
        dismissWithCallback(null);
    }

    public  void dismissWithCallback(DismissCallback callback) {
        // Does nothing unless the panel is fully open, so taps during any animation and repeated
        // calls are ignored and their callback never runs.
        if ( state != STATE_SHOW_ANIMATED) {
            return;
        }
        cancelAnimator();

        // Switches back to ANIMATING so draw clips again; animatedValue is still endValue, which
        // means no inset yet.
        state = STATE_SHOW_ANIMATING;

        heightSnapshot = getHeight();
        animator = ValueAnimator.ofFloat(heightSnapshot,  initialHeight);
        animator.setRepeatCount(0);
        animator.setDuration(100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                clipBottom = (float) valueAnimator.getAnimatedValue();
                SeatPopupLayout.this.postInvalidate();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The callback runs once the panel is back to its square height, just as the
                // shrink back to the anchor circle begins.
                startHideAnimation();
                if (null != callback) {
                    callback.onDismissed();
                }
            }
        });
        animator.start();
    }

    /**
     * Public, but only acts while ANIMATING; it reverses the show phase, growing the inset from 0
     * back to endValue over 150ms.
     */
    public void startHideAnimation() {
        if (state != STATE_SHOW_ANIMATING) {
            return;
        }

        cancelAnimator();
        this.setClipEnabled(false);

        heightSnapshot = getHeight();
        animator = ValueAnimator.ofFloat(endValue, startValue);
        animator.setRepeatCount(0);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animatedValue = (float) valueAnimator.getAnimatedValue();
                float extral = (animatedValue -endValue) / (endValue-startValue);
                SeatPopupLayout.this.postInvalidate();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onHideFinished();
            }
        });
        animator.start();
    }

    private  void onHideFinished() {
        heightSnapshot = clipBottom;
        // Left at SHOW_ANIMATED rather than NONE, so a later size change cannot restart the show;
        // SeatMenuPopup closes the window in onHidden.
        state = STATE_SHOW_ANIMATED;
        postInvalidate();

        if (null != animationEndListener) {
            animationEndListener.onHidden();
        }
    }


    private void setClipEnabled(boolean clipEnabled) {
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip is inset from the left, top and right edges and from clipBottom; e.g. with w
        // 252, endValue 26, animatedValue 0 and clipBottom 252, the rect spans 26 to 226 both
        // ways, a 200px round shape over the anchor.
        if (state == STATE_SHOW_ANIMATING) {
            Path monitorPath = new Path();
            int w  = getWidth();
            int h = getHeight();
            float cornorSize = w / 2;
            float inset = endValue - animatedValue;
            float clipLeft = inset;
            float clipTop = inset;
            float clipRight = w - inset;
            float clipBottom = this.clipBottom - inset;
            monitorPath.addRoundRect(new RectF(clipLeft, clipTop, clipRight, clipBottom), cornorSize, cornorSize, Path.Direction.CW);
            canvas.clipPath(monitorPath);
        }

        super.draw(canvas);
    }


    public  interface DismissCallback {
        void  onDismissed();
    }

    public  interface  AnimationEndListener {
        public  void  onShown();
        public  void onHidden();
    }
}
