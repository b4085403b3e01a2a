/*
 * Saves the comment permission as a private switch. setAllowComment puts the given int into a
 * PrivateSwitch and sends it through ActivityApi inside a task passed to exec. That task is built
 * over the same holder that getResult returns, so observers read the outcome there.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.PrivateSwitch;

public class AllowCommentViewModel extends BaseViewModel {

    private ResultLiveData<Boolean> result = new ResultLiveData<>();

    public ResultLiveData<Boolean> getResult() {
        return result;
    }


    public void setAllowComment(final int allowComment) {

        exec(10, new LiveDataTask(result) {
            @Override
            public Boolean call() throws Exception {
                return saveAllowComment();
            }

            private Boolean saveAllowComment() throws Exception {
                // Any exception from building or sending the switch is caught and turned into
                // false, so call() does not throw for it.
                try {
                    PrivateSwitch.Builder builder = new PrivateSwitch.Builder();
                    builder.AllowComment(allowComment);
                    ActivityApi.getInstance().setPrivateSwitch(builder.build());
                    return true;
                } catch (Exception ex) {
                    return false;
                }
            }
        });

    }

}
