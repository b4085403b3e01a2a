/*
 * Shows a count from an OutMessage inside a FrameLayout and passes button clicks on to a
 * ResultState. A caller stores the message and the state through the two setData overloads, then
 * calls refresh. refresh looks up the child views once, writes the count and makes the container
 * visible with a pulse animation. Each setData overload throws IllegalArgumentException for any
 * other subtype, and for null as well, because null fails instanceof. hide and dismiss only set
 * the container to GONE and keep the stored message and state.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.AnswerController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.message.OutMessage;
import com.melvovex.app.container.room.active.exam.answer.state.ResultState;
import com.melvovex.app.container.room.active.exam.answer.state.State;

/**
 * Panel showing the code from an OutMessage, with a close button and four share buttons.
 * Clicks go to the ResultState passed to setData. Its layout uses the same view ids as the
 * invite panel.
 */
public class CodeSharePanel implements View.OnClickListener, AnswerPanel {

    /**
     * Receives the click actions; it stays null until setData(State) runs, and each click branch
     * skips its call while it is null.
     */
    private ResultState actions;
    /**
     * Supplies the displayed count; while it is null, bindData returns early and leaves the text
     * unchanged.
     */
    private OutMessage message;
    private ImageView closeBtn;
    private TextView inviteCodeText;
    private ImageView weixinBtn;
    private ImageView qqBtn;
    private ImageView weixinFriendBtn;
    private ImageView qzoneBtn;

    private AnswerController host;

    private FrameLayout container;

    /**
     * No view lookup happens here; it waits for the first refresh, so the container only needs its
     * children by then.
     */
    public CodeSharePanel(AnswerController host, FrameLayout container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public View getView() {
        return getContainer();
    }

    @Override
    public void refresh() {
        // The order is required: bindData writes to inviteCodeText, which initViews assigns.
        initViews();
        bindData();
        show();
    }

    private void initViews() {
        // closeBtn serves as the initialized flag, so later refreshes skip the lookups and do not
        // register the listeners again.
        if (closeBtn != null) {
            return;
        }
        closeBtn = container.findViewById(R.id.close_btn);
        inviteCodeText = container.findViewById(R.id.answer_invite_code);
        weixinBtn = container.findViewById(R.id.share_weixin);
        qqBtn = container.findViewById(R.id.share_qq);
        weixinFriendBtn = container.findViewById(R.id.share_weixin_friend);
        qzoneBtn = container.findViewById(R.id.share_qqzoom);

        // All five buttons share this panel as their listener, and onClick tells them apart by
        // view id.
        closeBtn.setOnClickListener(this);
        weixinBtn.setOnClickListener(this);
        qqBtn.setOnClickListener(this);
        weixinFriendBtn.setOnClickListener(this);
        qzoneBtn.setOnClickListener(this);
    }

    private void bindData() {
        if (message == null) {
            return;
        }
        // The empty-string prefix turns whatever getCount returns into text for setText.
        inviteCodeText.setText("" + message.getCount());
    }

    @Override
    public void dismiss() {
        hide();
    }

    @Override
    public void hide() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
            // The pulse runs on every show, including the one at the end of each refresh.
            PulseAnimator.pulse(container);
        }
    }

    @Override
    public void setData(QuizMessage data) {
        // Only an OutMessage is accepted, and each call replaces the previous message instead of
        // merging with it.
        if (!(data instanceof OutMessage)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.message = (OutMessage) data;
    }

    @Override
    public void setData(State state) {
        if (!(state instanceof ResultState)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.actions = (ResultState) state;
    }

    public FrameLayout getContainer() {
        return container;
    }

    @Override
    public void onClick(View v) {
        // Each id maps to one ResultState call: close resets, qq enables, qzone disables, weixin
        // shows and weixin_friend hides; any other id is ignored.
        switch (v.getId()) {
            case R.id.close_btn:
                if (actions != null) {
                    actions.reset();
                }
                break;
            case R.id.share_qq:
                if (actions != null) {
                    actions.enable();
                }
                break;
            case R.id.share_qqzoom:
                if (actions != null) {
                    actions.disable();
                }
                break;
            case R.id.share_weixin:
                if (actions != null) {
                    actions.show();
                }
                break;
            case R.id.share_weixin_friend:
                if (actions != null) {
                    actions.hide();
                }
                break;
            default:
                break;
        }
    }
}
