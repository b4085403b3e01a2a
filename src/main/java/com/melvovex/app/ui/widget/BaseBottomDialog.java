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

/**
 * Abstract base for dialogs anchored to the bottom edge at full width. Subclasses supply the
 * layout through getLayoutId() and bind views in initView(). The size, dim, offset and
 * cancel rules come from overridable getters.
 */
public abstract class BaseBottomDialog<T extends Presenter> extends PresenterFragment<T> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument is getTheme(), so a subclass can swap R.style.BottomDialog by overriding
        // getTheme().
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (getDialog() == null) {
            setShowsDialog(false);
            dismiss();
        }

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window.requestFeature must run before any content is set on the window. It therefore
        // happens here, right after the Dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Indicates whether touching outside the dialog will cancel it. The default is true.
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        // Set whether this dialog is cancelable with the BACK key.
        setCancelable(isCancelableOnTouchOutside());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, container only supplies layout params. The view is returned and
        // never added to it.
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the other base dialogs, initView runs here, after super.a, not inside inflation.
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every window change below is skipped when getDialog() yields no Dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
          // A negative dim amount keeps the window's current dim.
          if (getDimAmount()>=0) {
              layoutParams.dimAmount = getDimAmount();
          }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Only a positive height is taken as pixels. Returning MATCH_PARENT (-1) still falls
            // through to WRAP_CONTENT.
            if (getDialogHeight() > 0) {
                layoutParams.height = getDialogHeight();
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            int hMargin = getHorizontalMargin();
            if (hMargin > 0) {
                // This replaces MATCH_PARENT only when a margin is set. For example, a 1080 px
                // screen with a 40 px margin gives 1080 - 80 = 1000 px.
                layoutParams.width = UiUtils.getScreenWidth(getActivity()) - hMargin * 2;
            }

            // vertical offset of the dialog from the bottom edge
            int y = getBottomOffset();
            // Zero or negative offsets leave layoutParams.y as it was.
            if (y > 0) {
                layoutParams.y = y;
            }

            // CENTER_HORIZONTAL keeps a margin-narrowed window centred. BOTTOM makes y measure up
            // from the bottom edge.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

            window.setAttributes(layoutParams);
        }

    }

    @LayoutRes
    public abstract int getLayoutId();

    protected int getBottomOffset() {
        return 0;
    }


    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public String getFragmentTag() {
        return "base_bottom_dialog";
    }

    public abstract void initView(View view);

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }

    public int getDialogHeight() {
        return -1;
    }

    public float getDimAmount() {
        return 0.2f;
    }


    protected int getHorizontalMargin() {
        return 0;
    }

    /**
     * Adds this dialog to the given manager unless the host activity is finishing or destroyed.
     */
    public void show2(@NonNull FragmentManager manager) {
        try {
            if (getActivity() != null) {
                // Activity.isDestroyed exists only from API 17, hence the version guard.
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

            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.remove(this).disallowAddToBackStack();
            fragmentTransaction.add(this, getFragmentTag());
            fragmentTransaction.commit();
        } catch (Exception e) {

        }
    }

    public void show(FragmentManager manager) {
        show2(manager);
    }

    public void showDialog(FragmentManager manager) {
        show2(manager);
    }

    /**
     * Closes the dialog, also after the host has saved its state.
     */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
