/*
 * Fetches one topic's details from ApiService2 when the owning TopicInfoModel executes it, and
 * returns them as HyGetTopicInfo for LiveDataTask to deliver to the bound ResultLiveData.
 */
package com.melvovex.app.container.topic;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetGetTopicInfo;

class TopicInfoTask extends BaseViewModel.LiveDataTask {

    final TopicInfoModel owner;
    final int topicId;

    TopicInfoTask(TopicInfoModel owner, BaseViewModel.ResultLiveData<HyGetTopicInfo> liveData, int topicId) {
        owner.super(liveData);
        this.owner = owner;
        this.topicId = topicId;
    }

    @Override
    public Object call() throws Exception {
        return fetchTopicInfo();
    }

    public HyGetTopicInfo fetchTopicInfo() throws Exception {
        // Exceptions from the request pass straight out of call. ParentTopicId is unboxed with
        // intValue, so a null there throws.
        RetGetTopicInfo retGetTopicInfo = ApiService2.getInstance().fetchTopicInfo(topicId);
        return new HyGetTopicInfo(retGetTopicInfo.ParentTopicId.intValue(),
                retGetTopicInfo.TopicInfo.TopicId,
                retGetTopicInfo.TopicInfo.TopicName,
                retGetTopicInfo.TopicInfo.TopicNote,
                retGetTopicInfo.TopicInfo.MomCount);

    }
}
