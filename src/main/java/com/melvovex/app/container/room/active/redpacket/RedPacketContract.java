/*
 * Pairs the red packet presenter's requests with the view callbacks that report their outcome.
 * Each presenter request has a success and a fail callback on the view, and every fail callback
 * receives only a message string.
 */
package com.melvovex.app.container.room.active.redpacket;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.model.room.redpacket.RedPackageGood;
import com.melvovex.app.model.room.redpacket.RedPacketDetail;

import java.util.List;

public class RedPacketContract {
    interface RedPacketPresenter extends Presenter {
        void sendRedPackage(String name, long goodId, int count, int coinType, String coinTypeName, boolean isPrivate, boolean isOwnerJoined, int delayMin, int maxCount);
        void getRedPackageGoodsList(int type);
        void openRedPacket(long packageId);
        void getRedPackageList(long packageId,long teamId);
        void getRedPackageDetail(long packageId);
    }

    interface RedPacketView extends LoadingView {
        /**
         * Receives the server's id for the package just sent.
         */
        void onSendRedPackageSucceed(long packageId);
        void onSendRedPackageFail(String msg);
        /**
         * delayText gets the server's first delay text or the 3-minute default. immediateText gets
         * the second text or the immediate default.
         */
        void onGetRedPackageGoodsListSucceed(List<RedPackageGood> redPackageGoods, String delayText, String immediateText);
        void onGetRedPackageGoodsListFail(String msg);
        void onGetRedPackageListSucceed(List<RedPackage> redPackageList);
        void onGetRedPackageListFail(String msg);
        /**
         * Opening and showing a packet both deliver a RedPacketDetail, each through its own
         * success and fail callbacks.
         */
        void onOpenRedPacketSucceed(RedPacketDetail detail);
        void onOpenRedPacketFail(String msg);
        void onGetRedPackageDetailSucceed(RedPacketDetail detail);
        void onGetRedPackageDetailFail(String msg);
    }
}
