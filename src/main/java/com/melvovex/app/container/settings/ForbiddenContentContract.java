/*
 * Defines fetching a user's system status by app version, phone number and uid; its view and
 * presenter also inherit every report operation from ReportContract.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.proto.RetGetUserSysStatus;

public interface ForbiddenContentContract {
    interface ForbiddenContentView extends ReportContract.ReportView{
        void onGetForbiddenContentSucc(RetGetUserSysStatus retGetUserSysStatus);
        void onGetForbiddenContentFailed(String msg);
    }

    interface ForbiddenContentPresenter extends ReportContract.ReportPresenter {
        void getForbiddenContent(String appVersion, long phoneNo, long uid);
    }
}
