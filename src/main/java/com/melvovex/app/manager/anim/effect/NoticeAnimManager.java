/*
 * Shows one notice at a time by adding a fresh view to the notice layout, anchored to the bottom
 * at a given offset. The showing flag is set while a notice plays and cleared when its animation
 * reports a status, after which the view is removed and the caller's callback gets the same
 * status. cancelAll clears the flag and cancels every animator still referenced in the list.
 */
package com.melvovex.app.manager.anim.effect;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.manager.anim.AnimCallback;
import com.melvovex.app.manager.anim.RoomEnterAnimView;
import com.melvovex.app.manager.anim.effect.info.SenderTextPair;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class NoticeAnimManager {

    /**
     * True from the start of showNotice until the notice ends, its layout is missing or cancelAll
     * runs.
     */
    private boolean showing;

    private int counter = 0;
    private List<SoftReference<ViewAnimator>> animators = new ArrayList<>();

    public boolean isShowing() {
        return showing;
    }

    public void cancelAll() {
        showing = false;
        // Listeners are removed after cancel so that no further callbacks arrive from these
        // animators.
        for (SoftReference<ViewAnimator> ref : animators) {
            ViewAnimator animator = ref.get();
            if (animator != null) {
                animator.cancel();
                animator.removeAllListeners();
            }
        }
        animators.clear();
    }


    public void showNotice(final Activity activity, final SenderTextPair pair, int posY, final AnimCallback callback) {
        // Returns without calling the callback, so the caller gets no status in this case.
        if (activity.isFinishing() || pair == null) {
            return;
        }

        // This is set before the layout lookup. If the layout is absent, showing is cleared and
        // callback is called with 2.
        showing = true;

        final FrameLayout layout = (FrameLayout) activity.findViewById(R.id.notice_anim_layout);
        if (layout == null) {
            showing = false;
            if (callback != null) {
                callback.onStatus(2);
            }
            return;
        }
        // A new view per notice; it is removed again in the completion callback.
        final RoomEnterAnimView animView = new RoomEnterAnimView(activity);
        animView.setEnabled(true);
        // Setting a listener makes the view clickable, so taps on it are consumed rather than
        // passed to views underneath.
        animView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // posY is the distance from the bottom edge, since gravity is BOTTOM.
        layoutParams.bottomMargin = posY;
        layoutParams.gravity = Gravity.BOTTOM;
        layout.addView(animView, layoutParams);

        animView.show(pair, new AnimCallback() {
            @Override
            public void onStatus(int status) {
                // The flag is cleared and the view removed before the status is forwarded, so the
                // callback can start another notice.
                showing = false;
                layout.removeView(animView);
                if (callback != null) {
                    callback.onStatus(status);
                }
            }
        });
    }
}
