/*
 * Hosts a HyFansFragment in activity mode for the BaseInfo passed at launch, and coordinates with
 * other screens over RxBus. On creation it first listens for KeyValueEvents and then announces
 * itself with one. The listener finishes this activity when an event keyed by HyAccountActivity's
 * class name carries a value other than this instance's toString().
 */
package com.melvovex.app.container.relation.fans;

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

/**
 * 粉丝.
 */
public class HyFansActivity extends HyBaseActivity {

    public static void start(Context context, BaseInfo mode) {
        Intent intent = new Intent(context, HyFansActivity.class);
        // The BaseInfo travels under the key "extra", which getInfo reads back.
        intent.putExtra("extra", mode);
        context.startActivity(intent);
    }

    private BaseInfo getInfo() {
        return getIntent().getParcelableExtra("extra");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager restores the existing fragment, so adding one only
        // on a fresh start avoids two stacked copies.
        if (savedInstanceState == null) {
            fm.beginTransaction()
                    .add(R.id.container, HyFansFragment.newInstance(getInfo(), true))
                    .commit();
        }

        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onEvent((KeyValueEvent) o);
                    }

                    public void onEvent(KeyValueEvent event) {
                        if (!event.getKey().equals(HyAccountActivity.class.getName())) {
                            return;
                        }

                        // Any value other than this instance's toString() closes the activity,
                        // including a null value.
                        if (!HyFansActivity.this.toString().equals(event.getValue())) {
                            finish();
                        }
                    }
                }));

        // Posted after subscribing; its key is this class's name, so this activity's own listener
        // ignores it.
        KeyValueEvent event = new KeyValueEvent(HyFansActivity.class.getName());
        event.setValue(toString());
        RxBus.getInstance().post(event);
    }

}
