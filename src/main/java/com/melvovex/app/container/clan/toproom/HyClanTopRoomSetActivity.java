/*
 * Shows the clan's current top rooms, their count against the limit, and entry points to add or
 * edit them. The family id comes from the ClanBaseInfo in the intent, and TopRoomListViewModel
 * loads the list. Each result refills the adapter, resizes and shows or hides the add row, and
 * enables the edit button only when at least one top room exists. Adding goes through the member
 * picker under request code 10002 and then sets the picked member's role to 1; a true role result
 * reloads the list. The list is also reloaded on every resume after the first, which picks up
 * changes made in the edit screen.
 */
package com.melvovex.app.container.clan.toproom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;
import com.melvovex.app.model.clan.ClanUserInfo;
import com.melvovex.app.proto.RetFamilyTopRoomList;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

/**
 * 设置置顶派对
 */
public class HyClanTopRoomSetActivity extends BaseClanSetingActivity {
    private ClanBaseInfo clanInfo;
    private long familyId;
    /**
     * Latest loaded list; it stays null until the first load succeeds, and while null the edit
     * button does nothing.
     */
    private RetFamilyTopRoomList topRoomList;

    public static void start(Context context, ClanBaseInfo info) {
        Intent intent = new Intent(context, HyClanTopRoomSetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("clan_info", info);
        intent.putExtra("extra_info", bundle);
        context.startActivity(intent);
    }

    /**
     * False until the first onResume, which follows onCreate's own load, so that first resume
     * skips a duplicate request.
     */
    private boolean hasResumed = false;

    @Override
    protected void onResume() {
        super.onResume();

        if (hasResumed) {
            getViewModel(TopRoomListViewModel.class).loadTopRooms(familyId);
        }
        hasResumed = true;
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{TopRoomListViewModel.class, MemberRoleViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getBundleExtra("extra_info");
        // Without the bundle or clan info, familyId keeps its default of 0 and is still used for
        // loading.
        if (bundle != null) {
            clanInfo = bundle.getParcelable("clan_info");
        }
        if (clanInfo != null) {
            familyId = clanInfo.getFamilyId();
        }

        toolbarText.setText("设置置顶派对");
        implement.setText("编辑");
        // Disabled and greyed until a loaded list reports at least one top room.
        implement.setEnabled(false);
        implement.setTextColor(getResources().getColor(R.color.text_vice_color));
        implement.setOnClickListener(v -> {
            if (topRoomList != null) {
                // 编辑置顶派对
                HyClanTopRoomEditActivity.start(HyClanTopRoomSetActivity.this, familyId, ModelConverter.toFamilyTopRoomInfo(topRoomList));
            }
        });
        settingTip.setText(getString(R.string.top_room_introduce));
        addminTip.setText(R.string.top_room_add);

        cancel.setOnClickListener(v -> finish());

        // mAdapter is set by a field initializer, so it already exists when onCreate runs.
        mRecyclerView.setAdapter(mAdapter);

        addManageView.setOnClickListener(v -> {
            // Passes the clan info, the value 2 and request code 10002; the picked member comes
            // back in onActivityResult.
            HyClanMemPickActivity.startForResult(HyClanTopRoomSetActivity.this, clanInfo, 2, 10002);
        });


        getViewModel(TopRoomListViewModel.class).loadTopRooms(familyId);
        getViewModel(TopRoomListViewModel.class).getTopRoomList().observe(this, new BaseViewModel.ResultObserver<RetFamilyTopRoomList>() {
            @Override
            public void onSuccess(RetFamilyTopRoomList retFamilyTopRoomList) {
                topRoomList = retFamilyTopRoomList;

                addminNum.setText(String.format(getString(R.string.top_room_num), topRoomList.CurrNum, topRoomList.LimitNum));

                List<ClanUserInfo> setAddUsers = ModelConverter.toClanUserInfoList(retFamilyTopRoomList.FamilyUsers);
                mAdapter.setData(setAddUsers);

                // Both branches use a 55dp-tall row; the add row sits flush when the list is empty
                // and 16dp below the list otherwise.
                if (setAddUsers.size() == 0) {
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dp2px(HyClanTopRoomSetActivity.this, 55.0));
                    params.topMargin = 0;
                    addManageView.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dp2px(HyClanTopRoomSetActivity.this, 55.0));
                    params.topMargin = UiUtils.dp2px(HyClanTopRoomSetActivity.this, 16.0);
                    addManageView.setLayoutParams(params);
                }

                // The add row is hidden once CurrNum reaches LimitNum, for example at 5 of 5.
                if (topRoomList.CurrNum < topRoomList.LimitNum) {
                    addManageView.setVisibility(View.VISIBLE);
                } else {
                    addManageView.setVisibility(View.GONE);
                }

                if ((retFamilyTopRoomList.CurrNum > 0) ) {
                    implement.setEnabled(true);
                    implement.setTextColor(Color.BLACK);
                } else {
                    implement.setEnabled(false);
                    implement.setTextColor(getResources().getColor(R.color.text_vice_color));
                }
            }
        });

        // Only a true result triggers a reload; false leaves the shown list unchanged.
        getViewModel(MemberRoleViewModel.class).getResult().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    getViewModel(TopRoomListViewModel.class).loadTopRooms(familyId);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null data for request 10002 is parsed as the picked member and given role 1.
        if (requestCode == 10002) {
            if (data != null) {
               ClanMemberItemInfo2 user = HyClanMemPickActivity.parseIntent(data);
               getViewModel(MemberRoleViewModel.class).setMemberRole(familyId, user.getBaseInfo().getUid(), 1);
            }
        }
    }

    /**
     * Adapter that maps ClanUserInfo items to ClanUserHolder rows; the instance initializer
     * registers that pairing when the adapter is built.
     */
    public RecyclerListAdapter mAdapter = new RecyclerListAdapter() {
        {
            register(ClanUserInfo.class, new RecyclerListAdapter.ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new ClanUserHolder(parent);
                }
            });
        }
    };

    /**
     * Row showing one top-room user's icon and name, using the clan_setting_item layout.
     */
    public class ClanUserHolder extends RecyclerListAdapter.BaseViewHolder<ClanUserInfo> {
        private ImageView icon;
        private TextView name;

        public ClanUserHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_setting_item, parent, false));
            icon = itemView.findViewById(R.id.clan_setting_icon);
            name = itemView.findViewById(R.id.clan_setting_name);
        }

        @Override
        public void bind(ClanUserInfo item, int position) {
            ImageUtil.loadCenterCropped(itemView.getContext(), item.getUsers().getIcon(), icon);
            name.setText(item.getUsers().getName());
        }
    }
}
