/*
 * View model for reporting: it loads two lists of report reasons and submits a report against a
 * moment or a comment. Each operation runs as a task whose return value is posted to its own live
 * data. The pair of lists goes to getTipsData, a moment report's success to getLikeState, and a
 * comment report's success to getBlockState.
 */
package com.melvovex.app.ui.main.community;

import android.util.Pair;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.proto.RetReportTips.ReportItem;

import java.util.ArrayList;
import java.util.List;

public class ReportTipsViewModel extends BaseViewModel {
    /**
     * Holds the reasons from reportTips(0) as the first list and from reportTips(1) as the second.
     */
    private ResultLiveData<Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>>> tipsData = new ResultLiveData<>();
    private ResultLiveData<Boolean> likeStateData = new ResultLiveData<>();
    private ResultLiveData<Boolean> blockStateData = new ResultLiveData<>();

    public ResultLiveData<Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>>> getTipsData() {
        return tipsData;
    }

    public void loadTips() {
        LiveDataTask liveDataTask = new LiveDataTask(tipsData) {

            @Override
            public Object call() throws Exception {

                return fetchTips();
            }

            public Pair<List<ReportItem>, List<ReportItem>> fetchTips() throws Exception {
                // The two calls run one after the other, so if the first throws, the second is
                // never made and nothing is posted as data.
                RetReportTips reportTipsMoment = ApiService2.getInstance().reportTips(0);
                RetReportTips reportTipsComment = ApiService2.getInstance().reportTips(1);
                // Items are copied into new lists, and a null Items would make addAll throw and
                // fail the task.
                List<ReportItem> momentItems = new ArrayList<>();
                momentItems.addAll(reportTipsMoment.Items);

                List<ReportItem> commentItems = new ArrayList<>();
                commentItems.addAll(reportTipsComment.Items);

                return Pair.create(momentItems, commentItems);
            }
        };
        exec(PROGRESS_TYPE_UNBLOCK, liveDataTask);
    }

    public ResultLiveData<Boolean> getLikeState() {
        return likeStateData;
    }

    /**
     * Its success is posted to likeStateData, the field returned by getLikeState.
     */
    public void reportItem(final long momentId, final RetReportTips.ReportItem item) {
        LiveDataTask liveDataTask = new LiveDataTask(likeStateData) {

            @Override
            public Object call() throws Exception {

                return submitMomentReport();
            }

            public Boolean submitMomentReport() throws Exception {
                ApiService2.getInstance().reportMoment(momentId, item);
                // True is posted only when reportMoment returns; an exception ends the task before
                // this line.
                return true;
            }
        };
        exec(PROGRESS_TYPE_UNBLOCK, liveDataTask);
    }

    public ResultLiveData<Boolean> getBlockState() {
        return blockStateData;
    }

    /**
     * Works like reportItem but also passes the comment id, and posts its success to
     * blockStateData, the field returned by getBlockState.
     */
    public void reportItemByUser(final long momentId, final long commentId, final RetReportTips.ReportItem item) {
        LiveDataTask liveDataTask = new LiveDataTask(blockStateData) {

            @Override
            public Object call() throws Exception {

                return submitCommentReport();
            }

            public Boolean submitCommentReport() throws Exception {
                ApiService2.getInstance().reportComment(momentId, commentId, item);
                return true;
            }
        };
        exec(PROGRESS_TYPE_UNBLOCK, liveDataTask);
    }
}
