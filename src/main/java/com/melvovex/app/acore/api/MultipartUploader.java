/*
 * Builds multipart form bodies for photo, picture list, video, audio and generic file uploads,
 * each with the file parts plus userid and session fields from the inherited getUserId and
 * getSessionId. For execute, the body must be wrapped in a ProgressRequestBody holding an
 * UploadTask; execute posts it under the task's request name and passes the task's response class
 * on to execute2. Video bodies also take a frame from the video, save it as temp_video_preview.jpg
 * in the temp directory and attach it as a preview part.
 */
package com.melvovex.app.acore.api;

import android.graphics.Bitmap;

import com.melvovex.app.acore.env.AppEnv;
import com.melvovex.app.manager.upload.UploadTask;
import com.melvovex.app.util.AssetFileTimes;
import com.squareup.wire.Message;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartUploader extends ApiBase {
    /**
     * Lazily created shared instance; getInstance builds it on the first call and returns the same
     * object afterwards.
     */
    public static MultipartUploader instance;

    public static MultipartUploader getInstance() {
        if (instance == null) {
            instance = new MultipartUploader();
        }
        return instance;
    }

    /**
     * 上传图片的body
     * @param filePath 文件
     * @param picType 图片类型
     */
    public MultipartBody buildPhotoBody(String filePath, int picType) {
        // This type labels the file part only; the envelope type of the whole body comes from
        // setType(FORM) below.
        MediaType MEDIA_TYPE_ALL = MediaType.parse("multipart/form-data");

        File file = new File(filePath);

        // 使用builder
        RequestBody filebody = RequestBody.create(MEDIA_TYPE_ALL, file);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The form filename here is the whole encoded path, while buildVideoBody and buildFileBody
        // send only the encoded file name.
        String filename = URLEncoder.encode(filePath);
        builder.addFormDataPart("file", filename, filebody);
        builder.addFormDataPart("userid", String.valueOf(getUserId()));
        builder.addFormDataPart("session", getSessionId());
        builder.addFormDataPart("pictype", String.valueOf(picType));

        return builder.build();
    }

    /**
     * 上传多张图片的body
     * @param filePaths 文件
     * @param picType 图片类型
     */
    public MultipartBody buildPicturesBody(List<String> filePaths, int picType) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Each path adds one part named pictures, with the raw path as filename and an
        // octet-stream type; an empty list leaves only the userid, session and pictype fields.
        for(String path : filePaths) {
            builder.addFormDataPart("pictures", path, RequestBody.create(MediaType.parse("application/octet-stream"), new File(path)));
        }

        builder.addFormDataPart("userid", String.valueOf(getUserId()));
        builder.addFormDataPart("session", getSessionId());
        builder.addFormDataPart("pictype", String.valueOf(picType));

        return builder.build();
    }

    /**
     * 上传视频的body
     * @param filePath 文件路径
     * @param secs 时间
     * @param from 来源
     */
    public MultipartBody buildVideoBody(String filePath, int secs, int from) {
        MediaType MEDIA_TYPE_ALL = MediaType.parse("multipart/form-data");

        // A frame taken from the video becomes the preview image uploaded beside it.
        Bitmap bitmap = AssetFileTimes.getVideoFrame(filePath);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        String dir = AppEnv.getTempDir();
        String path = dir + "/temp_video_preview.jpg";
        // The preview is written under one fixed name in the temp directory, so each call replaces
        // the file the previous call saved.
        AssetFileTimes.saveBitmap(bitmap, dir, "temp_video_preview.jpg");
        // Recycling after the save frees the frame's pixel memory; the bitmap must not be touched
        // again after this.
        bitmap.recycle();

        File file = new File(filePath);
        File fileImg = new File(path);

        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_ALL, file);
        RequestBody imgBody = RequestBody.create(MEDIA_TYPE_ALL, fileImg);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        String filename = URLEncoder.encode(file.getName());
        builder.addFormDataPart("file", filename, fileBody);
        filename = URLEncoder.encode(fileImg.getName());
        builder.addFormDataPart("preview", filename, imgBody);
        builder.addFormDataPart("userid", String.valueOf(getUserId()));
        builder.addFormDataPart("session", getSessionId());
        builder.addFormDataPart("secs", String.valueOf(secs));
        builder.addFormDataPart("from", String.valueOf(from));

        return builder.build();
    }

    /**
     * Same body as buildVideoBody, with width and height form fields added from the arguments.
     */
    public MultipartBody buildVideoBodyWithSize(String filePath, int secs, int from, int width, int height) {
        MediaType MEDIA_TYPE_ALL = MediaType.parse("multipart/form-data");

        Bitmap bitmap = AssetFileTimes.getVideoFrame(filePath);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        String dir = AppEnv.getTempDir();
        String path = dir + "/temp_video_preview.jpg";
        AssetFileTimes.saveBitmap(bitmap, dir, "temp_video_preview.jpg");
        bitmap.recycle();

        File file = new File(filePath);
        File fileImg = new File(path);

        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_ALL, file);
        RequestBody imgBody = RequestBody.create(MEDIA_TYPE_ALL, fileImg);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        String filename = URLEncoder.encode(file.getName());
        builder.addFormDataPart("file", filename, fileBody);
        filename = URLEncoder.encode(fileImg.getName());
        builder.addFormDataPart("preview", filename, imgBody);
        builder.addFormDataPart("userid", String.valueOf(getUserId()));
        builder.addFormDataPart("session", getSessionId());
        builder.addFormDataPart("secs", String.valueOf(secs));
        builder.addFormDataPart("from", String.valueOf(from));

        // The width and height sent are the caller's arguments, not the frame's measured w and h.
        builder.addFormDataPart("width", String.valueOf(width));
        builder.addFormDataPart("height", String.valueOf(height));

        return builder.build();
    }

    /**
     * 上传音频的body
     * @param filePath 文件路径
     * @param secs 时间
     * @param from 来源
     */
    public MultipartBody buildAudioBody(String filePath, int secs, int from) {
        MediaType MEDIA_TYPE_ALL = MediaType.parse("multipart/form-data");

        File file = new File(filePath);

        // 使用builder
        RequestBody filebody = RequestBody.create(MEDIA_TYPE_ALL, file);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // As in buildPhotoBody, the filename is the encoded full path.
        String filename = URLEncoder.encode(filePath);
        builder.addFormDataPart("file", filename, filebody);
        builder.addFormDataPart("userid", String.valueOf(getUserId()));
        builder.addFormDataPart("session", getSessionId());
        builder.addFormDataPart("secs", String.valueOf(secs));
        builder.addFormDataPart("from", String.valueOf(from));

        return builder.build();
    }

    /**
     * 上传文件的body
     * @param filePath 文件路径
     */
    public MultipartBody buildFileBody(String filePath) {
        MediaType MEDIA_TYPE_ALL = MediaType.parse("multipart/form-data");

        File file = new File(filePath);

        // 使用builder
        RequestBody filebody = RequestBody.create(MEDIA_TYPE_ALL, file);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Only the file's own name is encoded and sent, and no type field is added, unlike the
        // photo, video and audio bodies.
        String filename = URLEncoder.encode(file.getName());
        builder.addFormDataPart("file", filename, filebody);
        builder.addFormDataPart("userid", String.valueOf(getUserId()));
        builder.addFormDataPart("session", getSessionId());

        return builder.build();
    }

    /**
     * The result is cast to whatever T the caller expects, so the UploadTask's response class must
     * match that type.
     */
    public <T extends Message> T execute(ProgressRequestBody body) {
        UploadTask uploadTask = body.getRequest();
        return (T) execute2(getApi().postBody(uploadTask.getRequestName(), body), uploadTask.getResponseClass());
    }
}
