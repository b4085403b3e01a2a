/*
 * AnswerController hands this panel its message and its ScoreState through the two setData
 * overloads, then calls refresh. refresh looks up the views once, rebuilds the option rows and
 * countdown from the message, and shows the container. All view work goes through the container
 * passed in. dismiss both hides the container and stops the countdown. The items list mirrors the
 * option rows so that a selection can lock all of them.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.AnswerController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.EventPayload;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.message.QuizTimeMessage;
import com.melvovex.app.container.room.active.exam.answer.state.ScoreState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.widget.QuizChoiceItemView;
import com.melvovex.app.container.room.active.exam.answer.widget.QuizStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * A question with its options for a QuizTimeMessage. While answering, a tap on an option goes to
 * ScoreState.bind; once the answers are published the options show their counts and results.
 * When the countdown ends ScoreState.show is called.
 */
public class QuizTimePanel implements AnswerPanel {

    private AnswerController host;
    private FrameLayout container;
    private QuizTimeMessage message;
    /**
     * Set through setData(State). It may stay null, and every use checks it.
     */
    private ScoreState listener;

    private TextView titleText;
    private QuizStateView stateView;
    private LinearLayout optionsLayout;
    private ImageView closeButton;
    /**
     * Rebuilt on each fillData, in the same order as the message's options.
     */
    private final List<QuizChoiceItemView> items = new ArrayList<>();

    public QuizTimePanel(AnswerController host, FrameLayout container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public View getView() {
        return container;
    }

    private void bindViews() {
        // The lookups run once. titleText doubles as the marker that the views and the close
        // listener are already set.
        if (titleText != null) {
            return;
        }
        titleText = container.findViewById(R.id.answer_question_title);
        stateView = container.findViewById(R.id.answer_quiz_state);
        optionsLayout = container.findViewById(R.id.answer_options_layout);
        closeButton = container.findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only hides the panel. The countdown keeps running, unlike with dismiss.
                hide();
            }
        });
    }

    @Override
    public void refresh() {
        bindViews();
        // fillData needs the views bound first. show comes last so the panel appears already
        // filled.
        fillData();
        show();
    }

    private void fillData() {
        if (message == null) {
            // Before any message arrives, refresh still shows the panel with whatever it held.
            return;
        }
        titleText.setText(message.getQuestion());

        // isMultiple is read here as the published flag. It decides both the row type and whether
        // a result badge or a countdown is shown.
        final boolean published = message.isMultiple();
        int total = 0;
        if (message.getOptions() != null) {
            for (EventPayload option : message.getOptions()) {
                // Unpublished options hold -1, so only positive counts are added. For example,
                // counts 12, 8 and -1 give a total of 20, the base every row gets for its share.
                if (option.getCount() > 0) {
                    total += option.getCount();
                }
            }
        }

        // Old rows are removed and items is cleared together, so items never holds rows from a
        // previous question.
        optionsLayout.removeAllViews();
        items.clear();
        if (message.getOptions() != null) {
            for (final EventPayload option : message.getOptions()) {
                final QuizChoiceItemView item = new QuizChoiceItemView(container.getContext());
                // 1 shows the published result, 2 an option that can no longer be chosen.
                item.setType(published ? 1 : (message.isFinished() ? 2 : 0));
                item.setTotalCount(total);
                item.setChoice(option);
                item.setCallback(new QuizChoiceItemView.SelectListener() {
                    @Override
                    public void onSelect() {
                        onOptionSelected(item, option);
                    }
                });
                optionsLayout.addView(item);
                items.add(item);
            }
        }

        // Any running countdown is cancelled before the new callback and time are set, so an old
        // timer cannot reach this question's onFinish.
        stateView.cancelCountDown();
        stateView.setCallback(new QuizStateView.StateListener() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    // The end of the countdown is handed to ScoreState. Without one, nothing
                    // happens.
                    listener.show();
                }
            }
        });
        if (published) {
            stateView.setState(resultState());
        } else {
            stateView.setCountDownTime(message.getStartTime());
            stateView.setState(0);
        }
    }

    /**
     * The badge after publishing: watching (not signed up), no answer, right or wrong.
     */
    private int resultState() {
        // Trace: with max answers 1, getTotal 4 and option 4 of result type 0, the result is 1.
        // The same option with another result type gives 2. getTotal -1 gives 7. Any max answers
        // other than 1 gives 5.
        if (message.getMaxAnswers() != 1) {
            return 5;
        }
        int chosen = message.getTotal();
        if (chosen == -1) {
            return 7;
        }
        // getTotal is compared against option ids, so it is treated as the id of the chosen
        // option.
        for (EventPayload option : message.getOptions()) {
            if (option.getResultType() == 0 && option.getId() == chosen) {
                return 1;
            }
        }
        return 2;
    }

    /**
     * One choice per question: the chosen option is marked and the others can no longer be taken.
     */
    private void onOptionSelected(QuizChoiceItemView chosen, EventPayload option) {
        for (QuizChoiceItemView item : items) {
            // All rows are locked, the chosen one included, so a second tap cannot bind another
            // option.
            item.setProgressClickable(false);
        }
        chosen.setProgressSelected(true);
        if (listener != null) {
            listener.bind(option);
        }
    }

    /**
     * The user came back through a relive.
     */
    public void showRevived() {
        // stateView is null until the first refresh binds the views. Before that, a relive does
        // nothing here.
        if (stateView != null) {
            stateView.cancelCountDown();
            stateView.setState(3);
        }
    }

    @Override
    public void dismiss() {
        hide();
        if (stateView != null) {
            stateView.cancelCountDown();
        }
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
            PulseAnimator.pulse(container);
        }
    }

    @Override
    public void setData(QuizMessage data) {
        if (!(data instanceof QuizTimeMessage)) {
            // A wrong message type fails at once rather than later in fillData.
            // AnswerLayout.setState sends every message here while this panel is current.
            throw new IllegalArgumentException("wrong params!");
        }
        this.message = (QuizTimeMessage) data;
    }

    @Override
    public void setData(State state) {
        if (!(state instanceof ScoreState)) {
            throw new IllegalArgumentException("wrong params!");
        }
        // Same rule for the event: only a ScoreState is accepted as the listener for selections
        // and the countdown end.
        this.listener = (ScoreState) state;
    }
}
