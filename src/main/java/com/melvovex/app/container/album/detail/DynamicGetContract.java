/*
 * Defines how a screen loads one dynamic by key. The screen calls loadDynamic on the presenter and
 * is answered by onGetDynamicSucc with the converted item or by onGetDynamicFail with the error
 * info.
 */
package com.melvovex.app.container.album.detail;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.album.HyDynamicInfo;

public interface DynamicGetContract {

    interface DynamicGetView extends LoadingView{

        void onGetDynamicSucc(HyDynamicInfo dynamicInfo);

        void onGetDynamicFail(ErrorInfo errorInfo);
    }

    interface DynamicGetPresenter extends Presenter{
        void loadDynamic(String key);
    }
}
