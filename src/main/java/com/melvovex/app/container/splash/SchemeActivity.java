/*
 * Routes an incoming launch intent: a logged-in user has the intent handed to SchemeDispatcher,
 * with MainActivity started first if it is not already alive, while anyone else is sent to SMS
 * login. The activity finishes itself in every case.
 */
package com.melvovex.app.container.splash;

import android.content.Intent;
import android.os.Bundle;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.login.sms.SMSLoginActivity;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.main.MainActivity;
import com.melvovex.app.util.MainThreadHelper;

public class SchemeActivity extends HyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured as final so the delayed Runnable can still dispatch this intent after finish()
        // has already run.
        final Intent intent = getIntent();
        if (LoginManager2.isLoggedIn()) {
            if (!ActivityLifecycleHelper.hasActivity(MainActivity.class)) {
                MainActivity.start(this, false);
                // Give MainActivity time to come up before dispatching the scheme
                MainThreadHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SchemeDispatcher.dispatch(intent);
                    }
                }, 200L);
            } else {
                SchemeDispatcher.dispatch(intent);
            }
        } else {
            SMSLoginActivity.Companion.start(this);
        }
        finish();
    }
}
