// Stand-in for com.keyboard.lib.widget.FuncLayout of XhsEmoticonsKeyboard (w446108264): the panel under an input bar that shows one function view (emoticons, tools) in place of the soft keyboard.
package com.keyboard.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.keyboard.lib.utils.EmoticonsKeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class FuncLayout extends LinearLayout {

    public static final int DEF_KEY = Integer.MIN_VALUE;

    /** Told when the panel opens (with its height) and closes. */
    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    /** Told which function view now shows (DEF_KEY: none, only the soft keyboard). */
    public interface OnFuncChangeListener {
        void onFuncChange(int key);
    }

    private final SparseArray<View> mFuncViewArrayMap = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> mListenerList = new ArrayList<>();
    private OnFuncChangeListener onFuncChangeListener;
    private int mCurrentFuncKey = DEF_KEY;
    protected int mHeight;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHeight = (int) (250 * getResources().getDisplayMetrics().density);
    }

    public void addFuncView(int key, View view) {
        if (mFuncViewArrayMap.get(key) != null) {
            return;
        }
        mFuncViewArrayMap.put(key, view);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
    }

    public void hideAllFuncView() {
        for (int i = 0; i < mFuncViewArrayMap.size(); i++) {
            mFuncViewArrayMap.valueAt(i).setVisibility(GONE);
        }
        mCurrentFuncKey = DEF_KEY;
        setVisibility(false);
    }

    /** The key's view shows; tapping the shown one again brings the soft keyboard back instead. */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        if (getCurrentFuncKey() == key) {
            if (isSoftKeyboardPop) {
                EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            } else {
                if (getContext() instanceof Activity && EmoticonsKeyboardUtils.isFullScreen((Activity) getContext())) {
                    hideAllFuncView();
                }
                EmoticonsKeyboardUtils.openSoftKeyboard(editText);
            }
        } else {
            if (isSoftKeyboardPop) {
                EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            }
            showFuncView(key);
        }
    }

    public void showFuncView(int key) {
        if (mFuncViewArrayMap.get(key) == null) {
            return;
        }
        for (int i = 0; i < mFuncViewArrayMap.size(); i++) {
            mFuncViewArrayMap.valueAt(i).setVisibility(mFuncViewArrayMap.keyAt(i) == key ? VISIBLE : GONE);
        }
        mCurrentFuncKey = key;
        setVisibility(true);
        if (onFuncChangeListener != null) {
            onFuncChangeListener.onFuncChange(key);
        }
    }

    public int getCurrentFuncKey() {
        return mCurrentFuncKey;
    }

    /** The panel's height, to match the soft keyboard's. */
    public void updateHeight(int height) {
        mHeight = height;
    }

    /** Opens the panel (at its height) or closes it to nothing, telling the listeners. */
    public void setVisibility(boolean b) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = b ? mHeight : 0;
            setLayoutParams(params);
        }
        for (OnFuncKeyBoardListener listener : mListenerList) {
            if (b) {
                listener.OnFuncPop(mHeight);
            } else {
                listener.OnFuncClose();
            }
        }
    }

    public boolean isOnlyShowSoftKeyboard() {
        return mCurrentFuncKey == DEF_KEY;
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        mListenerList.add(listener);
    }

    public void setOnFuncChangeListener(OnFuncChangeListener listener) {
        this.onFuncChangeListener = listener;
    }
}
