/*
 * Holds the server calls behind the account deletion flow: a card check, the log-off request, the
 * verify-code check and login verification. Each request method builds a small inner task whose
 * call() makes one API call. It hands that task to exec together with the ResultLiveData the task
 * was built with. HyDeleteAccountActivity observes cardCheckResult, logOffResult and
 * verifyCodeResult.
 */
package com.melvovex.app.container.logout

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.api.ApiService2
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.proto.RetCheckUserCardID
import com.melvovex.app.proto.RetCheckVerifyCode
import com.melvovex.app.proto.RetLogOffApply
import com.melvovex.app.proto.RetLoginVerify

class DeleteAccountViewModel : BaseViewModel() {
    val cardCheckResult = ResultLiveData<RetCheckUserCardID>()
    val logOffResult = ResultLiveData<RetLogOffApply>()
    val verifyCodeResult = ResultLiveData<RetCheckVerifyCode>()
    private val loginVerifyResult = ResultLiveData<RetLoginVerify>()

    /**
     * Takes no input and checks the logged-in user with a blank name and ID. The activity branches
     * on whether this succeeds or returns error 20113.
     */
    fun requestCardCheck() {
        exec(BlankCheckCardTask(cardCheckResult))
    }

    fun requestLogOff(token: String) {
        exec(LogOffApplyTask(token, logOffResult))
    }

    /**
     * The three values are passed on to checkVerifyCode unchanged and in the same order.
     */
    fun requestVerifyCode(uid: Long, type: Int, value: Int) {
        exec(VerifyCodeTask(uid, type, value, verifyCodeResult))
    }

    fun requestLoginVerify(uid: Long, type: Int) {
        exec(LoginVerifyTask(uid, type, loginVerifyResult))
    }

    private inner class BlankCheckCardTask(result: ResultLiveData<RetCheckUserCardID>?) : LiveDataTask<RetCheckUserCardID>(result) {
        public override fun call(): RetCheckUserCardID? {
            return fetchBlankCheck()
        }

        /**
         * Uses checkUserCardId, the same call as CheckUserCardViewModel, but with an empty name
         * and ID plus the current hyId.
         */
        fun fetchBlankCheck(): RetCheckUserCardID? {
            return ApiService2.getInstance().checkUserCardId("", "", LoginManager2.getInstance().hyId)
        }
    }

    private inner class LogOffApplyTask(private val token: String, result: ResultLiveData<RetLogOffApply>?) : LiveDataTask<RetLogOffApply>(result) {
        public override fun call(): RetLogOffApply? {
            return fetchLogOffApply()
        }

        /**
         * The caller supplies the token. The activity passes gwToken from LoginManager2's address
         * info.
         */
        fun fetchLogOffApply(): RetLogOffApply? {
            return ActivityApi.getInstance().applyLogOff(token)
        }
    }

    private inner class VerifyCodeTask(private val uid: Long, private val type: Int, private val value: Int, result: ResultLiveData<RetCheckVerifyCode>?) : LiveDataTask<RetCheckVerifyCode>(result) {
        public override fun call(): RetCheckVerifyCode? {
            return fetchVerifyCode()
        }

        fun fetchVerifyCode(): RetCheckVerifyCode? {
            return ActivityApi.getInstance().checkVerifyCode(uid, type, value)
        }
    }

    private inner class LoginVerifyTask(private val uid: Long, private val type: Int, result: ResultLiveData<RetLoginVerify>?) : LiveDataTask<RetLoginVerify>(result) {
        public override fun call(): RetLoginVerify? {
            return fetchLoginVerify()
        }

        fun fetchLoginVerify(): RetLoginVerify? {
            return ActivityApi.getInstance().loginVerify(uid, type, "")
        }
    }
}
