/*
 * Exposes the star verification screens' server calls as observable results. Each load or apply
 * method wraps one API request in a LiveDataTask tied to its own ResultLiveData field and hands it
 * to exec. Observers reached through the matching getter then see that call's outcome. The seven
 * result holders are created with the view model and never reassigned, so a caller can subscribe
 * before or after triggering a request. The requests share no other state.
 */
package com.melvovex.app.container.room.star.center;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetApplyUnVerifyStar;
import com.melvovex.app.proto.RetApplyVerifyStar;
import com.melvovex.app.proto.RetGetUserCardID;
import com.melvovex.app.proto.RetStarLiveData;
import com.melvovex.app.proto.RetStarVerifyDetail;
import com.melvovex.app.proto.RetStarVerifyTypes;

public class StarVerifyViewModel extends BaseViewModel {
    private ResultLiveData<RetStarVerifyTypes> verifyTypes = new ResultLiveData<>();
    private ResultLiveData<RetApplyVerifyStar> applyVerifyResult = new ResultLiveData<>();
    private ResultLiveData<RetApplyUnVerifyStar> applyUnVerifyResult = new ResultLiveData<>();
    private ResultLiveData<RetStarLiveData> liveData = new ResultLiveData<>();
    private ResultLiveData<RetStarVerifyDetail> verifyDetail = new ResultLiveData<>();
    private ResultLiveData<Boolean> followResult = new ResultLiveData<>();
    private ResultLiveData<RetGetUserCardID> userCardId = new ResultLiveData<>();

    public ResultLiveData<RetStarVerifyTypes> getVerifyTypes() {
        return verifyTypes;
    }

    public ResultLiveData<RetApplyVerifyStar> getApplyVerifyResult() {
        return applyVerifyResult;
    }

    public ResultLiveData<RetApplyUnVerifyStar> getApplyUnVerifyResult() {
        return applyUnVerifyResult;
    }

    public ResultLiveData<RetStarLiveData> getLiveData() {
        return liveData;
    }

    public ResultLiveData<RetStarVerifyDetail> getVerifyDetail() {
        return verifyDetail;
    }

    public ResultLiveData<Boolean> getFollowResult() {
        return followResult;
    }

    public ResultLiveData<RetGetUserCardID> getUserCardId() {
        return userCardId;
    }

    public void loadVerifyTypes() {
        exec(new LiveDataTask(verifyTypes) {
            @Override
            public Object call() throws Exception {
                return ActivityApi.getInstance().getStarVerifyTypes();
            }
        });
    }

    /**
     * All five values go to applyVerifyStar unchanged and in the same order; none of them is
     * checked here.
     */
    public void applyVerify(final int cardType, final int cardNumType, final String name, final String cardOtherType, final String cardNum) {
        exec(new LiveDataTask(applyVerifyResult) {
            @Override
            public Object call() throws Exception {
                return ActivityApi.getInstance().applyVerifyStar(cardType, cardNumType, name, cardOtherType, cardNum);
            }
        });
    }

    public void loadApplyUnVerify() {
        exec(new LiveDataTask(applyUnVerifyResult) {
            @Override
            public Object call() throws Exception {
                return ActivityApi.getInstance().applyUnVerifyStar();
            }
        });
    }

    /**
     * Results for every uid land in the same liveData holder, so the holder itself does not record
     * which uid a result belongs to.
     */
    public void loadLiveData(long uid) {
        exec(new LiveDataTask(liveData) {
            @Override
            public Object call() throws Exception {
                return ActivityApi.getInstance().getStarLiveData(uid);
            }
        });
    }

    public void loadVerifyDetail() {
        exec(new LiveDataTask(verifyDetail) {
            @Override
            public Object call() throws Exception {
                return ActivityApi.getInstance().getStarVerifyDetail();
            }
        });
    }

    /**
     * The response of applySignFamily is dropped. Once it returns without throwing, the task
     * returns the requested state as a Boolean: value 1 gives true, and 0 or 2 give false.
     */
    public void setFollowState(long uid, int value) {
        exec(new LiveDataTask(followResult) {
            @Override
            public Object call() throws Exception {
                ActivityApi.getInstance().applySignFamily(uid, value);
                // The posted result tells whether the requested state was 1
                return value == 1;
            }
        });
    }

    /**
     * Unlike the other loaders, this one goes through ApiService2 rather than ActivityApi.
     */
    public void loadUserCardId() {
        exec(new LiveDataTask(userCardId) {
            @Override
            public Object call() throws Exception {
                return ApiService2.getInstance().fetchUserCardId();
            }
        });
    }
}
