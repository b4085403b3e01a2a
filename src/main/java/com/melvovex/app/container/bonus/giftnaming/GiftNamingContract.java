/*
 * Defines the two sides of the gift-naming screens: the presenter submits a name or loads
 * qualification for a top id, and the view gets the matching success callback or an integer error
 * code.
 */
package com.melvovex.app.container.bonus.giftnaming;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.RetGetAword;

public class GiftNamingContract {

  public interface GiftNamingPresenter extends Presenter {

    void submitGiftName(final String name, long activeId, long topId);

    void loadQualification(long topId);
  }

  public interface GiftNamingView extends LoadingView {

    void onSubmitSucceed(String giftName);

    void onSubmitFailed(int errorCode);

    void onGetQualificationSucceed(RetGetAword data);

    void onGetQualificationFailed(int errorCode);
  }
}
