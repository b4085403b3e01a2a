/*
 * Shows the banner for an EventNoSuccMessage inside a caller-supplied FrameLayout and passes its
 * three button clicks to a NoSuccessState. The expected order is setData for the message and for
 * the state, then refresh. refresh looks up the child views once, sizes the root and toggles the
 * buttons from the message, then makes the root visible with a pulse animation. All three buttons
 * share onClick, and with no state set their clicks do nothing.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.EventController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.EventNoSuccMessage;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.state.NoSuccessState;
import com.melvovex.app.container.room.active.exam.answer.state.State;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class BannerPanel implements View.OnClickListener, AnswerPanel {

    private FrameLayout root;

    private ImageView closeButton;
    private ImageView anchorCloseButton;
    private Button actionButton;

    private EventController host;
    private NoSuccessState listener;
    /**
     * Drives bindData; while it is null, refresh skips binding and only shows the root with
     * whatever the views already held.
     */
    private EventNoSuccMessage model;

    @Override
    public View getView() {
        return getRoot();
    }

    public BannerPanel(EventController host, FrameLayout root) {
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
        // closeButton doubles as the "already looked up" flag, so repeated refresh calls neither
        // re-query the views nor re-register listeners.
        if (closeButton != null) return;
        closeButton = root.findViewById(R.id.close_btn);
        anchorCloseButton = root.findViewById(R.id.anchor_close_btn);
        actionButton = root.findViewById(R.id.btn);

        closeButton.setOnClickListener(this);
        anchorCloseButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }


    private void bindData() {
        if (model == null) return;
        // Only a finished message whose time equals 1 gets the taller 232dp layout with the action
        // button. Every other case, including any unfinished message, uses 164dp and removes the
        // button from layout with GONE.
        if (model.isFinished() && model.getTime() == 1) {
            // The cast requires root's parent to be a FrameLayout. The existing params are changed
            // in place and set back so the new height is applied.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) root.getLayoutParams();
            layoutParams.height = UIUtil.dip2px(root.getContext(), (double) 232);
            root.setLayoutParams(layoutParams);

            actionButton.setVisibility(View.VISIBLE);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) root.getLayoutParams();
            layoutParams.height = UIUtil.dip2px(root.getContext(), (double) 164);
            root.setLayoutParams(layoutParams);

            actionButton.setVisibility(View.GONE);
        }


        // Exactly one close button is visible: the anchor one when finished, the plain one
        // otherwise.
        if (model.isFinished()) {
            anchorCloseButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
        } else {
            anchorCloseButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        hide();
    }


    @Override
    public void hide() {
        if (root != null) root.setVisibility(View.GONE);
    }


    @Override
    public void show() {
        if (root != null) {
            root.setVisibility(View.VISIBLE);
            PulseAnimator.pulse(root);
        }
    }


    @Override
    public void setData(QuizMessage data) {
        // Rejecting other QuizMessage subtypes here lets bindData rely on the concrete type.
        if (!(data instanceof EventNoSuccMessage))
            throw new IllegalArgumentException("wrong params!");
        model = (EventNoSuccMessage) data;
    }


    @Override
    public void setData(State state) {
        if (!(state instanceof NoSuccessState))
            throw new IllegalArgumentException("wrong params!");
        listener = (NoSuccessState) state;
    }


    public FrameLayout getRoot() {
        return root;
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id: the action button calls reset, the anchor close button calls
        // hide, and the plain close button calls show on the state.
        switch (v.getId()) {
            case R.id.btn:
                if (listener != null) listener.reset();
                break;
            case R.id.anchor_close_btn:
                if (listener != null) listener.hide();
                break;
            case R.id.close_btn:
                if (listener != null) listener.show();
                break;
        }
    }
}
