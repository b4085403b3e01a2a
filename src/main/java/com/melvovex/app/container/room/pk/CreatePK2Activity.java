/*
 * Hosts a PkContainerFragment in a full-screen overlay that closes when the user taps outside the
 * content area. start passes the room and PK type as extras. onCreate subscribes to bus events
 * first, then sets up the dismiss taps, then hands the extras and a mode callback to the fragment.
 * The overlay also closes when a KeyValueEvent carries this class's name as its key or a
 * CountEvent reports MODE_MULTI.
 */
package com.melvovex.app.container.room.pk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.CountEvent;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.util.StatusBarUtil;

import io.reactivex.functions.Consumer;

public class CreatePK2Activity extends HyBaseActivity {

    public static final String EXTRA_Pk_TYPE = "extra_pk_type";

    public static void start(Context context, RoomInfo roomInfo, int pkType) {


        Intent intent = new Intent(context, CreatePK2Activity.class);

        // With no room the activity is not started.
        if (roomInfo == null) {
            return;
        }
        // The "room_indo" key must match the one onCreate reads back.
        intent.putExtra("room_indo", roomInfo);
        intent.putExtra(EXTRA_Pk_TYPE, pkType);
        context.startActivity(intent);
        // Passing 0, 0 opens the overlay with no transition animation when the caller is an
        // Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    private RoomInfo roomInfo;
    private int pkType = 0;

    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setup(this);

        setContentView(R.layout.room_setting_channel_activity);
        subscribeEvents();

        rootView = findViewById(R.id.root_pk);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An empty listener makes the container clickable, so taps inside it are consumed there
        // and never reach the root's dismiss listener.
        findViewById(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        roomInfo = getIntent().getParcelableExtra("room_indo");
        pkType = getIntent().getIntExtra(EXTRA_Pk_TYPE, 0);

        PkContainerFragment fragment = new PkContainerFragment();
        // In random-room mode the root is disabled, so taps outside the content no longer close
        // the screen; other modes enable it again.
        fragment.setData(roomInfo, pkType, new PkContainerFragment.PkModeCallback() {
            @Override
            public void onModeChanged(boolean isRandomRoom) {
                if (isRandomRoom) {
                    rootView.setEnabled(false);
                } else {
                    rootView.setEnabled(true);
                }
            }
        });
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    private void subscribeEvents(){

        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new Consumer<KeyValueEvent>() {
            @Override
            public void accept(KeyValueEvent event) throws Exception {
                // Other code can close this screen by posting a KeyValueEvent whose key is this
                // class's fully qualified name.
                if (event.getKey().equals(CreatePK2Activity.class.getName())) {
                    finish();
                }
            }
        }));

        addSubscription(RxBus.getInstance().toObservable(CountEvent.class).subscribe(new Consumer<CountEvent>() {
            @Override
            public void accept(CountEvent event) throws Exception {
                if (event.getCount() == CountEvent.MODE_MULTI) {
                    finish();
                }
            }
        }));
    }

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }


}
