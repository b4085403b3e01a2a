/*
 * Host activity that forwards a uid and a session id from its launch intent into a
 * DiamondAccountFragment.
 */
package com.melvovex.app.ui.charge.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;

public class ChargeUserPayActivity extends HyBaseActivity2 {

    private long uid;
    private String sessionId;

    /**
     * Hosts DiamondAccountFragment for the uid and session id passed as intent extras.
     */
    public static void star(Context context,long uid,String sessionId){
        Intent intent = new Intent(context,ChargeUserPayActivity.class);
        intent.putExtra("uid",uid);
        intent.putExtra("sessionId",sessionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_user_pay);

        // A missing uid extra reads as 0 and a missing session id as null; both are passed on
        // unchanged.
        uid = getIntent().getLongExtra("uid",0);
        sessionId = getIntent().getStringExtra("sessionId");

        FragmentManager fm = getSupportFragmentManager();
        // Only on a fresh start: after recreation the FragmentManager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (null == savedInstanceState) {
            Fragment fragment = DiamondAccountFragment.newInstance(uid,sessionId);
            // The container id is taken from the com.keyboard.view library's R class.
            fm.beginTransaction().add(com.keyboard.view.R.id.container, fragment).commit();

        }
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // An empty array registers no view models for this activity.
        return new Class[0];
    }
}
