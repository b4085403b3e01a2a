/*
 * Plays a full-screen gift box sequence: the box drops in, shakes until it is tapped, then opens
 * to show the gift's icon, description and tip, which keep bobbing. GiftBoxAnimator tracks the
 * idle, shaking, opening and opened states, and each stage first cancels the previous animation
 * and any pending re-shake. Callers must use showGiftBox so the GiftBoxInfo and listener are set,
 * and initView dismisses if no gift is set. Taps on the box count only while it shakes, taps on
 * the background close the dialog only once it has opened, and the listener hears of the box tap
 * and of dismissal.
 */
package com.melvovex.app.container.room.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.gift.GiftBoxInfo;
import com.melvovex.app.ui.widget.BaseFullScreenDialog;
import com.melvovex.app.util.ImageUtil;

public class GiftBoxDialog extends BaseFullScreenDialog {

    private ImageView boxView;
    private GiftBoxAnimator boxAnimator = new GiftBoxAnimator();
    private View infoView;
    private ImageView iconView;
    private TextView desText;
    private TextView tipText;
    private GiftBoxListener boxListener;
    private GiftBoxInfo giftBox;

    /**
     * Each stage sets its state and then starts its animation. The onStop callback of one stage
     * starts the next: intro leads to shake, shake repeats itself, and open leads to final.
     */
    private class GiftBoxAnimator {
        private ViewAnimator animator;
        private int stateIdle = 0;
        private int stateShaking = 1;
        private int stateOpening = 2;
        private int stateOpened = 3;
        private int state = stateIdle;
        private Handler handler;

        public GiftBoxAnimator() {
            handler = new Handler();
        }

        private void startIntro() {
            cancelAnimation();
            state = stateIdle;
            boxView.setImageResource(R.drawable.gift_box_anim_1);
            int screenHeightPixels = ScreenUtils.getScreenHeight(getContext());
            // Slides the box down from half the screen height above its place in 300 ms. For
            // example, a 1920 px screen gives a starting offset of -960 px, using integer
            // division.
            animator = ViewAnimator.animate(boxView)
                    .translationY(-screenHeightPixels / 2, 0.0F)
                    .duration(300L)
                    .repeatCount(0)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            startShake();
                        }
                    })
                    .start();
        }

        /**
         * Wobbles for two 300 ms passes (one repeat), then waits 2000 ms and wobbles again for as
         * long as the state is still shaking.
         */
        private void startShake() {
            cancelAnimation();
            state = stateShaking;
            animator = ViewAnimator.animate(boxView)
                    .duration(300L)
                    .repeatCount(1)
                    .wobble()
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // This state check ends the loop once the box has been tapped,
                                    // and cancelAnimation also removes the pending callback.
                                    if (state == stateShaking) {
                                        startShake();
                                    }
                                }
                            }, 2000);
                        }
                    })
                    .start();
        }

        private void startOpen() {
            cancelAnimation();
            state = stateOpening;
            // The open drawable must be an AnimationDrawable, because the next line casts it and
            // starts it.
            boxView.setImageResource(R.drawable.gift_box_anim_open);
            ((AnimationDrawable) boxView.getDrawable()).start();
            // The info panel rises 160 dp into place while fading in. It starts 140 ms after the
            // box begins opening and lasts 160 ms, and it is made visible only at that start
            // because initView hid it at alpha 0.
            animator = ViewAnimator.animate(infoView)
                    .translationY(ScreenUtils.dp2px(getContext(), 160.0), 0f)
                    .startDelay(140L)
                    .fadeIn()
                    .duration(160L)
                    .onStart(new AnimationListener.Start() {
                        @Override
                        public void onStart() {
                            infoView.setVisibility(View.VISIBLE);
                        }
                    })
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            startFinal();
                        }
                    })
                    .start();
        }

        private void startFinal() {
            cancelAnimation();
            state = stateOpened;

            boxView.setImageResource(R.drawable.gift_box_anim_4);
            // Moves the info panel through offsets of 10, 5, 2, 0, 2, 5 and 10 px every 2 seconds.
            // A repeat count of -1 keeps this going until it is cancelled.
            animator = ViewAnimator.animate(infoView)
                    .translationY(10.0F, 5.0F, 2.0F, 0.0F, 2.0F, 5.0F, 10.0F)
                    .duration(2000L)

                    .repeatCount(-1)
                    .start();
        }

        private boolean isOpened() {
            return state == stateOpened;
        }

        private boolean isShaking() {
            return state == stateShaking;
        }

        private void cancelAnimation() {
            if (animator != null) {
                // Listeners are removed before cancel so that a cancelled animation's onStop
                // cannot start the next stage.
                animator.removeAllListeners();
                animator.cancel();
                animator = null;
            }
            // A null token clears every pending runnable, including a queued re-shake.
            handler.removeCallbacksAndMessages(null);
        }

        public void reset() {
            state = stateIdle;
            cancelAnimation();
        }
    }

    @Override
    public void initView(View view) {

        // giftBox is set only by showGiftBox. Without it there is nothing to show, so the dialog
        // closes before touching any view.
        if (giftBox == null) {
            dismiss();
            return;
        }
        infoView = view.findViewById(R.id.info_view);
        infoView.setVisibility(View.GONE);
        ViewCompat.setAlpha(infoView, 0);
        iconView = view.findViewById(com.dl7.tag.R.id.icon);
        tipText = view.findViewById(R.id.tip);
        desText = view.findViewById(R.id.des);

        ImageUtil.loadWithGlideDefault(getContext(), giftBox.getIcon(), iconView);
        boxView = view.findViewById(R.id.box_view);
        boxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the shaking state accepts a tap, so taps during the intro, while opening,
                // or after opening do nothing. This means onBoxClicked fires at most once per
                // showing.
                if (boxAnimator.isShaking()) {
                    boxAnimator.startOpen();
                    showGiftBoxText();
                    if (boxListener != null) {
                        boxListener.onBoxClicked();
                    }
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background closes the dialog only after the final stage has started.
                if (boxAnimator.isOpened()) {
                    dismiss();
                }
            }
        });
        boxAnimator.startIntro();
        tipText.setText(R.string.box_click_open);
    }

    private void showGiftBoxText() {
        if (giftBox == null) {
            return;
        }
        desText.setVisibility(View.VISIBLE);
        desText.setText(giftBox.getDes());
        tipText.setText(giftBox.getTip());
    }

    public void showGiftBox(FragmentManager fragmentManager, GiftBoxInfo giftBox, GiftBoxListener boxListener) {
        super.show(fragmentManager);
        this.giftBox = giftBox;
        this.boxListener = boxListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless bobbing and removes any pending re-shake, so nothing touches the
        // destroyed views.
        boxAnimator.reset();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (boxListener != null) {
            boxListener.onDismissed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.gift_box_anim_dialog;
    }

    @Override
    public float getDimAmount() {
        return 0.8f;
    }

    public interface GiftBoxListener {
        void onDismissed();
        void onBoxClicked();
    }
}
