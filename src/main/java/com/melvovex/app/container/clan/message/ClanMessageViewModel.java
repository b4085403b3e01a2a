/*
 * Runs the clan notice actions for the list screen. Each action is a LiveDataTask that calls
 * ApiService2 and posts its outcome to its own ResultLiveData. The list activity observes the
 * agree, process and agree-all results and reloads the paged list after them. The Boolean results
 * carry no server data: true only means the call returned without throwing.
 */
package com.melvovex.app.container.clan.message;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetFamilyNoticeDetail;
import com.melvovex.app.proto.RetFamilyPresidentAgreeAll;

public class ClanMessageViewModel extends BaseViewModel{
    private ResultLiveData<Boolean> agreeResult = new ResultLiveData<>();
    private ResultLiveData<Boolean> processResult = new ResultLiveData<>();

    private ResultLiveData<RetFamilyNoticeDetail> noticeDetail = new ResultLiveData<>();
    private ResultLiveData<RetFamilyPresidentAgreeAll> agreeAllResult = new ResultLiveData<>();

    public ResultLiveData<Boolean> getAgreeResult() {
        return agreeResult;
    }

    public ResultLiveData<Boolean> getProcessResult() {
        return processResult;
    }

    public ResultLiveData<RetFamilyNoticeDetail> getNoticeDetail() {
        return noticeDetail;
    }

    public void loadNoticeDetail(long noticeId) {
        // Unlike the other actions, this one runs under sequence 12, the number that the list
        // activity's onProgressChanged checks before it finishes its refresh header.
        exec(12, new LiveDataTask<RetFamilyNoticeDetail>(noticeDetail) {
            @Override
            public RetFamilyNoticeDetail call() throws Exception {
                return ApiService2.getInstance().fetchFamilyNoticeDetail(noticeId);
            }
        });
    }

    public void agreeNotice(long noticeId, int type, boolean accept) {
        exec(true, new LiveDataTask<Boolean>(agreeResult) {
            @Override
            public Boolean call() throws Exception {
                // The return value of this call is not kept; the result only says that the call
                // completed.
                ApiService2.getInstance().familyPresidentInviteOper(noticeId, type, accept);
                return true;
            }
        });
    }

    public void processNotice(long noticeId, int type) {
        exec(true, new LiveDataTask<Boolean>(processResult) {
            @Override
            public Boolean call() throws Exception {
                ApiService2.getInstance().inviteOper(noticeId, type);
                return true;
            }
        });
    }

    public ResultLiveData<RetFamilyPresidentAgreeAll> getAgreeAllResult() {
        return agreeAllResult;

    }

    public void agreeAll() {
        // Posts the server's agree-all response itself, although the list activity only uses its
        // arrival as the signal to reload.
        exec(true, new LiveDataTask<RetFamilyPresidentAgreeAll>(agreeAllResult) {
            @Override
            public RetFamilyPresidentAgreeAll call() throws Exception {
                return ApiService2.getInstance().fetchFamilyPresidentAgreeAll();
            }
        });
    }

}
