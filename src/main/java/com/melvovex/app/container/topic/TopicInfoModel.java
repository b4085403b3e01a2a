/*
 * Exposes one ResultLiveData for topic details and fills it by running a TopicInfoTask for the
 * given id through exec.
 */
package com.melvovex.app.container.topic;

import com.melvovex.app.acore.mvvm.BaseViewModel;

public class TopicInfoModel extends BaseViewModel {

    private ResultLiveData<HyGetTopicInfo> topicInfo = new ResultLiveData<>();

    public ResultLiveData<HyGetTopicInfo> getTopicInfo() {
        return topicInfo;
    }

    public void loadTopicInfo(int topicId) {
        exec(new TopicInfoTask(this, topicInfo, topicId));
    }
}
