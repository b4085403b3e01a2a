/*
 * Collects an ID number and a name and submits them through FriendManager. What happens next
 * depends on the SOURCE_TYPE extra. The confirm button is enabled once both fields are non-empty,
 * and it opens a confirmation dialog before submitting. On success, the activity returns a result,
 * opens the bank-binding screen, or just closes, depending on the source type. Failures are shown
 * as a dialog or a toast. Back and toolbar navigation always finish with RESULT_CANCELED.
 */
package com.melvovex.app.ui.charge.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.youth.FriendManager;
import com.melvovex.app.proto.RetSetUserCardID;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.dialog.TipDialog;

import io.reactivex.functions.Consumer;


public class UserIdEditActivity extends HyBaseActivity {

    /**
     * These source types select the branch taken in onSetUserIdSucceed. Type 3 also changes the
     * header in onCreate.
     */
    public static  final int SOUTCE_TYPE_NORMAL = 0;
    public static  final int SOUTCE_TYPE_EXCHANGE_PRE = 1;
    public static final int SOUTCE_TYPE_CDKEY = 2;

    public static  final int SOUTCE_TYPE_TOP_PLAYER = 3;

    public static  final int REQUEST_CODE = 10001;

    private EditText idEdit;
    private EditText nameEdit;
    private View confirmButton;
    private ViewStub verifyStub;
    private FrameLayout tipsLayout;
    private BTextView agreeText;


    private int sourceType = SOUTCE_TYPE_NORMAL;

    public static void start(Context context, int sourceType, boolean flagLimit) {
        Intent intent = new Intent(context, UserIdEditActivity.class);
        intent.putExtra("SOURCE_TYPE", sourceType);
        // As in UserBankEditActivity, flagLimit is stored inverted: true becomes 0 and false
        // becomes 1.
        intent.putExtra("extra", flagLimit ? 0 : 1);
        context.startActivity(intent);
    }

    public static void start(Activity context, int requestCode, int sourceType) {
        // This overload always passes flagLimit = true, so "extra" is set to 0.
        start(context, requestCode, sourceType, true);
    }

    public static void start(Activity context, int requestCode, int sourceType, boolean flagLimit) {
        Intent intent = new Intent(context, UserIdEditActivity.class);
        intent.putExtra("SOURCE_TYPE", sourceType);
        intent.putExtra("extra", flagLimit ? 0 : 1);
        context.startActivityForResult(intent, requestCode);
    }

    private boolean isFlagEnabled(){
        // This is true when "extra" is 0 or absent. The Fragment overload sets no "extra", so
        // screens started from it also read true here.
        return getIntent().getIntExtra("extra", 0) == 0;
    }

    public static void start(Fragment fragment, int requestCode, int sourceType) {
        Intent intent = new Intent(fragment.getContext(), UserIdEditActivity.class);
        intent.putExtra("SOURCE_TYPE", sourceType);
        // Only the source type is passed here, so isFlagEnabled falls back to its default.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_id_edit_activity);
        BToolBar toolBar = (BToolBar) findViewById(R.id.toolbar);

        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the toolbar navigation and onBackPressed set RESULT_CANCELED, so a caller
                // waiting in onActivityResult can tell abandonment from success.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        if (getIntent() != null) {
            // If the extra is absent, this defaults to SOUTCE_TYPE_NORMAL.
            sourceType = getIntent().getIntExtra("SOURCE_TYPE", 0);
        }

        agreeText = findViewById(R.id.agree);

        tipsLayout = findViewById(R.id.tips_layout);
        tipsLayout.setVisibility(View.VISIBLE);

        idEdit = (EditText) findViewById(R.id.username);
        nameEdit = (EditText) findViewById(R.id.phone_edit);
        verifyStub = findViewById(R.id.view_stub);

        confirmButton = findViewById(R.id.finish);
        idEdit.addTextChangedListener(inputWatcher);
        nameEdit.addTextChangedListener(inputWatcher);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission happens only from the dialog's confirm button. The texts are read at
                // that moment, not when the outer button was tapped.
                CommonDialogs.createConfirmDialog(UserIdEditActivity.this, getString(R.string.user_id_edit_tip), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = idEdit.getText().toString();
                        String name = nameEdit.getText().toString();
                        submitUserId(id, name);

                    }
                });
            }
        });

        agreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the agreement text only hides the tips panel. It does not affect whether
                // the confirm button is enabled.
                tipsLayout.setVisibility(View.GONE);
            }
        });

        // The stub is inflated only for the top-player source, so its views exist only in that
        // case.
        if (sourceType == SOUTCE_TYPE_TOP_PLAYER) {
            View childView = verifyStub.inflate();

            View indicotorView  = childView.findViewById(R.id.user_verify_step);
            indicotorView.setBackgroundResource(R.drawable.top_player_id_selected_bg_shape);

            TextView stepTextView = childView.findViewById(R.id.user_verify_txt);
            stepTextView.setTextColor(0xffd2c2c2);
        }


    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Both EditTexts share this watcher, so any change to either field re-checks both.
            updateConfirmState();
        }
    };

    private void updateConfirmState(){
        String id = idEdit.getText().toString();
        String name = nameEdit.getText().toString();
        // Only emptiness is checked here. Format checking of the values is left to the server
        // response.
        if(TextUtils.isEmpty(id) || TextUtils.isEmpty(name)){
            confirmButton.setEnabled(false);
        }else {
            confirmButton.setEnabled(true);
        }
    }

    private void submitUserId(final String id, final String name) {
        showLoadingDialog("");
        // Both callbacks hide the loading dialog before branching. ErrorHandler.handleError turns
        // the Throwable into the ErrorInfo that onSetUserIdFailed inspects.
        FriendManager.getInstance().setUserCardId(id, name, new Consumer<RetSetUserCardID>() {
            @Override
            public void accept(RetSetUserCardID retSetUserCardID) throws Exception {
                hideProgressDialog();
                onSetUserIdSucceed(id, name);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideProgressDialog();
                onSetUserIdFailed(ErrorHandler.handleError(throwable));
            }
        });
    }


    public void onSetUserIdSucceed(String id, String name) {

        switch (sourceType) {
            case SOUTCE_TYPE_NORMAL:
            // The normal and top-player sources return RESULT_OK with the submitted values in the
            // extras "name" and "id", then close.
            case SOUTCE_TYPE_TOP_PLAYER:{
                Intent intent = new Intent();
                intent.putExtra("name", id);
                intent.putExtra("id", name);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case SOUTCE_TYPE_EXCHANGE_PRE: {
                ToastUtils.showToast("资料提交成功");
                finish();

                // The text of the first field (idEdit) is passed as the holder name, and
                // isFlagEnabled is forwarded as flagLimit. For example, an absent "extra" gives
                // true, so the bank screen stores extra_black 0 and its isNotBlackMode returns
                // true.
                UserBankEditActivity.start(this, id, true, isFlagEnabled());
                break;
            }
            case SOUTCE_TYPE_CDKEY: {
                // The cd-key source reports success with no data. A source type matching no case
                // leaves the activity open with no result set.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    public void onSetUserIdFailed(ErrorInfo errorInfo) {
        // Error code 21207 gets a dialog asking the user to check the name and ID number and
        // re-enter them. Every other error is shown as a toast with its message.
        if (errorInfo.getCode() == 21207) {
            TipDialog tipDialog = new TipDialog();
            tipDialog.setContent("姓名或身份证号填写不正确，请核对后重新填写");
            tipDialog.setConfirmListener(new TipDialog.OnConfirmListener() {
                @Override
                public void onClick() {

                }
            });
            tipDialog.show(getSupportFragmentManager());
        } else {
            ToastUtils.showToast(errorInfo.getMessage());
        }
    }
}
