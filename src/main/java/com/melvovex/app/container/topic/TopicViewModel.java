/*
 * Fetches all topics of one type and publishes them as a list of TopicNode through topicsLiveData.
 * loadTopics hands a LiveDataTask to exec. The task's call makes the ApiService2 request and
 * converts each returned topic with ModelConverter.
 */
package com.melvovex.app.container.topic;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetAllTopics;

import java.util.ArrayList;
import java.util.List;

public class TopicViewModel extends BaseViewModel {
    private ResultLiveData<List<TopicNode>> topicsLiveData = new ResultLiveData<>();

    public ResultLiveData<List<TopicNode>> getTopics() {
        return topicsLiveData;
    }

    public void loadTopics(final int topicType) {
        exec(new LiveDataTask(topicsLiveData) {
            @Override
            public Object call() throws Exception {
                return fetchTopics();
            }

            public List<TopicNode> fetchTopics() throws Exception {
                RetAllTopics retAllTopics = ApiService2.getInstance().fetchAllTopics(topicType);
                List<TopicNode> nodes = new ArrayList<>();
                TopicNode node;
                for (int i = 0; i < retAllTopics.Topics.size(); i++) {
                    node = ModelConverter.toTopicInfo(retAllTopics.Topics.get(i));
                    // Topics that the converter turns into null are dropped, so the list can be
                    // shorter than Topics. An exception from the request passes out of call to the
                    // task.
                    if (null != node) {
                        nodes.add(node);
                    }
                }
                return nodes;
            }
        });
    }

}
