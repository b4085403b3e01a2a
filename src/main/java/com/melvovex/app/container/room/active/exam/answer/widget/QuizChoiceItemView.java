/*
 * Shows one answer option as a progress bar with answer text and a vote count, inflated from a
 * layout into this FrameLayout. setType chooses the mode: 0 lets the bar be tapped and forwards
 * taps to SelectListener, 1 shows results, and 2 greys it out. setChoice always sets the answer
 * text. Only in mode 1 does it colour the bar by result type and size it by the option's share of
 * totalCount, so setType and setTotalCount must come first. reset blanks the count and progress
 * and makes the bar tappable again without changing the type.
 */
package com.melvovex.app.container.room.active.exam.answer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.message.EventPayload;

public class QuizChoiceItemView extends FrameLayout {
    private TextView answerTextView;
    private ProgressBar progressBar;
    private TextView countTextView;
    private SelectListener callback;
    /**
     * Defaults to 2, but a mode's drawable, colour and click handling are applied only through
     * setType.
     */
    private int type = 2; //进度条的样式  0默认  1红绿  2禁用
    private int totalCount;

    public interface SelectListener {
        void onSelect();
    }

    public QuizChoiceItemView(Context context) {
        super(context);
        // Both constructors inflate the children. The null checks in the private setters
        // cover instances where that did not happen.
        initViews(context);
    }


    public QuizChoiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setType(int type) {
        this.type = type;
        switch (type) {
            case 0: //默认
                // Setting a click listener also makes the bar clickable; each call installs a new
                // listener in place of the last.
                progressBar.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) {
                            callback.onSelect();
                        }
                    }
                });
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.quiz_choice_progress_selector));
                answerTextView.setTextColor(0xff242021);
                break;
            case 1: //红绿
                // Mode 1 sets no drawable here; setChoice picks it from the result type.
                progressBar.setProgress(0);
                progressBar.setClickable(false);
                answerTextView.setTextColor(0xff242021);
                break;
            case 2: //禁用
                // Any listener from mode 0 stays attached; making the bar non-clickable is what
                // stops taps.
                progressBar.setClickable(false);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.quiz_choice_forbid_progress));
                answerTextView.setTextColor(0xffacaaaa);
                break;
        }
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.answer_quiz_choice_item_view, this);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        answerTextView = (TextView) view.findViewById(R.id.answer_textview);
        countTextView = (TextView) view.findViewById(R.id.count_textview);
    }

    public void setChoice(EventPayload payload) {
        if (payload == null) {
            return;
        }
        if (type == 1) {
            // Result types other than 0, 1 and 2 keep whatever drawable the bar already had.
            switch (payload.getResultType()) {
                case 0:
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.quiz_choice_right_progress));
                    break;
                case 1:
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.quiz_choice_wrong_progress));
                    break;
                case 2:
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.quiz_choice_default_progress));
                    break;
            }

            // A totalCount of zero is treated as 1, so the max is at least 100.
            int tempTotal = totalCount == 0 ? 1 : totalCount;
            setMax(100 * tempTotal);

            tempTotal = totalCount == 0 ? 1 : totalCount;

            // ratioCount is 2% of the max and serves as a minimum visible fill. Example:
            // totalCount 50 gives max 5000 and ratioCount 100, so a count of 0 shows 100 (2%) and
            // a count of 20 shows 2000 (40%). A count of -1 or less leaves the progress and count
            // text as they were.
            int ratioCount = (int) (100 * tempTotal * 0.02f);
            //设置结果
            if (payload.getCount() > -1) {
                if (ratioCount > payload.getCount() * 100) {
                    setProgress(ratioCount);
                } else {
                    setProgress(payload.getCount() * 100);
                }
                setCountText(payload.getCount() + "");
            }
        }

        setAnswerText(payload.getAnswerText());
    }

    /**
     * Does not reapply the mode. The drawable from setType stays, the text colour becomes the dark
     * default even in mode 2, and a mode 2 bar becomes clickable again.
     */
    public void reset() {
        setCountText("");
        setProgress(0);
        setMax(0);
        setProgressClickable(true);
        setProgressSelected(false);
        setAnserTextColor(0xff242021);
    }

    private void setAnserTextColor(int color) {
        if (answerTextView != null) {
            answerTextView.setTextColor(color);
        }
    }

    private void setAnswerText(String text) {
        if (answerTextView != null) {
            answerTextView.setText(text);
        }
    }

    private void setCountText(String text) {
        if (countTextView != null) {
            countTextView.setText(text);
        }
    }

    private void setMax(int max) {
        if (progressBar != null) {
            progressBar.setMax(max);
        }
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * Only swaps the bar that the setters act on; the view hierarchy is not changed.
     */
    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    private void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    public void setProgressClickable(boolean clickable) {
        if (progressBar != null) {
            progressBar.setClickable(clickable);
        }
    }

    public void setProgressSelected(boolean selected) {
        if (progressBar != null) {
            progressBar.setSelected(selected);
        }
    }

    public void setCallback(SelectListener callback) {
        this.callback = callback;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
