/*
 * Pairs the web page presenter with its view. The presenter starts an update check or a face
 * verification, and reports each result or error back through the matching show callback on the
 * view.
 */
package com.melvovex.app.arepository.webview;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.UpdateInfo;

public interface WebContract {
    interface WebPresenter extends Presenter {
        void startFaceVerify(long id);
        void checkUpdate();

    }

    interface WebView2 extends LoadingView {
        void showUpdate(UpdateInfo info);
        void showUpdateError(String msg);

        /**
         * WebPresenterImpl passes these eight strings in this order from the fields of
         * RetStartFaceVerify.
         */
        void showFaceVerify(String faceId, String AgreementNo, String openApiAppId, String openApiAppVersion, String OpenApiNonce, String openApiUserId, String OpenApiSign,String keyLicence);

        void showFaceVerifyError(String msg);
    }
}
