/*
 * Wraps a two-thumb VarbellChooser with text readouts of the low and high values for a
 * RangeTabData. setData maps the data's from and offset range, and its to and current values, onto
 * thumb fractions. The chooser reports fractions back through onRangeChanged, which turns them
 * into step-aligned values and shows them. The OK button copies those values into the data and
 * fires the FilterCallback.
 */
package com.melvovex.app.ui.widget.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.VarbellChooser;
import com.melvovex.app.ui.widget.room.member.ChannelChooserPanel;

public class TextVarbellChooser extends FrameLayout implements VarbellChooser.OnRangeChangeListener, DataBindable<ChannelChooserPanel.RangeTabData> {

    private TextView leftText;
    private TextView rightText;
    private VarbellChooser chooser = null;
    private long minValue = 0;
    private long maxValue = 100;
    private long step = 1;
    private long leftValue;
    private long rightValue;
    private ChannelChooserPanel.RangeTabData chooserData;
    private FilterCallback filterCallBack = null;

    public ChannelChooserPanel.TabData getData() {
        return getRangeData();
    }

    public TextVarbellChooser(Context context) {
        this(context, null);
    }

    public TextVarbellChooser(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.text_varbell_chooser, this);

        chooser = (VarbellChooser) findViewById(R.id.varbell_chooser);
        chooser.setCallBack(this);

        leftText = (TextView) findViewById(R.id.left_text);
        rightText = (TextView) findViewById(R.id.right_text);

        // The callback and both text views are in place before this, since onRangeChanged writes
        // into leftText and rightText.
        chooser.notifyChanged();

        findViewById(R.id.ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setData must have run first, as the click writes into chooserData; the low value
                // goes to setTo and the high value to setCurrent, mirroring how setData reads
                // them.
                chooserData.setTo(getLeftValues());
                chooserData.setCurrent(getRightValues());
                if (filterCallBack != null) {
                    filterCallBack.onFilterChanged();
                }
            }
        });
    }

    public void setRange(long min, long max, long step) {
        minValue = min;
        this.maxValue = max;
        this.step = step;
    }

    @Override
    public void onRangeChanged(float p1, float p2) {
        // Fractions map linearly onto minValue to maxValue, then snap down to a multiple of step:
        // min 0, max 100, step 5 and p1 0.33 give 33, then 30. p1 <= 0 or p2 >= 1 pins to the
        // exact min or max. step must be nonzero, or the remainder throws.
        int left = (int) ((maxValue - minValue) * p1 + minValue);
        int right = (int) ((maxValue - minValue) * p2 + minValue);

        if (p1 <= 0) {
            leftValue = minValue;
        } else {
            leftValue = left - left % step;
        }
        if (p2 >= 1) {
            rightValue = maxValue;
        } else {
            rightValue = right - right % step;
        }

        leftText.setText(leftValue + "");
        rightText.setText(rightValue + "");
    }

    /**
     * get left range values
     */
    public long getLeftValues() {
        return leftValue;
    }

    /**
     * get right range values
     */
    public long getRightValues() {
        return rightValue;
    }

    @Override
    public void setData(ChannelChooserPanel.RangeTabData data) {
        chooserData = data;

        setRange(data.getFrom(), data.getOffset(), data.getStep());

        // Each fraction is the value minus from over offset minus from: from 0, offset 200, to 50
        // and current 150 give 0.25 and 0.75. offset must differ from from.
        chooser.setLeftProgress((data.getTo() - data.getFrom()) * 1f / (data.getOffset() - data.getFrom()));
        chooser.setRightProgress((data.getCurrent() - data.getFrom()) * 1f / (data.getOffset() - data.getFrom()));

        chooser.notifyChanged();
    }

    public ChannelChooserPanel.RangeTabData getRangeData() {
        return chooserData;
    }

    public void setIFilterCallBack(FilterCallback callBack) {
        this.filterCallBack = callBack;
    }
}
