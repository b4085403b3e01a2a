/*
 * Declares the view and presenter pair for a user PK screen: the presenter loads PK time options
 * with invite status and creates PK invites, and each outcome reaches the view through a matching
 * success or failure callback.
 */
package com.melvovex.app.container.room.pk

import com.melvovex.app.acore.app.LoadingView
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.model.room.userpk.UserPKInviteStatusInfo

public interface UserPKContract {
    public interface UserPKView : LoadingView {

        public fun onGetPKIndexInfoSucceed(times: MutableList<Long>, defaultTime: Long, statusInfo: UserPKInviteStatusInfo)
        public fun onGetPKIndexInfoFailed(error: ErrorInfo)

        public fun onCreateUserPKSucceed()
        public fun onCreateUserPKFailed(error: ErrorInfo)

    }
    public interface UserPKPresenter : Presenter {
        public fun loadPKIndexInfo()
        public fun createUserPK(invitedUserId: Long, faceUserId: Long, duration : Long)
    }
}
