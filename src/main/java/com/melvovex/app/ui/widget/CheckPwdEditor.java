/*
 * Shows a four-slot code entry whose digits are fed in from outside one at a time. setCode reveals
 * the next hidden slot and appends the digit to codeList, while deleteLast hides the last visible
 * slot and drops its digit. Both then call refreshState, which tells the callback whether every
 * slot is filled and passes the digits entered so far as a number. Slot visibility, not the list,
 * decides how many digits count as entered. Clicks on the count view are forwarded as a
 * find-password request.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvovex.app.R;

import java.util.ArrayList;
import java.util.List;

public class CheckPwdEditor extends FrameLayout {
    private long countNo = 0;
    private TextView[] digitViews = null;
    private CheckPwdCallback callBack = null;
    /**
     * Starts true and stays true while any slot is empty, so onContextClear fires only on a
     * change: false when the fourth slot fills, and true when a filled code loses a digit.
     */
    private boolean full = true;
    private BTextView countView = null;
    private List<CharSequence> codeList = new ArrayList<CharSequence>();

    public void setCountNo(long countNo) {
        this.countNo = countNo;
    }

    public void setCountVisible(boolean visible) {
        if (visible) {
            countView.setVisibility(VISIBLE);
        } else {
            countView.setVisibility(GONE);
        }
    }

    public CheckPwdEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.check_pwd_editor, this);
        digitViews = new TextView[4];
        digitViews[0] = (TextView) findViewById(R.id.check_pwd_editor_edit_0);
        digitViews[1] = (TextView) findViewById(R.id.check_pwd_editor_edit_1);
        digitViews[2] = (TextView) findViewById(R.id.check_pwd_editor_edit_2);
        digitViews[3] = (TextView) findViewById(R.id.check_pwd_editor_edit_3);
        countView = (BTextView) findViewById(R.id.check_pwd_editor_count);

        countView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onFindPwd();
                }
            }
        });
    }

    /**
     * When all four slots are already visible the digit is not stored, but refreshState still runs
     * and reports again.
     */
    public void setCode(CharSequence digit) {
        for (int i = 0; i < digitViews.length; i++) {
            if (digitViews[i].getVisibility() == GONE) {
                digitViews[i].setVisibility(VISIBLE);
                codeList.add(digit);
                break;
            }
        }
        refreshState();
    }

    public void deleteLast() {
        for (int i = digitViews.length - 1; i >= 0; i--) {
            if (digitViews[i].getVisibility() == VISIBLE) {
                digitViews[i].setVisibility(GONE);
                // The slot index doubles as the list index, so the i-th visible slot holds
                // codeList entry i; the size check skips the removal when the list is shorter.
                if (codeList.size() > i) {
                    codeList.remove(i);
                }
                break;
            }
        }
        refreshState();
    }

    private void refreshState() {
        boolean isFull = true;
        for (TextView digit : digitViews) {
            if (digit.getVisibility() == GONE) {
                isFull = false;
                break;
            }
        }
        if (isFull) {
            if (full) {
                full = false;
                if (callBack != null) {
                    callBack.onContextClear(false);
                }
            }
        } else {
            if (!full) {
                full = true;
                if (callBack != null) {
                    callBack.onContextClear(full);
                }
            }
        }


        // An empty code is reported as not full with value 0. Otherwise the joined digits are
        // parsed as a number, which drops leading zeros: "0042" is reported as 42.
        if (callBack != null) {
            String text = getText();
            if (TextUtils.isEmpty(text)) {
                callBack.onFull(false, 0);
            } else {
                long num = Long.parseLong(text);
                callBack.onFull(isFull, num);
            }
        }
    }

    /**
     * Entries that are null or empty are skipped when the digits are joined.
     */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (CharSequence c : codeList) {
            if (!TextUtils.isEmpty(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void setCallBack(CheckPwdCallback callBack) {
        this.callBack = callBack;
    }

    public interface CheckPwdCallback {
        public void onFull(boolean isAllEnter, long textNo);

        public void onFindPwd();
        public void onContextClear(boolean clear);
    }
}
