/*
 * Declares a presenter that loads and saves top-player order settings, and a view extending
 * LoadingView that receives the results. Loading reports through the list success or failure
 * callbacks. Saving takes GameSettingNode entries and reports through the set callbacks, with the
 * RetGameSetting response on success.
 */
package com.melvovex.app.container.acmp.ui.tper.contract;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.container.acmp.ui.tper.model.HyTopPlayerOrderSettingEntity;
import com.melvovex.app.proto.GameSettingNode;
import com.melvovex.app.proto.RetGameSetting;

import java.util.List;

public class TopPlayerOrderSettingContract {
    public interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void loadOrderSettings();

        void saveOrderSettings(List<GameSettingNode> nodeList);
    }

    public interface View2 extends LoadingView {
        void onGetTopPlayerOrderSettingListSucceed(List<HyTopPlayerOrderSettingEntity> settings);

        void onGetTopPlayerOrderSettingListFailed(String errorStr);

        void onSetTopPlayerOrderSettingListSucceed(RetGameSetting response);

        void onSetTopPlayerOrderSettingListFailed(String errorStr);
    }
}
