/*
 * Thin wrapper around PictureSelector. Every public method goes through open, which builds a
 * gallery selection with the Glide image engine, a selection mode and a maximum count. The caller
 * then starts that selection with forResult, so the listener receives the picked LocalMedia list
 * or the cancel. pickSingle, selectImage and selectMedia all delegate to pickImage, so each of
 * them picks exactly one picture.
 */
package com.melvovex.app.manager.media;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melvovex.app.container.community.engine.GlideImageEngine;

/**
 * Opens the device gallery to pick pictures or videos; the listener hears the chosen items or the
 * cancel.
 */
public class MediaPicker {
    /** At most this many photos in one multiple pick. */
    private static final int MAX_PHOTOS = 9;

    /** One picture. */
    public static void pickImage(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        open(activity, SelectMimeType.ofImage(), SelectModeConfig.SINGLE, 1).forResult(listener);
    }

    public static void pickSingle(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        pickImage(activity, listener);
    }

    public static void selectImage(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        pickImage(activity, listener);
    }

    public static void selectMedia(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // Despite the name, this offers pictures only and never videos, because it calls
        // pickImage.
        pickImage(activity, listener);
    }

    /** Several pictures. */
    public static void pickPhotos(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // MULTIPLE with a cap of MAX_PHOTOS, so the gallery stops further selection at nine items.
        open(activity, SelectMimeType.ofImage(), SelectModeConfig.MULTIPLE, MAX_PHOTOS).forResult(listener);
    }

    /** One video. */
    public static void pickVideos(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        open(activity, SelectMimeType.ofVideo(), SelectModeConfig.SINGLE, 1).forResult(listener);
    }

    /**
     * The returned model has not been started yet, and each caller must call forResult on it.
     * mimeType chooses pictures or videos. The single-pick callers pair SINGLE with a max of 1.
     */
    private static PictureSelectionModel open(Activity activity, int mimeType, int mode, int max) {
        return PictureSelector.create(activity)
                .openGallery(mimeType)
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectionMode(mode)
                .setMaxSelectNum(max);
    }
}
