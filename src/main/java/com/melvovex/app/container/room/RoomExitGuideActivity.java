/*
 * Shows a full-window guide in one of two modes chosen by an int extra, plays a looping hint
 * animation for that mode, and closes on the button. start packs the mode into the launch Intent.
 * onCreate binds the views, picks the mode, clears the matching first-time preference flag and
 * starts one of two animation chains. The in-room chain loops purely through Animation listeners.
 * The out-room chain loops through an ObjectAnimator, two view Animations and a delayed Runnable
 * on the shared handler, which onDestroy removes so no restart stays queued after the screen is
 * gone.
 */
package com.melvovex.app.container.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.util.AppPreferences;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class RoomExitGuideActivity extends HyBaseActivity {

    /**
     * Mode values carried in EXTRA_TYPE; onCreate treats 0 as in-room and every other value, such
     * as 1 or 5, as out-room.
     */
    public static final int GUIDE_TYPE_INROOM = 0;
    public static final int GUIDE_TYPE_OUTROOM = 1;

    private static final String EXTRA_TYPE = "extra_type";

    private ImageView centerBgView;

    private ImageView inHandView;
    private ImageView outHandView;
    private ImageView backBallView;

    private ImageView backInView;
    private ImageView backOutView;
    private Button closeButton;

    private TextView titleView;

    private Handler handler;
    /**
     * Restarts alphaAnimator; it is posted with a 300 ms delay at the end of each out-room cycle
     * and removed in onDestroy.
     */
    private Runnable startAnimRunnable;
    /**
     * Fades the ball from 0.2 to full opacity over 300 ms; its end listener, added in
     * startOutRoomAnimation, starts the downward slide.
     */
    private ObjectAnimator alphaAnimator;

    @Override
    protected boolean shouldAddRoomActivity() {
        return true;
    }

    /**
     * Any exception thrown while building or starting the Intent is caught and only printed, so a
     * failed launch leaves the caller running without notice.
     */
    public static void start(Activity context, int guideType) {
        try {
            Intent intent = new Intent(context, RoomExitGuideActivity.class);
            intent.putExtra(EXTRA_TYPE, guideType);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The window is stretched to full size and anchored at the bottom so the guide layout
        // covers the caller's screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        setContentView(R.layout.activity_room_exit_guide_layout);

        centerBgView = findViewById(R.id.center_bg);

        inHandView = findViewById(R.id.shouzhi_in);
        outHandView = findViewById(R.id.shouzhi_out);
        backBallView = findViewById(R.id.back_qiu);

        backInView = findViewById(R.id.back_in);
        backOutView = findViewById(R.id.back_out);
        titleView = findViewById(com.dl7.tag.R.id.title);

        closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Created in onCreate, so posted work runs on the main thread, where view animations have
        // to be started.
        handler = new Handler();
        alphaAnimator = ObjectAnimator.ofFloat(backBallView, "alpha", 0.2f, 1.0f);
        alphaAnimator.setDuration(300);
        startAnimRunnable = new Runnable() {
            @Override
            public void run() {
                alphaAnimator.start();
            }
        };
        // A missing extra falls back to in-room mode.
        int guideType = getIntent().getIntExtra(EXTRA_TYPE, GUIDE_TYPE_INROOM);
        if (guideType == GUIDE_TYPE_INROOM) {
            titleView.setText(R.string.room_guide_title1);
            backInView.setVisibility(View.VISIBLE);
            inHandView.setVisibility(View.VISIBLE);
            backOutView.setVisibility(View.GONE);
            outHandView.setVisibility(View.GONE);
            backBallView.setVisibility(View.GONE);
            // Each mode clears its first-time preference flag as soon as the guide is shown, not
            // when it is closed.
            AppPreferences.getInstance().setIsFirstJoinRoom(false);
            startInRoomAnimation();
        } else {
            titleView.setText(R.string.room_guide_title2);
            backInView.setVisibility(View.GONE);
            inHandView.setVisibility(View.GONE);
            backOutView.setVisibility(View.VISIBLE);
            outHandView.setVisibility(View.VISIBLE);
            backBallView.setVisibility(View.VISIBLE);
            AppPreferences.getInstance().setIsFirstCloseRoom(false);
            startOutRoomAnimation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the pending restart is removed; Animations already running on the views are not
        // cancelled here.
        handler.removeCallbacks(startAnimRunnable);
    }

    /**
     * Out-room cycle: alphaAnimator fades the ball in (300 ms), and its end starts a 1500 ms slide
     * of hand and ball. The slide's end starts a 500 ms fade-out, whose end resets the ball's
     * alpha and posts startAnimRunnable after 300 ms. That restarts alphaAnimator, so one cycle
     * lasts about 300 + 1500 + 500 + 300 = 2600 ms.
     */
    private void startOutRoomAnimation() {

        // Moves only vertically, from the view's own position to 80 dp below it, converted to
        // pixels for the screen density.
        Animation animation = new TranslateAnimation(0, 0, 0, UIUtil.dip2px(this, 80));
        animation.setDuration(1500);

        Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                outHandView.startAnimation(alphaAnimation);
                // The same AlphaAnimation object is started on both views so they fade together.
                backBallView.startAnimation(alphaAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                outHandView.startAnimation(animation);
                backBallView.startAnimation(animation);
            }
        });

        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A view Animation does not change the View's alpha property, which alphaAnimator
                // left at 1.0. The property is set back to 0.2 to match the animator's start value
                // before the next fade-in.
                backBallView.setAlpha(0.2f);
                handler.postDelayed(startAnimRunnable, 300);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starts the first cycle; the listener above is attached only once, so each later start()
        // from the Runnable reuses it.
        alphaAnimator.start();

    }

    /**
     * In-room cycle with no delay: hand and centre background slide down 170 dp over 1800 ms, then
     * fade out over 800 ms. The fade's end restarts the slide, repeating about every 2600 ms.
     */
    private void startInRoomAnimation() {

        Animation animation = new TranslateAnimation(0, 0, 0, UIUtil.dip2px(this, 170));
        animation.setDuration(1800);

        Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(800);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                inHandView.startAnimation(alphaAnimation);
                centerBgView.startAnimation(alphaAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation anim) {
                // The parameter is named anim so that animation here still refers to the captured
                // slide, not the finished fade.
                inHandView.startAnimation(animation);
                centerBgView.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        inHandView.startAnimation(animation);
        centerBgView.startAnimation(animation);
    }

}
