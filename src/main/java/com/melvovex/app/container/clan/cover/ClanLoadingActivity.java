/*
 * Shows no content of its own. The static start methods pack a mode and an id into the intent.
 * onCreate attaches observers to both result LiveData and then fires the one request the mode
 * calls for. Every observer callback either opens the next page or shows a toast, and always
 * finishes, so this screen lives only as long as one request.
 */
package com.melvovex.app.container.clan.cover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.clan.HyAccountClanActivity;
import com.melvovex.app.container.clan.HyCreateClanActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.proto.FamilyBase;
import com.melvovex.app.proto.RetFamilyApplyCreate;
import com.melvovex.app.proto.RetFamilyBase;

import java.util.List;

/**
 * Screen without content that runs one check, opens the page it leads to, then finishes: the
 * create page once the server allows a new family, or the clan page of a family named by its id
 * or hey id.
 */
public class ClanLoadingActivity extends HyBaseActivity2 {

    /**
     * These mode values exist only within this class and travel in the extra_mode extra.
     */
    private static final int MODE_CREATE = 1;
    private static final int MODE_JOIN_BY_HEY_ID = 2;
    private static final int MODE_JOIN_BY_UID = 3;

    public static void startCreate(Context context) {
        // Creating a family needs no id, so 0 is passed.
        start(context, MODE_CREATE, 0);
    }

    public static void startJoinByHeyId(Context context, long heyId) {
        start(context, MODE_JOIN_BY_HEY_ID, heyId);
    }

    /**
     * The id is sent as a family id and looked up in Familys, not as a user id.
     */
    public static void startJoinByUid(Context context, long familyId) {
        start(context, MODE_JOIN_BY_UID, familyId);
    }

    /**
     * Without a connection this only shows a toast and starts nothing.
     */
    private static void start(Context context, int mode, long id) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showRes(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, ClanLoadingActivity.class);
        intent.putExtra("extra_mode", mode);
        intent.putExtra("extra_id", id);
        context.startActivity(intent);
    }

    private int mode;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{ClanCoverViewModel.class};
    }

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing mode gives 0, which falls to the default branch and finishes at once.
        mode = getIntent().getIntExtra("extra_mode", 0);
        long id = getIntent().getLongExtra("extra_id", 0);

        ClanCoverViewModel viewModel = getViewModel(ClanCoverViewModel.class);
        // Observers are attached before the request is fired below. The create observer opens the
        // create page only when the server accepts the application.
        viewModel.getApplyCreateResult().observe(this, new BaseViewModel.ResultObserver<RetFamilyApplyCreate>() {
            @Override
            public void onSuccess(RetFamilyApplyCreate result) {
                HyCreateClanActivity.start(ClanLoadingActivity.this);
                finish();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                ToastUtils.showToast(errorInfo.getMessage());
                finish();
            }
        });
        viewModel.getFamilyBaseResult().observe(this, new BaseViewModel.ResultObserver<RetFamilyBase>() {
            @Override
            public void onSuccess(RetFamilyBase result) {
                // Which list is read follows the mode: a hey-id lookup fills HyIdFamilys and an id
                // lookup fills Familys. For example, MODE_JOIN_BY_HEY_ID with HyIdFamilys [F]
                // opens F's clan page. When there are several families, only the first is opened.
                List<FamilyBase> families = mode == MODE_JOIN_BY_HEY_ID ? result.HyIdFamilys : result.Familys;
                if (families == null || families.isEmpty()) {
                    ToastUtils.showRes(R.string.clan_not_found);
                } else {
                    HyAccountClanActivity.start(ClanLoadingActivity.this, families.get(0).FamilyId);
                }
                // Finishes whether or not a family was found.
                finish();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                ToastUtils.showToast(errorInfo.getMessage());
                finish();
            }
        });

        switch (mode) {
            case MODE_CREATE:
                viewModel.applyCreate();
                break;
            case MODE_JOIN_BY_HEY_ID:
            case MODE_JOIN_BY_UID:
                // The flag tells the view model which lookup to call, and it matches the list the
                // observer reads.
                viewModel.loadFamilyBase(id, mode == MODE_JOIN_BY_HEY_ID);
                break;
            default:
                // An unknown mode finishes without sending a request.
                finish();
        }
    }
}
