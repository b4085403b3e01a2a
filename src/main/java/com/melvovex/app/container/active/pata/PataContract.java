/*
 * Defines the contract between the pata screen and its presenter. PataPresenter lists the requests
 * the screen can make. PataView lists the results that come back, and each request has its own
 * pair of success and failure callbacks. The failure callbacks carry only a message string.
 * Several success callbacks hand back values the caller passed in, such as a list position, an id
 * or a target flag, rather than data from the server.
 */
package com.melvovex.app.container.active.pata;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.pata.PataWorshipInfo;
import com.melvovex.app.proto.RetGetSculpture;
import com.melvovex.app.proto.RetGetSculptureAward;
import com.melvovex.app.proto.RetGetSculptureConfig;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.proto.TowerAward;

import java.util.List;

public class PataContract {
    interface PataView extends LoadingView {

        void onGetSculptureSucc( RetGetSculpture data);

        void onGetSculptureFailed(String msg);

        void onGetSculptureAwardSucc(RetGetSculptureAward data);

        void onGetSculptureAwardFailed(String msg);

        void onGetSculptureConfigSucc( RetGetSculptureConfig data);

        void onGetSculptureConfigFailed(String msg);

        /**
         * position, id and target are the values the caller gave to likeWorship, returned
         * unchanged. The server response does not supply them.
         */
        void onLikeWorshipSucc(int position, String id, boolean target);

        void onLikeWorshipFailed(String msg);

        void onPinWorshipSucc(int position, String id, boolean target);

        void onPinWorshipFailed(String msg);

        void onDeleteWorshipSucc(int position, String id);

        void onDeleteWorshipFailed(String msg);

        void onWorshipGiftSucc(int position, String id);

        void onWorshipGiftFailed(String msg);

        /**
         * In PataPresenterImpl, giftName receives the response's Id and content is the text the
         * caller sent.
         */
        void onWorshipSucc(List<TowerAward> awards, String giftName, String content);

        void onWorshipFailed(String msg);

        void onFollowSucceed(int result);

        void onFollowError(String error);

        /**
         * currentPage comes from the server response. isRefresh is the caller's own flag, passed
         * back unchanged.
         */
        void onGetWorshipSucceed(final List<PataWorshipInfo> list, int currentPage, boolean isRefresh);

        void onGetWorshipError(String error);
        /**
         * isReport, userId and extra are never sent to the server. They are the caller's values,
         * returned together with the fetched report items.
         */
        void onGetReportTipsSucc(boolean isReport,long userId,String extra,List<RetReportTips.ReportItem> list);
        void onGetReportTipsFailed(String msg);

        void onRepoPataComSucc(long userId);
        void onRepoPataComFailed(String msg);
    }

    interface PataPresenter extends Presenter {

        void getSculpture(long userId, int level);

        void getSculptureAward(long userId, int level, int index);

        void getSculptureConfig();

        /**
         * position is not sent anywhere. It is carried through so the success callback can say
         * which row changed.
         */
        void likeWorship( int position, String worshipId, boolean like);

        void pinWorship( int position, String worshipId, boolean pin);

        void deleteWorship( int position, String worshipId);

        void giftWorship( int position, String worshipId);

        /**
         * 发送祭拜消息
         */
        void sendWorship(long userId, int giftId, String content);

        void followUser(long id);

        /**
         * 获取指定用户的祭拜信息
         *
         * @param sortFlag : 0:按时间 1:按热度
         */
        void getWorship(long userId, int page, int pageSize, int sortFlag, boolean isRefresh);
        void getReportTips( boolean isReport,long userId,String extra,int mReportType);
        /**
         * The implementation names the second parameter extra and sends it to the server
         * unchanged, together with the item's Note.
         */
        void reportTips( long userId, String RoomIdpp, RetReportTips.ReportItem item);

    }



}
