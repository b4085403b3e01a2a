/*
 * Uploads voice clips, photos and videos for a user through its own ActivityApi, either blocking
 * or, for photos and audio, in the background. The async forms start from a dummy value, run the
 * upload on a worker scheduler, and report back on the main thread through an UploadCallback; a
 * null callback drops the result. A photo failure is turned into a message by ErrorHandler, while
 * an audio failure is logged and passes on the throwable's own message.
 */
package com.melvovex.app.manager;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.proto.AudienceInfo;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.RetUploadPhoto;
import com.melvovex.app.proto.RetUploadVideo;
import com.melvovex.app.proto.VideoInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class MediaUploadManager {
    private static MediaUploadManager instance;
    /**
     * A separate instance from ActivityApi.getInstance(), made in the constructor and used by
     * every upload here.
     */
    private ActivityApi api;

    private MediaUploadManager() {
        api = new ActivityApi();
    }

    public static MediaUploadManager getInstance() {
        if (instance == null) {
            instance = new MediaUploadManager();
        }
        return instance;
    }

    /**
     * 上传语音
     */
    public AudienceInfo getAudience(long uid, String path, int duration) {
        // Blocking; returns only the Audience part of the upload response.
        return api.uploadAudience(uid, path, duration).Audience;
    }

    /**
     * 上传图片
     *
     * @param path 本地路径
     */
    public RetUploadPhoto uploadPhoto(long uid, String path, int isPrivate) throws IOException {
        // Blocking; it may throw IOException, which the async form passes to its error consumer.
        return api.uploadPhoto(uid, path, isPrivate);
    }

    /**
     * Receives the result of an async upload; both methods are called on the main thread.
     */
    public interface UploadCallback<T> {
        void onSuccess(T result);

        void onError(String error);
    }


    public void uploadPhotoAsync(final long uid,
                                 final String path,
                                 final UploadCallback<PhotoInfo> callback,
                                 final int isPrivate) {

        io.reactivex.Observable.just(0)
                .subscribeOn(Schedulers.computation())
                .map(new Function<Integer, PhotoInfo>() {
                    @Override
                    public PhotoInfo apply(Integer unused) throws Exception {
                        final RetUploadPhoto retPhoto = uploadPhoto(uid, path, isPrivate);
                        return retPhoto.Photo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PhotoInfo>() {
                    @Override
                    public void accept(PhotoInfo photoInfo) throws Exception {
                        if (callback != null) {
                            callback.onSuccess(photoInfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ErrorHandler turns the throwable into an ErrorInfo, and only its message
                        // reaches the callback.
                        ErrorInfo errorInfo = ErrorHandler.handleError(throwable);
                        if (callback != null) {
                            callback.onError(errorInfo.getMessage());
                        }
                    }
                });
    }

    /**
     * 上传语音
     */
    public void uploadAudioAsync(final long uid, final String path, final int duration, final UploadCallback<AudienceInfo> callback) {
        io.reactivex.Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, AudienceInfo>() {
                    @Override
                    public AudienceInfo apply(Integer unused) {
                        return getAudience(uid, path, duration);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AudienceInfo>() {
                    @Override
                    public void accept(AudienceInfo audienceInfo) {
                        if (callback != null) {
                            callback.onSuccess(audienceInfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Logged before the callback hears of it, so the failure is recorded even
                        // when the callback is null.
                        LogUtil.error("uploadAudioAsync", "", throwable);
                        if (callback != null) {
                            callback.onError(throwable.getMessage());
                        }
                    }
                });
    }


    /**
     * Blocking; returns the Video part of the response, or null when the API returns no response.
     */
    public VideoInfo uploadVideo(long uid, String path, int type, int isPrivate) {
        // The API takes type before path, which is the reverse of this method's parameter order.
        RetUploadVideo retUploadVideo = api.uploadVideo(uid, type, path, isPrivate);

        if (null != retUploadVideo) {
            return retUploadVideo.Video;
        } else {
            return null;
        }
    }
}
