/*
 * Declares the view and presenter contract for the account binding screen. The presenter reports
 * each outcome through the matching view callback and passes back the account type, so the view
 * knows which row changed.
 */
package com.melvovex.app.container.settings.bind;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.AccountType;
import com.melvovex.app.proto.RetBindAccountInfo;

import java.util.List;

public class BindContract {
    interface BindPresenter extends Presenter {
        void loadBindInfos();
        void bindAccount(AccountType t, String account, String verifyToken, String code);
        void unbindAccount(AccountType t, String account, String verifyToken);
    }

    interface BindView extends LoadingView {
        void showBindInfos(List<RetBindAccountInfo.BindInfo> bindInfos);
        void showBindError(int code, String msg);
        void onBindSuccess(AccountType t);
        void showUnbindError(int code, String msg);
        void onUnbindSuccess(AccountType t);
        void showMessage(String msg);
    }
}
