/*
 * Shows a room-invite banner at the top of the screen from an InviteInfo parcel. The confirm and
 * ignore buttons each finish the screen and then call the onConfirmClick or onCancelClick hook
 * with the same info. A countdown on the ignore button finishes the screen when it runs out. With
 * type 1 the invite's duration is an absolute end time in seconds compared with server time;
 * otherwise it is a number of seconds from now. initView fills the views and slides the content
 * in, and onDestroy cancels the timer.
 */
package com.melvovex.app.container.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.InviteInfo;
import com.melvovex.app.util.ImageUtil;

public class PushInviteActivity extends HyBaseActivity {

    /**
     * NEW_TASK is added only when the context is not an Activity, which starting an activity from
     * such a context requires.
     */
    public static void start(Context context, InviteInfo inviteInfo) {
        Intent mainIntent = new Intent(context, PushInviteActivity.class);
        mainIntent.putExtra("room_invite_info", inviteInfo);
        if (!(context instanceof Activity)) {
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(mainIntent);
    }

    /**
     * With the default 0, both onCreate and initView use the relative-duration countdown.
     */
    protected int type = 0;

    public int getType() {
        return type;
    }

    protected InviteInfo inviteInfo;

    private View rootView;

    private View contentLayout;

    private ImageView iconView;

    private ImageView iconTagView;

    private TextView titleView;

    private TextView messageView;

    private TextView ignoreButton;

    private ImageView confirmButton;

    /**
     * Set only when a countdown is actually needed, which is why onDestroy checks it for null.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_invite_layout);
        Window window = getWindow();
        window.setLayout(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.TOP);

        inviteInfo = getIntent().getParcelableExtra("room_invite_info");

        // Finishing before the view lookups means initView and the click handlers never see a null
        // inviteInfo.
        if (inviteInfo == null) {
            this.finish();
            return;
        }

        rootView = this.findViewById(R.id.bottom_choose_parent);
        contentLayout = this.findViewById(R.id.content_layout);
        iconView = this.findViewById(R.id.icon);
        iconTagView = this.findViewById(R.id.icon_tag);
        titleView = this.findViewById(R.id.title);
        messageView = this.findViewById(R.id.message);
        ignoreButton = this.findViewById(R.id.ignore);
        confirmButton = this.findViewById(R.id.confirm);

        // The empty listeners on the root and content views make them clickable, so taps there are
        // consumed instead of reaching what lies below.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules teardown, so the hook still runs with the invite after it.
                PushInviteActivity.this.finish();
                onConfirmClick(inviteInfo);
            }
        });

        ignoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushInviteActivity.this.finish();
                onCancelClick(inviteInfo);
            }
        });
        if (getType() == 1) {
            // For type 1 the duration is an absolute end time in seconds.
            final long serverNow = ServerTime.getServerTime();
            // For example, with server time 100000 ms and a duration of 130, endTime is 130000 and
            // the timer runs for 30000 ms; an end time already passed starts no timer.
            final long endTime = inviteInfo.getDuration() * 1000L;
            if (endTime > serverNow) {
                // A 300 ms tick keeps the shown seconds close to real time; at 29700 ms left,
                // 29700 / 1000 + 1 shows 30s.
                countDownTimer = new CountDownTimer(endTime - serverNow, 300) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        ignoreButton.setText(String.format("忽略(%ds)", millisUntilFinished / 1000 + 1));
                        if (endTime - serverNow == 0) {
                            PushInviteActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        PushInviteActivity.this.finish();
                    }
                };
                countDownTimer.start();
            }

        } else {
            if (inviteInfo.getDuration() > 0) {
                // Here the duration is relative. A duration of 15 runs 15000 ms with a one-second
                // tick, and when it finishes the screen closes.
                countDownTimer = new CountDownTimer(inviteInfo.getDuration() * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Adding 1 rounds up, so 4999 ms left shows "5s" and the label never reads
                        // 0s before onFinish.
                        ignoreButton.setText(String.format("忽略(%ds)", millisUntilFinished / 1000 + 1));

                    }

                    @Override
                    public void onFinish() {
                        PushInviteActivity.this.finish();
                    }
                };
                countDownTimer.start();
            }
        }

        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        initView();
    }

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    /**
     * A zero transition removes the exit animation, so the banner vanishes at once.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops further ticks from updating the button or calling finish on a
            // destroyed activity.
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }


    public void initView() {

        ImageUtil.loadCenterCropped(this.getContext2(), inviteInfo.getIcon(), iconView);
        // A positive iconTag is taken as a drawable resource id; 0 or less hides the tag view.
        if (inviteInfo.getIconTag() > 0) {
            iconTagView.setImageResource(inviteInfo.getIconTag());
            iconTagView.setVisibility(View.VISIBLE);
        } else {
            iconTagView.setVisibility(View.GONE);
        }
        titleView.setText(inviteInfo.getTitle());
        messageView.setText(inviteInfo.getMessage());
        if (getType() == 1) {
            long serverTime = ServerTime.getServerTime();
            // Same arithmetic as the timer: with duration 130 and server time 100000 ms this gives
            // 30, so the button reads "忽略(30s)" before the first tick.
            long time = (inviteInfo.getDuration() * 1000L - serverTime) / 1000;
            if (time > 0) {
                ignoreButton.setText(String.format("忽略(%ds)", time));
                ignoreButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the button but keeps its space, so the layout does not shift.
                ignoreButton.setVisibility(View.INVISIBLE);
            }

        } else {
            if (inviteInfo.getDuration() > 0) {
                ignoreButton.setText(String.format("忽略(%ds)", inviteInfo.getDuration()));
                ignoreButton.setVisibility(View.VISIBLE);
            } else {
                ignoreButton.setVisibility(View.INVISIBLE);
            }
        }

        // measure(0, 0) passes UNSPECIFIED for both sides, giving the content's natural height
        // before layout has run.
        contentLayout.measure(0, 0);
        // Half the measured height, with integer division, goes through dp2px to get the starting
        // offset; a height of 200 passes 100.
        float translationY = ScreenUtils.dp2px(this, contentLayout.getMeasuredHeight() / 2);

        // The content starts that distance above its place and slides down to 0 over 200 ms.
        ViewAnimator.animate(contentLayout).duration(200).translationY(-translationY, 0).start();
    }


    /**
     * Both hooks are empty here; they run after finish with the same InviteInfo, so overriding
     * them is the way to act on confirm or ignore.
     */
    public void onConfirmClick(InviteInfo info) {


    }

    public void onCancelClick(InviteInfo info) {

    }


}
