/*
 * Keeps one ResultLiveData for each piece of data this model loads, with one load method per
 * field. Each load method passes exec a LiveDataTask bound to its field. The task's call() asks
 * the ActivityApi singleton for the data and returns it as the field's result, either as the raw
 * reply or reduced to a smaller value. The loads are independent, so they can be called in any
 * order or repeatedly, and each call submits a new task.
 */
package com.melvovex.app.ui.main.mine;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.FirstPayGetMoreRet;
import com.melvovex.app.proto.RetAwardscenterDot;
import com.melvovex.app.proto.RetMenuConfig;
import com.melvovex.app.proto.RetUserPanelBanner;
import com.melvovex.app.proto.RetVipStealthJoinRoom;

public class MineViewModel extends BaseViewModel {


    private ResultLiveData<Boolean> canOnline = new ResultLiveData<>();

    private ResultLiveData<RetMenuConfig> menuConfig = new ResultLiveData<>();

    private ResultLiveData<AwardDotInfo> awardDot = new ResultLiveData<>();

    private ResultLiveData<RetVipStealthJoinRoom>  stealthJoinRoom = new ResultLiveData<>();

    private ResultLiveData<RetUserPanelBanner> userPanelBanner = new ResultLiveData<>();

    private ResultLiveData<FirstPayGetMoreRet> firstPayInfo = new ResultLiveData<>();



    public ResultLiveData<RetMenuConfig> getMenuConfig() {
        return menuConfig;
    }

    public ResultLiveData<AwardDotInfo> getAwardDot() {
        return awardDot;
    }

    public ResultLiveData<RetVipStealthJoinRoom> getStealthJoinRoom() {
        return stealthJoinRoom;
    }

    public ResultLiveData<RetUserPanelBanner> getUserPanelBanner() {
        return userPanelBanner;
    }

    public ResultLiveData<FirstPayGetMoreRet> getFirstPayInfo() {
        return firstPayInfo;
    }

    /**
     * The Boolean returned by fetchCanOnline becomes the result of the canOnline field.
     */
    public void loadCanOnline(){
        exec(false, new LiveDataTask(canOnline) {
            @Override
            public Boolean call() throws Exception {
                return fetchCanOnline();
            }

            public Boolean fetchCanOnline() throws Exception{
                // Only the canOnline flag of the reply is kept; the rest of the reply is dropped.
                return ActivityApi.getInstance().fetchCanRegisterAwardOnline().canOnline;
            }
        });
    }

    /**
     * The hiding choice is captured by the task and sent as an int flag, and the reply is
     * published unchanged.
     */
    public void loadStealthJoinRoom(Boolean hiding){
        exec(false, new LiveDataTask(stealthJoinRoom) {
            @Override
            public RetVipStealthJoinRoom call() throws Exception {
                return fetchStealthJoinRoom();
            }

            public RetVipStealthJoinRoom fetchStealthJoinRoom() throws Exception{
                // true becomes 1 and false becomes 0; a null hiding throws NullPointerException on
                // unboxing inside call().
                int  hidevalue = hiding?1:0;
                return ActivityApi.getInstance().getVipStealthJoinRoom(hidevalue);
            }
        });
    }

    public void loadAwardDot(){
        exec(false, new LiveDataTask(awardDot) {
            @Override
            public AwardDotInfo call() throws Exception {
                return fetchAwardDot();
            }

            public AwardDotInfo fetchAwardDot() throws Exception{
                RetAwardscenterDot dot =  ActivityApi.getInstance().getAwardsCenterDot();
                // Copies IsShowEnterence, IsShowRedDot, AwardName and AwardShowName, in that
                // order, into the matching constructor parameters.
                return new AwardDotInfo(dot.IsShowEnterence,dot.IsShowRedDot,dot.AwardName,dot.AwardShowName);
            }
        });
    }

    public void loadUserPanelBanner(){
        exec(false, new LiveDataTask(userPanelBanner) {
            @Override
            public RetUserPanelBanner call() throws Exception {
                return fetchUserPanelBanner();
            }

            public RetUserPanelBanner fetchUserPanelBanner() throws Exception{
                // The reply is published unchanged, with no conversion.
                return ActivityApi.getInstance().getUserPanelBanner();
            }
        });
    }

    /**
     * The reply from fetchFirstPayGetMore is passed straight through to firstPayInfo.
     */
    public void loadFirstPayInfo(){
        exec(false, new LiveDataTask(firstPayInfo) {
            @Override
            public FirstPayGetMoreRet call() throws Exception {
                return fetchFirstPayInfo();
            }

            public FirstPayGetMoreRet fetchFirstPayInfo() throws Exception{
                return ActivityApi.getInstance().fetchFirstPayGetMore();
            }
        });
    }


    public void reset() {


    }


    /**
     * Holds values whose fields are set once, in the constructor; the entrance value is kept as a
     * long and the award name as an int.
     */
    public static class AwardDotInfo{
        private long enterence;
        private boolean redDot;
        private int awardName;
        private String showName;

        public AwardDotInfo(long enterence, boolean redDot, int awardName, String showName) {
            this.enterence = enterence;
            this.redDot = redDot;
            this.awardName = awardName;
            this.showName = showName;
        }
    }
}
