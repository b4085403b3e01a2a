/*
 * Presents a GiftModel in a supplied FrameLayout and reports button, close and timeout events to a
 * LotteryState. refresh looks up the views once and fills the title, the optional blessing and
 * gift sections, the footer and the button label. It also re-enables the button and restarts an
 * optional timeout timer whose end calls reset on the state. Pressing the button disables it and
 * starts the lottery, after which showSendSuccess, enableButton or setDesc reflect the outcome.
 * Unlike the pulsing panels, show here only makes the root visible.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dl7.tag.R;
import com.melvovex.app.container.room.active.exam.answer.EventController;
import com.melvovex.app.container.room.active.exam.answer.message.GiftModel;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.state.LotteryState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.widget.AnswerCountDownTimer;
import com.melvovex.app.util.ImageUtil;

/**
 * A panel for gift sending.
 */
public class GiftPanel implements View.OnClickListener, AnswerPanel {

    private FrameLayout root;
    private TextView titleText;
    private TextView subtitleText;
    private TextView blessText;
    private TextView descText;
    private TextView sendSuccText;

    private Button actionButton;
    private ImageView closeButton;
    private LinearLayout giftLayout;
    private ImageView giftImage;
    private TextView giftName;

    /**
     * Records whether the last bound model had a gift label; showSendSuccess picks its text from
     * it.
     */
    private boolean hasGift = false;
    /**
     * True from each bind until the button is pressed; showSendSuccess does nothing while it is
     * true.
     */
    private boolean canRetry = true;

    private LotteryState listener;
    private EventController host;
    private GiftModel model;

    private AnswerCountDownTimer timer;

    @Override
    public View getView() {
        return getRoot();
    }

    public GiftPanel(EventController host, FrameLayout root) {
        this.host = host;
        this.root = root;

    }

    @Override
    public void refresh() {
        initViews();
        bindData();
        show();
    }

    private void initViews() {
        // titleText is the lookup flag, so later refreshes skip findViewById and listener
        // registration.
        if (titleText != null) return;
        // This id comes from the imported com.dl7.tag R class; every other view here uses the
        // app's own R.
        titleText = root.findViewById(R.id.title);
        subtitleText = root.findViewById(com.melvovex.app.R.id.subtitle);
        blessText = root.findViewById(com.melvovex.app.R.id.bless);
        descText = root.findViewById(com.melvovex.app.R.id.desc);
        sendSuccText = root.findViewById(com.melvovex.app.R.id.send_succ);
        actionButton = root.findViewById(com.melvovex.app.R.id.btn);
        closeButton = root.findViewById(com.melvovex.app.R.id.close_btn);
        giftLayout = root.findViewById(com.melvovex.app.R.id.gift_layout);
        giftImage = root.findViewById(com.melvovex.app.R.id.gift_img);
        giftName = root.findViewById(com.melvovex.app.R.id.gift_name);


        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void bindData() {
        if (model == null) return;
        // Each bind reopens the retry window, so a newly bound model can be sent even after an
        // earlier press.
        canRetry = true;

        titleText.setText(model.getTitle());
        subtitleText.setText(model.getSubtitle());
        if (TextUtils.isEmpty(model.getDetail())) {
            blessText.setVisibility(View.GONE);
        } else {
            blessText.setText(String.format("", model.getDetail()));
            blessText.setVisibility(View.VISIBLE);
        }

        // An empty or null label hides the whole gift block. Otherwise the label is shown as the
        // name and the image is loaded from the model's note into giftImage.
        if (TextUtils.isEmpty(model.getLabel())) {
            hasGift = false;
            giftLayout.setVisibility(View.GONE);
        } else {
            hasGift = true;
            giftName.setText(model.getLabel());
            ImageUtil.loadWithGlideDefault(root.getContext(), model.getNote(), giftImage);
            giftLayout.setVisibility(View.VISIBLE);
        }


        descText.setText(model.getFooter());
        actionButton.setText(model.getBadge());
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setEnabled(true);

        sendSuccText.setVisibility(View.GONE);

        // Any earlier timeout is cancelled first, so at most one timer reports to the state. A
        // timeout of zero or less leaves none running.
        cancelTimer();
        if (model.getTimeout() > 0) {

            timer = new AnswerCountDownTimer(model.getTimeout(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (listener != null) {
                        listener.tick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    // The timer clears itself before calling reset, so a reset handler that
                    // rebinds starts from a clean field.
                    cancelTimer();
                    if (listener != null) {
                        listener.reset();
                    }
                }
            };
            timer.start();
        }
    }

    @Override
    public void dismiss() {
        hide();
        // Cancelling the timer keeps its tick and reset callbacks from firing after the panel is
        // hidden.
        cancelTimer();
    }

    @Override
    public void hide() {
        if (root != null) root.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        if (root != null) {
            root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(QuizMessage data) {
        if (!(data instanceof GiftModel))
            throw new IllegalArgumentException("wrong params!");
        model = (GiftModel) data;
    }

    @Override
    public void setData(State state) {
        if (!(state instanceof LotteryState))
            throw new IllegalArgumentException("wrong params!");
        listener = (LotteryState) state;
    }

    public FrameLayout getRoot() {
        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.melvovex.app.R.id.btn: // start lottery
                if (listener != null) {
                    // A press ends the retry window and disables the button to block repeat
                    // presses until enableButton or a new bind. Without a listener the press
                    // changes nothing.
                    canRetry = false;
                    actionButton.setEnabled(false);
                    listener.start();
                }
                break;
            case com.melvovex.app.R.id.close_btn:
                if (listener != null) listener.stop();
                break;
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void showSendSuccess() {
        // Acts only after a press has cleared canRetry; it then removes the button and shows the
        // success text.
        if (canRetry) return;
        if (actionButton != null) actionButton.setVisibility(View.GONE);
        if (sendSuccText != null) {
            sendSuccText.setText(hasGift ? "" : "");
            sendSuccText.setVisibility(View.VISIBLE);
        }
    }

    public void enableButton() {
        if (actionButton != null) {
            actionButton.setEnabled(true);
        }
    }

    public void setDesc(String desc) {
        if (descText != null) descText.setText(desc);
    }
}
