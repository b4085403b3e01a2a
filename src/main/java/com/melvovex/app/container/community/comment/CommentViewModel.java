/*
 * Loads a moment's comments and a comment's replies in pages, publishes comments, uploads audio
 * attachments and deletes comments. Each outcome goes to a ResultLiveData that the screen
 * observes. Each network call runs inside a LiveDataTask passed to exec, and the result of its
 * call() goes to the LiveData named in its constructor. The comment list and the reply list both
 * page through one shared loadedCount offset, so a fresh load must come before any load-more call
 * on the same list. Paged results are tagged 0 for a fresh load and 1 for an appended page.
 */
package com.melvovex.app.container.community.comment;

import android.util.Pair;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.community.mention.MentionSpan;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.upload.AudioUploadTask;
import com.melvovex.app.manager.upload.UploadCallback;
import com.melvovex.app.manager.upload.UploadFileManager;
import com.melvovex.app.manager.upload.UploadTask;
import com.melvovex.app.model.moment.comment.MomentNewComment;
import com.melvovex.app.proto.MomTextData;
import com.melvovex.app.proto.RetPubComment;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CommentViewModel extends BaseViewModel {

    /**
     * Receives pairs of a tag (0 for a fresh page, 1 for an appended page) and the converted
     * comments; replyList uses the same tagging.
     */
    private ResultLiveData<Pair<Integer, List<MomentNewComment>>> commentList = new ResultLiveData<>();
    private ResultLiveData<RetPubComment> publishResult = new ResultLiveData<>();
    private ResultLiveData<Pair<Integer, List<MomentNewComment>>> replyList = new ResultLiveData<>();
    private ResultLiveData<Pair<Integer, MomentNewComment>> deleteResult = new ResultLiveData<>();

    /**
     * Read by loadComments and loadMoreComments instead of a parameter, so setMomId must be called
     * before either of them.
     */
    long momId;

    public ResultLiveData<Pair<Integer, List<MomentNewComment>>> getCommentList() {
        return commentList;
    }

    public ResultLiveData<Pair<Integer, List<MomentNewComment>>> getReplyList() {
        return replyList;
    }

    public ResultLiveData<RetPubComment> getPublishResult() {
        return publishResult;
    }

    public ResultLiveData<Pair<Integer, MomentNewComment>> getDeleteResult() {
        return deleteResult;
    }

    public void setMomId(long momId) {
        this.momId = momId;
    }

    /**
     * Offset of the next page, counted from items already fetched. It is shared by the comment and
     * reply paths, so whichever list was loaded last decides where the next load-more starts.
     */
    int loadedCount = 0;

    /**
     * Starts the comment list over: the offset goes to 0, then becomes the size of the first page,
     * for example 10 after a full page with pageSize 10.
     */
    public void loadComments(long commentId) {
        exec(new LiveDataTask<Pair<Integer, List<MomentNewComment>>>(commentList) {
            @Override
            public Pair<Integer, List<MomentNewComment>> call() throws Exception {
                loadedCount = 0;
                Pair<Integer, List<MomentNewComment>> pair = fetchComments(0, momId, loadedCount, commentId);
                loadedCount = pair.second.size();
                return pair;
            }
        });
    }

    /**
     * Appends the next page at offset loadedCount. After two full pages loadedCount is 20, so the
     * request starts at 20; an empty page leaves the offset unchanged.
     */
    public void loadMoreComments(long commentId) {
        exec(new LiveDataTask<Pair<Integer, List<MomentNewComment>>>(commentList) {
            @Override
            public Pair<Integer, List<MomentNewComment>> call() throws Exception {
                Pair<Integer, List<MomentNewComment>> pair = fetchComments(1, momId, loadedCount, commentId);
                loadedCount += pair.second.size();
                return pair;
            }
        });
    }

    /**
     * Page size for both comment and reply requests.
     */
    int pageSize = 10;

    /**
     * type is returned as the pair's first value so the observer can tell a fresh page from an
     * appended one.
     */
    private Pair<Integer, List<MomentNewComment>> fetchComments(int type, long momId, int offset, long commentId) {
        List<MomentNewComment> result = ModelConverter.toMomentNewCommentList(ActivityApi.getInstance().getMomComments(momId, commentId, offset, pageSize).ComInfos);
        return new Pair<>(type, result);
    }

    /**
     * Builds the first reply page with the parent comment, fetched by getCommentInfo, placed at
     * index 0 ahead of the replies.
     */
    public void loadReplies(long commentId, long replyId) {
        exec(new LiveDataTask<Pair<Integer, List<MomentNewComment>>>(replyList) {
            @Override
            public Pair<Integer, List<MomentNewComment>> call() throws Exception {
                loadedCount = 0;
                List<MomentNewComment> result = new ArrayList<>();
                MomentNewComment comment = ModelConverter.toMomentNewComment(ActivityApi.getInstance().getCommentInfo(commentId).Comm);
                result.add(comment);
                List<MomentNewComment> newComments = ModelConverter.toMomentNewCommentList(ActivityApi.getInstance().getComComments(commentId, replyId, loadedCount, pageSize).ComInfos);
                result.addAll(newComments);
                // Only replies move the offset, not the parent at index 0: a full page gives an
                // 11-item list but a loadedCount of 10.
                loadedCount += newComments.size();
                return new Pair<>(0, result);
            }
        });
    }

    /**
     * Appends replies from loadedCount, which loadReplies must have set for this comment; no
     * parent comment is prepended.
     */
    public void loadMoreReplies(long commentId, long replyId) {
        exec(new LiveDataTask<Pair<Integer, List<MomentNewComment>>>(replyList) {
            @Override
            public Pair<Integer, List<MomentNewComment>> call() throws Exception {
                Pair<Integer, List<MomentNewComment>> pair = fetchReplies(1, commentId, replyId, loadedCount);
                loadedCount += pair.second.size();
                return pair;
            }
        });
    }

    private Pair<Integer, List<MomentNewComment>> fetchReplies(int type, long commentId, long replyId, int offset) {
        List<MomentNewComment> result = ModelConverter.toMomentNewCommentList(ActivityApi.getInstance().getComComments(commentId, replyId, offset, pageSize).ComInfos);
        return new Pair<>(type, result);
    }

    /**
     * Only media whose MIME type has audio is uploaded. For any other file nothing is sent and the
     * callback is never invoked. The duration is truncated to int for the AudioUploadTask.
     */
    public void uploadMedia(String selectImagePath, UploadCallback callback) {
        LocalMedia media = LocalMedia.generateLocalMedia(HyApplicationProxy.getInstance().getApplicationContext(), selectImagePath);
        if (PictureMimeType.isHasAudio(media.getMimeType())) {
            int duration = (int) media.getDuration();
            AudioUploadTask task = new AudioUploadTask(media.getRealPath(), duration);
            List<UploadTask> tasks = new ArrayList<>();
            tasks.add(task);
            UploadFileManager.getInstance().uploadAndNotify(tasks, 6, callback);
        }

    }

    /**
     * Converts the spans into MomTextData before the task is queued, so the task only reads the
     * finished textList. The momId parameter here shadows the field.
     */
    public void publishComment(long momId, long userId, long comId, int comType, List<Object> spans, String content, int audioLen, String hotWord) {
        final List<com.melvovex.app.proto.MomTextData> textList = new ArrayList<>();
        if (spans != null) {
            for (Object span : spans) {
                MomTextData.Builder builder = new MomTextData.Builder();
                if (span instanceof MentionSpan) {
                    MentionSpan mentionSpan = (MentionSpan) span;
                    builder.LinkTips("@" + mentionSpan.getName());
                    builder.UID(mentionSpan.getUserId());
                    builder.Color(mentionSpan.getColorHex());
                } else if (span instanceof String) {
                    builder.Tips((String) span);
                }
                // A span that is neither a MentionSpan nor a String still adds an empty
                // MomTextData, so the list keeps one entry per span.
                textList.add(builder.build());
            }
        }

        exec(false, new LiveDataTask<RetPubComment>(publishResult) {
            @Override
            public RetPubComment call() throws Exception {
                return ActivityApi.getInstance().publishComment(momId, userId, comId, comType, textList, content, audioLen,hotWord);
            }
        });
    }

    /**
     * Returns the position along with the comment so the deleteResult observer knows which list
     * item was removed.
     */
    public void deleteComment(int position, MomentNewComment comment) {
        exec(new LiveDataTask<Pair<Integer, MomentNewComment>>(deleteResult) {

            @Override
            public Pair<Integer, MomentNewComment> call() throws Exception {
                ActivityApi.getInstance().deleteComment(comment.getComNewBase().getMomId(), comment.getComNewBase().getComId());
                return new Pair<>(position, comment);
            }
        });
    }
}
