/*
 * Edits a family's managers, starting from a family id and a manager snapshot passed in one extras
 * bundle. The snapshot is shown at once, with no fetch on open. A long press on a row asks for
 * confirmation, then sends an update for that member through ManagerUpdateViewModel. Success or
 * error, the list is then reloaded through FamilyManagerViewModel, whose result refreshes the
 * counter, the add view and the adapter. The cancel and complete buttons both close the screen.
 */
package com.melvovex.app.container.clan.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.clan.toproom.BaseClanSetingActivity;
import com.melvovex.app.container.clan.toproom.HyFamilyManagerInfo;
import com.melvovex.app.model.clan.ClanMemberItemInfo;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.lang.ref.SoftReference;

public class HyClanManagerEditActivity extends BaseClanSetingActivity {

    /**
     * Both values go into a nested bundle under extra_info, which onCreate reads back with
     * getBundleExtra, so the keys here and there must match.
     */
    public static void start(Context context, long familyId, HyFamilyManagerInfo managerInfo) {
        Intent intent = new Intent(context, HyClanManagerEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("family_id", familyId);
        bundle.putParcelable("manager_info", managerInfo);
        intent.putExtra("extra_info", bundle);
        context.startActivity(intent);
    }

    private long familyId;
    private HyFamilyManagerInfo managerInfo;

    /**
     * Registers EditMemberViewHolder for ClanMemberItemInfo rows so each row can pass long presses
     * back to this activity.
     */
    public RecyclerListAdapter mAdapter = new RecyclerListAdapter() {
        {
            register(ClanMemberItemInfo.class, new ViewHolderCreator() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new EditMemberViewHolder(parent, HyClanManagerEditActivity.this);
                }
            });
        }
    };

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{FamilyManagerViewModel.class, ManagerUpdateViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the extra_info bundle written by start; without it getBundleExtra returns null
        // and these two lines throw.
        familyId = getIntent().getBundleExtra("extra_info").getLong("family_id");
        managerInfo = getIntent().getBundleExtra("extra_info").getParcelable("manager_info");
        toolbarText.setText(getString(R.string.clan_manager_set));
        implement.setText(getString(R.string.complete));
        settingTip.setText(getString(R.string.clan_manager_introduce));
        addminTip.setText(R.string.top_room_add);
        mRecyclerView.setAdapter(mAdapter);
        // The passed-in snapshot fills the list right away; fetches happen here only after an
        // update reports back.
        mAdapter.setData(managerInfo.getMembers());
        addbgLayout.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyClanManagerEditActivity.this.finish();
            }
        });
        implement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyClanManagerEditActivity.this.finish();
            }
        });
        updateUi(managerInfo);
        getViewModel(FamilyManagerViewModel.class).getManagerInfo().observe(this, new BaseViewModel.ResultObserver<HyFamilyManagerInfo>() {
            @Override
            public void onSuccess(HyFamilyManagerInfo bean) {
                updateUi(bean);
                mAdapter.setData(bean.getMembers());
            }
        });
        getViewModel(ManagerUpdateViewModel.class).getResult().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean bean) {
                // Reloads so the counter and rows show the server's state after the change.
                getViewModel(FamilyManagerViewModel.class).loadManagers(familyId);
            }

            @Override
            public void onError(ErrorInfo error) {
                // After the base error handling runs, the list is still reloaded so the screen
                // shows what the server currently holds.
                super.onError(error);
                getViewModel(FamilyManagerViewModel.class).loadManagers(familyId);
            }
        });
    }

    /**
     * Shows current/limit in the counter and hides the add view once the limit is reached: with 3
     * of 5 it stays visible, with 5 of 5 it is gone.
     */
    public void updateUi(HyFamilyManagerInfo managerInfo) {
        addminNum.setText(String.format(getString(R.string.top_room_num), managerInfo.getCurrentNum(), managerInfo.getLimitNum()));
        if (managerInfo.getCurrentNum() < managerInfo.getLimitNum()) {
            addManageView.setVisibility(View.VISIBLE);
        } else {
            addManageView.setVisibility(View.GONE);
        }
    }

    public void onLongClick(final ClanMemberItemInfo item) {
        CommonDialogs.showYesNoDialog(this, getString(R.string.clan_manager_dialog_text),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only when the user confirms the dialog; it sends the member's uid
                        // with opt 2, while the set screen sends 1 for a picked member.
                        getViewModel(ManagerUpdateViewModel.class).updateManager(familyId, item.getBaseInfo().getUid(), 2);
                    }
                });
    }

    /**
     * Holds the activity only through a soft reference, so a row kept by the list does not by
     * itself keep the screen strongly reachable.
     */
    public class EditMemberViewHolder extends ClanMemberViewHolder {

        protected SoftReference<HyClanManagerEditActivity> activityRef;

        public EditMemberViewHolder(ViewGroup parent, HyClanManagerEditActivity activity) {
            super(parent);
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void bind(final ClanMemberItemInfo item, int position) {
            super.bind(item, position);
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false leaves the long press unconsumed, so the row's click
                    // listener may still fire when the finger lifts.
                    activityRef.get().onLongClick(item);
                    return false;
                }
            });
        }
    }
}
