/*
 * Declares a presenter and a view for pausing an account or applying for log-off. The presenter
 * loads the options and sends the requests, and the view gets success or failure messages back.
 * Both extend the verify contract, so one pair also handles code verification.
 */
package com.melvovex.app.container.logout;

import com.melvovex.app.container.verify.VerifyContract;
import com.melvovex.app.proto.LogOffConditions;

import java.util.List;

/**
 * 暂停账号
 */
public interface DisableAccountContract {

    interface DisableAccountPresenter extends VerifyContract.Presenter{
        void getDisableConfig(long userId);
        void applyDisableAccount(String aboutme,long userId,long time);
        void applyLogOff(String reasonId);
    }

    interface DisableAccountView extends VerifyContract.View2{
        /**
         * Gets the pause times, reason texts and log-off conditions from a single config load.
         */
        void onGetDisableConfigSucc(List<Long> times, List<String> reasons,List<LogOffConditions> conditions);
        void onGetDisableConfigFailed(String msg);

        void onApplyDisableAccountSucc();
        void onApplyDisableAccountFailed(String msg);
    }

}
