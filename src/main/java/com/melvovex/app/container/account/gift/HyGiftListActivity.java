/*
 * Screen that hosts a gift-detail fragment for the recipient passed in the launch intent, with a
 * toolbar action that opens GiftOptionDialog. The dialog's gender choice is forwarded to the
 * fragment currently in R.id.container, and its dismiss request closes the dialog held in the
 * giftDialog field.
 */
package com.melvovex.app.container.account.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.charge.gift.GiftDetailFragment;
import com.melvovex.app.ui.widget.BToolBar;

public class HyGiftListActivity extends HyBaseActivity {
    private GiftOptionDialog giftDialog;

    /**
     * The BaseInfo travels as a Parcelable under the key "extra", the same key getBaseInfo reads
     * back.
     */
    public static void start(Context context, BaseInfo baseInfo) {
        Intent intent = new Intent(context, HyGiftListActivity.class);
        intent.putExtra("extra", baseInfo);
        context.startActivity(intent);
    }

    private BaseInfo getBaseInfo() {
        return (BaseInfo) getIntent().getParcelableExtra("extra");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giftlist_fragment_activity);

        BToolBar bToolBar = (BToolBar) findViewById(R.id.toolbar_id);
        // getBaseInfo must return non-null here; the recipient's name fills the placeholder of the
        // gift_send_to string.
        bToolBar.setTitle(getResources().getString(R.string.gift_send_to, getBaseInfo().getName()));
        bToolBar.setMenuAction(R.mipmap.room_option, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog and overwrites giftDialog, so onDismiss below
                // closes the most recently opened one.
                giftDialog = new GiftOptionDialog(HyGiftListActivity.this);
                giftDialog.show2(getSupportFragmentManager());
                giftDialog.setListener(new GiftOptionDialog.OptionListener() {
                    @Override
                    public void onDismiss() {
                        //隐藏并销毁dismiss
                        giftDialog.dismiss();
                    }

                    @Override
                    public void onGenderSelected(int gender) {
                        // Only a GiftDetailFragment receives the choice; any other fragment, or
                        // none, makes the selection a no-op.
                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                        if (fragment instanceof GiftDetailFragment) {
                            ((GiftDetailFragment) fragment).onSelected(gender);

                        }
                    }
                });
            }
        });


        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {//第一次进入Activity
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container, GiftDetailFragment.newInstance(getBaseInfo(), 1)).commit();
        }

    }
}
