/*
 * Settings screen for a one-to-one chat, opened through start with a room id and the peer's
 * BaseInfo as extras. It shows the peer's avatar and name, with tap-through to the profile. For
 * OfficialUsers it hides the profile header and clear-history section, and it hides the top switch
 * for the two fixed official ids. On every change, the top and message-tip switches send both
 * current values to ChatSettingPresenter. The presenter's ChatView callbacks write values back
 * with the listener detached, so no update request echoes. Clearing history goes through a confirm
 * dialog, then posts a ConversationEvent and finishes the screen. A KeyValueEvent keyed with this
 * class's name also closes it.
 */
package com.melvovex.app.container.message.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ConversationEvent;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.message.acore.OfficialUsers;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.container.settings.SettingsReportActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.share.HyInviteFriendActivity;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.BLinearLayout;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;

import io.reactivex.functions.Consumer;

public class ChatSettingActivity extends HyBaseActivity<ChatContract2.ChatSettingPresenter> implements ChatContract2.ChatView {
    public static final String EXTRA_BASE_USER = "extra_user";
    public static final String EXTRA_ROOM_ID = "extra_room_id";

    // Views
    private TextView nameText;
    private ImageView iconView;
    private LinearLayout topView;
    private BLinearLayout clearLayout;
    private SettingItem topSwitch;
    private SettingItem msgTipSwitch;

    private LinearLayout groupLayout;

    // Data
    private BaseInfo baseInfo;
    private String roomId;
    /**
     * One listener serves both switches and tells them apart by the CompoundButton that fired. The
     * other switch's current state is read, so the presenter always receives both values. Its
     * argument order is uid, message tip, top.
     */
    private CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
           if(buttonView==topSwitch.getCompoundButton()){
                if (baseInfo != null) {
                    presenter.updateChatSetting(baseInfo.getUid(), msgTipSwitch.isChecked(), isChecked);
                }
            }else if(buttonView==msgTipSwitch.getCompoundButton()){
               if (baseInfo != null) {
                   presenter.updateChatSetting(baseInfo.getUid(), isChecked, topSwitch.isChecked());
               }
            }
        }
    };

    /**
     * The room id and user travel as intent extras and are read back in onCreate.
     */
    public static void start(Context context, String roomId, BaseInfo user) {
        Intent starter = new Intent(context, ChatSettingActivity.class);
        starter.putExtra(EXTRA_ROOM_ID, roomId);
        starter.putExtra(EXTRA_BASE_USER, user);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_setting_activity);
        // Any KeyValueEvent whose key equals this class's fully qualified name finishes the
        // screen.
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new Consumer<KeyValueEvent>() {
            @Override
            public void accept(KeyValueEvent keyValueEvent) throws Exception {
                if (keyValueEvent.getKey().equals(ChatSettingActivity.class.getName()))
                    finish();
            }
        }));

        // Either extra may be missing. The view setup and the settings load below run only when
        // baseInfo is non-null.
        baseInfo = getIntent().getParcelableExtra(EXTRA_BASE_USER);
        roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);

        Toolbar toolbar = (Toolbar) findViewById(R.id.im_toolbar_icon);
        toolbar.setTitle("聊天详情");

        nameText = (TextView) findViewById(R.id.name);
        iconView = (ImageView) findViewById(com.dl7.tag.R.id.icon);


        groupLayout = (LinearLayout) findViewById(R.id.group_layout);
        topView = (LinearLayout) findViewById(R.id.topview);
        clearLayout = (BLinearLayout)findViewById(R.id.clear_layout);
        topSwitch = (SettingItem) findViewById(R.id.sett_chat_top);
        msgTipSwitch = (SettingItem) findViewById(R.id.sett_chat_msgtip);


        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyInviteFriendActivity.start(ChatSettingActivity.this, LoginManager2.getInstance().getUid(), 5);
            }
        });
        if (baseInfo != null) {
            // Official accounts get neither the profile header nor the clear-history section.
            // Other accounts get avatar, name and a tap that opens their profile.
            if (OfficialUsers.isOfficial(baseInfo.getUid())) {
                topView.setVisibility(View.GONE);
                clearLayout.setVisibility(View.GONE);
            } else {
                topView.setVisibility(View.VISIBLE);
                clearLayout.setVisibility(View.VISIBLE);
                ImageUtil.loadCenterCropped(this, baseInfo.getIcon(), iconView);
                topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (baseInfo != null) {
                            HyAccountActivity.start(v.getContext(), baseInfo);
                        }
                    }
                });

                // An empty name leaves the layout's default text in place.
                if (!TextUtils.isEmpty(baseInfo.getName())) {
                    nameText.setText(baseInfo.getName());
                }
            }
            // This check is independent of isOfficial and compares against exactly two ids. An
            // official user outside those two still sees the top switch.
            if (baseInfo.getUid() != OfficialUsers.userOne && baseInfo.getUid() != OfficialUsers.userTwo) {
                topSwitch.setVisibility(View.VISIBLE);
            } else {
                topSwitch.setVisibility(View.GONE);
            }
        }


        // The presenter must exist before loadChatSetting and before initListeners, because the
        // switch and dialog handlers call it.
        createPresenter(new ChatPresenterImpl(this));

        if (baseInfo != null) {
            presenter.loadChatSetting(baseInfo.getUid());
        }
        initListeners();
    }


    private void initListeners() {
        topSwitch.setOnCheckedChangeListener(checkListener);

        msgTipSwitch.setOnCheckedChangeListener(checkListener);

        findViewById(R.id.clear_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDeleteHistory();
            }
        });
        SettingItem complaintItem=findViewById(R.id.complaint);
        complaintItem.setTitleTextColor(0xFFFF4747);
        complaintItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsReportActivity.start(ChatSettingActivity.this,baseInfo);
            }
        });
    }

    private void confirmDeleteHistory() {
        // The dialog shows the peer's name. After confirmation, nothing is deleted when the room
        // id is empty.
        CommonDialogs.showDeleteHistoryDialog(this, baseInfo.getName(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(roomId)) {
                    presenter.deleteHistory(roomId);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Shows the loading dialog with an empty message.
        showLoadingDialog("");
    }

    @Override
    public void deleteHistoryMessageSucceed(Conversation conversation) {
        // On success, a ConversationEvent tells other subscribers about the cleared conversation.
        // A null conversation shows a toast instead. The screen finishes in both cases.
        hideProgressDialog();
        if (conversation != null) {
            RxBus.getInstance().post(new ConversationEvent(conversation));
        } else {
            ToastUtils.showToast("Empty failed");
        }
        finish();
    }

    @Override
    public void upDataChatSettingSucceed(boolean topCheck, boolean msgTipCheck ) {
        hideLoading();

    }

    @Override
    public void upDataChatSettingFail(String msg, boolean msgTipCheck, boolean topCheck) {
        hideLoading();
        ToastUtils.showToast(msg);
        // Each switch is restored to the supplied value with its listener removed. Otherwise
        // setChecked would run checkListener and send another update.
        if(null!=msgTipSwitch){
            msgTipSwitch.setOnCheckedChangeListener(null);
            msgTipSwitch.setChecked(msgTipCheck);
            msgTipSwitch.setOnCheckedChangeListener(checkListener);

        }
        if(null!=topSwitch){
            topSwitch.setOnCheckedChangeListener(null);
            topSwitch.setChecked(topCheck);
            topSwitch.setOnCheckedChangeListener(checkListener);
        }
    }

    @Override
    public void getChatSetingSucceed(boolean topCheck, boolean msgTipCheck) {
        hideLoading();
        // The loaded values are applied with the listener detached, so showing the stored state
        // does not send an update back to the presenter.
        if(null!=topSwitch) {
            topSwitch.setOnCheckedChangeListener(null);
            topSwitch.setChecked(topCheck);
            topSwitch.setOnCheckedChangeListener(checkListener);
        }
        if(null!=msgTipSwitch){
            msgTipSwitch.setOnCheckedChangeListener(null);
            msgTipSwitch.setChecked(msgTipCheck);
            msgTipSwitch.setOnCheckedChangeListener(checkListener);
        }
    }

    @Override
    public void getChatSetingFail(String msg) {
        hideLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    protected boolean shouldTrackMessage() {
        return true;
    }
}
