/*
 * Runs the publish screen's background work through BaseViewModel's exec: a text check that gates
 * a follow-up action, and loaders for the moment config and the sub-topic list. Each loader wraps
 * a blocking repository call in a task whose call() returns the result. Passing a holder to a
 * LiveDataTask ties that result to the holder the views observe. publish merges the picked images
 * and an optional voice recording into one media list. It then hands that list, with the text,
 * location and sub-topic, to MomentPublisher.
 */
package com.melvovex.app.container.community.publish;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.b.a.MomentRepository;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.topic.HySubTopicInfo;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.location.LocationInfo;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.container.community.publish.keyboard.MomentPublisher;
import com.melvovex.app.proto.MTopicInfo;
import com.melvovex.app.proto.MomTextData;
import com.melvovex.app.proto.RetCheckDirty;
import com.melvovex.app.proto.RetMomentConfig;
import com.melvovex.app.proto.RetMomentPower;
import com.melvovex.app.proto.RetTopicByType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PublishViewModel extends BaseViewModel {

    /**
     * Result holders that views observe. Each loader below gives its own holder to the
     * LiveDataTask it runs.
     */
    public ResultLiveData<RetMomentPower> powerLiveData = new ResultLiveData<>();
    public ResultLiveData<RetMomentConfig> configLiveData = new ResultLiveData<>();
    public ResultLiveData<List<HySubTopicInfo>> subTopicsLiveData = new ResultLiveData<>();

    /**
     * Sends the text to the checkDirty API and calls action from onSuccess, once that call has
     * returned. onError only shows the error message as a toast.
     */
    void checkDirtyThen(String text, Runnable action) {
        exec(new Task() {
            @Override
            public Object call() throws Exception {
                return queryDirty();
            }

            @Override
            public void onSuccess(Object o1) {
                onDirtyChecked((RetCheckDirty) o1);
            }

            public RetCheckDirty queryDirty() throws Exception {
                return ActivityApi.getInstance().checkDirty(text);
            }

            public void onDirtyChecked(RetCheckDirty result) {
                action.run();
            }

            @Override
            public void onError(ErrorInfo e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * Fills configLiveData with the moment config from MomentRepository.
     */
    public void loadConfig() {
        exec(false, new LiveDataTask(configLiveData) {
            @Override
            public Object call() throws Exception {
                return fetchConfig();
            }

            public RetMomentConfig fetchConfig() throws Exception {
                return MomentRepository.getInstance().getMomentConfig();
            }
        });
    }


    void loadSubTopics() {
        exec(new LiveDataTask(subTopicsLiveData) {
            @Override
            public Object call() throws Exception {
                return fetchSubTopics();
            }

            // Asks for topics of type 0 and pairs each sub-topic with the shared top topic's id,
            // name and note. For example, top topic T with sub-topics A and B yields two entries,
            // (T, A) and (T, B). An empty SubTopics list yields an empty result.
            public List<HySubTopicInfo> fetchSubTopics() throws Exception {
                ArrayList<HySubTopicInfo> result = new ArrayList<>();
                RetTopicByType resp = MomentRepository.getInstance().getTopicsByType(0);
                MTopicInfo topInfo = resp.Topic.TopTopic;
                for (MTopicInfo info : resp.Topic.SubTopics) {
                    result.add(new HySubTopicInfo(topInfo.TopicId, topInfo.TopicName, topInfo.TopicNote,
                            info.TopicId, info.TopicName, info.TopicNote));
                }
                return result;
            }
        });
    }

    /**
     * Images come first in the media list and the voice clip, if any, is added last. If images is
     * null only the voice is sent, and with both null an empty list is still passed to
     * MomentPublisher.
     */
    public void publish(List<MomTextData> text, List<LocalMedia> images, MomentContentVoice voice, LocationInfo location, HySubTopicInfo subTopic) {
        List<LocalMedia> medias = new ArrayList<>();
        if (images != null) medias.addAll(images);
        if (voice != null) {
            // Turns the voice recording's url into a LocalMedia, using the application context, so
            // it travels in the same list as the images.
            LocalMedia media = LocalMedia.generateLocalMedia(HyApplicationProxy.getInstance().getApplicationContext(), voice.getUrl());
            medias.add(media);
        }
        MomentPublisher.INSTANCE.publish(medias, text, location, subTopic);
    }
}
