/*
 * Banner view for a single conversation reminder, showing avatar, name, emoticon-filtered message
 * and time. show slides the content layout down from 80 dp above into place over 200 ms, and hide
 * slides it back up. Each reports completion through an AnimationListener.Stop, which
 * ChatNotifyService uses to chain reminders. An upward swipe, detected by SwipeDismissListener, is
 * forwarded to the OnFlingListener. Started animators are held by soft reference so release can
 * detach their listeners.
 */
package com.melvovex.app.container.message.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.ImageUtil;
import com.keyboard.userdef.KeyboardUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class ChatReminderView extends FrameLayout {
    private ImageView avatarView;
    private TextView nameView;
    private TextView messageView;
    private TextView timeView;
    private View contentLayout;

    /**
     * One entry is added per show or hide call. cancelAnimators skips entries whose animator the
     * collector has already cleared.
     */
    private List<SoftReference<ViewAnimator>> animators = new ArrayList<>();

    private OnFlingListener onFlingListener;

    public ChatReminderView(Context context) {
        super(context);
        initView(context);
    }

    public ChatReminderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatReminderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.chat_reminder_view, this);
        contentLayout = findViewById(R.id.content_layout);
        avatarView = (ImageView) findViewById(R.id.reminder_avatar);
        nameView = (TextView) findViewById(R.id.reminder_name);
        messageView = (TextView) findViewById(R.id.message);
        // The time view is looked up with an id from the com.dl7.tag resource class, so the
        // inflated layout must use that id.
        timeView = (TextView) findViewById(com.dl7.tag.R.id.time);

        // Every touch on this view goes to the swipe listener, which is what turns an upward fling
        // into the OnFlingListener call.
        setOnTouchListener(new SwipeDismissListener(getContext()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        return super.onTouchEvent(event);
    }

    /**
     * This attaches the listener to the inner content layout. ChatNotifyService's
     * setOnClickListener call targets this FrameLayout itself instead.
     */
    public void setClickListener(View.OnClickListener listener) {
        contentLayout.setOnClickListener(listener);
    }

    /**
     * Detaches the listeners of every animator that is still reachable, so their Stop callbacks no
     * longer fire after release. The animations themselves are not cancelled here.
     */
    private void cancelAnimators() {
        for (SoftReference<ViewAnimator> ref : animators) {
            if (ref != null) {
                ViewAnimator animator = ref.get();
                if (animator != null) {
                    animator.removeAllListeners();
                }
            }
        }
    }

    public void show(Conversation conversation, final AnimationListener.Stop onEnd) {
        String message = conversation.getMessage();
        String time = DateUtils.formatDateSmart(conversation.getTime());

        ImageUtil.loadCenterCropped(getContext(), conversation.getAvatar(), avatarView);
        nameView.setText(conversation.getName());
        KeyboardUtils.spannableEmoticonFilter(messageView, message);
        timeView.setText(time);
        contentLayout.setVisibility(View.VISIBLE);
        // 80 dp is converted to pixels for the device. At density 2 that gives 160, so the content
        // starts 160 px above its resting place and animates to 0.
        final int heightPixels = UiUtils.dp2px(getContext(),80.0);
        // The offset is set before animating so that every show starts from fully hidden, even if
        // no hide ran before it.
        ViewCompat.setTranslationY(contentLayout, -heightPixels);
        ViewAnimator animator = ViewAnimator
                .animate(contentLayout)
                .duration(200)
                .translationY(-heightPixels, 0)
                .start()
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if (onEnd != null) {
                            onEnd.onStop();
                        }
                    }
                });

        animators.add(new SoftReference<ViewAnimator>(animator));
    }

    public void hide(final AnimationListener.Stop onEnd) {
        final int heightPixels = UiUtils.dp2px(getContext(),80.0);
        // Resetting to 0 first makes every hide travel the full distance from the resting
        // position, even if a show was interrupted partway.
        ViewCompat.setTranslationY(contentLayout, 0);
        ViewAnimator animator = ViewAnimator
                .animate(contentLayout)
                .duration(200)
                .translationY(0,-heightPixels)
                .start()
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if (onEnd != null) {
                            onEnd.onStop();
                        }
                    }
                });
        animators.add(new SoftReference<ViewAnimator>(animator));
    }

    public void release() {
        cancelAnimators();
    }

    public void setOnFlingListener(OnFlingListener onFlingListener) {
        this.onFlingListener = onFlingListener;
    }

    private class SwipeDismissListener extends SwipeTouchListener {

        public SwipeDismissListener(Context context) {
            super(context);
        }

        @Override
        public void onFling(View view, int state) {
            // Only FLING_UP triggers the fling callback; other states are ignored.
            if (state == FLING_UP) {
                if (onFlingListener != null) {
                    onFlingListener.onFling();
                }
            }
        }

        @Override
        public void onRelease() {

        }

        @Override
        public void onScroll(MotionEvent ev, int dx, int dy) {

        }
    }

    public interface OnFlingListener {
        void onFling();
    }
}
