/*
 * Search screen that takes a numeric ID, asks IdSearchPresenter for the matching user, and shows
 * either that user's name and icon or a no-result view. Typing runs updateSearchState, which hides
 * any earlier answer; Enter or tapping the search row runs doSearch, and the presenter answers
 * through onSearchSucceed or onSearchFailed. The found user is stored as the result view's tag.
 * Tapping that view either returns the user to the caller or opens the account page, depending on
 * how the screen was started. The key "extra" carries a boolean in the launch intent and a
 * BaseInfo in the result intent.
 */
package com.melvovex.app.container.relation.friend.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.relation.friend.add.contact.HyFriendContactListActivity;
import com.melvovex.app.helper.ImageLoader;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.BEditText;

public class HyIdSearchActivity extends HyBaseActivity<IdSearchContract.Presenter> implements View.OnClickListener, IdSearchContract.View2 {
    private BEditText searchEdit = null;
    private View cancelView;
    private View resultView;
    private View searchNoView;
    private View clearView;
    private View searchLayout;
    private TextView searchLayoutText;

    // Focuses the search field and shows the soft keyboard
    private Handler focusHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Any failure while focusing or showing the keyboard is swallowed, so the screen still
            // opens, only without the keyboard.
            try {
                searchEdit.setFocusable(true);
                searchEdit.setFocusableInTouchMode(true);
                searchEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)
                        HyApplicationProxy.getApplication().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(searchEdit, 0);
            } catch (Throwable t) {
            }
            // Returning false lets the Handler's own handleMessage run as well, and the default
            // one does nothing.
            return false;
        }
    });


    /**
     * Reads the user this screen puts in its result, which is set only when it was started with
     * start(Activity, int) and the result view was tapped.
     */
    public static BaseInfo parseIntent(Intent data) {
        return data.getParcelableExtra("extra");
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HyIdSearchActivity.class));
    }

    /**
     * The boolean under "extra" marks result mode, which isFromResult reads when the result view
     * is tapped.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, HyIdSearchActivity.class);
        intent.putExtra("extra", true);
        context.startActivityForResult(intent, requestCode);
    }

    private boolean isFromResult() {
        return getIntent().getBooleanExtra("extra", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_search);

        resultView = findViewById(R.id.content);
        resultView.setOnClickListener(this);

        //搜索失败
        searchNoView = findViewById(R.id.search_no);

        cancelView = findViewById(R.id.cancel_text);
        cancelView.setOnClickListener(this);

        clearView = findViewById(R.id.clear);
        clearView.setOnClickListener(this);

        searchLayout = findViewById(R.id.search_layout);
        searchLayout.setOnClickListener(this);
        searchLayoutText = findViewById(R.id.search_layout_text);

        searchEdit = findViewById(R.id.search);
        searchEdit.setHint("输入ID进行搜索");

        // The presenter gets this activity as its view, so search answers come back through
        // onSearchSucceed and onSearchFailed.
        createPresenter(new IdSearchPresenter(this));

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSearchState();
            }
        });
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter starts a search, but false is returned in both branches, so the key event
                // is never consumed here.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    doSearch();
                    return false;
                }
                return false;
            }
        });

        // The focus message is queued on the main looper, so focusing and the keyboard request run
        // only after onCreate has returned.
        focusHandler.sendEmptyMessageAtTime(0, 200);
    }

    /**
     * Mirrors the typed text into the search row and shows that row and the clear button only when
     * text exists. It also hides both the result and no-result views, so an old answer never stays
     * beside new text.
     */
    private void updateSearchState() {
        String text = searchEdit.getText().toString();
        boolean isEmpty = TextUtils.isEmpty(text);

        searchLayoutText.setText(searchEdit.getText());
        searchLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        clearView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        resultView.setVisibility(View.GONE);
        searchNoView.setVisibility(View.GONE);
    }

    private void doSearch() {
        int id = 0;
        try {
            // Empty text, non-digits, or a value outside int range such as "3000000000" all throw
            // and end in the toast. A sign is accepted, so "-5" searches for -5.
            id = Integer.valueOf(searchEdit.getText().toString());
        } catch (Exception e1) {
            ToastUtils.show(R.string.check_melvovex_id_failed);
            return;
        }

        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        // The request runs asynchronously; the views hidden below are refilled when the presenter
        // calls back.
        presenter.searchById(id);

        resultView.setVisibility(View.GONE);
        searchNoView.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_layout:
                doSearch();
                break;
            case R.id.clear:
                searchEdit.setText("");
                break;
            case R.id.add_friend_phone_layout:
                HyFriendContactListActivity.start(this);
                break;
            // The tag is set only by onSearchSucceed, so a tap before any success does nothing. In
            // result mode the user goes back to the caller with RESULT_OK; otherwise the account
            // page opens and this screen stays.
            case R.id.content:
                Object info = v.getTag();
                if (info != null && info instanceof BaseInfo) {
                    BaseInfo baseInfo = (BaseInfo) info;
                    if (isFromResult()) {
                        Intent data = new Intent();
                        data.putExtra("extra", baseInfo);
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        HyAccountActivity.start(this, baseInfo);
                    }
                }
                break;
            case R.id.cancel_text:
                // Hides the keyboard attached to this window before the screen closes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                finish();
                break;
        }

    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * Also hides the search row, and tags the result view with user for the later tap in onClick.
     */
    @Override
    public void onSearchSucceed(BaseInfo user) {
        resultView.setVisibility(View.VISIBLE);
        searchNoView.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);

        TextView tv_name = (TextView) resultView.findViewById(R.id.nick_name);
        tv_name.setText(user.getName());
        ImageView iv = (ImageView) resultView.findViewById(R.id.icon);
        ImageLoader.loadCenterCropped(this, user.getIcon(), iv);


        resultView.setTag(user);
    }

    /**
     * error is not shown; only the no-result view appears.
     */
    @Override
    public void onSearchFailed(String error) {
        searchNoView.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        resultView.setVisibility(View.GONE);
    }
}
