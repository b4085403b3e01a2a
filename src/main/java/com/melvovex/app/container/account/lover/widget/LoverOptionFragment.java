/*
 * Supplies the layout to BaseBottomDialog and wires its two views to one click handler, which maps
 * each tap to a LoverOptionListener method. setCallback must be called first, or taps have no
 * effect.
 */
package com.melvovex.app.container.account.lover.widget;

import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BaseBottomDialog;

/**
 * Bottom sheet of the lover page's menu: break up, or cancel. Each tap goes to the callback,
 * which closes the sheet itself.
 */
public class LoverOptionFragment extends BaseBottomDialog implements View.OnClickListener {

    public interface LoverOptionListener {
        void onBreakup();

        void onDismiss();
    }

    private LoverOptionListener callback;

    public void setCallback(LoverOptionListener callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lover_option_dialog;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.breakup_view).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a callback a tap does nothing and the sheet stays open.
        if (callback == null) {
            return;
        }
        if (v.getId() == R.id.breakup_view) {
            callback.onBreakup();
        } else {
            // Any view other than breakup_view ends here; the only other wired view is tv_cancel.
            callback.onDismiss();
        }
    }
}
