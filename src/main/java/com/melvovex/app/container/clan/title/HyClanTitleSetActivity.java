/*
 * A screen where a clan member's title is edited, with a limit of three characters. It is opened
 * through start, which passes the family id and the member info. The confirm button sends the text
 * through ClanTitleViewModel, and a successful result closes the screen. isNewTitle records
 * whether the member had no title when the screen opened. That flag decides both when confirm is
 * enabled and whether empty text may be sent, which clears an existing title after a confirmation
 * dialog.
 */
package com.melvovex.app.container.clan.title;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.room.star.StampNameTextEditor;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

public class HyClanTitleSetActivity extends HyBaseActivity2 {
    private TextView titleView;
    private  long familyId;
    private ClanMemberItemInfo2 memberInfo;
    private ImageView closeButton;
    private TextView confirmButton;
    private StampNameTextEditor nameEditor;
    private boolean isNewTitle=false;
    /**
     * Wraps both values in a nested Bundle under "extra_info". onCreate reads the same keys back,
     * so the keys on both sides must match.
     */
    public static void start(Context context, long familyId, ClanMemberItemInfo2 info) {
        Intent intent = new Intent(context, HyClanTitleSetActivity.class);
        Bundle b = new Bundle();
        b.putLong("family_id", familyId);
        b.putParcelable("info",info);
        intent.putExtra("extra_info", b);
        context.startActivity(intent);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{ClanTitleViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clan_title_set);

        // Relies on the extras written by start. If "extra_info" is absent, getBundleExtra returns
        // null and these calls throw.
        familyId = getIntent().getBundleExtra("extra_info").getLong("family_id");
        memberInfo = getIntent().getBundleExtra("extra_info").getParcelable("info");
        confirmButton = findViewById(R.id.implement);
        closeButton = findViewById(R.id.cancel);
        titleView = findViewById(R.id.tv_title);
        titleView.setText(getString(R.string.clan_title_edit));
        nameEditor = findViewById(R.id.edit);

        confirmButton.setText(getString(R.string.complete));

        //关闭页面
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Non-empty text is sent straight away whether or not a title existed. Empty text
                // on an existing title goes through a confirmation dialog and then sends the empty
                // string. Empty text on a new title matches no branch, so the click does nothing.
                if(isNewTitle&&!TextUtils.isEmpty(nameEditor.getText())){
                    getViewModel(ClanTitleViewModel.class).updateTitle(familyId,memberInfo.getBaseInfo().getUid(),nameEditor.getText());
                }else if(!isNewTitle&&!TextUtils.isEmpty(nameEditor.getText()))
                {
                    getViewModel(ClanTitleViewModel.class).updateTitle(familyId,memberInfo.getBaseInfo().getUid(),nameEditor.getText());

                }else if(!isNewTitle&&TextUtils.isEmpty(nameEditor.getText())){
                    //清空已有头衔前先弹窗确认
                    CommonDialogs.showRecycleClanDialog(HyClanTitleSetActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getViewModel(ClanTitleViewModel.class).updateTitle(familyId,memberInfo.getBaseInfo().getUid(),nameEditor.getText());
                        }
                    });
                }

            }
        });

        // Observing with this activity as the lifecycle owner stops delivery after the activity is
        // destroyed. Success finishes the screen, and errors fall back to the base observer's
        // handling.
        getViewModel(ClanTitleViewModel.class).getResult().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                finish();
            }
            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
            }
        });

        // The three-character length limit matches the "0-3" hint. One line with a maximum of one
        // line keeps the title on a single row.
        nameEditor.setInputEnabled(true);
        nameEditor.setHint("0-3个字");
        nameEditor.setLines(1);
        nameEditor.setMaxLines(1);
        nameEditor.setLenthLimit(3);
        nameEditor.setEditsetGravity(Gravity.LEFT);
        nameEditor.setCounterVisible(true);
        nameEditor.setClearVisible(false);
        nameEditor.setColors(Color.parseColor("#716f70"), Color.parseColor("#FCDB00"));
        nameEditor.setCounterVisity(View.VISIBLE);
        nameEditor.setBImageView(0);
        // Applies the same rule as the confirm handler. Empty text disables confirm only when the
        // member had no title, because for an existing title an empty submission means clearing
        // it.
        nameEditor.setTextChangeListener(new StampNameTextEditor.TextChangeListener() {
            @Override
            public void onTextChanged(String text) {
                if(!TextUtils.isEmpty(text)){
                    confirmButton.setClickable(true);
                    confirmButton.setTextColor(0xFF000000);
                }else{
                    if(isNewTitle){
                        confirmButton.setClickable(false);
                        confirmButton.setTextColor(getResources().getColor(R.color.text_vice_color));

                    }else{
                        confirmButton.setClickable(true);
                        confirmButton.setTextColor(0xFF000000);

                    }
                }

            }

        });

        // Sets the starting state from the existing title. A member with a title starts with
        // confirm enabled and the title prefilled. A member without one starts with confirm
        // disabled and greyed out until text is typed.
        if(!TextUtils.isEmpty(memberInfo.getTitle())){
            confirmButton.setClickable(true);
            confirmButton.setTextColor(0xFF000000);
            isNewTitle=false;
            nameEditor.setText(memberInfo.getTitle());
            // Moves the cursor to the end of the prefilled title. Any exception is swallowed so
            // that a failed cursor move does not abort onCreate.
            try {
                nameEditor.get().setSelection(nameEditor.getText().length());
            }catch (Exception e){
            }
        }else{
            isNewTitle=true;
            confirmButton.setClickable(false);
            confirmButton.setTextColor(getResources().getColor(R.color.text_vice_color));
        }

    }
}
