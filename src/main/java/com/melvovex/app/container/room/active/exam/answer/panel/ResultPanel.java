/*
 * Shows a result overlay inside a given FrameLayout, filled from a SuccMessage with a coloured
 * index line, a count and the user's icon. As in the countdown panel, setData supplies the message
 * and a WaitState, and refresh binds the views once, fills them and shows the root with a pulse.
 * The panel itself listens for clicks on its three controls and passes each click on to the
 * WaitState.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.AnswerController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.message.SuccMessage;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state.WaitState;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class ResultPanel implements View.OnClickListener, AnswerPanel {

    private AnswerController host;

    private FrameLayout root;
    private TextView numberText;
    private TextView diamondText;
    private CircleImageView iconView;
    private Button shareButton;
    private ImageView closeIcon;
    private TextView accountText;

    private SuccMessage data;
    /**
     * Looked up at click time, so it may be set before or after refresh.
     */
    private WaitState listener;

    public ResultPanel(AnswerController host, FrameLayout root) {
        this.host = host;
        this.root = root;
    }

    @Override
    public void refresh() {
        bindViews();
        fillData();
        show();
    }

    private void bindViews() {
        // numberText marks that binding has happened, so listeners are attached only once, however
        // many times refresh is called.
        if (numberText != null) {
            return;
        }
        numberText = (TextView) root.findViewById(R.id.btn_number);
        diamondText = (TextView) root.findViewById(R.id.diamond);
        accountText = (TextView) root.findViewById(R.id.account_btn);
        iconView = (CircleImageView) root.findViewById(com.dl7.tag.R.id.icon);
        shareButton = (Button) root.findViewById(R.id.share_btn);
        closeIcon = (ImageView) root.findViewById(R.id.close_btn);

        // One listener object serves all three views, and onClick tells them apart by view id.
        accountText.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    private void fillData() {
        // With no message, refresh still shows the root with whatever the views last held.
        if (this.data == null) {
            return;
        }

        final String textFormat = "%s位宝宝通关";
        // The index is wrapped in a font tag and then placed into the fixed text. For example,
        // index 12 gives that text with a font element around 12 inside it, and Html.fromHtml
        // renders that part in the tag's colour.
        String numberString = String.format(textFormat, String.format
                ("<font color='#FFBF2E'>%s</font>", data.getIndex()));
        numberText.setText(Html.fromHtml(numberString));

        // %s formats the count through its string form, so any value type prints without a
        // conversion error.
        diamondText.setText(String.format("%s", data.getCount()));

        ImageUtil.loadCenterCropped(root.getContext(), data.getUser().getIcon(), iconView);
    }

    @Override
    public void dismiss() {
        // This panel has no timer, so dismiss does the same as hide.
        hide();
    }

    @Override
    public void hide() {
        if (root != null) {
            root.setVisibility(View.GONE);
        }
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
        // Any other message type, or null, throws instead of replacing the stored data.
        if (!(data instanceof SuccMessage)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.data = (SuccMessage) data;
    }

    @Override
    public void setData(State listener) {
        // Only a WaitState is accepted, because onClick calls its show, reset and hide methods.
        if (!(listener instanceof WaitState)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.listener = (WaitState) listener;
    }

    @Override
    public View getView() {
        return getContainer();
    }

    public FrameLayout getContainer() {
        return this.root;
    }

    @Override
    public void onClick(View view) {
        // Share maps to show, close to reset and account to hide. Clicks before setData(State) do
        // nothing.
        switch (view.getId()) {
            case R.id.share_btn: {
                if (listener != null) {
                    listener.show();
                }
                break;
            }
            case R.id.close_btn: {
                if (listener != null) {
                    listener.reset();
                }
                break;
            }
            case R.id.account_btn: {
                if (listener != null) {
                    listener.hide();
                }
                break;
            }
            default: {
                // Clicks from any other view are ignored.
                break;
            }
        }
    }
}
