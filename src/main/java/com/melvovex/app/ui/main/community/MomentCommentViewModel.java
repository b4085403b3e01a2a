/*
 * View model for comment likes and comment settings. likeComment toggles the like on the server,
 * mirrors that change in the passed comment, and posts the list position to getLikeResult so the
 * caller can refresh that row. loadConfig fetches the settings through the repository into
 * getConfig.
 */
package com.melvovex.app.ui.main.community;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.b.a.MomentRepository;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.moment.comment.MomentNewComment;
import com.melvovex.app.proto.RetCommentConfig;

public class MomentCommentViewModel extends BaseViewModel {

    private ResultLiveData<Object> resultData = new ResultLiveData<>();

    private ResultLiveData<Integer> likeResult = new ResultLiveData<>();

    private ResultLiveData<RetCommentConfig> configData = new ResultLiveData<>();

    public ResultLiveData<Integer> getLikeResult() {
        return likeResult;
    }

    public ResultLiveData<RetCommentConfig> getConfig() {
        return configData;
    }

    /**
     * 点赞接口
     */
    public void likeComment(int position, MomentNewComment comment) {
        // The value returned by call is posted into likeResult.
        LiveDataTask liveDataTask = new LiveDataTask(likeResult) {

            @Override
            public Object call() throws Exception {

                return toggleLike();
            }

            public Integer toggleLike() throws Exception {

                // Action 2 is sent when the comment is already liked, and 1 otherwise. Local state
                // changes only after setCommentLike returns, so a thrown error leaves the comment
                // as it was. Example: a comment that is not liked and has 5 likes becomes liked
                // with 6.
                if (comment.isHasLike()) {
                    ApiService2.getInstance().setCommentLike(comment.getComNewBase().MomId, comment.getComNewBase().getComId(), 2);
                    comment.setHasLike(!comment.isHasLike());
                    comment.getComNewBase().setLikeNum(comment.getComNewBase().getLikeNum() - 1);
                } else {
                    ApiService2.getInstance().setCommentLike(comment.getComNewBase().MomId, comment.getComNewBase().getComId(), 1);
                    comment.setHasLike(!comment.isHasLike());
                    comment.getComNewBase().setLikeNum(comment.getComNewBase().getLikeNum() + 1);
                }
                // Returns the caller's position rather than a count, so observers know which row
                // changed.
                return position;
            }
        };
        exec(false, liveDataTask);

    }

    public void loadConfig() {
        LiveDataTask liveDataTask = new LiveDataTask(configData) {

            @Override
            public Object call() throws Exception {

                return fetchConfig();
            }

            public RetCommentConfig fetchConfig() throws Exception {
                return MomentRepository.getInstance().getCommentConfig();
            }
        };
        exec(liveDataTask);

    }


}
