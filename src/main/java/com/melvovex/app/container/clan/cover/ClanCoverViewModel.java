/*
 * Holds three independent requests, each posting its reply or error to its own ResultLiveData. A
 * caller observes the getter first and then calls the matching load method. Nothing is cached:
 * every call goes to the server again, and each new reply replaces the value in that LiveData.
 */
package com.melvovex.app.container.clan.cover;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RetFamilyApplyCreate;
import com.melvovex.app.proto.RetFamilyBase;
import com.melvovex.app.proto.RetFamilyWho;

import java.util.Collections;

/**
 * Loads the family of a user: the ranking header card (the current user) and the clan row of a
 * profile page. ClanLoadingActivity also asks here whether the user may create a family and which
 * family an id or hey id names.
 */
public class ClanCoverViewModel  extends BaseViewModel {


    private ResultLiveData<RetFamilyWho> whoLiveData = new ResultLiveData<>();

    public ResultLiveData<RetFamilyWho> getWhoResult() {
        return whoLiveData;
    }

    /**
     * Each call starts a new request, and every reply lands in the same LiveData.
     */
    public void loadWhoByUid(long uid) {
        // The result or error is posted to whoLiveData, which FamilyOrderFragment and
        // HyAccountActivity observe.
        exec(12, new LiveDataTask(whoLiveData) {
            @Override
            public Object call() throws Exception {
                return fetchFamilyWho(uid);
            }
        });
    }

    /**
     * Any exception thrown here passes through the task and reaches observers as the LiveData's
     * error.
     */
    private RetFamilyWho fetchFamilyWho(long uid) throws Exception{
        return ActivityApi.getInstance().getFamilyWho(uid);
    }

    private ResultLiveData<RetFamilyApplyCreate> applyCreateResult = new ResultLiveData<>();

    public ResultLiveData<RetFamilyApplyCreate> getApplyCreateResult() {
        return applyCreateResult;
    }

    /**
     * The server refuses with an error when the user may not create a family.
     */
    public void applyCreate() {
        // Runs with the default progress, unlike loadWhoByUid, which passes its own progress
        // argument.
        exec(new LiveDataTask<RetFamilyApplyCreate>(applyCreateResult) {
            @Override
            public RetFamilyApplyCreate call() throws Exception {
                return ActivityApi.getInstance().applyCreateFamily();
            }
        });
    }

    private ResultLiveData<RetFamilyBase> familyBaseResult = new ResultLiveData<>();

    public ResultLiveData<RetFamilyBase> getFamilyBaseResult() {
        return familyBaseResult;
    }

    /**
     * A family id fills the reply's Familys, a hey id its HyIdFamilys.
     */
    public void loadFamilyBase(final long id, final boolean byHeyId) {
        exec(new LiveDataTask<RetFamilyBase>(familyBaseResult) {
            @Override
            public RetFamilyBase call() throws Exception {
                // Both paths send the single id as a one-element list; the flag only chooses which
                // lookup is called.
                if (byHeyId) {
                    return ActivityApi.getInstance().getFamilyBasesByHyIds(Collections.singletonList(id));
                }
                return ActivityApi.getInstance().getFamilyBases(Collections.singletonList(id));
            }
        });
    }
}
