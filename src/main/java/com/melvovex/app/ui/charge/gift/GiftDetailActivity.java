/*
 * Shows a user's gift details by hosting GiftDetailFragment for the BaseInfo passed through
 * start(). When the logged-in user's uid matches that profile, it also shows an exchange bar whose
 * button opens a web bill page, and adds a toolbar action that leads to GiftDetailOwnerActivity.
 * Without the extra, the activity closes at once.
 */
package com.melvovex.app.ui.charge.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.BToolBar;

public class GiftDetailActivity extends HyBaseActivity{

    public static final void start(Context context,BaseInfo baseInfo){
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.putExtra("extra",baseInfo);
        context.startActivity(intent);
    }

    private View exchangeLayout;
    private View exchangeButton;

    private BaseInfo getBaseInfo(){
        return getIntent().getParcelableExtra("extra");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_detail_activity);

        // Closing here, before any view setup, keeps the uid comparisons below from reading a null
        // BaseInfo.
        if(getBaseInfo() == null){
            finish();
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Only a fresh start adds the fragment; after recreation the FragmentManager restores the
        // one already in the container, and adding again would stack a second copy.
        if(savedInstanceState == null) {
            Fragment fragment = GiftDetailFragment.newInstance((BaseInfo) getIntent().getParcelableExtra("extra"),1);
            fragmentManager.beginTransaction().add(R.id.container,fragment).commit();
        }

        exchangeLayout = findViewById(R.id.exchange_layout);
        // Starts hidden and is shown below only when the viewer owns the profile.
        exchangeLayout.setVisibility(View.GONE);
        exchangeButton = findViewById(R.id.exchange_btn);

        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyWebViewActivity.start(getActivity(), NetworkClient.getBlackcoinBillUrl());
            }
        });
        if(LoginManager2.getInstance().getUid() == getBaseInfo().getUid()){
            exchangeLayout.setVisibility(View.VISIBLE);
        }else{
            exchangeLayout.setVisibility(View.GONE);
        }

        BToolBar toolBar = (BToolBar)findViewById(R.id.toolbar);
        // The record menu action is added only on the viewer's own profile; other profiles get no
        // toolbar action here.
        if(LoginManager2.getInstance().getUid() == getBaseInfo().getUid()) {
            toolBar.setMenuAction(R.mipmap.ic_charge_record, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GiftDetailOwnerActivity.start(GiftDetailActivity.this);
                }
            });
        }
    }
}
