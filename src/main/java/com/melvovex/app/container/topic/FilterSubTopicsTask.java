/*
 * Turns a two-level topic tree into HySubTopicInfo entries whose second-level note contains the
 * keyword. It runs as a LiveDataTask, so its result reaches the ResultLiveData that SubTopicModel
 * passes in. The outer list is raw, and each of its elements is cast to TopicNode.
 */
package com.melvovex.app.container.topic;

import com.melvovex.app.acore.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

class FilterSubTopicsTask extends BaseViewModel.LiveDataTask {

    final SubTopicModel owner;
    final List topics;
    final String keyword;

    FilterSubTopicsTask(SubTopicModel owner, BaseViewModel.ResultLiveData<List<HySubTopicInfo>> liveData, List topics, String keyword) {
        // The owner.super form is needed because LiveDataTask is an inner class of BaseViewModel,
        // which binds this task to that owner instance.
        owner.super(liveData);
        this.owner = owner;
        this.topics = topics;
        this.keyword = keyword;
    }

    @Override
    public Object call() throws Exception {
        return computeSubTopics();
    }

    public List<HySubTopicInfo> computeSubTopics() throws Exception {
        List<HySubTopicInfo> queryResult = new ArrayList<>();
        int level1Size = topics.size();
        for (int i = 0; i < level1Size; i++) {
            TopicNode node = (TopicNode) topics.get(i);
            List<TopicNode> children = node.getChildren();
            int level2Size = children.size();
            for (int j = 0; j < level2Size; j++) {
                TopicNode childNode = children.get(j);

                // Each entry pairs the parent's id, note and name with the child's, so the same
                // child listed under two parents yields two different entries.
                HySubTopicInfo targetNode = new HySubTopicInfo(node.getId(), node.getNote(), node.getName(),
                        childNode.getId(), childNode.getNote(), childNode.getName());

                // The match is a case-sensitive substring test on the child's note only. An empty
                // keyword matches every child, and a null keyword or note throws, which fails the
                // task.
                if (childNode.getNote().contains(keyword)) {
                    // List.contains makes the duplicate check linear for each match and depends on
                    // HySubTopicInfo's equals.
                    if (!queryResult.contains(targetNode)) {
                        queryResult.add(targetNode);
                    }
                }

            }
        }
        return queryResult;
    }
}
