/*
 * Shows a WinnerModel result in a supplied FrameLayout: a name trimmed to fit 100dp, a count, an
 * avatar, and a description whose look and click behaviour depend on whether the model is
 * finished. After setData for the model and a SuccessState, refresh looks up the views once, binds
 * the model and makes the root visible with a pulse. Clicks on the close button, and for finished
 * models on the description, are forwarded to the state.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.lover.date.LoverTimeUtils;
import com.melvovex.app.container.room.active.exam.answer.EventController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.message.WinnerModel;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state.SuccessState;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class WinnerPanel implements View.OnClickListener, AnswerPanel {

    private FrameLayout root;
    private TextView titleText;
    private TextView diamondText;
    private CircleImageView avatar;

    private ImageView closeButton;
    private TextView descText;

    private EventController host;
    private SuccessState listener;
    private WinnerModel model;

    @Override
    public View getView() {
        return getRoot();
    }

    public WinnerPanel(EventController host, FrameLayout root) {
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
        // titleText marks that the views and the close listener are already set up, so later
        // refreshes only rebind.
        if (titleText != null) return;
        titleText = root.findViewById(R.id.winner_name);
        diamondText =  root.findViewById(R.id.diamond);
        avatar = root.findViewById(com.dl7.tag.R.id.icon);
        closeButton = root.findViewById(R.id.close_btn);
        descText = root.findViewById(R.id.desc);

        closeButton.setOnClickListener(this);

    }

    private void bindData() {
        if (model == null) return;
        // For a finished model the name is an empty string; otherwise it is the name held in the
        // model's info.
        String name = model.isFinished() ? "" : model.getInfo().getName();
        // The name is shortened using the title's own paint so it fits 100dp converted to pixels
        // for the current display.
        name = LoverTimeUtils.ellipsize(name, titleText.getPaint(), UIUtil.dip2px(titleText.getContext(), 100));
        titleText.setText(String.format("", name));
        // Concatenating with an empty string turns the count into its decimal text for setText.
        diamondText.setText(model.getCount() + "");
        ImageUtil.loadCenterCropped(root.getContext(), model.getInfo().getIcon(), avatar);

        // Finished gives bold orange text that forwards a click to hide on the state. Otherwise
        // the text is normal grey and its click listener is cleared, so a panel rebound after a
        // finished model stops reacting to description clicks.
        if (model.isFinished()) {
            descText.setText("");
            descText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            descText.setTextColor(0xFFFFA749);
            descText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.hide();
                }
            });
        } else {
            descText.setText("不要气馁，下次中奖的就是你哦～");
            descText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            descText.setTextColor(0xFF979797);
            descText.setOnClickListener(null);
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
        if (!(data instanceof WinnerModel))
            throw new IllegalArgumentException("wrong params!");
        model = (WinnerModel) data;
    }

    @Override
    public void setData(State state) {
        if (!(state instanceof SuccessState))
            throw new IllegalArgumentException("wrong params!");
        listener = (SuccessState) state;
    }


    public FrameLayout getRoot() {
        return root;
    }

    @Override
    public void onClick(View v) {
        // Only the close button registers this listener; its click calls show on the state.
        if (v.getId() == R.id.close_btn) {
            if (listener != null) listener.show();
        }
    }
}
