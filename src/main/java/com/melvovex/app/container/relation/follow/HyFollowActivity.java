/*
 * Hosts FollowListFragment full-screen for a given user and closes itself when an account page is
 * announced elsewhere. start passes the user under "extra", and onCreate hands it to the fragment
 * with the activity flag set to true. onCreate then subscribes to RxBus KeyValueEvents and finally
 * announces this instance on the same bus.
 */
package com.melvovex.app.container.relation.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;

import io.reactivex.functions.Consumer;

public class HyFollowActivity extends HyBaseActivity {
    public static void start(Context context, BaseInfo param) {
        Intent intent = new Intent(context, HyFollowActivity.class);
        intent.putExtra("extra", param);
        context.startActivity(intent);
    }

    private BaseInfo getBaseInfo() {
        return getIntent().getParcelableExtra("extra");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            fm.beginTransaction().add(com.keyboard.view.R.id.container, FollowListFragment.newInstance(getBaseInfo(),true))
                    .commit();
        }

        //打开其他个人主页时 关闭当前页面
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        KeyValueEvent event = (KeyValueEvent) obj;

                        // Only events keyed by HyAccountActivity's class name matter. An event
                        // whose value equals this instance's toString is skipped; any other such
                        // event closes this page.
                        if(event.getKey().equals(HyAccountActivity.class.getName())){
                            if(!HyFollowActivity.this.toString().equals(event.getValue())){
                                HyFollowActivity.this.finish();
                            }
                        }
                    }
                }));

        // Posted after subscribing, keyed by this class's name with this instance's toString as
        // the value. Its own subscriber ignores it because the key differs.
        KeyValueEvent event = new KeyValueEvent(HyFollowActivity.class.getName());
        event.setValue(HyFollowActivity.this.toString());
        RxBus.getInstance().post(event);
    }
}
