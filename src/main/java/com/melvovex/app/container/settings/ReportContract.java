/*
 * Declares a loading-capable view that learns only whether a report succeeded, or its failure
 * message. The presenter has four report calls: a user, an item by id and type with a reason, a
 * comment, and a room.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public interface ReportContract {
    interface ReportView extends LoadingView {
        void onReportSucc();
        void onReportFailed(String msg);
    }

    interface ReportPresenter extends Presenter {
        void reportUser(long userId, String text);
        void reportWithReason(long id, long type, String reason);
        void reportComment(long commentId, String text);
        void reportRoom(long commentId, String text);
    }
}
