/*
 * Single-line room-name editor shown inside a dialog. The owner calls initWithName or
 * initWithNameAndButton before the view is created, because initViews reads the stored name,
 * button label and EditCallback. Once the view exists, the editor is styled and filled, the soft
 * keyboard is opened after a short delay, and the close and done buttons report through the
 * callback. Done hides the keyboard, waits, and confirms only a non-empty name.
 */
package com.melvovex.app.container.room.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.SigleLineWordEditor;

public class RoomNameFragment extends HyBaseFragment {

    private String roomName;
    private String doneText;

    private EditCallback callback;

    private SigleLineWordEditor nameEditor;
    private BEditText editText;

    /**
     * Any message on this handler opens the keyboard, and whatever showKeyboard throws is
     * swallowed so a late message cannot crash.
     */
    private Handler h = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                showKeyboard();
            } catch (Throwable throwable) {
            }
            return false;
        }
    });

    /**
     * Same as initWithName, but also sets the done-button label; a null or empty doneText falls
     * back to the built-in label in initViews.
     */
    public void initWithNameAndButton(String name, EditCallback callback, String doneText) {
        this.roomName = name;
        this.callback = callback;
        this.doneText = doneText;
    }

    public void initWithName(String name, EditCallback callback) {
        this.roomName = name;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        View rootView = inflater.inflate(
                R.layout.room_setting_name_layout, null);
        return rootView;
    }

    public interface EditCallback{
        void onConfirm(String name);
        void onCancel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View rootView) {
        nameEditor = rootView.findViewById(R.id.edit);
        editText = nameEditor.getBEditText();
        int defaultTextColor = UiUtils.getThemeColorAttr(getContext(), R.attr.default_black);

        int hitColor = Color.parseColor("#927F00");
        int bgColor = Color.parseColor("#000000");
        nameEditor.get().setTextColor(defaultTextColor);
        nameEditor.get().setHintTextColor(Color.parseColor("#927F00"));
        nameEditor.setColors(hitColor, bgColor);
        nameEditor.setCountVisible(false);
        nameEditor.setHint(R.string.room_modify_room_name_title);
        nameEditor.setLines(1);
        nameEditor.setChineseLimit(10);
        nameEditor.setEditsetGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        nameEditor.setText(roomName);
        nameEditor.get().setSelectAllOnFocus(false);

        nameEditor.setClearVisible(false);

        // On each touch down the keyboard is hidden and shown again to force it open. Returning
        // false lets the edit text still handle the touch itself, for example to place the cursor.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    editText.requestFocus();
                    hideKeyboard();
                    showKeyboard();
                }
                return false;
            }
        });

        // Bring up the keyboard after a short delay
        h.sendEmptyMessageDelayed(0, 200);

        rootView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

        TextView doneView = rootView.findViewById(R.id.confirm);
        // An empty doneText, including the null left by initWithName, keeps the built-in label.
        if (TextUtils.isEmpty(doneText))
            doneView.setText("完成");
        else
            doneView.setText(doneText);
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden right away, and the name is read 300 ms later, after the
                // keyboard has had time to go away.
                InputMethodManager imm = (InputMethodManager) (getContext().getSystemService(Context.INPUT_METHOD_SERVICE));

                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

                // With no callback, only the keyboard is hidden. An empty name shows a toast and
                // nothing dismisses, so onConfirm only ever receives non-empty text.
                if (callback != null) {
                    doneView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String newName = nameEditor.getText();
                            if (TextUtils.isEmpty(newName)) {
                                ToastUtils.show(R.string.room_modify_room_name_null);
                            } else
                                callback.onConfirm(newName);
                        }
                    }, 300);
                }
            }
        });
    }

    protected void showKeyboard() {
        // Makes the field focusable and focused before asking for the soft input, which is
        // requested on that view through the application context's InputMethodManager with
        // SHOW_FORCED.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getApplication().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getApplication().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
    }
}
