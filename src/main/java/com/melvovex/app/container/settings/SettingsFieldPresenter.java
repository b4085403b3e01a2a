/*
 * Adds no methods to Presenter, so callers need the implementing class to load or save settings.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.app.Presenter;

public interface SettingsFieldPresenter extends Presenter {
    }
