/*
 * A screen that hosts one RelationFragment. The fans flag travels from start to the fragment
 * through an intent extra.
 */
package com.melvovex.app.container.relation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;

public class HyRelationActivity extends HyBaseActivity {

    public static void start(Context context, boolean fans) {
        Intent intent = new Intent(context, HyRelationActivity.class);
        // This key must match the one read in isFans.
        intent.putExtra("extra_fans", fans);
        context.startActivity(intent);
    }

    /**
     * Falls back to false when the activity was started without the extra.
     */
    private boolean isFans() {
        return getIntent().getBooleanExtra("extra_fans", false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.relation_activity);
        FragmentManager mgr = getSupportFragmentManager();
        // After recreation the FragmentManager restores the fragment that was already added, so
        // adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            // The container id comes from the com.keyboard.view R class, and a view with that id
            // has to exist in relation_activity for the fragment to be placed.
            mgr.beginTransaction().add(com.keyboard.view.R.id.container, RelationFragment.newInstance(isFans())).commit();
        }
    }
}
