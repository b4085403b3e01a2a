/*
 * Runs the feed's per-moment actions (follow, like toggle, delete and the two status changes) as
 * background tasks and publishes each outcome on its own result LiveData. Each task returns the
 * adapter position its caller passed in, so an observing list can redraw or remove just that row.
 * The like toggle changes the MomentNewItem it receives in place. The delete path stops any voice
 * clip of the removed moment before passing its result on.
 */
package com.melvovex.app.container.community.list;

import android.util.Pair;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.b.a.MomentRepository;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.model.moment.IContent;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.proto.RelationAction;

import java.util.List;

public class MomentActionModel extends BaseViewModel {

    /**
     * These four streams each carry the list position given by the caller. attentionResult is fed
     * by follow, likeResult by toggleLike, and dislikeResult and reportResult by changeStatus.
     */
    private ResultLiveData<Integer> attentionResult = new ResultLiveData<>();
    private ResultLiveData<Integer> likeResult = new ResultLiveData<>();
    private ResultLiveData<Integer> dislikeResult = new ResultLiveData<>();
    private ResultLiveData<Integer> reportResult = new ResultLiveData<>();

    public ResultLiveData<Integer> getAttentionResult() {
        return attentionResult;
    }

    public ResultLiveData<Integer> getLikeResult() {
        return likeResult;
    }

    public ResultLiveData<Integer> getDislikeResult() {
        return dislikeResult;
    }

    public ResultLiveData<Integer> getReportResult() {
        return reportResult;
    }

    public void follow(long userId, int position) {
        exec(false, new LiveDataTask<Integer>(attentionResult) {
            @Override
            public Integer call() throws Exception {
                // The position is returned only after updateRelation finishes. If that call
                // throws, the return is never reached.
                ActivityApi.getInstance().updateRelation(userId, RelationAction.DoAttention);
                return position;
            }
        });
    }

    public void toggleLike(MomentNewItem item , int position) {
        exec(false, new LiveDataTask<Integer>(likeResult) {
            @Override
            public Integer call() throws Exception {
                // The server call comes before the local update, so if setMomentLike throws, the
                // count and flag stay unchanged. Example: like 5 with hasLike true sends 2, then
                // like becomes 4 and hasLike becomes false. The other branch sends 1 and goes from
                // 5 to 6.
                if (item.isHasLike()) {
                    //做取消点赞
                    ApiService2.getInstance().setMomentLike(item.getMomentId(), 2);
                    item.setLike(item.getLike() - 1);
                    item.setHasLike(!item.isHasLike());
                } else {
                    ApiService2.getInstance().setMomentLike(item.getMomentId(), 1);
                    item.setLike(item.getLike() + 1);
                    item.setHasLike(!item.isHasLike());
                }
                // The item was already changed in place, so the observer needs only the position
                // to redraw the row.
                return position;
            }
        });
    }

    private ResultLiveData<Pair<Integer, MomentNewItem>> deleteResult = new ResultLiveData<>();

    public ResultLiveData<Pair<Integer, MomentNewItem>> getDeleteResult() {
        return deleteResult;
    }

    public void delete(MomentNewItem item, int position) {
        exec(false, new LiveDataTask<Pair<Integer, MomentNewItem>>(deleteResult) {

            @Override
            public Pair<Integer, MomentNewItem> call() throws Exception {
                ApiService2.getInstance().deleteMoment(item.getMomentId());
                // Both position and item are returned so the observer can drop the row and this
                // onSuccess can reach the item's contents.
                return new Pair<>(position, item);
            }

            @Override
            public void onSuccess(Pair<Integer, MomentNewItem> integerMomentNewItemPair) {
                // Playback of each voice clip is stopped by URL before super.onSuccess hands the
                // pair on. A moment without contents skips the loop.
                List<IContent> contentList = item.getContents();
                if (null != contentList && contentList.size() > 0) {
                    for (IContent content : contentList) {
                        // content type 2 is a voice clip
                        if (content.geContentType() == 2) {
                            MomentContentVoice contentVoice = (MomentContentVoice) content;
                            EffectManager.getInstance().stopPlayOf(contentVoice.getUrl());
                        }
                    }
                }
                super.onSuccess(integerMomentNewItemPair);
            }
        });
    }

    public void changeStatus(long id, int status, int position) {
        // status picks the result stream: 0 reports on dislikeResult, 1 on reportResult, and any
        // other value starts no task. Both branches send the same id and status to topMoment.
        if (status == 0) {
            exec(new LiveDataTask<Integer>(dislikeResult) {
                @Override
                public Integer call() throws Exception {
                    MomentRepository.getInstance().topMoment(id, status);
                    return position;
                }
            });
        }else if(status == 1) {
            exec(new LiveDataTask<Integer>(reportResult) {
                @Override
                public Integer call() throws Exception {
                    MomentRepository.getInstance().topMoment(id, status);
                    return position;
                }
            });
        }
    }
}
