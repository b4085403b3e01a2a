/*
 * Holds the LiveData for sub-topic search results and fills it by running a FilterSubTopicsTask
 * through exec for each filter request.
 */
package com.melvovex.app.container.topic;

import com.melvovex.app.acore.mvvm.BaseViewModel;

import java.util.List;

public class SubTopicModel extends BaseViewModel {

    private ResultLiveData<List<HySubTopicInfo>> subTopics = new ResultLiveData<>();

    public ResultLiveData<List<HySubTopicInfo>> getSubTopics(){
        return subTopics;
    }

    public void filterSubTopics(String key, List<TopicNode> topics){
        exec(new FilterSubTopicsTask(this, subTopics, topics, key));
    }

}
