/*
 * Pairs a view that shows loading and hears whether a media post succeeded or failed with a
 * presenter that sends selected videos or photos under a visibility code.
 */
package com.melvovex.app.container.album;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface AlbumSendContract {
    interface SendResultView extends LoadingView {
        void onDynamicSendSucceed();

        void onDynamicSendFail(String errorText);
    }

    interface MediaSendView extends Presenter {
        void sendVideos(ArrayList<LocalMedia> selectList, int viewPower);

        void sendPhotos(ArrayList<LocalMedia> selectList, int viewPower);
    }
}
