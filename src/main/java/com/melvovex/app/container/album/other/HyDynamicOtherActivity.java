/*
 * Opens a user's album screen. start puts the BaseInfo into the intent as "extra". onCreate places
 * a DynamicOtherFragment for that user in the container and titles the toolbar with the user's
 * name. For the logged-in user's own album, it also adds a menu action that opens the camera.
 */
package com.melvovex.app.container.album.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.BToolBar;

public class HyDynamicOtherActivity extends HyBaseActivity {

    public static void start(Context context, BaseInfo info){
        Intent intent = new Intent(context, HyDynamicOtherActivity.class);
        intent.putExtra("extra", info);
        context.startActivity(intent);
    }

    private BaseInfo getTargetInfo(){
        return getIntent().getParcelableExtra("extra");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dymic_fragment_activity);

        final FragmentManager fm = getSupportFragmentManager();
        final DynamicOtherFragment fragment = DynamicOtherFragment.newInstance(getTargetInfo());
        // After recreation the framework restores the fragment added earlier, so a fragment is
        // added only on first creation; in that case the instance built above goes unused.
        if (savedInstanceState == null) {
            fm.beginTransaction().add(com.keyboard.view.R.id.container, fragment).commit();
        }

        BToolBar toolBar = (BToolBar) findViewById(R.id.toolbar);
        toolBar.setTitle(getTargetInfo().getName()+"的相册");

        if(getTargetInfo().getUid() == LoginManager2.getInstance().getUid()){
            // The action looks up the fragment in the container at click time instead of using the
            // local instance, so after recreation it reaches the fragment actually shown.
            toolBar.setMenuAction(R.mipmap.conversation_add_friend, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((DynamicOtherFragment) fm.findFragmentById(com.keyboard.view.R.id.container)).openCamera();
                }
            });
        }

    }


}
