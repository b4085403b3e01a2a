/*
 * Keeps one process-wide cache of star-stamp data, the last room id and the gift, red-coin, VIP
 * and package lists, shared by every caller of getInstance. The first getInstance call builds it
 * and registers it with RecycleRegistry, which then calls onRecycle with a level that decides how
 * much cached data to drop. Callers must expect any list getter to return null and reload the data
 * after a recycle.
 */
package com.melvovex.app.model.room;

import com.melvovex.app.recycle.RecycleListener;
import com.melvovex.app.recycle.RecycleRegistry;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.model.room.star.StartStatusInfo;

import java.util.ArrayList;
import java.util.List;

public class RoomRecyclable implements RecycleListener{

    private static RoomRecyclable mRoomRecyclable;
    private RoomRecyclable(){
        RecycleRegistry.getInstance().register(this);
        starStampsObj=null;
        // lastRoomId starts at 1, and onRecycle never resets it, so it survives every recycle
        // level.
        lastRoomId=1;
        mList=null;
        mRedCoinList=null;
        mVipList=null;
        mPackageList=null;
    }
    private StarStampsObj starStampsObj;
    private long lastRoomId;
    private List<GiftInfo> mList;
    private List<GiftInfo> mRedCoinList;
    private List<GiftInfo> mVipList;
    private List<PackageInfo> mPackageList;

    public StarStampsObj getStarStampsObj() {
        return starStampsObj;
    }

    public void setStarStampsObj(StarStampsObj starStampsObj) {
        this.starStampsObj = starStampsObj;

        if (starStampsObj!=null){
            StarStampInfo starStampInfo=starStampsObj.getStarStampInfo();
            List<StartStatusInfo> startStatusInfoList=starStampsObj.getStarStampListInfo();
        }
    }

    public static class StarStampsObj{

        private StarStampInfo mStampInfo;
        /**
         * This empty list is always replaced by the constructor argument, so passing a null list
         * leaves getStarStampListInfo returning null.
         */
        private List<StartStatusInfo> starStampListInfo=new ArrayList<>();
        public StarStampsObj(StarStampInfo stampInfo, List<StartStatusInfo> startStatusInfoList){
                this.mStampInfo=stampInfo;
                this.starStampListInfo=startStatusInfoList;
        }

        public StarStampInfo getStarStampInfo() {
            return mStampInfo;
        }

        public List<StartStatusInfo> getStarStampListInfo() {
            return starStampListInfo;
        }
    }

    /**
     * Checks for null again inside the lock on RecycleRegistry.class, so a thread that waited on
     * the lock does not build a second instance after another thread already did.
     */
    public static RoomRecyclable getInstance() {
        if (mRoomRecyclable == null) {
            synchronized (RecycleRegistry.class) {
                if (mRoomRecyclable == null) {
                    mRoomRecyclable = new RoomRecyclable();
                }
            }
        }
        return mRoomRecyclable;
    }


    @Override
    public void onRecycle(int level) {
        // Level 100 also drops starStampsObj; because 100 is at least 40, the next block then
        // clears the four lists as well. For example, level 50 clears only the lists, level 100
        // clears the lists and star stamps, and level 39 or lower keeps everything.
        if (level == 100) {
            starStampsObj=null;
            mList=null;
            mVipList=null;
            mPackageList=null;
            mRedCoinList=null;
        }
        if (level >= 40) {
            mList=null;
            mVipList=null;
            mPackageList=null;
            mRedCoinList=null;
        }
    }

    public List<GiftInfo> getGiftList() {
        return mList;
    }

    public void setGiftList(List<GiftInfo> giftList) {
        this.mList = giftList;
    }

    public List<GiftInfo> getVipGiftList() {
        return mVipList;
    }

    public void setVipGiftList(List<GiftInfo> vipGiftList) {
        this.mVipList = vipGiftList;
    }

    public long getLastRoomId() {
        return lastRoomId;
    }

    public void setLastRoomId(long lastRoomId) {
        this.lastRoomId = lastRoomId;
    }


    public List<PackageInfo> getPackageList() {
        return mPackageList;
    }

    public void setPackageList(List<PackageInfo> packageList) {
        this.mPackageList = packageList;
    }

    public List<GiftInfo> getmRedCoinList() {
        return mRedCoinList;
    }

    public void setmRedCoinList(List<GiftInfo> mRedCoinList) {
        this.mRedCoinList = mRedCoinList;
    }
}
