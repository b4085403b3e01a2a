/*
 * Abstract dialog fragment whose window fills the whole screen, with a translucent status bar from
 * KitKat on. The style comes from getTheme(), initView() binds views inside onCreateView, and
 * onStart sets dim and MATCH_PARENT size on every start. show() adds the fragment with a tagged
 * transaction after checking the host activity and drops any exception; dismissDialog() closes it
 * even after state saving.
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

public abstract class BaseFullScreenDialog<T extends Presenter> extends PresenterFragment<T> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTheme() supplies the style, R.style.CenterDialog unless a subclass overrides it.
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // With no Dialog, dialog mode is turned off before super runs so the superclass does not
        // treat the fragment as a dialog, and the fragment dismisses itself.
        if (getDialog() == null) {
            setShowsDialog(false);
            dismiss();
        }

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The translucent-status flag needs API 19, so older devices skip it and keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;//半透明
            window.setAttributes(attributes);
        }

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
        // Without a dialog there is no window to size.
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = getDimAmount();
        // Both dimensions are MATCH_PARENT whatever the content size; no height or margin getters
        // apply here.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(View view);

    @Override
    public int getTheme() {
        return R.style.CenterDialog;
    }

    /**
     * Applied to the window in onStart on every start; a subclass overrides it to change the dim.
     */
    public float getDimAmount() {
        return 0.2f;
    }

    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public String getFragmentTag() {
        return "base_bottom_dialog";
    }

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
            }

            // commit() throws once the host has saved its state, and the empty catch discards
            // that, so nothing is shown.
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            // The fragment tag is the String from getFragmentTag().
            fragmentTransaction.add(this, getFragmentTag());
            fragmentTransaction.commit();
        } catch (Exception e) {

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
