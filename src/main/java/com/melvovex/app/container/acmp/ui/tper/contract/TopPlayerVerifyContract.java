/*
 * Declares the presenter and view for top-player verification. The presenter loads create or
 * modify info for an accompany type, uploads a picture and an audio clip with its length in
 * seconds, and submits the verification. Each presenter call has a matching success and failure
 * callback on the view, which extends LoadingView, and every failure passes only an error string.
 */
package com.melvovex.app.container.acmp.ui.tper.contract;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.container.acmp.ui.HyAcmpInfoHelper;
import com.melvovex.app.proto.AudienceInfo;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.RetGetGodStrengthauthInfo;
import com.melvovex.app.proto.RetStrengthauth;
import com.melvovex.app.proto.RetUploadPhoto;

public class TopPlayerVerifyContract {
    public interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void loadVerifyInfo(int accompanyType);

        void loadModifyInfo(int accompanyType);

        void uploadPic(String path);

        void uploadAudio(String path, int seconds);

        /**
         * Despite their names, picPath is a PhotoInfo and audioPath is the AudienceInfo type that
         * onUploadAudioSucceed delivers, not file path strings.
         */
        void submitVerifyInfo(int accompanyType,int gameId, PhotoInfo picPath, int lvl, String desc,
                       AudienceInfo audioPath);
    }

    public interface View2 extends LoadingView {
        void onGetTopPlayerVerifyCreateInfoSucceed(HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany);

        void onGetTopPlayerVerifyCreateInfoFailed(String errorStr);

        /**
         * Unlike the create callback, this one delivers the existing RetGetGodStrengthauthInfo
         * along with the Accompany entry.
         */
        void onGetTopPlayerVerifyModifyInfoSucceed(HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany,
                                                   RetGetGodStrengthauthInfo info);

        void onGetTopPlayerVerifyModifyInfoFailed(String errorStr);

        void onUploadPicSucceed(RetUploadPhoto photo);

        void onUploadPicFailed(String errorStr);

        void onUploadAudioSucceed(AudienceInfo audien);

        void onUploadAudioFailed(String errorStr);

        void onSubmitTopPlayerInfoSucceed(RetStrengthauth response);

        void onSubmitTopPlayerInfoFailed(String errorStr);
    }
}
