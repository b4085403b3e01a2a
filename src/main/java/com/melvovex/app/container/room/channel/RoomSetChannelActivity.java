/*
 * Screen that loads the room channel list, shows it in a RoomSetChannelDialog and saves the user's
 * picks through the presenter. A load failure, a save success and a save failure all finish the
 * activity. So does any dismissal of the dialog, because its onCancel callback calls finish.
 */
package com.melvovex.app.container.room.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.util.AppPreferences;

import java.util.List;

public class RoomSetChannelActivity extends HyBaseActivity<RoomSetChannelPresenterImpl> implements
        RoomSetChannelContract.RoomSetChannelView {

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context. Any exception from the
     * launch is swallowed, so a failed start is silent.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, RoomSetChannelActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    private RoomSetChannelDialog channelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        w.setGravity(Gravity.BOTTOM);
        AppPreferences.getInstance().setIsFirstJoinRoom(true);
        createPresenter(new RoomSetChannelPresenterImpl(this));
        // Requests offset 0 with count 1; the presenter passes both straight to the model fetch.
        presenter.loadChannelList(0, 1);
    }

    @Override
    public void onGetRoomChannelListSucceed(RetRoomChannelInfo info) {
        // A new dialog is made for each successful load and kept, so that onPause can dismiss it.
        channelDialog = new RoomSetChannelDialog();
        channelDialog.show(getSupportFragmentManager(), info.getChannels(), new RoomSetChannelDialog.ChannelSelectListener() {
            @Override
            public void onChannelsSelected(List<RoomChannelInfo> channels) {
                presenter.saveChannelList(channels);
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    public void onGetRoomChannelListFail(String message) {
        // Both failure paths show the message and close the screen, so nothing retries here.
        ToastUtils.show(message);
        finish();
    }

    @Override
    public void onSetRoomChannelListSucceed() {
        finish();
    }

    @Override
    public void onSetRoomChannelListFail(String message) {
        ToastUtils.show(message);
        finish();
    }


    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (AppPreferences.getInstance().isFirstRecomRoom()) {
            ComponentSignalManager.sendSignal(27);
        }

        // Dismissing fires the dialog's onCancel, which finishes this activity, so leaving the
        // screen ends the flow. channelDialog stays null until the list has loaded.
        if (channelDialog != null) {
            channelDialog.dismiss();
        }
    }
}
