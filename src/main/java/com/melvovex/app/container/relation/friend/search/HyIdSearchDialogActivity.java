/*
 * Dialog-styled ID search. The caller may pass a list of extra ids, and a found user whose uid is
 * in that list is labelled in red or blue instead of being offered for selection. Typing runs
 * updateClearState, Enter or the start button runs doSearch, and the presenter answers through
 * onSearchSucceed or onSearchFailed. The found user is stored as the tag of both the result view
 * and the select button, but only the select button acts on it. It returns the user to the caller
 * in result mode or opens the account page otherwise. Tapping the outer root view closes the
 * screen.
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
import com.melvovex.app.helper.WindowHelper;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.BEditText;

import java.util.ArrayList;

public class HyIdSearchDialogActivity extends HyBaseActivity<IdSearchContract.Presenter> implements View.OnClickListener, IdSearchContract.View2 {
    private BEditText searchEdit = null;
    private View cancelView;
    private View resultView;
    private TextView startSearchView;
    private TextView selectTypeView;
    private View searchNoView;
    private View clearView;
    private ImageView selectView;
    private View selectMbView;
    /**
     * Stays an empty list when the intent has no EXTRA_EXT_IDS; then classifyUid returns 0 for
     * every uid and the select button is always offered.
     */
    private ArrayList<Integer> extraIds = new ArrayList<>();

    public static final String EXTRA_EXT_IDS = "extra_ext_ids";

    // Focuses the search field and shows the soft keyboard
    private Handler focusHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Failures while focusing or showing the keyboard are swallowed, so the dialog still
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
            return false;
        }
    });


    public static BaseInfo parseIntent(Intent data) {
        return data.getParcelableExtra("extra");
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HyIdSearchDialogActivity.class));
    }

    /**
     * Sets result mode under "extra" and passes the ids that classifyUid later splits into two
     * halves.
     */
    public static void start(Activity context, ArrayList<Integer> extraIds, int requestCode) {
        Intent intent = new Intent(context, HyIdSearchDialogActivity.class);
        intent.putExtra("extra", true);
        intent.putIntegerArrayListExtra(EXTRA_EXT_IDS, extraIds);
        context.startActivityForResult(intent, requestCode);
    }

    private boolean isFromResult() {
        return getIntent().getBooleanExtra("extra", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.prepareWindow(this);
        setContentView(R.layout.activity_friend_dialog_search);

        // A missing extra keeps the empty default instead of a null list, so classifyUid never
        // sees null.
        ArrayList<Integer> ids = getIntent().getIntegerArrayListExtra(EXTRA_EXT_IDS);
        if (ids != null) {
            extraIds = ids;
        }

        selectTypeView = findViewById(R.id.sele_type);
        resultView = findViewById(R.id.content);

        selectView = findViewById(R.id.select_it);
        // Taps on the outer root close the screen.
        findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        selectView.setOnClickListener(this);

        //搜索失败
        searchNoView = findViewById(R.id.search_no);

        selectMbView = findViewById(R.id.select_mb);

        cancelView = findViewById(R.id.cancel_text);
        cancelView.setOnClickListener(this);

        clearView = findViewById(R.id.clear);
        clearView.setOnClickListener(this);

        startSearchView = findViewById(R.id.start_search);
        startSearchView.setOnClickListener(this);

        searchEdit = findViewById(R.id.search);

        createPresenter(new IdSearchPresenter(this));

        // The no-op listener makes the inner panel clickable, so taps on it are consumed there and
        // do not reach root_view's finish.
        findViewById(R.id.root_bo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearState();
            }
        });
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter starts a search, but false is returned either way, so the event is never
                // consumed here.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    doSearch();
                    return false;
                }
                return false;
            }
        });

        // Queued on the main looper, so focus and the keyboard request run after onCreate returns.
        focusHandler.sendEmptyMessageAtTime(0, 200);
    }

    /**
     * Shows the clear button only when text exists, and hides the result and no-result views so an
     * old answer never stays beside edited text. Unlike HyIdSearchActivity, there is no mirrored
     * search row.
     */
    private void updateClearState() {
        String text = searchEdit.getText().toString();
        boolean isEmpty = TextUtils.isEmpty(text);

        clearView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        resultView.setVisibility(View.GONE);
        searchNoView.setVisibility(View.GONE);
    }

    private void doSearch() {
        int id = 0;
        try {
            // Empty text, non-digits, or values beyond int range such as "3000000000" end in the
            // toast, while "-5" parses and is searched.
            id = Integer.valueOf(searchEdit.getText().toString());
        } catch (Exception e1) {
            ToastUtils.show(R.string.check_melvovex_id_failed);
            return;
        }

        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        // Runs asynchronously; the views hidden below come back through the presenter's callbacks.
        presenter.searchById(id);

        resultView.setVisibility(View.GONE);
        searchNoView.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_search:
                doSearch();
                break;
            case R.id.clear:
                searchEdit.setText("");
                break;
            case R.id.add_friend_phone_layout:
                HyFriendContactListActivity.start(this);
                break;
            // The tag comes from onSearchSucceed, and this button is hidden for users found in
            // extraIds, so only unlisted users can be picked. In result mode the user is returned
            // with RESULT_OK; otherwise the account page opens.
            case R.id.select_it:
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
                // Hides the keyboard of this window before the screen closes.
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

    @Override
    public void onSearchSucceed(BaseInfo user) {
        resultView.setVisibility(View.VISIBLE);
        searchNoView.setVisibility(View.GONE);

        TextView tv_name = (TextView) resultView.findViewById(R.id.nick_name);
        TextView sub_title = (TextView) resultView.findViewById(R.id.sub_title);
        tv_name.setText(user.getName());
        sub_title.setText(user.getSign());
        ImageView iv = (ImageView) resultView.findViewById(R.id.icon);
        ImageLoader.loadCenterCropped(this, user.getIcon(), iv);

        // Both views carry the user, but only the select button's click reads it here.
        resultView.setTag(user);
        selectView.setTag(user);

        // The uid decides the branch below: listed users get a coloured type label and
        // selectMbView in place of the select button.
        final int typeId = classifyUid(user.getUid());

        if (typeId == 1) {
            selectTypeView.setVisibility(View.VISIBLE);
            selectView.setVisibility(View.GONE);
            selectMbView.setVisibility(View.VISIBLE);
            selectTypeView.setTextColor(getResources().getColor(R.color.user_pk2_red));
        } else if (typeId == 2) {
            selectTypeView.setVisibility(View.VISIBLE);
            selectView.setVisibility(View.GONE);
            selectMbView.setVisibility(View.VISIBLE);
            selectTypeView.setTextColor(getResources().getColor(R.color.user_pk2_blue));
        } else {
            selectMbView.setVisibility(View.GONE);
            selectTypeView.setVisibility(View.GONE);
            selectView.setVisibility(View.VISIBLE);
        }
    }

    // 1 if the uid is in the first half of the extra ids, 2 if in the second half, 0 if absent
    private int classifyUid(long uid) {
        // The long uid is narrowed to int before the lookup, so only its low 32 bits are compared.
        // With ids [10, 11, 12, 13], size / 2 - 1 is 1, so index 0 or 1 gives 1 and index 2 or 3
        // gives 2. With five ids the first half is still indices 0 and 1, so the middle element
        // falls in the second half.
        int idx = extraIds.indexOf(new Integer((int) uid));
        if (idx == -1) {
            return 0;
        } else if (idx <= extraIds.size() / 2 - 1) {
            return 1;
        } else if (idx <= extraIds.size() - 1) {
            return 2;
        }
        return 0;
    }

    /**
     * error is not shown; the no-result view replaces the result.
     */
    @Override
    public void onSearchFailed(String error) {
        searchNoView.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.GONE);
    }

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }
}
