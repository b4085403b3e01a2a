/*
 * Shows the winner card for an event from an EventAnchorSuccMessage. refresh looks up the views
 * once, fills in the winner's shortened name and avatar, the message's index and the participant
 * count, then shows the panel with a pulse. The message's end time decides the buttons: zero hides
 * the action button and makes close call ShowState.reset, while any other value keeps the button
 * and makes close call hide. Clicks are forwarded to the ShowState passed to setData.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.lover.date.LoverTimeUtils;
import com.melvovex.app.container.room.active.exam.answer.EventController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.EventAnchorSuccMessage;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.state.ShowState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class WinnerResultView implements View.OnClickListener, AnswerPanel {

    private FrameLayout rootView;
    private TextView winnerNameView;
    private TextView diamondView;           // 钻石数
    private TextView attentionView;
    private CircleImageView avatarView;     // 头像
    private Button actionButton;

    private ShowState callback;
    private ImageView closeButton;

    private EventController container;
    private EventAnchorSuccMessage data;
    /**
     * Copied from the message's end time in bindData; the default of 1 means close calls hide when
     * no message has been bound.
     */
    private long diamondCost = 1;



    public WinnerResultView(EventController container, FrameLayout rootView) {
        this.container = container;
        this.rootView = rootView;
    }

    @Override
    public void refresh() {
        bindViews();
        bindData();
        show();
    }

    private void bindViews() {
        // winnerNameView serves as the bound flag, so views are looked up and listeners set only
        // on the first refresh.
        if (null != winnerNameView)
            return;
        winnerNameView = (TextView) rootView.findViewById(R.id.winner_name);
        diamondView = (TextView) rootView.findViewById(R.id.diamond);
        attentionView = (TextView) rootView.findViewById(R.id.attention);
        avatarView = (CircleImageView) rootView.findViewById(com.dl7.tag.R.id.icon);
        actionButton = (Button) rootView.findViewById(R.id.btn);
        closeButton = (ImageView) rootView.findViewById(R.id.close_btn);

        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void bindData() {
        if (null == data)
            return;
        // The name is first cut to fit 100dp in the name view's paint, then placed into the format
        // string.
        String name = LoverTimeUtils.ellipsize(data.getUser().getName(),
                winnerNameView.getPaint(),
                UIUtil.dip2px(winnerNameView.getContext(), 100.0));
        winnerNameView.setText(String.format("恭喜%s获得", name));
        // Concatenating with an empty string turns whatever getIndex returns into text for
        // setText.
        diamondView.setText("" + data.getIndex());
        diamondCost = data.getEndTime();
        // Hiding the button here pairs with the close branch below, which tests the same zero
        // value.
        if (diamondCost == 0) {
            actionButton.setVisibility(View.GONE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
        }

        attentionView.setText(String.format("%s位用户参加了活动", data.getCount()));
        // The avatar is cropped to fill the circular view.
        ImageUtil.loadCenterCropped(rootView.getContext(), data.getUser().getIcon(), avatarView);
    }

    @Override
    public void dismiss() {
        hide();
    }

    @Override
    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
            PulseAnimator.pulse(rootView);
        }
    }

    @Override
    public void setData(QuizMessage t) {
        // Only the success message carries the user, index, count and end time read in bindData,
        // so any other QuizMessage is rejected.
        if (!(t instanceof EventAnchorSuccMessage)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.data = (EventAnchorSuccMessage) t;
    }

    @Override
    public void setData(State state) {
        // Clicks are forwarded to ShowState's show, reset and hide, so any other State is
        // rejected.
        if (!(state instanceof ShowState)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.callback = (ShowState) state;
    }

    @Override
    public View getView() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The action button hands control back to ShowState.show; without a callback the tap
            // does nothing.
            case R.id.btn: {
                if (null != callback)
                    callback.show();
                break;
            }
            case R.id.close_btn: {
                // Example: an end time of 0 makes close call reset, and 5 makes it call hide.
                if (0 == diamondCost) {
                    if (null != callback)
                        callback.reset();
                } else {
                    if (null != callback)
                        callback.hide();
                }
                break;
            }
        }
    }
}
