/*
 * Uploads the selected videos or photos one at a time on an IO thread, then posts one comment
 * listing the uploaded items with a visibility level, and reports the outcome to the view on the
 * main thread. Both send methods first show the loading dialog and use the same map-then-observe
 * pipeline. Both end in the observer from buildSendObserver, so success and failure reach the view
 * the same way. The model and createObserver come from DefaultPresenter.
 */
package com.melvovex.app.container.album;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.MediaUploadManager;
import com.melvovex.app.proto.CViewPower;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.RetCommentPut;
import com.melvovex.app.proto.VideoInfo;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AlbumSendPresenter extends DefaultPresenter<AlbumSendContract.SendResultView>
        implements AlbumSendContract.MediaSendView {

    public AlbumSendPresenter(AlbumSendContract.SendResultView sendResultView) {
        super(sendResultView);
    }

    @Override
    public void sendVideos(ArrayList<LocalMedia> selectList, final int viewPower) {
        view.showLoadingDialog();

        // Observable.just only carries the list. Because of subscribeOn, the map step runs on the
        // IO scheduler, and with it every upload and the final put. observeOn then moves the
        // result back to the main thread before the view is touched.
        Observable.just(selectList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<List<LocalMedia>, RetCommentPut>() {


                    @Override
                    public RetCommentPut apply(List<LocalMedia> localMedia) throws Exception {
                        List<VideoInfo> videoUrls = new ArrayList<>();
                        // Uploads run one after another in list order. An empty list skips the
                        // loop and posts a comment with no videos.
                        for (LocalMedia media : localMedia) {
                            LogUtil.log("MediaFile", media.toString());
                            // The value from getDuration() is divided by 1000 and truncated, so 12999 gives
                            // 12.
                            int du = (int) (media.getDuration() / 1000L);
                            VideoInfo videoInfo = MediaUploadManager.getInstance().uploadVideo(LoginManager2.getInstance().getUid(), media.getRealPath(), du, 2);
                            // A null upload result throws, which stops the loop and skips the put.
                            // The error then reaches the observer's onError with this message.
                            if (videoInfo == null) {
                                throw new NetworkClient.ApiException(-1, "上传视频失败，请检查网络是否异常");
                            } else {
                                videoUrls.add(videoInfo);
                            }
                        }

                        return model.putVideoComment(videoUrls, toViewPower(viewPower));
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(buildSendObserver());
    }

    /**
     * Both send paths share this observer. On success the view's succeed callback runs; on error
     * the inherited handling runs first, then the view gets the error's message.
     */
    private io.reactivex.Observer buildSendObserver() {
        return createObserver(new BaseCallback<RetCommentPut>() {
            @Override
            public void onResult(RetCommentPut retCahongPut) {
                view.onDynamicSendSucceed();
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.onDynamicSendFail(error.getMessage());
            }
        });
    }

    @Override
    public void sendPhotos(ArrayList<LocalMedia> selectList, final int viewPower) {
        view.showLoadingDialog();
        Observable.just(selectList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<List<LocalMedia>, RetCommentPut>() {
                    @Override
                    public RetCommentPut apply(List<LocalMedia> localMedia) throws Exception {
                        List<PhotoInfo> photoUrls = new ArrayList<>();
                        // The Photo field of each upload result is collected in selection order,
                        // and all of them go into a single photo comment.
                        for (LocalMedia media : localMedia) {
                            photoUrls.add(MediaUploadManager.getInstance().uploadPhoto(LoginManager2.getInstance().getUid(), media.getRealPath(), 2).Photo);
                        }
                        return model.putPhotoComment(photoUrls, toViewPower(viewPower));
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(buildSendObserver());
    }


    /**
     * Maps the caller's int to the proto visibility: 1 gives friends-only and 2 gives self-only.
     * Any other value, for example 0 or 5, falls through to public.
     */
    private CViewPower toViewPower(int viewPower) {
        CViewPower cViewPower;
        switch (viewPower) {
            case 1:
                cViewPower = CViewPower.CVP_FriendView;
                break;
            case 2:
                cViewPower = CViewPower.CVP_SelfView;
                break;
            default:
                cViewPower = CViewPower.CVP_Public;
                break;
        }
        return cViewPower;
    }
}
