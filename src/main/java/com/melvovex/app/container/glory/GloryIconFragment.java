/*
 * Shows one glory icon inside a fragment. The caller hands in an id/value pair through setInfo
 * before the view exists. Once the view is created, the image is loaded from the pair's value and
 * dimmed when the id is 0.
 */
package com.melvovex.app.container.glory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.util.ImageUtil;

public class GloryIconFragment extends HyBaseFragment {

    private IDValue info;
    private ImageView iconView;

    public void setInfo(IDValue info) {
        this.info = info;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with a null parent, so layout params from the container are not applied to the
        // root view.
        return layoutInflater.inflate(R.layout.glory_icon_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindIcon(view);
    }

    /**
     * Reads info directly, so setInfo must have been called before onViewCreated runs.
     */
    public void bindIcon(View view) {
        iconView = (ImageView) view.findViewById(R.id.glory_icon);
        // An id of 0 is drawn at 20% opacity and any other id at full opacity; the image is loaded
        // either way.
        if (info.getId() == 0) {
            iconView.setAlpha(0.2f);
        } else  {
            iconView.setAlpha(1f);
        }
        ImageUtil.loadWithGlideDefault(getActivity(), info.getValue(), iconView);
    }

}
