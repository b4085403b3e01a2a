/*
 * Forwards the robot-check presenter calls to a VerifyPresenter built around the same view, so
 * results arrive at the view through that helper. sendCheckMessageToken and getUserIdInfo do
 * nothing here.
 */
package com.melvovex.app.container.roboter;

import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.container.verify.VerifyPresenter;

public class RoboterVerifyPresenter extends DefaultPresenter<RoboterVerifyContract.View2> implements RoboterVerifyContract.Presenter{

    /**
     * Created in the constructor with the same view, so every forwarded request reports straight
     * to the activity.
     */
    private VerifyPresenter verifyHelper = null;

    public RoboterVerifyPresenter(RoboterVerifyContract.View2 view){
        super(view);
        verifyHelper = new VerifyPresenter(view);
    }

    @Override
    public void detachView() {
        // Both this presenter and the helper hold the view, so the helper is detached alongside
        // this one.
        verifyHelper.detachView();
        super.detachView();
    }

    @Override
    public void sendCheckMessage(long phoneNum, int countrycode) {
        verifyHelper.sendCheckMessage(phoneNum, countrycode);
    }

    @Override
    public void sendCheckMessageToken(long phoneNum, int countrycode, String token) {

    }

    @Override
    public void verifyCheckCode(long phone_num, int check_code, int country) {
        verifyHelper.verifyCheckCode(phone_num, check_code, country);
    }

    @Override
    public void shouldListenRoom() {
        verifyHelper.shouldListenRoom();
    }

    @Override
    public void getUserIdInfo() {

    }
}
