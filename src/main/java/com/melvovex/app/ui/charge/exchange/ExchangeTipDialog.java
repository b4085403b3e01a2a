/*
 * Shows a centered tip dialog whose text resource id and optional image address are passed in the
 * arguments Bundle. withContent stores both values, and initView reads them when the view is
 * built. So withContent must run before the dialog is shown, or the arguments Bundle is null when
 * initView reads it. The content id comes from the imported me.kareluo.ui.R, while the close
 * button, image view and layout come from the app's R.
 */
package com.melvovex.app.ui.charge.exchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.ImageUtil;

import me.kareluo.ui.R;

public class ExchangeTipDialog extends BaseCenterDialog {

    @Override
    public void initView(View view) {
        view.findViewById(com.melvovex.app.R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView content = view.findViewById(R.id.content);
        // A missing id defaults to 0, and 0 skips setText, so the text stays as the layout defines
        // it.
        int res = getArguments().getInt("extra", 0);
        if (res != 0) {
            try {
                content.setText(res);
            } catch (Exception e) {
                // an unknown string resource leaves the text unchanged
            }
        }

        // withContent leaves out empty details, so the default "" keeps the image view in its
        // layout state.
        String detail = getArguments().getString("extra_detail", "");
        if (!TextUtils.isEmpty(detail)) {
            ImageView imageView = view.findViewById(com.melvovex.app.R.id.detail);
            imageView.setVisibility(View.VISIBLE);
            // The image view is shown before loading starts, so it takes space even while Glide is
            // still fetching.
            ImageUtil.loadWithGlideDefault(getContext(), detail, imageView);
        }
    }

    /**
     * Replaces any earlier arguments and returns this, so it can be chained before show.
     */
    public ExchangeTipDialog withContent(int res, String detail) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra", res);
        if (!TextUtils.isEmpty(detail))
            bundle.putString("extra_detail", detail);
        setArguments(bundle);
        return this;
    }

    @Override
    public void show(FragmentManager manager) {
        super.show(manager);
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.exchange_tip;
    }

    @Override
    public float getDimAmount() {
        // The dim is stronger here than in the other exchange dialogs, which use 0.5.
        return 0.8f;
    }
}
