/*
 * Publishes a moment as one app-wide job. Any selected media are uploaded first, and the returned
 * messages are then sent with the text, location and topic through MomentRepository on an IO
 * thread. The publishing flag blocks a second publish until a success or an error handler clears
 * it. Registered PublishCallbacks get upload progress from PublishListener, and then a final
 * success or error from the main-thread result handlers or the upload error path.
 */
package com.melvovex.app.container.community.publish.keyboard

import com.melvovex.app.acore.app.ErrorHandler
import com.melvovex.app.acore.b.a.MomentRepository
import com.melvovex.app.container.topic.HySubTopicInfo
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.manager.location.LocationInfo
import com.melvovex.app.manager.upload.UploadCallback
import com.melvovex.app.manager.upload.UploadFileManager
import com.melvovex.app.proto.MomTextData
import com.melvovex.app.proto.RetPubMoment
import com.luck.picture.lib.entity.LocalMedia
import com.squareup.wire.Message
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 管理动态发布
 */
object MomentPublisher {

    //正在发布标示
    @get:JvmName("isPublishing")
    var publishing = false
        /**
         * Only this object changes the flag, and Java callers read it through isPublishing().
         */
        private set

    /**
     * Listeners shared by every publish job; addCallback keeps duplicates out of the list.
     */
    private val callbacks = arrayListOf<PublishCallback>()

    fun publish(
            selectList : List<LocalMedia>?,
            list : List<MomTextData>? , loc : LocationInfo?, info : HySubTopicInfo?) {
        // A call made while a job is running is dropped with a toast, and its arguments are
        // discarded.
        if (publishing) {
            ToastUtils.show("正在发布中，请稍后再试")
            return
        }
        publishing = true
        // A null selection and an empty selection both skip the upload and send null messages.
        if (selectList.isNullOrEmpty()) { //无图直接发送
            publishMoment(null, list, loc, info)
        } else {
            UploadFileManager.getInstance().uploadMedia(selectList, 5,
                    PublishListener(selectList, list, loc, info))
        }
    }

    /**
     * Carries the publish arguments across the asynchronous upload so that onSuccess can send them
     * together with the uploaded messages.
     */
    class PublishListener(
            private val selectList: List<LocalMedia>?,
            private val list: List<MomTextData>?,
            private val loc: LocationInfo?,
            private val info: HySubTopicInfo?
    ) : UploadCallback() {

        override fun onProgress(current: Long, total: Long) {
            for (callback in callbacks) {
                callback.onProgress(selectList, current, total)
            }
        }

        /**
         * The flag stays set here, because publishMoment's result handlers are the ones that clear
         * it.
         */
        override fun onSuccess(messages: MutableList<Message<*, *>>?) {
            publishMoment(messages, list, loc, info)

        }

        /**
         * An upload failure ends the job without calling the repository, so the callbacks get the
         * raw upload error string.
         */
        override fun onError(error: String) {
            publishing = false
            for (callback in callbacks) {
                callback.onError(error)
            }
        }

    }

    private fun publishMoment(msgs: List<Message<*, *>>?,
                              list: List<MomTextData>?,
                              loc: LocationInfo?,
                              info: HySubTopicInfo?) {
        // just(0) only starts the chain. The blocking repository call runs inside map on the IO
        // scheduler, and its result or exception is delivered on the main thread.
        Observable.just(0)
                .map {
                    MomentRepository.getInstance().publishMoment(msgs, list, loc, info)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onPublishSuccess(it)
                }, {
                    onPublishError(it)
                })
    }

    private fun onPublishSuccess(ret: RetPubMoment?) {
        this.publishing = false
        for (callback in callbacks) {
            callback.onSuccess()
        }
    }

    private fun onPublishError(e: Throwable?) {
        this.publishing = false
        for (callback in callbacks) {
            // Each callback gets the message that ErrorHandler derives from the throwable.
            val error = ErrorHandler.handleError(e).message
            callback.onError(error)
        }
    }

    fun addCallback(callback: PublishCallback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun removeCallback(callback: PublishCallback) {
        if (callbacks.contains(callback)) {
            callbacks.remove(callback)
        }
    }

    interface PublishCallback {

        fun onSuccess()

        fun onError(error: String)

        fun onProgress(selectList: List<LocalMedia>?, current: Long, total: Long)
    }
}
