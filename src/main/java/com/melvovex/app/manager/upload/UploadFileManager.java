/*
 * Uploads picked media as a batch: images are merged into one picture task, each video or audio
 * file gets its own task, and the list is sent off the main thread. Each task becomes a multipart
 * body wrapped in a ProgressRequestBody. Their lengths are summed into the callback before
 * MultipartUploader executes the bodies in order, and the responses reach the callback on the main
 * thread in that same order.
 */
package com.melvovex.app.manager.upload;

import com.melvovex.app.acore.api.MultipartUploader;
import com.melvovex.app.acore.api.ProgressRequestBody;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.wire.Message;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class UploadFileManager {


    private final String tag = "UploadFileManager";

    private MultipartUploader requestManager;

    private static UploadFileManager instance;

    private UploadFileManager() {
        requestManager = MultipartUploader.getInstance();
    }

    public static UploadFileManager getInstance(){
        if (instance == null){
            instance = new UploadFileManager();
        }
        return instance;
    }

    public void uploadMedia(List<LocalMedia> mediaList, final int requestType, final UploadCallback callback) {
        List<UploadTask> tasks = new ArrayList<>();
        List<String > paths = new ArrayList<>();
        // Media are tested as image, then video, then audio, and media matching none are skipped.
        // Example: [image, video, image] yields tasks [video, picture with both paths], since the
        // picture task is appended last.
        for (LocalMedia info : mediaList) {
            UploadTask task = null;
            if (com.luck.picture.lib.config.PictureMimeType.isHasImage(info.getMimeType())) {//图片
                paths.add(info.getRealPath());
            }else if (com.luck.picture.lib.config.PictureMimeType.isHasVideo(info.getMimeType())){//视频
                // getDuration is narrowed to int by the cast.
                int duration = (int) info.getDuration();
                task = new VideoUploadTask(info.getRealPath(), duration, info.getWidth(),info.getHeight());
            } else if (com.luck.picture.lib.config.PictureMimeType.isHasAudio(info.getMimeType())) {//音频
                int duration = (int) info.getDuration();
                task = new AudioUploadTask(info.getRealPath(),duration);
            }
            if ( task != null)
            tasks.add(task);
        }
        // With no images no picture task is added; an empty media list leads to onSuccess with an
        // empty list.
        if (!paths.isEmpty()){
            tasks.add(new PictureUploadTask(paths));
        }

        uploadAndNotify(tasks,requestType,callback);
    }


    public void uploadAndNotify(final List<UploadTask> tasks, final int requestType, final UploadCallback callback) {
        // buildMessages and everything it calls run on an io thread; only onSuccess and onError
        // are moved to the main thread.
        Observable.just(tasks)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<List<UploadTask>, List<Message>>() {
                    @Override
                    public List<Message> apply(List<UploadTask> uploadTasks) throws Exception {

                        return buildMessages(uploadTasks,requestType,callback);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<Message>>() {
                    @Override
                    public void accept(List<Message> messages) throws Exception {
                        callback.onSuccess(messages);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives the throwable's message, which can be null.
                        callback.onError(throwable.getMessage());
                    }
                });
    }

    public List<Message> buildMessages(List<UploadTask> tasks, final int requestType, final UploadCallback callback) throws IOException {
        // All bodies are built before any upload starts, so their combined length is known up
        // front.
        List<ProgressRequestBody> requests = createRequests(tasks,requestType,callback);
        Long totalContentLength = 0L;

        for (ProgressRequestBody requestBody:requests) {
            totalContentLength += requestBody.contentLength();
        }

        // Set before the first execute so every progress report is measured against the batch
        // total rather than one body's length.
        callback.setTotalLength(totalContentLength);

        LogUtil.log(tag, "totalContentLength : " + totalContentLength);
        List<Message> messages = new ArrayList<>();
        for (ProgressRequestBody requestBody:requests) {
            // Uploads run one after another; an exception from any of them aborts the rest and
            // reaches onError, and responses already collected are discarded.
            Message message = requestManager.execute(requestBody);
            messages.add(message);
        }
        return messages;
    }


    /**
     * Tasks that createRequest does not recognise give null and are left out.
     */
    private List<ProgressRequestBody> createRequests(List<UploadTask> tasks, int requestType, ProgressRequestBody.ProgressListener listener) throws IOException{
        List<ProgressRequestBody> requests = new ArrayList<>();
        for (UploadTask uploadInfo: tasks) {
            ProgressRequestBody request = createRequest(uploadInfo,requestType,listener);
            if (request != null)
            requests.add(request);
        }
        return requests;
    }

    /**
     * Every body shares the same listener, so the callback's running byte count spans the whole
     * batch. A picture task with a path list becomes one multi-picture body; one without a list
     * falls back to a single photo body from filePath.
     */
    private ProgressRequestBody createRequest(UploadTask task, int requestType, ProgressRequestBody.ProgressListener listener){
        ProgressRequestBody request = null;
        if (task instanceof PictureUploadTask){
            PictureUploadTask pTask = (PictureUploadTask) task;
            MultipartBody body;
            if (pTask.paths != null){
                 body = requestManager.buildPicturesBody(pTask.paths,requestType);
            }else{
               body = requestManager.buildPhotoBody(pTask.filePath,requestType);
            }
            request = new ProgressRequestBody(pTask,body,listener);
        }else if (task instanceof AudioUploadTask){
            AudioUploadTask aTask = (AudioUploadTask) task;
            MultipartBody body = requestManager.buildAudioBody(aTask.filePath,aTask.duration,requestType);
            request = new ProgressRequestBody(aTask,body,listener);
        }else if (task instanceof VideoUploadTask){
            VideoUploadTask vTask = (VideoUploadTask) task;
            MultipartBody body =requestManager.buildVideoBodyWithSize(vTask.filePath,vTask.duration,requestType,vTask.width,vTask.height);
            request = new ProgressRequestBody(vTask,body,listener);
        }
        return request;
    }



}
