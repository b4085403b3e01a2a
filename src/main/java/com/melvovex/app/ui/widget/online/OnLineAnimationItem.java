/*
 * Shows a popping counter badge: an image and unit label plus a number that scales into view when
 * a count arrives and disappears two seconds after the last update. setItem picks the image and
 * label and, when either changes, resets the badge to hidden with its body collapsed. setCount
 * then makes it visible, pops the body in, pops the number on every call, and reschedules the
 * delayed hide through hideHandler. Animators are kept in fields so later calls can cancel or skip
 * them, and detaching from the window runs the same reset.
 */
package com.melvovex.app.ui.widget.online;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

public class OnLineAnimationItem extends LinearLayout {

    // Hides the item once the count has not changed for a while
    private Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hide();
        }
    };
    private AnimatorSet bodyAnimator;
    private AnimatorSet textAnimator;
    private ImageView imageView;
    private View textLayout;
    private View bodyLayout;
    private TextView countView;
    private TextView unitView;
    private int imageRes = 0;
    private String text = "";

    public OnLineAnimationItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.online_gift_pop_item_animation, this);
        imageView = findViewById(R.id.target);
        unitView = findViewById(R.id.target_unit);
        countView = findViewById(R.id.target_count);
        textLayout = findViewById(R.id.target_text_layout);
        bodyLayout = findViewById(R.id.target_layout);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        setVisibility(GONE);
        setPadding(0, 0, 0, UiUtils.dp2px(getContext(), 20.0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The body scales around its centre, while the text gets a bottom pivot so it grows upward
        // from its bottom edge.
        bodyLayout.setPivotX(bodyLayout.getMeasuredWidth() / 2);
        bodyLayout.setPivotY(bodyLayout.getMeasuredHeight() / 2);

        textLayout.setPivotY(textLayout.getMeasuredHeight());
    }

    private void animateBodyIn() {
        // True when nothing has run yet, or when the last pop is not running and the body is still
        // at scale 0; while the badge stays up, repeated counts leave the body at full size and
        // only the number pops.
        boolean noStarted = bodyAnimator == null ||
                !bodyAnimator.isStarted() && bodyLayout.getScaleX() == 0;

        if (noStarted) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator x = ObjectAnimator.ofFloat(bodyLayout, "scaleX", 0, 1);
            ObjectAnimator y = ObjectAnimator.ofFloat(bodyLayout, "scaleY", 0, 1);
            animatorSet.setDuration(200);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.play(x).with(y);
            animatorSet.start();
            bodyAnimator = animatorSet;
        }
    }

    private void animateTextIn() {
        // Cancelling first stops a half-finished pop, so each count restarts the number from scale
        // 0.
        if (textAnimator != null) {
            textAnimator.cancel();
        }

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator x = ObjectAnimator.ofFloat(textLayout, "scaleX", 0, 1);
        ObjectAnimator y = ObjectAnimator.ofFloat(textLayout, "scaleY", 0, 1);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.play(x).with(y);
        animatorSet.start();
        textAnimator = animatorSet;
    }

    public void setItem(int imageRes, String text) {
        // Same image and label keep the current state, so a running count display is not
        // interrupted.
        if (imageRes == this.imageRes && this.text.equals(text)) {
            return;
        }

        imageView.setImageResource(imageRes);
        unitView.setText(text);

        // Changing the item hides the badge and collapses the body, so the next setCount pops it
        // in fresh.
        reset();

        this.imageRes = imageRes;
        this.text = text;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending hide and any running animators once the view leaves the window.
        reset();
    }

    private void reset() {
        // Message 0 is the only one this handler is sent, so this clears any pending hide.
        hideHandler.removeMessages(0);

        if (bodyAnimator != null) {
            bodyAnimator.cancel();
            bodyAnimator = null;
        }

        if (textAnimator != null) {
            textAnimator.cancel();
            bodyAnimator = null;
        }

        bodyLayout.setScaleX(0);
        bodyLayout.setScaleY(0);
        bodyLayout.setScaleX(0);
        bodyLayout.setScaleY(0);

        setAlpha(0);
        setVisibility(GONE);
    }

    public void setCount(int count) {
        setVisibility(VISIBLE);

        animateBodyIn();
        animateTextIn();

        // reset leaves alpha at 0, so visibility alone would not show the badge.
        setAlpha(1);

        countView.setText(String.valueOf(count));

        // Counts at 0 ms and 1500 ms: the second call drops the first hide, so the badge goes at
        // 3500 ms.
        hideHandler.removeMessages(0);
        hideHandler.sendEmptyMessageDelayed(0, 2000);
    }

    private void hide() {
        // Only hides; scale and alpha stay, so a later setCount shows the body at full size
        // without the body pop.
        setVisibility(GONE);
    }
}
