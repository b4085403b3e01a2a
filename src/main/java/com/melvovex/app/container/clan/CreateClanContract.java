/*
 * Declares the create-clan screen's MVP contract. The presenter loads clan types, uploads a photo
 * and creates the clan, and the view gets a success or failure callback for each.
 */
package com.melvovex.app.container.clan;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.FamilyType;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.RetUploadPhoto;

import java.util.List;

public class CreateClanContract {
    interface CreateClanView extends LoadingView{
        void onGetClanTypesSucc(List<FamilyType> familyTypes);
        void onGetClanTypesFailed(String error);

        /**
         * Receives the id of the newly created clan.
         */
        void onSetClanCreateSucc(long clanId);
        void onSetClanCreateFailed(String error);

        void onUploadPicSucceed(RetUploadPhoto retUploadPhoto);

        void onUploadPicFailed(String error);

    }

    interface CreateClanPresenter extends Presenter{
        void loadClanTypes();
        void createClan(int typeId, PhotoInfo photo, String name);

        void uploadPic(String path);
    }
}
