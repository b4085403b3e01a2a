// Stand-in for com.keyboard.lib.widget.AutoHeightLayout of XhsEmoticonsKeyboard (w446108264): a layout that watches the soft keyboard open, close and change height.
package com.keyboard.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public abstract class AutoHeightLayout extends RelativeLayout {

    protected int mSoftKeyboardHeight;
    private boolean mIsSoftKeyboardPop = false;
    private int mNowHeight = -1;
    private int mScreenHeight = 0;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (!(getContext() instanceof Activity)) {
                return;
            }
            Rect r = new Rect();
            ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            if (mScreenHeight == 0) {
                mScreenHeight = r.bottom;
            }
            mNowHeight = mScreenHeight - r.bottom;
            // More than a fifth of the screen hidden: the soft keyboard is up.
            boolean pop = mNowHeight > mScreenHeight / 5;
            if (pop) {
                if (!mIsSoftKeyboardPop || mSoftKeyboardHeight != mNowHeight) {
                    mIsSoftKeyboardPop = true;
                    OnSoftPop(mNowHeight);
                }
            } else if (mIsSoftKeyboardPop) {
                mIsSoftKeyboardPop = false;
                OnSoftClose();
            }
        }
    };

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    public boolean isSoftKeyboardPop() {
        return mIsSoftKeyboardPop;
    }

    /** The soft keyboard opened (or changed height) to height px. */
    public void OnSoftPop(int height) {
        if (mSoftKeyboardHeight != height) {
            mSoftKeyboardHeight = height;
            onSoftKeyboardHeightChanged(mSoftKeyboardHeight);
        }
    }

    /** The soft keyboard closed. */
    public void OnSoftClose() {
    }

    public abstract void onSoftKeyboardHeightChanged(int height);
}
