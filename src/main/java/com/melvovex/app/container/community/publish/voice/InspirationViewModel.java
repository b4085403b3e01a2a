/*
 * Fetches a random inspiration topic pair for the recording screen and delivers it as one
 * HySubTopicInfo through inspirationData, which InspirationFragment observes.
 */
package com.melvovex.app.container.community.publish.voice;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.topic.HySubTopicInfo;
import com.melvovex.app.proto.MTopicInfo;
import com.melvovex.app.proto.RetPubMoment;
import com.melvovex.app.proto.RetRandomInspiration;

public class InspirationViewModel extends BaseViewModel {

    private long lastClickTime;

    private ResultLiveData<RetPubMoment> publishResult = new ResultLiveData<>();

    public ResultLiveData<HySubTopicInfo> getInspirationData() {
        return inspirationData;
    }

    private ResultLiveData<HySubTopicInfo> inspirationData = new ResultLiveData<>();

    /**
     * Ignores calls less than 300 ms after the last accepted one. Only accepted calls update
     * lastClickTime. So with calls at 1000, 1200 and 1350 ms, the one at 1200 is dropped and the
     * one at 1350 runs (350 ms after 1000).
     */
    public void requestInspiration() {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime < 300) {
            return;
        }
        lastClickTime = clickTime;
        exec(10, new LiveDataTask(inspirationData) {
            @Override
            public Object call() throws Exception {
                return fetchInspiration();
            }

            public HySubTopicInfo fetchInspiration() throws Exception {
                RetRandomInspiration inspiration = ActivityApi.getInstance().getRandomInspiration();
                MTopicInfo info = inspiration.TopTopic;
                MTopicInfo subInfo = inspiration.SubTopTopic;
                // The top topic's id, name and note come first, followed by the sub-topic's.
                return new HySubTopicInfo(info.TopicId, info.TopicName, info.TopicNote, subInfo.TopicId, subInfo.TopicName, subInfo.TopicNote);
            }
        });
    }
}
