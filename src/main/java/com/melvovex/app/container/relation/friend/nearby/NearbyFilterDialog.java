/*
 * Bottom-sheet filter menu for the nearby list. It offers all, boy-only, girl-only, in-room and
 * cancel buttons and reports each tap to one OnFilterSelectedListener. A choice is reported first,
 * through onSexSelected or onInRoomSelected, and then onDone follows; cancel sends only onDone and
 * leaves dismissal to the listener.
 */
package com.melvovex.app.container.relation.friend.nearby;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class NearbyFilterDialog extends BaseBottomDialog implements View.OnClickListener {
    private Context context = null;
    private TextView allView, girlOnlyView, boyOnlyView;
    private TextView cancelView;
    private TextView inRoomView;
    private OnFilterSelectedListener listener;

    public NearbyFilterDialog() {
    }

    /**
     * Without a network a toast is shown and context stays null, but the dialog object is still
     * created and handed back to the caller.
     */
    public NearbyFilterDialog(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        this.context = context;
    }

    /**
     * Every button, cancel included, is routed to this dialog's onClick.
     */
    @Override
    public void initView(View contentView) {
        girlOnlyView = (TextView) contentView.findViewById(R.id.onlygirl);
        allView = (TextView) contentView.findViewById(R.id.all);
        boyOnlyView = (TextView) contentView.findViewById(R.id.onlyboy);
        cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);
        inRoomView = contentView.findViewById(R.id.inroom);

        cancelView.setOnClickListener(this);
        girlOnlyView.setOnClickListener(this);
        boyOnlyView.setOnClickListener(this);
        allView.setOnClickListener(this);
        inRoomView.setOnClickListener(this);
    }



    /**
     * Home dismisses the dialog, and true is returned for every item, so all items count as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                dismiss();
                break;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_look;
    }

    /**
     * listener is used without a check, so setListener must be called before any button can be
     * tapped. The codes sent are 0 for all, 1 for onlyboy and 2 for onlygirl.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all:
                listener.onSexSelected(0);
                listener.onDone();
                break;
            case R.id.onlyboy:
                listener.onSexSelected(1);
                listener.onDone();
                break;
            case R.id.onlygirl:
                listener.onSexSelected(2);
                listener.onDone();
                break;
            case R.id.inroom:
                listener.onInRoomSelected();
                listener.onDone();
                break;
            case R.id.tv_cancel:
                listener.onDone();
                break;
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setListener(OnFilterSelectedListener listener){
        this.listener = listener;
    }

    public interface OnFilterSelectedListener{
        public void onSexSelected(int sex);
        public void onInRoomSelected();
        public void onDone();
    }
}
