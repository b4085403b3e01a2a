/*
 * Holds one RelationStatus stream that is shared by the load, follow, unfollow, care and uncare
 * tasks. Whichever task finishes last sets the value that observers see. Only loadRelation passes
 * holdCache to exec; the four change actions use the exec overload without it.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.FriendStatus;

public class RelationViewModel extends BaseViewModel {

    private ResultLiveData<RelationStatus> statusData = new ResultLiveData<>();

    public ResultLiveData<RelationStatus> getStatusData() {
        return statusData;
    }

    public void loadRelation(boolean holdCache, long targetId) {
        exec(holdCache, new LoadRelationTask(this, statusData, targetId));
    }

    public void attend(final long targetId) {
        exec(new AttendTask(this, statusData, targetId));
    }

    public void unattend(final long targetId) {
        exec(new UnattendTask(this, statusData, targetId));
    }

    public void care(final long targetId) {
        exec(new CareTask(this, statusData, targetId));
    }

    public void uncare(final long targetId) {
        exec(new UncareTask(this, statusData, targetId));
    }

    /**
     * One relation snapshot: the friend status built from the reply's type, and the intimacy after
     * the tasks' division by 100.
     */
    public static class RelationStatus {
        private FriendStatus status;
        private int intimacy;
        private long targetId;

        /**
         * Package-private, so only the tasks in this package create snapshots.
         */
        RelationStatus(long targetId, int type, int intimacy) {
            this.status = new FriendStatus(type);
            this.intimacy = intimacy;
            this.targetId = targetId;
        }

        public FriendStatus getStatus() {
            return status;
        }

        public int getIntimacy() {
            return intimacy;
        }
    }
}
