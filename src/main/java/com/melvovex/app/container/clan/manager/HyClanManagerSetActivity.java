/*
 * Manages a family's managers, taking the family id from the ClanBaseInfo it is opened with.
 * Managers load on create and again on each later resume. Each result stores the snapshot, fills
 * the list, updates the counter and adjusts the add view and the edit button. The add view opens a
 * member picker for result, and a picked member is sent to ManagerUpdateViewModel. Any update
 * result, success or error, triggers another load, and the edit button passes the latest snapshot
 * to HyClanManagerEditActivity.
 */
package com.melvovex.app.container.clan.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.clan.toproom.BaseClanSetingActivity;
import com.melvovex.app.container.clan.toproom.HyClanMemPickActivity;
import com.melvovex.app.container.clan.toproom.HyFamilyManagerInfo;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.clan.ClanMemberItemInfo;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class HyClanManagerSetActivity extends BaseClanSetingActivity {

    /**
     * Puts the clan info under clan_info inside a nested extra_info bundle, matching what onCreate
     * reads.
     */
    public static void start(Context context, ClanBaseInfo clanBaseInfo) {
        Intent intent = new Intent(context, HyClanManagerSetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("clan_info", clanBaseInfo);
        intent.putExtra("extra_info", bundle);
        context.startActivity(intent);
    }

    private long familyId;
    private ClanBaseInfo clanInfo;
    /**
     * Null until the first load succeeds; the edit button checks it so the edit screen is never
     * started without a snapshot.
     */
    private HyFamilyManagerInfo managerInfo;

    public RecyclerListAdapter mAdapter = new RecyclerListAdapter() {
        {
            register(ClanMemberItemInfo.class, new ViewHolderCreator() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new ClanMemberViewHolder(parent);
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
        clanInfo = (ClanBaseInfo) getIntent().getBundleExtra("extra_info").getParcelable("clan_info");
        familyId = clanInfo.getFamilyId();
        toolbarText.setText(getString(R.string.clan_manager_set));
        implement.setText(getString(R.string.clan_setting));
        addminTip.setText(R.string.clan_manager_set);
        // The edit button starts disabled and greyed until a load reports at least one manager.
        implement.setEnabled(false);
        implement.setTextColor(getResources().getColor(R.color.text_vice_color));
        mRecyclerView.setAdapter(mAdapter);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyClanManagerSetActivity.this.finish();
            }
        });
        settingTip.setText(getString(R.string.clan_manager_introduce));

        implement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (managerInfo != null) {
                    HyClanManagerEditActivity.start(HyClanManagerSetActivity.this, familyId, managerInfo);
                }
            }
        });
        addManageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the member picker with request code 10003, the same code onActivityResult
                // checks before handling the picked member.
                HyClanMemPickActivity.startForResult(HyClanManagerSetActivity.this, clanInfo, 0, 10003);
            }
        });
        // Initial load; onResume skips its first call, so this is the only fetch when the screen
        // opens.
        getViewModel(FamilyManagerViewModel.class).loadManagers(familyId);
        getViewModel(FamilyManagerViewModel.class).getManagerInfo().observe(this, new BaseViewModel.ResultObserver<HyFamilyManagerInfo>() {
            @Override
            public void onSuccess(HyFamilyManagerInfo bean) {
                // Keeps the latest snapshot so the edit button can pass it to the edit screen.
                managerInfo = bean;
                addminNum.setText(String.format(getString(R.string.clan_manager_num), bean.getCurrentNum(), bean.getLimitNum()));
                mAdapter.setData(bean.getMembers());
                // With no managers the add view sits at the top with no margin; with any rows it
                // gets a 16dp gap above it, and its height is 55dp either way.
                if (bean.getMembers().size() == 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(HyClanManagerSetActivity.this, 55.0));
                    params.topMargin = 0;
                    addManageView.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(HyClanManagerSetActivity.this, 55.0));
                    params.topMargin = UiUtils.dp2px(HyClanManagerSetActivity.this, 16.0);
                    addManageView.setLayoutParams(params);
                }
                // Same limit rule as the edit screen: the add view shows only while current is
                // below the limit, so 2 of 3 shows it and 3 of 3 hides it.
                if (bean.getCurrentNum() < bean.getLimitNum()) {
                    addManageView.setVisibility(View.VISIBLE);
                } else {
                    addManageView.setVisibility(View.GONE);

                }
                // A current count of 0 keeps the edit button disabled and greyed; any positive
                // count enables it in black.
                if (bean.getCurrentNum() > 0) {
                    implement.setEnabled(true);
                    implement.setTextColor(Color.BLACK);
                } else {
                    implement.setEnabled(false);
                    implement.setTextColor(getResources().getColor(R.color.text_vice_color));
                }
            }
        });

        getViewModel(ManagerUpdateViewModel.class).getResult().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean bean) {
                // Reloads after a change so the counts and list include the updated member.
                getViewModel(FamilyManagerViewModel.class).loadManagers(familyId);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                getViewModel(FamilyManagerViewModel.class).loadManagers(familyId);
            }
        });
    }

    /**
     * Records whether onResume has run before, since the first resume follows onCreate's own load.
     */
    private boolean resumed = false;

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because onCreate already loads the managers
        if (resumed){
            // Later resumes, such as returning from the edit screen, reload because managers may
            // have changed there.
            getViewModel(FamilyManagerViewModel.class).loadManagers(familyId);
        }
        resumed = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled; a null data intent sends nothing.
        if (requestCode == 10003) {
            if (data != null) {
                ClanMemberItemInfo2 res = HyClanMemPickActivity.parseIntent(data);
                // The picked member's uid is sent with opt 1, and the reload follows through the
                // result observer set in onCreate.
                getViewModel(ManagerUpdateViewModel.class).updateManager(familyId, res.getBaseInfo().getUid(), 1);
            }
        }
    }
}
