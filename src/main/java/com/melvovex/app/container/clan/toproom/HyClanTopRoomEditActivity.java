/*
 * Lets a clan admin reorder or remove the clan's top rooms, starting from the FamilyTopRoomInfo
 * and family id passed in the intent bundle. Members are shown in a drag-and-drop list. A finished
 * drag sends the full uid order through MemberBatchOpViewModel, and a confirmed long press sends
 * role 2 for that member through MemberRoleViewModel. Whether the role call succeeds or fails, the
 * top-room list is reloaded, and the reload refreshes the count header and replaces the adapter's
 * members.
 */
package com.melvovex.app.container.clan.toproom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.clan.ClanMemberItemInfo;
import com.melvovex.app.model.clan.FamilyTopRoomInfo;
import com.melvovex.app.proto.RetFamilyTopRoomList;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

import java.util.ArrayList;
import java.util.List;

public class HyClanTopRoomEditActivity extends BaseClanSetingActivity {
    private FamilyTopRoomInfo topRoomInfo;
    private DraggableMemberAdapter memberAdapter;
    private long familyId;

    /**
     * Packs the top-room info and family id into a nested bundle under extra_info, the layout
     * onCreate reads.
     */
    public static void start(Context context, long familyId, FamilyTopRoomInfo topRoomInfo) {
        Intent intent = new Intent(context, HyClanTopRoomEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("manager_info", topRoomInfo);
        bundle.putLong("family_id", familyId);
        intent.putExtra("extra_info", bundle);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HyClanTopRoomEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{MemberBatchOpViewModel.class, MemberRoleViewModel.class, TopRoomListViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values come from the bundle written by start(Context, long, FamilyTopRoomInfo).
        topRoomInfo = getIntent().getBundleExtra("extra_info").getParcelable("manager_info");
        familyId = getIntent().getBundleExtra("extra_info").getLong("family_id");

        toolbarText.setText("设置置顶派对");
        implement.setText("完成");
        settingTip.setText(getString(R.string.top_room_introduce));
        addminTip.setText(R.string.top_room_add);
        addbgLayout.setVisibility(View.VISIBLE);

        cancel.setOnClickListener(v -> finish());

        // Changes are sent to the server as they happen, so the done button only closes the
        // screen.
        implement.setOnClickListener(v -> finish());

        updateUi(topRoomInfo);

        final RecyclerViewDragDropManager mRecyclerViewDragDropManager = new RecyclerViewDragDropManager();
        getViewModel(MemberBatchOpViewModel.class).getResult().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }
        });

        // Reloads on both success and error so the list and counts match the server after a
        // removal attempt.
        getViewModel(MemberRoleViewModel.class).getResult().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                getViewModel(TopRoomListViewModel.class).loadTopRooms(familyId);
            }

            @Override
            public void onError(ErrorInfo e) {
                super.onError(e);
                getViewModel(TopRoomListViewModel.class).loadTopRooms(familyId);
            }
        });

        // Each reload copies the members into a new list before handing them to the adapter and
        // updates the header from the fresh counts.
        getViewModel(TopRoomListViewModel.class).getTopRoomList().observe(this, new BaseViewModel.ResultObserver<RetFamilyTopRoomList>() {
            @Override
            public void onSuccess(RetFamilyTopRoomList retList) {
                FamilyTopRoomInfo topRoomInfo = ModelConverter.toFamilyTopRoomInfo(retList);
                updateUi(topRoomInfo);
                memberAdapter.setMembers(new ArrayList<>(topRoomInfo.getFamilyUsers()));
            }
        });

        // Built from the intent data so the list shows before any reload; the observers above use
        // memberAdapter only when results arrive.
        memberAdapter = new DraggableMemberAdapter(new ArrayList<>(topRoomInfo.getFamilyUsers()), this);

        final RecyclerView.Adapter wrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(memberAdapter);
        mRecyclerView.setAdapter(wrappedAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 长按确认后取消置顶
        memberAdapter.setLongClickListener(new DraggableMemberAdapter.OnMemberLongClickListener() {
            @Override
            public void onMemberLongClick(ClanMemberItemInfo member) {
                CommonDialogs.showYesNoDialog(HyClanTopRoomEditActivity.this,
                        getString(R.string.clan_top_room_dialog_text), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends role 2 for the long-pressed member; the settings screen
                                // sends role 1 when adding one.
                                getViewModel(MemberRoleViewModel.class).setMemberRole(familyId,
                                        member.getBaseInfo().getUid(), 2);
                            }
                        });
            }
        });

        mRecyclerViewDragDropManager.attachRecyclerView(mRecyclerView);

        // 拖动-修改数据
        memberAdapter.setOrderListener(new DraggableMemberAdapter.OnOrderChangedListener() {
            @Override
            public void onOrderChanged(List<ClanMemberItemInfo> models, boolean isChanged) {
                // Only on a real change is the whole list sent as uids in display order; for
                // example, members A, C, B after a drag send [uidA, uidC, uidB].
                if (isChanged) {
                    List<Long> uids = new ArrayList<>();
                    for (int i = 0; i < models.size(); i ++) {
                        uids.add(models.get(i).getBaseInfo().getUid());
                    }
                    getViewModel(MemberBatchOpViewModel.class).addMembers(familyId, uids);
                }
            }
        });
    }

    /**
     * Shows current/limit and hides the add row once the limit is reached; for example, 3/3 hides
     * it and 2/3 shows it.
     */
    public void updateUi(FamilyTopRoomInfo topRoomInfo) {
        addminNum.setText(String.format(getString(R.string.top_room_num), topRoomInfo.getCurrNum(), topRoomInfo.getLimitNum()));

        if (topRoomInfo.getCurrNum() < topRoomInfo.getLimitNum()) {
            addManageView.setVisibility(View.VISIBLE);
        } else {
            addManageView.setVisibility(View.GONE);
        }
    }
}
