/*
 * Lets the user submit a new name for the stamp passed in through start. onCreate shows the stamp,
 * sets up a single-line editor of at most three characters, and loads the stamp's last edit
 * request. That history result sets editState and locks or fills the editor. Typing updates the
 * StampView preview and toggles the submit button. A click asks for confirmation in state 0, shows
 * the error dialog in state 2, or does nothing in state 1. A confirmed name goes to
 * StampNameViewModel; its result either locks the editor and posts a StarStampEvent, or opens a
 * dialog or toast.
 */
package com.melvovex.app.container.room.star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.StarStampEvent;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.model.room.star.UpdateStampHisInfo;
import com.melvovex.app.proto.RetUpdatestamphistory;
import com.melvovex.app.proto.StarStampApply;
import com.melvovex.app.ui.widget.BToolBar;
import com.squareup.wire.Wire;

/**
 * 修改徽章
 */

public class UpdateStampActivity extends HyBaseActivity2 implements View.OnClickListener {

    /**
     * The stamp is nested in a Bundle under stamp_info, which is stored as the stampInfo extra;
     * onCreate reads the same two keys back.
     */
    public static void start(Context context, StarStampInfo starStampInfo) {
        Intent intent = new Intent(context, UpdateStampActivity.class);
        Bundle args = new Bundle();
        args.putParcelable("stamp_info", starStampInfo);
        intent.putExtra("stampInfo", args);
        context.startActivity(intent);
    }

    private StampView stampView;
    private StarStampInfo stampInfo;
    private Button submitButton;
    private SubmitDialog submitDialog;

    StampNameTextEditor nameEditor;
    /**
     * 0 allows a submission. 1 means a request is waiting, and submit does nothing. 2 means the
     * last approval is under 30 days old, and submit shows the error dialog. Only the history
     * observer changes it.
     */
    private int editState = 0;
    /**
     * Captured at confirm time, so the success handler shows and stores exactly the name that was
     * sent even if the editor changed meanwhile.
     */
    private String pendingName;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{StampNameViewModel.class, StampHistoryViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_stamp);

        // Without the bundle stampInfo stays null: the preview stays empty, no history is loaded
        // and confirming sends nothing.
        Bundle bundle = getIntent().getBundleExtra("stampInfo");
        if (bundle != null) {
            stampInfo = bundle.getParcelable("stamp_info");
        }

        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle(getString(R.string.update_stamp_tip));

        stampView = findViewById(R.id.stamp_view);
        if (stampInfo != null) {
            stampView.setStamp(stampInfo);
        }

        submitButton = findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(this);

        nameEditor = findViewById(R.id.edit);
        nameEditor.setSingleLineMode(true);
        nameEditor.setHint("请输入2-3个字");
        nameEditor.setLines(1);
        nameEditor.setMaxLines(1);
        nameEditor.setLenthLimit(3);
        nameEditor.setEditsetGravity(Gravity.LEFT);
        nameEditor.setCounterVisible(false);
        nameEditor.setStatusVisible(false);
        nameEditor.setBImageView(0);

        // Starts disabled until the text listener sees a non-empty name.
        submitButton.setClickable(false);
        submitButton.setBackgroundResource(R.drawable.yellow_radius8_unenable);

        nameEditor.setTextChangeListener(new StampNameTextEditor.TextChangeListener() {
            @Override
            public void onTextChanged(String text) {
                stampView.setNameText(text);
                if (!TextUtils.isEmpty(text)) {
                    submitButton.setClickable(true);
                    submitButton.setBackgroundResource(R.drawable.yellow_radius8_bg);
                } else {
                    submitButton.setClickable(false);
                    submitButton.setBackgroundResource(R.drawable.yellow_radius8_unenable);
                }
            }
        });

        if (stampInfo != null) {
            getViewModel(StampHistoryViewModel.class).loadHistory(stampInfo.getStampId());
        }

        getViewModel(StampHistoryViewModel.class).getHistory().observe(this, new BaseViewModel.ResultObserver<RetUpdatestamphistory>() {
            @Override
            public void onSuccess(RetUpdatestamphistory result) {
                // A response without info changes nothing, leaving editState as it was.
                if (result.info != null) {
                    StarStampApply starStampApply = result.info;
                    // Wire.get substitutes the given default for each field the response left
                    // null.
                    UpdateStampHisInfo info = new UpdateStampHisInfo(
                            Wire.get(starStampApply.StampId, StarStampApply.DEFAULT_STAMPID),
                            Wire.get(starStampApply.StampName, ""),
                            Wire.get(starStampApply.UserId, StarStampApply.DEFAULT_USERID),
                            Wire.get(starStampApply.StampIcon, ""),
                            Wire.get(starStampApply.ApplyStatus, StarStampApply.DEFAULT_APPLYSTATUS),
                            Wire.get(starStampApply.ApplyTime, StarStampApply.DEFAULT_APPLYTIME),
                            Wire.get(starStampApply.ApproveTime, StarStampApply.DEFAULT_APPROVETIME));
                    // Status 0 shows the pending name locked. Status 1 fills the approved name and
                    // locks it only if it was approved under 30 days ago. Any other status reopens
                    // submission.
                    if (info.getApplyStatus() == 0) {
                        nameEditor.setText(info.getStampName());
                        nameEditor.setEditEnable(false);

                        editState = 1;
                        submitButton.setBackgroundResource(R.drawable.yellow_radius8_unenable);
                    } else if (info.getApplyStatus() == 1) {
                        if (!isOver30Days(info.getApproveTime())) {
                            nameEditor.setEditEnable(false);
                            editState = 2;
                        } else {
                            // Approved 30 or more days ago: editing is allowed and editState keeps
                            // its previous value.
                            nameEditor.setEditEnable(true);
                        }
                        nameEditor.setText(info.getStampName());
                    } else {
                        editState = 0;
                    }
                }
            }
        });

        getViewModel(StampNameViewModel.class).getNameResult().observe(this, new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // stampInfo is non-null here, because onConfirm only submits when it is.
                nameEditor.setText(pendingName);
                nameEditor.setEditEnable(false);
                submitButton.setBackgroundResource(R.drawable.yellow_radius8_unenable);
                stampInfo.setStampName(pendingName);
                // Posts the updated stampInfo on the RxBus for its subscribers.
                RxBus.getInstance().post(new StarStampEvent(stampInfo));
                ToastUtils.show("修改成功");
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                nameEditor.setEditEnable(true);
                submitButton.setBackgroundResource(R.drawable.yellow_radius8_bg);
                // Codes 27001 and 27004 open dialog types 2 and 3 and are marked successful. Any
                // other code shows its message as a toast only when getSuccess is false after
                // super.onError.
                if (error.getCode() == 27001) {
                    error.setSuccess(true);
                    submitDialog = new SubmitDialog();
                    submitDialog.setDialogType(2);
                    submitDialog.show2(getSupportFragmentManager());
                } else if (error.getCode() == 27004) {
                    error.setSuccess(true);
                    submitDialog = new SubmitDialog();
                    submitDialog.setDialogType(3);
                    submitDialog.show2(getSupportFragmentManager());
                } else if (!error.getSuccess()) {
                    ToastUtils.show(error.getMessage());
                }
            }
        });
    }

    /**
     * The threshold is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, above the int range, so 30L
     * keeps the product in long. targetTime is compared as epoch milliseconds: approved 31 days
     * ago gives 2,678,400,000 ms and true, while 29 days gives false.
     */
    public boolean isOver30Days(long targetTime) {
        long currentTime = System.currentTimeMillis();
        long time = 30L * 24 * 60 * 60 * 1000;
        if (currentTime - targetTime >= time) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_btn) {
            // The confirm listener is attached right after show2; it is read only when confirm is
            // clicked.
            if (editState == 0) {
                submitDialog = new SubmitDialog();
                submitDialog.setDialogType(1);
                submitDialog.show2(getSupportFragmentManager());
                submitDialog.setConfirmListener(new SubmitDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Dismissal happens only after a submit, so without stampInfo the dialog
                        // stays open.
                        if (stampInfo != null) {
                            pendingName = nameEditor.getText();
                            getViewModel(StampNameViewModel.class).updateStampName(stampInfo.getStampId(), pendingName);
                            submitDialog.dismiss();
                        }
                    }
                });
            } else if (editState == 2) {
                submitDialog = new SubmitDialog();
                submitDialog.setDialogType(2);
                submitDialog.show2(getSupportFragmentManager());
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recently created dialog is referenced, so only that one is dismissed here.
        if (null != submitDialog) {
            submitDialog.dismiss();
        }
    }
}
