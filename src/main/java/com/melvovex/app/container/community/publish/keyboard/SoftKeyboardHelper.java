/*
 * Keeps the soft keyboard and a panel fragment from showing at the same time. KeyboardWatcher
 * reports keyboard changes, and while autoAdjust is on, a keyboard that opens hides the saved
 * fragment through the listener, and one that closes shows it with the saved open and close modes.
 * switchFragment stores the target and modes and lets the listener intercept the switch. If it is
 * not intercepted, the helper either hides the keyboard, so that the watcher's close callback
 * shows the fragment, or shows it straight away. The fragment, the modes and the visibility flag
 * are shared by both paths, so the modes must be stored before the keyboard closes.
 */
package com.melvovex.app.container.community.publish.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.melvovex.app.util.KeyboardWatcher;

public class SoftKeyboardHelper {
    public static int MODE_OPEN = 0x4;
    public static int MODE_CLOSE = 0x3;
    public static int MODE_RESET = 0x5;


    /**
     * Every call into this listener is null-checked, because reset() clears it.
     */
    public interface KeyboardSwitchListener {
        //键盘收起后根据mode判断展示哪个fragment
        void onFragmentShown(Fragment fragment, int openMode, int closeMode);

        //隐藏Fragment
        void onFragmentHidden(Fragment last);

        //拦截Fragment 本身的兄弟类切换, 如果返回true则表示切换已被处理,否则将会继续向下传递.
        boolean interceptSwitch(Fragment current, int openMode, int closeMode);
    }

    private Activity activity;
    private KeyboardSwitchListener listener;
    /**
     * Changed only by the watcher callback and starts false, so a switch made before any keyboard
     * event shows the fragment directly.
     */
    private boolean keyboardVisible = false;
    /**
     * When false, keyboard events still update keyboardVisible but no longer show or hide the
     * fragment; hideKeyboard and showKeyboard set it on each call.
     */
    private boolean autoAdjust = true;
    private boolean allowSwitch;

    /**
     * The defaults 4 and 3 match MODE_OPEN and MODE_CLOSE, and hideFragment sets both to 5, the
     * MODE_RESET value.
     */
    private int openMode = 4;
    private int closeMode = 3;
    private Fragment fragment;

    public SoftKeyboardHelper(Activity activity, KeyboardSwitchListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The anonymous listener reads the helper's fields only when a callback arrives, so
        // changes to fragment and the modes made after construction still take effect.
        KeyboardWatcher.with(activity).setListener(new KeyboardWatcher.Listener() {
            @Override
            public void onKeyboardChanged(boolean visible, int height) {
                keyboardVisible = visible;
                if (autoAdjust) {
                    onKeyboardState(visible);
                }
            }

            private void onKeyboardState(boolean visible) {
                if (listener != null) {
                    if (visible) {
                        listener.onFragmentHidden(fragment);
                    } else {
                        // fragment can be null here after hideFragment or reset, and it is passed
                        // to the listener as it is.
                        listener.onFragmentShown(fragment, openMode, closeMode);
                    }
                }
            }

        });
    }

    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }

    public void setCloseMode(int closeMode) {
        this.closeMode = closeMode;
    }

    //显示切换fragment
    public void showFragment(Fragment to, int openMode, int closeMode) {
        if (activity == null) {
            return;
        }
        switchFragment(to, openMode, closeMode, true);
    }

    public void switchFragment(Fragment to, int openMode, int closeMode, boolean allowSwitch) {
        if (activity == null) {
            return;
        }
        // The modes are stored before the intercept check so interceptSwitch sees the new ones; if
        // the switch is intercepted they stay stored, but fragment keeps its old value.
        this.allowSwitch = allowSwitch;
        this.openMode = openMode;
        this.closeMode = closeMode;
        if (tryHandleSwitch(to)) {
            return;
        }
        //依据之前保存的fragment，是否弹出键盘进行切换
        this.fragment = to;
        // With the keyboard up, nothing is shown here; hiding it with adjust true makes the
        // watcher's close callback show this fragment. If nothing has focus, the view is null and
        // hideKeyboard does nothing.
        if (keyboardVisible) {
            hideKeyboard(activity.getCurrentFocus(), true);
        } else {
            //如果键盘不是显示状态直接切换
            if (listener != null) {
                listener.onFragmentShown(to, openMode, closeMode);
            }
        }
    }

    public void hideFragment() {
        if (listener != null) {
            listener.onFragmentHidden(fragment);
        }
        this.fragment = null;
        openMode = 5;
        closeMode = 5;
    }

    /**
     * Returns false without asking the listener when switching is disallowed, the listener was
     * cleared, or to is null; showFragment always allows the switch.
     */
    public boolean tryHandleSwitch(Fragment to) {
        if (allowSwitch && listener != null && to != null) {
            return listener.interceptSwitch(to, openMode, closeMode);
        }
        return false;
    }

    public Fragment getCurrentFragment() {
        return fragment;
    }

    public void setAutoAdjust(boolean value) {
        autoAdjust = value;
    }


    /**
     * autoAdjust is set before the hide request so the resulting watcher callback sees the new
     * value; a null view returns early and leaves autoAdjust unchanged.
     */
    public void hideKeyboard(View view, boolean ajust) {
        if (view == null) {
            return;
        }
        // 是否收起键盘然后自动跳转
        setAutoAdjust(ajust);
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideKeyboardDefault(View view) {
        hideKeyboard(view, true);
    }

    //显示输入键盘
    public void showKeyboard(View view, boolean adjust) {
        // 是否收起键盘然后自动跳转
        setAutoAdjust(adjust);
        // The view is made focusable and given focus before showSoftInput, which targets the
        // focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    //延迟获得焦点
    public void showKeyboardDelayed(View target, long time) {
        // After time milliseconds the runnable calls showKeyboard on target with adjust always
        // true.
        target.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(target, true);
            }
        }, time);
    }

    /**
     * The watcher callback stays registered, but with listener null it only updates
     * keyboardVisible.
     */
    public void reset() {
        listener = null;
        fragment = null;
    }
}
