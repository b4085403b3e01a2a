/*
 * Abstract dialog fragment that centers a subclass layout on screen using the CenterDialogNotAnim
 * style. initView() binds views inside onCreateView, and onStart applies dim, width, height and
 * centering from overridable getters. show() adds the fragment only while a HyBaseActivity host is
 * neither destroyed nor invisible, swallowing any exception. dismiss() always goes through
 * dismissAllowingStateLoss, which both failure paths in onCreateView and onActivityCreated rely
 * on. A LoadingDialog kept in one field is shared by showLoading and hideLoadingDialog.
 */
package com.melvovex.app.ui.widget;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.acore.app.PresenterFragment;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.dialog.LoadingDialog;

public abstract class BaseCenterNoAnimDialog<T extends Presenter> extends PresenterFragment<T> {

    /**
     * Null when no loading dialog is held; showLoading creates it once and reuses it until
     * hideLoadingDialog clears it.
     */
    private LoadingDialog loadingDialog3 = null;

    @Override
    protected Dialog showLoading(CharSequence text) {
        // A fragment that is not added has no context for the dialog, so null is returned instead.
        if (!isAdded()) {
            return null;
        }

        if (isDetached()) {
            return null;
        }

        // Created lazily with getContext() and reused until hideLoadingDialog clears it.
        if (loadingDialog3 == null) {
            loadingDialog3 = new LoadingDialog(getContext());
        }
        loadingDialog3.show();
        return loadingDialog3;
    }

    @Override
    protected void hideLoadingDialog() {
        // Clearing the field after dismissing makes the next showLoading build a new
        // LoadingDialog; with none held this is a no-op.
        if (loadingDialog3 != null) {
            loadingDialog3.dismiss();
            loadingDialog3 = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is a fixed resource here rather than coming from getTheme().
        setStyle(STYLE_NO_TITLE, R.style.CenterDialogNotAnim);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Turning off dialog mode before super runs keeps the superclass from treating the
        // fragment as a dialog when none exists; the fragment then dismisses itself.
        if (getDialog() == null) {
            setShowsDialog(false);
            dismiss();
        }

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // isCancelableOnTouchOutside() feeds both outside-touch and back-key cancelling, so
        // returning false blocks both.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Indicates whether touching outside the dialog will cancel it. The default is true.
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        // Set whether this dialog is cancelable with the BACK key.
        setCancelable(isCancelableOnTouchOutside());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If inflation or initView throws, dismiss() runs and no view is returned.
        try {
            // If this throws, dismiss() below goes through dismissAllowingStateLoss, so the
            // cleanup also works after the host has saved its state.
            View view = inflater.inflate(getLayoutId(), container, false);
            initView(view);
            return view;
        } catch (Exception e) {
            dismiss();
            return null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog there is no window, so sizing is skipped; this runs on every start and
        // reapplies the attributes.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // getDimAmount() supplies the dim amount, 0.3 by default.
        layoutParams.dimAmount = getDimAmount();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Only a positive getDialogHeight() is used as pixel height. Otherwise the height is
        // WRAP_CONTENT.
        if (getDialogHeight() > 0) {
            layoutParams.height = getDialogHeight();
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        int hMargin = getHorizontalMargin();
        if (hMargin > 0) {
            // A positive margin replaces MATCH_PARENT, for example a screen width of 720 and a
            // margin of 24 give 720 - 48 = 672.
            layoutParams.width = UiUtils.getScreenWidth(getContext()) - hMargin * 2;
        }

        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(View view);


    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public float getDimAmount() {
        return 0.3f;
    }
    public int getDialogHeight() {
        return -1;
    }

    public String getFragmentTag() {
        return "base_bottom_dialog";
    }

    protected int getHorizontalMargin() {
        return 0;
    }

    /**
     * Adds this dialog to the given manager unless the host activity is finishing, destroyed or not visible.
     */
    public void show(@NonNull FragmentManager manager) {
        try {
            // Before this fragment is added, getActivity() is null and these checks are skipped;
            // they act only when an attached instance is shown again.
            if (getActivity() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
            }

            if (getActivity() instanceof HyBaseActivity) {
                HyBaseActivity hyBaseActivity = (HyBaseActivity) getActivity();
                if (hyBaseActivity.isActivityDestroyed()) {
                    return;
                }
                // An invisible HyBaseActivity host also stops the show, so a request made while
                // the host is not visible is dropped without error.
                if (!hyBaseActivity.isVisible()) {
                    return;
                }
            }

            // The transaction has no container and no back stack entry; if commit() throws because
            // state is already saved, the empty catch discards it.
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            // The fragment tag is the String from getFragmentTag().
            fragmentTransaction.add(this, getFragmentTag());
            fragmentTransaction.commit();
        } catch (Exception e) {

        }
    }


    @Override
    public void dismiss() {
        try {
            // Using dismissAllowingStateLoss lets dismiss() run after state saving; any exception
            // is only printed.
            super.dismissAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    /**
     * Closes the dialog, also after the host has saved its state.
     */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
