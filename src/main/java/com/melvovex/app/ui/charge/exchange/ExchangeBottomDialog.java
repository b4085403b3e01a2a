/*
 * Shows a bottom dialog in which three text labels repeatedly slide from right to left across the
 * screen, each on its own randomly delayed loop. MainAnimHandler drives the first label and starts
 * the other two; SecondAnimHandler and ThirdAnimHandler then re-post themselves to keep labels two
 * and three moving. Tapping the switch view changes the labels, tip, image and visible buttons,
 * and restarts every loop. The withdraw and exchange buttons report to the listener and close the
 * dialog. Dismissing cancels the animations, clears every pending message and drops the listener.
 */
package com.melvovex.app.ui.charge.exchange;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.ui.widget.BaseBottomDialog;

import java.util.Random;

public class ExchangeBottomDialog extends BaseBottomDialog {
    /**
     * Tapping it changes the dialog to its second state and then hides itself, so it works only
     * once per dialog.
     */
    private View switchView;

    private TextView tipText;
    private TextView item1Text, item2Text, item3Text;
    private ImageView topImage;


    /**
     * Chooses the tip wording, both in the first state and after the switch.
     */
    private boolean black = true;
    /**
     * Set in onStart(). Every label offset is a fraction of it; with 1080 the first label gets 540 and
     * -360.
     */
    private int screenWidth;

    /**
     * Created once in initView and reused for every slide, so cancelling them in onDismiss stops
     * whichever slide is running.
     */
    private com.github.florent37.viewanimator.AnimationBuilder item1Animator, item2Animator, item3Animator;

    /**
     * Set to null in onDismiss, so a tap after dismissal reaches no listener.
     */
    private ExchangeActionListener listener;

    /**
     * Supplies the random part of every loop delay.
     */
    private Random random = new Random(System.currentTimeMillis());
    private MainAnimHandler mainAnimHandler = new MainAnimHandler();
    private SecondAnimHandler secondAnimHandler = new SecondAnimHandler();
    private ThirdAnimHandler thirdAnimHandler = new ThirdAnimHandler();
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Override
    public void initView(View view) {
        switchView = view.findViewById(R.id.switch_view);
        tipText = view.findViewById(R.id.exchange_tip);
        item1Text = view.findViewById(R.id.container1);
        item2Text = view.findViewById(R.id.container2);
        item3Text = view.findViewById(R.id.container3);
        topImage = view.findViewById(R.id.iv_top);

        // Hidden until the switch is tapped; the click handler makes it visible as the switch
        // disappears.
        LinearLayout llTwo = view.findViewById(R.id.ll_two);

        item1Text.setBackgroundResource(R.drawable.red_radoius16);
        item2Text.setBackgroundResource(R.drawable.red_radoius16);
        item3Text.setBackgroundResource(R.drawable.red_radoius16);
        topImage.setImageResource(R.mipmap.exchange_one);

        if (black) {
            tipText.setText("黑钻提现时平台将会代扣高额的税费及银行手续费，且黑钻提现后到账的周期一般为15-20个工作日。");
        } else {
            tipText.setText("绿钻提现时平台将会代扣高额的税费及银行手续费。");
        }
        item1Text.setText("  到账时间长  ");
        item2Text.setText("  扣手续费  ");
        item3Text.setText("  扣税  ");
        item1Animator = ViewAnimator.animate(item1Text);
        item2Animator = ViewAnimator.animate(item2Text);
        item3Animator = ViewAnimator.animate(item3Text);

        // Starts the first pass as a posted message rather than calling the animation inline.
        mainAnimHandler.sendEmptyMessageDelayed(0, 1);
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item1Text.setBackgroundResource(R.drawable.blue_radoius16);
                item2Text.setBackgroundResource(R.drawable.blue_radoius16);
                item3Text.setBackgroundResource(R.drawable.blue_radoius16);
                item1Text.setText("  随时提现  ");
                item2Text.setText("  免手续费  ");
                item3Text.setText("  实时到账  ");
                // Every pending message is cleared before message 0 is re-posted. Without this,
                // each tap would add another parallel chain of slides for each label.
                mainAnimHandler.removeMessages(0);
                mainAnimHandler.removeMessages(1);
                secondAnimHandler.removeMessages(0);
                thirdAnimHandler.removeMessages(0);
                mainAnimHandler.sendEmptyMessageDelayed(0, 1);

                if (black) {
                    tipText.setText("建议您将黑钻兑换为钻石，实时到账并可以获得额外钻石奖励，最高可达10%奖励哦！");
                } else {
                    tipText.setText("建议您将绿钻兑换为钻石，实时到账。");
                }
                topImage.setImageResource(R.mipmap.exchange_two);
                switchView.setVisibility(View.GONE);
                llTwo.setVisibility(View.VISIBLE);
            }
        });
        view.findViewById(R.id.withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onWithdraw();
                }
                // The listener is called before dismiss, because onDismiss sets it to null.
                dismiss();
            }
        });

        view.findViewById(R.id.exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onExchange();
                }
                dismiss();
            }
        });
    }



    // Message 0 starts all three labels, message 1 repeats the first one.
    class MainAnimHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // With a screenWidth of 1080, label 1 moves from 540 to -360, label 2 from 940
                    // to -360, and label 3 from 740 to -360. Each move takes 7.5 s.
                    item1Animator.translationX(screenWidth / 2, -screenWidth / 3).duration(7500).start();
                    item2Animator.translationX(screenWidth / 2+400, -(screenWidth / 3)).duration(7500).start();
                    item3Animator.translationX(screenWidth / 2+200, -(screenWidth / 3)).duration(7500).start();
                    // The delay is 5000 + 400 × (2 + nextInt(5)), and nextInt(5) returns 0 to 4.
                    // So the delay lies between 5800 and 7400 ms; for example, 3 gives 7000 ms.
                    secondAnimHandler.sendEmptyMessageDelayed(0, 5000 + (400 * (2 + random.nextInt(5))));
                    thirdAnimHandler.sendEmptyMessageDelayed(0, 5000 + (400 * (2 + random.nextInt(5))));
                    break;
                case 1:
                    // Later passes start label 1 at the full width. At 1080, -1080 / 2 + 100 makes
                    // it go from 1080 to -440.
                    item1Animator.translationX(screenWidth, -screenWidth / 2+100).duration(7500).start();
                    break;
            }
            // Runs after either case, so message 1 is always queued again and label 1 keeps
            // looping until its messages are removed.
            sendEmptyMessageDelayed(1, 5000 + (400 * (2 + random.nextInt(5))));
        }
    }

    class SecondAnimHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // At 1080 this moves label 2 from 1080 to -360, then re-posts with the same 5800 to
            // 7400 ms delay.
            item2Animator.translationX(screenWidth, -(screenWidth / 3)).duration(7500).start();
            sendEmptyMessageDelayed(0, 5000 + (400 * (2 + random.nextInt(5))));
        }
    }

    class ThirdAnimHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Same loop as label 2, with its own random delay, so the two labels drift out of
            // step.
            item3Animator.translationX(screenWidth, -(screenWidth / 3)).duration(7500).start();
            sendEmptyMessageDelayed(0, 5000 + (400 * (2 + random.nextInt(5))));
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The screen width is read here, and every offset in the animation handlers is derived
        // from it.
        setScreenWidth(ScreenUtils.getScreenWidth(getContext()));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        listener = null;
        item1Animator.cancel();
        item2Animator.cancel();
        item3Animator.cancel();
        // Both message kinds on the main handler and the single message kind on each other handler
        // are removed, which ends all three self-posting loops.
        mainAnimHandler.removeMessages(0);
        mainAnimHandler.removeMessages(1);
        secondAnimHandler.removeMessages(0);
        thirdAnimHandler.removeMessages(0);
    }

    @Override
    public void dismiss() {
        // Exceptions thrown while dismissing are swallowed, so both the button taps and onStop can
        // call dismiss without crashing.
        try {
            super.dismiss();
        } catch (Exception e) {
            // failures while dismissing are ignored
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The dialog closes whenever it stops, so it does not survive being sent to the
        // background.
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.exchange_bottom_dialog;
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    public interface ExchangeActionListener {
        void onWithdraw();
        void onExchange();
    }
}
