/*
 * Declares the interfaces that connect the clan edit screen to its presenter. The presenter can
 * update, dismiss and load a clan and load its types, and the view gets a success or a failure
 * callback for each of these; both interfaces also inherit the verify contract.
 */
package com.melvovex.app.container.clan.edit;

import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.verify.VerifyContract;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.proto.FamilyType;

import java.util.List;

public class ClanEditContract {

    interface ClanEditView extends VerifyContract.View2 {

        void onUpdateClanInfoSucceed();

        void onUpdateClanInfoFail(ErrorInfo errorInfo);

        void onSetDismissClanSucceed();

        void onSetDismissClanFail(String msg);

        void onGetClanDataSucceed(ClanBaseInfo clanInfo);

        void onClanDataClanFail(String msg);

        void onGetClanTypesSucc(List<FamilyType> types);

        void onGetClanTypesFailed(String msg);

    }


    interface ClanEditPresenter extends VerifyContract.Presenter {

        /**
         * photoUrl may be a local path, which the implementation uploads first, or an http/https
         * URL, which it passes on without uploading.
         */
        void updateClanInfo(long id, String photoUrl, String name, String sign, int typeId);

        void dismissClan(long clanId);

        void loadClanData(long clanId);

        void loadClanTypes();

    }

}
