/*
 * Screen where the user enters a numeric ID and has it checked before a web page opens. The submit
 * button is enabled only while the field is non-empty. Its click parses the text as a long and
 * sends it to the presenter's checkId. Both result callbacks open the same campaign appeal page
 * with "?hid=" and the ID appended. A KeyValueEvent on RxBus whose key equals this class's name
 * finishes the screen, so another screen can close it.
 */
package com.melvovex.app.ui.charge.exchange;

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
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.util.AppPreferences;

/**
 * 输入ID，校验后打开网页的页面
 */
public class ChangePhoneEditHyIdActivity extends HyBaseActivity<UserIdCheckContract.CheckIdPresenter> implements UserIdCheckContract.CheckIdView {
    private EditText heyIdEdit;
    private ViewStub viewStub;
    private View submitButton;

    /**
     * This runs after every text change. An input of only whitespace still counts as non-empty and
     * enables the button.
     */
    private void updateSubmitState(){
        if (TextUtils.isEmpty(heyIdEdit.getText().toString())) {
            submitButton.setEnabled(false);
        } else{
            submitButton.setEnabled(true);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSubmitState();
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePhoneEditHyIdActivity.class);
        context.startActivity(intent);
    }

    /**
     * sourceType is stored under "SOURCE_TYPE", and the result comes back to the fragment with
     * requestCode.
     */
    public static void start(Fragment fragment, int requestCode, int sourceType) {
        Intent intent = new Intent(fragment.getContext(), ChangePhoneEditHyIdActivity.class);
        intent.putExtra("SOURCE_TYPE", sourceType);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.change_phone_byid_activity);
        // The finish subscription is registered through addSubscription right after the presenter
        // is created, before any views are looked up.
        createPresenter(new CheckIdPresenterImpl(this));
        subscribeFinishEvent();

        heyIdEdit = findViewById(R.id.hey_id);
        viewStub = findViewById(R.id.view_stub);
        submitButton = findViewById(R.id.submit);
        heyIdEdit.addTextChangedListener(textWatcher);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text must parse as a long, and anything else is ignored here.
                long hid;
                try {
                    // For example, "-5" is accepted as an ID. A value one past Long.MAX_VALUE
                    // throws NumberFormatException and is dropped.
                    hid = Long.parseLong(heyIdEdit.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                presenter.checkId(hid);
            }
        });
    }

    private void subscribeFinishEvent(){
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new io.reactivex.functions.Consumer() {

            @Override
            public void accept(Object o) throws Exception {
                handleEvent((KeyValueEvent) o);
            }

            // The event is matched by the fully qualified class name, so a sender must post
            // exactly that string as the key.
            public void handleEvent(KeyValueEvent event){
                String clsName =ChangePhoneEditHyIdActivity.class.getName();
                if (event.getKey().equals(clsName)) {
                    finish();
                }
            }
        }));
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // The view interface's loading call is mapped to the base activity's dialog with an empty
        // message.
        showLoadingDialog("");
    }

    @Override
    public void onCheckIdSucceed(long hid) {
        String url = AppPreferences.getInstance().getAccountAppealUrl();
        if (TextUtils.isEmpty(url + "?hid=" + hid)) return;
        // The opened address is the NetworkClient campaign appeal URL followed by "?hid=" and the
        // ID. For an ID of 123, that ends in "?hid=123".
        HyWebViewActivity.start(getContext2(), NetworkClient.getCampaignAppealUrl() + "?hid=" + hid);
    }

    @Override
    public void onCheckIdFailed(ErrorInfo errorInfo, long hid) {
        String url = AppPreferences.getInstance().getAccountAppealUrl();
        if (TextUtils.isEmpty(url + "?hid=" + hid)) return;
        // A failed check opens the same page as a successful one, so the user reaches it whatever
        // the check returns.
        HyWebViewActivity.start(getContext2(), NetworkClient.getCampaignAppealUrl() + "?hid=" + hid);
    }
}
