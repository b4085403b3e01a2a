/*
 * Activity that publishes picked media as a post. onCreate attaches a DynamicSendPresenter and
 * hands it the media list from the launching intent right away; a missing or empty list finishes
 * the activity at once. The loading callbacks show and hide a progress dialog, and both result
 * callbacks finish the activity and show a toast.
 */
package com.melvovex.app.container.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class HyDynamicSendDialog extends HyBaseActivity<DynamicSendContract.DynamicSendView> implements DynamicSendContract.DynamicSendResultView{

    /**
     * The media list travels under the "extras" key, which sendMedia reads back.
     */
    public static void start(Context context, ArrayList medias) {
        Intent intent = new Intent(context, HyDynamicSendDialog.class);
        intent.putParcelableArrayListExtra("extras", medias);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        createPresenter(new DynamicSendPresenter(this));
        sendMedia();
    }

    private void sendMedia() {

        ArrayList<LocalMedia> medias = (ArrayList<LocalMedia>) getIntent().getSerializableExtra("extras");
        if (medias == null || medias.isEmpty()) {
            finish();
            return;
        } else {
            // Only the first item's MIME type picks the route: a video first sends the whole list
            // as video, and anything else sends it all as photos.
            if (PictureMimeType.isHasVideo(medias.get(0).getMimeType()))
                presenter.sendVideos(medias,0);
            else
                presenter.sendPhotos(medias,0);

        }

    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showProgressDialog("动态发送中...", 0, 0);
    }

    @Override
    public void onDynamicSendSucceed() {
        ToastUtils.showRes(R.string.dynamic_send_friend_succ);
        finish();
        // Signal 1 goes out only after a successful send, so listening components are told about
        // it.
        ComponentSignalManager.sendSignal(1);

    }

    @Override
    public void onDynamicSendFail(String message) {
        finish();
        ToastUtils.show(message);
    }

    @Override
    protected boolean shouldListenRoom() {
        // Returning false keeps the base activity's room listening off for this screen.
        return false;
    }


}
