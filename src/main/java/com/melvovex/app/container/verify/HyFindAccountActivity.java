/*
 * Screen where the user types a numeric id and taps confirm to have the presenter check it. The
 * click handler parses the input to a long and calls presenter.checkId. The presenter answers
 * through onCheckIdSucceed, which does nothing here, or through onCheckIdFailed, which shows the
 * error as a toast. A text watcher keeps the confirm button enabled only while the field is
 * non-empty. An RxBus subscription closes the screen when a KeyValueEvent keyed with
 * HyFindAccountSuccessActivity's class name arrives, so a later step of the flow can dismiss it.
 */
package com.melvovex.app.container.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.charge.exchange.ChangePhoneEditHyIdActivity;
import com.melvovex.app.ui.charge.exchange.CheckIdPresenterImpl;
import com.melvovex.app.ui.charge.exchange.UserIdCheckContract;

import io.reactivex.functions.Consumer;

public class HyFindAccountActivity extends HyBaseActivity<UserIdCheckContract.CheckIdPresenter>  implements UserIdCheckContract.CheckIdView {
    private EditText heyIdInput;
    private View confirmButton;
    private ViewStub stubView;
    public static void start(Context context) {
        context.startActivity(new Intent(context, HyFindAccountActivity.class));
    }

    public static  void start(Fragment context, int requestCode, int sourceType){
        Intent intent = new Intent(context.getContext(), ChangePhoneEditHyIdActivity.class);
        intent.putExtra("SOURCE_TYPE", sourceType);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_account_activity);
        // The presenter is created before the click listener is installed. The listener reads the
        // presenter field only when clicked, which happens after onCreate has returned.
        createPresenter(new CheckIdPresenterImpl(this));
        subscribeFinishEvent();
        heyIdInput = findViewById(R.id.hey_id);
        stubView = findViewById(R.id.view_stub);
        confirmButton = findViewById(R.id.next_btn);
        // updateConfirmButton runs only after a text change, so until the first edit the button keeps
        // the enabled state the layout gives it.
        heyIdInput.addTextChangedListener(textWatcher);

        confirmButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // parseLong accepts only decimal digits within long range, and any other text
                // is ignored here.
                long userId;
                try {
                    userId = Long.parseLong(heyIdInput.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Sends the parsed id. The answer comes back through onCheckIdSucceed or
                // onCheckIdFailed.
                presenter.checkId(userId);
            }
        });
    }

    // Enables the confirm button only while an id is entered
    private void updateConfirmButton() {
        if(TextUtils.isEmpty(heyIdInput.getText().toString())){
            confirmButton.setEnabled(false);
        }else {
            confirmButton.setEnabled(true);
        }
    }

    /**
     * Initialized as a field, so it already exists when onCreate registers it on the input.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateConfirmButton();
        }
    };

    // Closes this screen once the find-account flow has succeeded
    private void subscribeFinishEvent(){
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new Consumer<KeyValueEvent>() {
            public void accept(KeyValueEvent keyValueEvent) throws Exception {
                // Only an event whose key equals the fully qualified class name of
                // HyFindAccountSuccessActivity finishes this screen. KeyValueEvents with any other
                // key are ignored.
                if (keyValueEvent.getKey().equals(HyFindAccountSuccessActivity.class.getName())) {
                    finish();
                }
            }
        }));
    }

    /**
     * Does nothing. After a successful check this screen stays open until the bus event finishes
     * it or the user leaves.
     */
    @Override
    public void onCheckIdSucceed(long hyId) {
    }

    @Override
    public void onCheckIdFailed(ErrorInfo error, long hyId) {
        ToastUtils.show(error.getMessage());
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Satisfies the view contract by calling the base class overload with an empty message.
        // hideLoading pairs with it through hideProgressDialog.
        showLoadingDialog("");
    }
}
