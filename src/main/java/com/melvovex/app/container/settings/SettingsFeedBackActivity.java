/*
 * Collects feedback text and an optional contact and submits them through FeedBackViewModel. A
 * save click checks network availability and non-empty content, then the view model runs a
 * FeedBackSubmitTask whose result lands in feedbackResult. The observer registered in onCreate
 * shows a toast and closes the screen on success. A Handler hides the soft keyboard 100 ms after
 * creation, and onDestroy removes that pending callback.
 */
package com.melvovex.app.container.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HySingleModelActivity;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.NoCloseCounterEditor;

public class SettingsFeedBackActivity extends HySingleModelActivity<SettingsFeedBackActivity.FeedBackViewModel> implements View.OnClickListener {

    /**
     * Each submitFeedback call builds a new FeedBackSubmitTask over the shared feedbackResult, so
     * every submission reports to the same observer.
     */
    public static class FeedBackViewModel extends BaseViewModel {
        public ResultLiveData<Integer> feedbackResult = new ResultLiveData<>();

        public void submitFeedback(String content,String contact) {
            exec(new FeedBackSubmitTask(this, feedbackResult,content,contact));
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsFeedBackActivity.class));
    }

    private NoCloseCounterEditor contentEditor = null;
    private BEditText contactEdit;

    @Override
    protected Class<FeedBackViewModel> getModelClass() {
        return FeedBackViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_feedback_activity);
        BToolBar bToolBar = (BToolBar) findViewById(R.id.tool_bar);

        contentEditor = (NoCloseCounterEditor) findViewById(R.id.sign_edit);
        contentEditor.setHint(R.string.setting_feedback_hint);
        contentEditor.setLenthLimit(10000);
        BEditText editText = (BEditText) contentEditor.findViewById(R.id.editor_edit);
        editText.setTextSize(14);


        // The cast expects the edit field's layout params to be margin params; the bottom margin
        // is then cleared.
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) editText.getLayoutParams();
        param.bottomMargin = 0;

        contentEditor.setEditsetGravity(Gravity.TOP);

        contactEdit = findViewById(R.id.new_phone_number);
        contactEdit.setHint("Tell us your contact information, to facilitate communication");
        contactEdit.setSingleLine(true);
        contactEdit.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        findViewById(R.id.btn_save).setOnClickListener(this);

        handler = new Handler();
        // The Handler is created on the main thread in onCreate, so hideKeyboard runs there after
        // 100 ms. If no view has focus by then, it does nothing.
        handler.postDelayed(hideKeyboardTask, 100);

        FeedBackViewModel feedBackViewModel = getModel();
        feedBackViewModel.feedbackResult.observe(this, new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                ToastUtils.show(R.string.setting_feedback_succ);
                finish();
            }
        });
    }

    Handler handler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a keyboard task that is still pending, so it cannot run after the activity is
        // destroyed.
        handler.removeCallbacks(hideKeyboardTask);
    }

    Runnable hideKeyboardTask = new Runnable() {
        @Override
        public void run() {
            hideKeyboard();
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            finish();
        }
        // Returns true for every item without calling super, so this activity consumes all menu
        // selections.
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            // Checks run in this order: network first, then empty content. Each failure shows its
            // own toast and stops without submitting.
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.show(R.string.bad_net_info);
                return;
            }

            if (TextUtils.isEmpty(contentEditor.getText())) {
                ToastUtils.show(R.string.setting_feedback_empty);
                return;
            }
            FeedBackViewModel feedBackViewModel = getModel();
            // Only the content is required; the contact text is sent as typed and may be empty.
            feedBackViewModel.submitFeedback(contentEditor.getText(), contactEdit.getText().toString());
        }
    }

    private void hideKeyboard() {
        // The window token comes from the focused view. imm is checked because getSystemService
        // may return null.
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        View view = getCurrentFocus();
        if (view != null) {
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
