/*
 * Declares the view for a list of indexed settings. It receives the loaded SettingsFiled list or
 * the full ErrorInfo, and after saving one setting it gets a plain success or the ErrorInfo.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.settings.model.SettingsFiled;

import java.util.List;

public interface SettingsFieldContract {
    interface SettingsFieldView extends LoadingView {
        void onGetSettingFiledSucceed(List<SettingsFiled> settingsFiled);
        void onGetSettingFiledFailed(ErrorInfo error);

        void onSaveSettingFileSucceed();
        void onSaveSettingFileFailed(ErrorInfo error);
    }
}
