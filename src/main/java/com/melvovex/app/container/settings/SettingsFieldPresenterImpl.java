/*
 * Loads and saves indexed settings through ApiService2 and reports to a SettingsFieldView.
 * loadSettings fetches the settings, copies each proto entry's Idx and Value into a model
 * SettingsFiled and passes the list on. saveSettings sends one index and value pair. Both show the
 * loading dialog, run the request on the io scheduler and return to the main thread for the
 * callback.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.settings.model.SettingsFiled;
import com.melvovex.app.proto.RetGetSettings;
import com.melvovex.app.proto.RetSaveSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SettingsFieldPresenterImpl  extends DefaultPresenter<SettingsFieldContract.SettingsFieldView> implements SettingsFieldPresenter {

    public SettingsFieldPresenterImpl(SettingsFieldContract.SettingsFieldView view) {
        super(view);
    }

    /**
     * Public but not declared in SettingsFieldPresenter, so it is reachable only through this
     * class type.
     */
    public void loadSettings() {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetGetSettings>() {
                    @Override
                    public RetGetSettings apply(Integer integer) throws Exception {
                        return ApiService2.getInstance().fetchSettings();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetSettings>() {
                    @Override
                    public void onResult(RetGetSettings result) {
                        // Builds a new list in the order of result.Settings; an empty Settings
                        // list yields an empty list for the view.
                        List<SettingsFiled> settingsFileds = new ArrayList<>();
                        for (com.melvovex.app.proto.SettingsFiled proSettingsFiled : result.Settings) {
                            // Only Idx and Value are copied; for example, an entry with Idx 2 and
                            // Value 1 becomes new SettingsFiled(2, 1).
                            settingsFileds.add(new SettingsFiled(proSettingsFiled.Idx, proSettingsFiled.Value));
                        }
                        view.onGetSettingFiledSucceed(settingsFileds);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // The full ErrorInfo reaches the view, not just its message.
                        view.onGetSettingFiledFailed(error);
                    }
                }));
    }

    public void saveSettings(final int idx, final int value) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetSaveSettings>() {
                    @Override
                    public RetSaveSettings apply(Integer integer) throws Exception {
                        // idx and value go to ApiService2 as given; nothing is checked here.
                        return ApiService2.getInstance().saveSettings(idx ,value);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetSaveSettings>() {
                    @Override
                    public void onResult(RetSaveSettings result) {
                        // The RetSaveSettings reply is not read; any result that is not an error
                        // counts as saved.
                        view.onSaveSettingFileSucceed();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onSaveSettingFileFailed(error);
                    }
                }));

    }
}
