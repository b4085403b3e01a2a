/*
 * Two getters that both return the activity itself, for callers that need a Context from an
 * HBaseActivity.
 */
package com.melvovex.app.lib.core.components;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities.
 */
public abstract class HBaseActivity extends AppCompatActivity {

    public Context getContext() {
        return this;
    }

    public Context getActivityContext() {
        return this;
    }
}
