/*
 * Builds and shows a custom-styled alert dialog with a title, a message, optional custom content
 * and up to two buttons. Setters record their values in fields. The first show() constructs the
 * inner AlertController, which creates and shows an AlertDialog, swaps in its own layout and
 * applies the recorded values in one pass. Once the controller exists, the title, message, custom
 * view and cancelable setters also push straight to the live dialog. The button and
 * dismiss-listener setters only matter if called before that first show(), and later show() calls
 * just re-show the same dialog.
 */
package com.melvovex.app.ui.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

public class AlertBuilder {
    /**
     * Becomes true only after a show() that finishes without an exception, so a failing first show
     * leaves it false and the next call builds again.
     */
    private boolean built = false;

    /**
     * With an Activity context that is finishing, the dialog is left unshown. Any exception is
     * swallowed.
     */
    public void show() {
        try {
            if (!built) {
                controller = new AlertController();
            } else {
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing()) {
                        dialog.show();
                    }
                } else {
                    dialog.show();
                }

            }

            built = true;
        } catch (Exception e) {
        }
    }

    private Context context;
    /**
     * Null until the first show() creates it, so getDialog() returns null before then.
     */
    private AlertDialog dialog;
    private AlertController controller;
    private int backgroundRes = -1;
    private View customView;
    private int titleRes;
    private CharSequence title;

    private int messageRes;
    private CharSequence message;

    /**
     * -1 marks that no button text resource was given; titleRes and messageRes use 0 for the same
     * purpose.
     */
    private int positiveTextRes = -1;
    private String positiveText;

    private int negativeTextRes = -1;
    private String negativeText;
    private Button positiveButton;
    private Button negativeButton;
    private View dividerLine;

    View.OnClickListener positiveListener;
    View.OnClickListener negativeListener;
    private int contentLayoutRes;
    private boolean cancelable;
    private DialogInterface.OnDismissListener dismissListener;

    private Drawable backgroundDrawable;
    private View contentView;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    /**
     * Clears contentLayoutRes so the controller picks this view. After the first show it also
     * replaces the displayed content right away.
     */
    public AlertBuilder setCustomView(View customView) {
        contentView = customView;
        contentLayoutRes = 0;
        if (controller != null) {
            controller.setCustomContent(customView);
        }
        return this;
    }

    /**
     * Any Throwable is swallowed, including the NullPointerException raised when show() has never
     * created the dialog.
     */
    public void dismiss() {
        try {
            dialog.dismiss();
        } catch (Throwable e) {

        }
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    private static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Before the first show the value waits for the controller; afterwards it also updates the
     * visible title. setTitle and both message setters behave the same way.
     */
    public AlertBuilder setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        if (controller != null) {
            controller.setTitleText(titleRes);
        }
        return this;
    }

    public AlertBuilder setTitle(CharSequence title) {
        this.title = title;
        if (controller != null) {
            controller.setTitleText(title);
        }
        return this;
    }

    public AlertBuilder setMessageRes(int messageRes) {
        this.messageRes = messageRes;
        if (controller != null) {
            controller.setMessageText(messageRes);
        }
        return this;
    }

    public AlertBuilder setMessage(CharSequence message) {
        this.message = message;
        if (controller != null) {
            controller.setMessageText(message);
        }
        return this;
    }

    /**
     * Only the controller's constructor reads this, so button setters called after the first
     * show() do not change the displayed buttons. A resource and a String may both be set, and the
     * String is applied last.
     */
    public AlertBuilder setPositiveButton(int positiveTextRes, View.OnClickListener listener) {
        this.positiveTextRes = positiveTextRes;
        this.positiveListener = listener;
        return this;
    }

    public AlertBuilder setPositiveButton(String pText, View.OnClickListener listener) {
        this.positiveText = pText;
        this.positiveListener = listener;
        return this;
    }

    public AlertBuilder setNegativeButton(int negativeTextRes, View.OnClickListener listener) {
        this.negativeTextRes = negativeTextRes;
        this.negativeListener = listener;
        return this;
    }

    public AlertBuilder setNegativeButton(String nText, View.OnClickListener listener) {
        this.negativeText = nText;
        this.negativeListener = listener;
        return this;
    }

    public AlertBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (controller != null) {
            controller.setCancelableFlag(this.cancelable);
        }
        return this;
    }

    /**
     * The listener is attached only when the controller is built on the first show().
     */
    public AlertBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    private boolean isNullOrEmpty(String text) {
        if (null == text) {
            return true;
        }
        if (text.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Sizes a ListView to show every row without scrolling. Each adapter row is measured with
     * unspecified constraints, the heights are added, and one divider is added between each pair
     * of rows. For 3 rows of 48 px and a 1 px divider, the height is 144 + 2 = 146 px. The view
     * must already have layout params, which setCustomContent assigns before calling this.
     */
    private void fitListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return;
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View childView = adapter.getView(i, null, listView);
            childView.measure(0, 0);
            height += childView.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * Created once, by the first show(). Its constructor performs the whole build, and its public
     * methods later update the live views.
     */
    private class AlertController {
        private Window window;
        private LinearLayout buttonLayout;
        private TextView titleView;
        private TextView messageView;
        private ViewGroup contentRoot;

        private AlertController() {
            // The dialog is shown before its window content is replaced, because AlertDialog
            // installs its own layout when first shown and would otherwise overwrite the custom
            // one.
            dialog = new AlertDialog.Builder(context).create();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    dialog.show();
                }
            } else {
                dialog.show();
            }

            //取消window的flag->
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // Clearing the two flags above lets text fields in the custom layout take focus and
            // raise the soft keyboard.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);

            window = dialog.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            // getAttributes returns the window's own params object, so this change is applied by
            // setAttributes below, together with the width and dim.
            attrs.windowAnimations = 0;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wl = window.getAttributes();
            // The width is fixed at 270 dp, and the screen behind is dimmed to half.
            wl.width = UiUtils.dp2px(context, 270.0);
            wl.dimAmount = 0.5f;
            window.setAttributes(wl);

            View view = LayoutInflater.from(context).inflate(R.layout.z_hey_alert_dialog_layout, null);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            window.setContentView(view);
            titleView = (TextView) window.findViewById(com.dl7.tag.R.id.title);
            messageView = (TextView) window.findViewById(R.id.message);
            buttonLayout = (LinearLayout) window.findViewById(R.id.buttonLayout);
            dividerLine = window.findViewById(R.id.divider_line);
            positiveButton = (Button) buttonLayout.findViewById(R.id.btn_p);
            negativeButton = (Button) buttonLayout.findViewById(R.id.btn_n);


            contentRoot = (ViewGroup) window.findViewById(R.id.message_content_root);
            if (customView != null) {
                LinearLayout contentLayout = (LinearLayout) window.findViewById(R.id.contentView);
                contentLayout.removeAllViews();
                contentLayout.addView(customView);
            }

            // The resource text goes first and the CharSequence afterwards, so the CharSequence
            // wins when both are set. The title row is hidden only when neither is set, and the
            // message follows the same order.
            if (titleRes != 0) {
                setTitleText(titleRes);
            }

            if (title != null) {
                setTitleText(title);
            }

            if (null == title && titleRes == 0) {
                titleView.setVisibility(View.GONE);
            }

            if (messageRes != 0) {
                setMessageText(messageRes);
            }

            if (message != null) {
                setMessageText(message);
            }

            // Each button gets its resource text, then its String text if that is non-empty, so
            // the String overrides; a resource plus "OK" leaves "OK" showing. A button is hidden
            // only if it has neither, and the whole bar only if both buttons lack text.
            if (positiveTextRes != -1) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveTextRes);
                positiveButton.setOnClickListener(positiveListener);
                if (isAtLeastLollipop()) {
                    positiveButton.setElevation(0);
                }
            }
            if (negativeTextRes != -1) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeTextRes);
                negativeButton.setOnClickListener(negativeListener);
                if (isAtLeastLollipop()) {
                    negativeButton.setElevation(0);
                }
            }

            if (!isNullOrEmpty(positiveText)) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                positiveButton.setOnClickListener(positiveListener);
                if (isAtLeastLollipop()) {
                    positiveButton.setElevation(0);
                }
            }
            if (!isNullOrEmpty(negativeText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(negativeListener);
                if (isAtLeastLollipop()) {
                    negativeButton.setElevation(0);
                }
            }

            if (isNullOrEmpty(positiveText) && positiveTextRes == -1) {
                positiveButton.setVisibility(View.GONE);
            }
            if (isNullOrEmpty(negativeText) && negativeTextRes == -1) {
                negativeButton.setVisibility(View.GONE);
            }
            if ((isNullOrEmpty(positiveText) && positiveTextRes == -1)
                    && (isNullOrEmpty(negativeText) && negativeTextRes == -1)) {
                buttonLayout.setVisibility(View.GONE);
            } else {
                buttonLayout.setVisibility(View.VISIBLE);
            }

            if (backgroundRes != -1) {
                LinearLayout materialBackground = (LinearLayout) window.findViewById(R.id.material_background);
                materialBackground.setBackgroundResource(backgroundRes);
            }

            if (backgroundDrawable != null) {
                LinearLayout materialBackground = (LinearLayout) window.findViewById(R.id.material_background);
                materialBackground.setBackgroundDrawable(backgroundDrawable);
            }

            // A custom view takes precedence over a content layout resource.
            if (contentView != null) {
                setCustomContent(contentView);
            } else if (contentLayoutRes != 0) {
                setContentLayout(contentLayoutRes);
            }

            // cancelable defaults to false, so unless it is set the dialog ignores both back
            // presses and touches outside.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);

            if (null != dismissListener) {
                dialog.setOnDismissListener(dismissListener);
            }

            // Exactly one of these three layouts applies, chosen from the visibilities set above.
            // A lone button spans the full width at 40 dp with the divider hidden, while two
            // buttons share the row equally by weight 1 with the divider shown.
            if (negativeButton.getVisibility() == View.GONE && positiveButton.getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams buttonLp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(context, 40.0));
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_button_selector);
                positiveButton.setLayoutParams(buttonLp1);
                dividerLine.setVisibility(View.GONE);
                positiveButton.setTextColor(Color.parseColor("#ffc811"));
            }
            if (negativeButton.getVisibility() == View.VISIBLE && positiveButton.getVisibility() == View.GONE) {
                LinearLayout.LayoutParams buttonLp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(context, 40.0));
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_button_selector);
                dividerLine.setVisibility(View.GONE);
                negativeButton.setLayoutParams(buttonLp1);
                negativeButton.setTextColor(Color.parseColor("#ffc811"));
            }
            if (negativeButton.getVisibility() == View.VISIBLE && positiveButton.getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.dp2px(context, 40.0), 1);
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_cancel_selector);
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_conform_selector);
                dividerLine.setVisibility(View.VISIBLE);
                negativeButton.setTextColor(Color.parseColor("#ffc811"));
                // This second call is the one that takes effect, leaving the negative button's
                // text black.
                negativeButton.setTextColor(Color.BLACK);
                negativeButton.setLayoutParams(buttonLp);
                positiveButton.setLayoutParams(buttonLp);
            }
        }

        /**
         * Unlike the message setters, this has no null guard, so the title view must exist in the
         * layout.
         */
        public void setTitleText(int resId) {
            titleView.setText(resId);
        }

        public void setTitleText(CharSequence text) {
            titleView.setText(text);
        }

        public void setMessageText(int resId) {
            if (messageView != null)
                messageView.setText(resId);
        }

        public void setMessageText(CharSequence text) {
            if (messageView != null)
                messageView.setText(text);
        }

        /**
         * Gives the view full-size params, grows a ListView to its full content height, then
         * replaces whatever the message_content_view container held. After the swap the container
         * holds only rootView, so the focus loop acts only when rootView itself is an
         * AutoCompleteTextView.
         */
        public void setCustomContent(View rootView) {
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (rootView instanceof ListView) {
                fitListViewHeight((ListView) rootView);
            }
            LinearLayout contentView = (LinearLayout) window.findViewById(R.id.message_content_view);
            if (contentView != null) {
                contentView.removeAllViews();
                contentView.addView(rootView);
            }
            for (int i = 0; i < (null != contentView ? contentView.getChildCount() : 0); i++) {
                if (contentView.getChildAt(i) instanceof AutoCompleteTextView) {
                    AutoCompleteTextView textview = (AutoCompleteTextView) contentView.getChildAt(i);
                    textview.setFocusable(true);
                    textview.requestFocus();
                    textview.setFocusableInTouchMode(true);
                }
            }
        }

        /**
         * Inflates into message_content_root, a different container from the one setCustomContent
         * fills.
         */
        public void setContentLayout(int resId) {
            contentRoot.removeAllViews();
            LayoutInflater.from(contentRoot.getContext()).inflate(resId, contentRoot);
        }

        /**
         * Applies one flag to both back-press and outside-touch cancellation.
         */
        public void setCancelableFlag(boolean cancelable) {
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
        }
    }

}
