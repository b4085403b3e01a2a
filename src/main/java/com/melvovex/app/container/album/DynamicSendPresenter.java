/*
 * Sends dynamic posts by passing both send calls to an inner AlbumSendPresenter built on the same
 * view. Uploads and result callbacks therefore follow the album send path.
 */
package com.melvovex.app.container.album;

import com.melvovex.app.acore.app.DefaultPresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class DynamicSendPresenter extends DefaultPresenter<DynamicSendContract.DynamicSendResultView>
        implements DynamicSendContract.DynamicSendView {
    private AlbumSendPresenter sendPresenter;

    public DynamicSendPresenter(DynamicSendContract.DynamicSendResultView dynamicSendResultView) {
        super(dynamicSendResultView);
        sendPresenter = new AlbumSendPresenter(dynamicSendResultView);
    }

    /**
     * The inner presenter holds the same view, so it is detached here along with this one.
     */
    @Override
    public void detachView() {
        super.detachView();
        sendPresenter.detachView();
    }

    @Override
    public void sendVideos(ArrayList<LocalMedia> selectList, final int viewPower) {
        sendPresenter.sendVideos(selectList, viewPower);
    }

    @Override
    public void sendPhotos(ArrayList<LocalMedia> selectList, final int viewPower) {
        sendPresenter.sendPhotos(selectList, viewPower);
    }
}
