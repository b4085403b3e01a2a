/*
 * Opens the account screen for the user info held by the login manager, passing the given context
 * through.
 */
package com.melvovex.app.container.account.intimacy;

import android.content.Context;

import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.manager.LoginManager2;

public class IntimacyLetterLauncher {
    public static void openAccount(Context context) {
        HyAccountActivity.start(context, LoginManager2.UserInfoWrapper.getUserInfo());
    }
}
