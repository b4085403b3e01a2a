/*
 * Runs the same version check as UpdatePresenterImpl but publishes the result through a
 * ResultLiveData using exec and a LiveDataTask. It reads the force flag from the current-version
 * endpoint, fetches the remote version, carries over a stored skip flag, and saves the result.
 */
package com.melvovex.app.container.update;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.util.AppPreferences;

public class UpdateInfoModel extends BaseViewModel {
    private ResultLiveData<UpdateInfo> updateInfoData = new ResultLiveData<>();


    public void loadUpdateInfo(boolean force, boolean isCurPage){
        // The force parameter goes to exec. The force variable inside fetchUpdateInfo is separate
        // and only holds the fetched flag.
        exec(force, new LiveDataTask(updateInfoData) {
            @Override
            public Object call() throws Exception {
                return fetchUpdateInfo();
            }

            public UpdateInfo fetchUpdateInfo() throws Exception{
                boolean force = false;
                try {
                    force = ModelConverter.toUpdateInfo(ApiService2.getInstance().fetchCurVer().Ver).isForce();
                } catch (Exception e){
                    // the update stays optional when the current version cannot be read
                }
                UpdateInfo updateInfo = ModelConverter.toUpdateInfo(ActivityApi.getInstance().getRemoteVersion().Ver);
                // A version code of 41 is saved and returned. A code of 40 with buildCode 1007 on
                // the current page is returned unsaved, and with buildCode 1006 it throws.
                if (updateInfo.getVersionCode() > 40) {
                    updateInfo.setForce(force);
                    UpdateInfo localUpdateInfo = AppPreferences.getInstance().getUpdateInfo();
                    // The skip choice carries over only for the same version name, so a newer
                    // release asks again.
                    if (localUpdateInfo != null && localUpdateInfo.getVersionName().equals(updateInfo.getVersionName())) {
                        updateInfo.setAbort(localUpdateInfo.isAbort());
                    }
                    AppPreferences.getInstance().setUpdateInfo(updateInfo);
                    return updateInfo;
                }else if (!isCurPage || updateInfo.getVersionCode() < 40 || updateInfo.getBuildCode() <= 1006){
                    throw new NetworkClient.ApiException(-6, "");
                }
                return updateInfo;
            }
        });
    }
}
