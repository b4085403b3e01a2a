/*
 * Hosts the number-picking screen. It reads the activity ids from the launching Intent, asks the
 * presenter for available numbers and shows them in a two-column pull-to-refresh grid. The user
 * claims a number after a confirmation dialog. A list result switches the screen between the grid
 * and an inline error panel. A claim result either toasts an error or updates the stored user
 * info, sends a signal and opens FetchSuccessDialog. The ids are kept in fields, so refresh and
 * claim requests reuse the values read once in loadNumbers.
 */
package com.melvovex.app.container.bonus.number;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.OpenTimeDialogHelper;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.ui.widget.BImageView;
import com.melvovex.app.ui.widget.BLinearLayout;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration;
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HyFetchNumberActivity extends HyBaseActivity<FetchNumberContract.Presenter> implements FetchNumberContract.View2 {

    /**
     * Values for the activeType extra; 0 is also the default read when the extra is missing.
     */
    public static final int ACTIVE_TYPE_NORMAL = 0;
    public static final int ACTIVE_TYPE_LOVE = 1;

    private BToolBar toolBar;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private NumberAdapter adapter;
    private BTextView numberText;
    private BLinearLayout errorLayout;
    private BImageView errorImage;
    private BTextView errorText;

    private FetchSuccessDialog successDialog;

    private int activeType;
    private long activeId;
    private long idx;
    private long topId;

    /**
     * When the network is down, this only toasts bad_net_info and starts no activity.
     */
    public static void start(Context context, int activeType, long activeId, long idx, long topId) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }
        // These extra keys must match the ones read in loadNumbers.
        Intent intent = new Intent(context, HyFetchNumberActivity.class);
        intent.putExtra("activeType", activeType);
        intent.putExtra("activeId", activeId);
        intent.putExtra("idx", idx);
        intent.putExtra("topId", topId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fetch_number_layout);

        // The presenter must exist before loadNumbers runs, because that method calls
        // loadNumbers without a null check.
        createPresenter(new FetchNumberPresenter(this));

        initViews();
        loadNumbers();
    }

    private void loadNumbers() {
        Intent intent = getIntent();
        // Missing extras fall back to 0 for activeType and -1 for each id, and those -1 values are
        // passed to the presenter unchanged.
        activeType = intent.getIntExtra("activeType", 0);
        activeId = intent.getLongExtra("activeId", -1);
        idx = intent.getLongExtra("idx", -1);
        topId = intent.getLongExtra("topId", -1);

        presenter.loadNumbers(activeId, idx, topId);
    }

    private void initViews() {
        numberText = findViewById(R.id.fetch_number_text);
        errorLayout = (BLinearLayout) findViewById(R.id.fetch_number_error_layout);
        errorImage = (BImageView) findViewById(R.id.fetch_number_error_imageview);
        errorText = (BTextView) findViewById(R.id.fetch_number_error_textview);

        toolBar = (BToolBar) findViewById(R.id.toolbar);
        toolBar.setTitle("选择靓号");

        adapter = new NumberAdapter();
        adapter.setOnNumberClickListener(new NumberAdapter.OnNumberClickListener() {
            @Override
            public void onNumberClick(int number) {
                showConfirmDialog(number);
            }
        });

        recyclerView = findViewById(R.id.recyclerview);
        // Two cells per row; each cell is the full-width TextView built by NumberAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.smart_refresh);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        // Only pull-down refresh is enabled, and each refresh requests the whole list again with
        // the stored ids.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (presenter != null) {
                    presenter.loadNumbers(activeId, idx, topId);
                }
            }
        });

        DividerDecoration decoration = new DividerDecoration();
        // Both divider directions use the same fixed 12 dp gap at every position, converted with
        // this activity as the context.
        decoration.setProvider(new DividerDecoration.DividerProvider() {

            @Override
            public DividerSpec getVerticalDivider(int position) {
                return new DividerSpec.Builder().setSize(UiUtils.dp2px(HyFetchNumberActivity.this, 12.0)).build();
            }

            @Override
            public DividerSpec getHorizontalDivider(int position) {
                return new DividerSpec.Builder().setSize(UiUtils.dp2px(HyFetchNumberActivity.this, 12.0)).build();
            }
        });
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Asks before claiming. String.format inserts the number into the fetch_number_confirm string,
     * the first listener sends modifyNumber with the stored ids, and the second listener is empty.
     */
    private void showConfirmDialog(final int number) {
        CommonDialogs.showConfirmDialog(
                (Context) this,
                (CharSequence) String.format(getString(R.string.fetch_number_confirm), number),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (presenter != null) {
                            presenter.modifyNumber(number, activeId, idx, topId);
                        }
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }
        );
    }

    /**
     * This and hideLoading are empty, so the presenter's showLoadingDialog call before a claim
     * shows nothing on this screen.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetNumbersSucceed(List<Integer> numbers) {
        // Restores the grid and number label and hides any error panel left from an earlier
        // failure, then replaces the adapter's contents and redraws every cell.
        refreshLayout.setVisibility(View.VISIBLE);
        numberText.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        // finishRefresh(200) is called in both list callbacks, so the refresh header is closed
        // after a 200 ms delay whether the list loads or fails.
        refreshLayout.finishRefresh(200);
        if (adapter != null) {
            adapter.setNumbers(numbers);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetNumbersFailed(int errCode) {
        // The grid and label are hidden first. Only codes 21403 and 21404 then show the inline
        // panel with the warning icon; 21402 and all other codes only toast and leave the grid
        // hidden. For example, errCode 500 toasts error_code_default followed by " 500".
        refreshLayout.setVisibility(View.GONE);
        numberText.setVisibility(View.GONE);

        refreshLayout.finishRefresh(200);
        switch (errCode) {
            case 21402:
                ToastUtils.showToast(getString(R.string.fetch_number_failed_has_occupied));
                break;
            case 21403:
                errorText.setText(getString(R.string.fetch_number_failed_no_qualification));
                errorImage.setImageResource(R.mipmap.warning_icon);
                errorLayout.setVisibility(View.VISIBLE);
                break;
            case 21404:
                errorText.setText(getString(R.string.fetch_number_failed_has_token2));
                errorImage.setImageResource(R.mipmap.warning_icon);
                errorLayout.setVisibility(View.VISIBLE);
                break;
            default:
                ToastUtils.showToast(getString(R.string.error_code_default) + " " + errCode);
                break;
        }
    }

    @Override
    public void onModifyNumberSucceed(int number) {
        // The claimed number is written into the cached user info and saved back through
        // LoginManager2 before ComponentSignalManager.sendSignal(8) runs.
        UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        userInfo.setHyId(number);
        LoginManager2.getInstance();
        LoginManager2.setUserInfo(userInfo);
        ComponentSignalManager.sendSignal(8);
        // The dialog is created once and then reused; a later success only updates its number and
        // calls show, which does nothing while the dialog is still visible.
        if (successDialog == null) {
            successDialog = new FetchSuccessDialog(this, R.style.Level_Dialog);
        }

        successDialog.setNumber(number);
        successDialog.show(new FetchSuccessDialog.DismissListener() {
            @Override
            public void onDismiss() {
                // This runs after the dialog's button has already called finish on this activity,
                // and it passes this activity and its fragment manager to the open-time dialog.
                OpenTimeDialogHelper.showOpenTimeDialog(HyFetchNumberActivity.this, getSupportFragmentManager());
            }
        });
    }

    @Override
    public void onModifyNumberFailed(int errCode) {
        // Claim failures only toast, so the grid stays visible for another pick. Code 21404 here
        // uses fetch_number_failed_has_token rather than the has_token2 string used on load
        // failure. Other codes append the code to fetch_number_modify_failed.
        switch (errCode) {
            case 21402:
                ToastUtils.showToast(getString(R.string.fetch_number_failed_has_occupied));
                break;
            case 21403:
                ToastUtils.showToast(getString(R.string.fetch_number_failed_no_qualification));
                break;
            case 21404:
                ToastUtils.showToast(getString(R.string.fetch_number_failed_has_token));
                break;
            default:
                ToastUtils.showToast(getString(R.string.fetch_number_modify_failed) + " " + errCode);
                break;
        }
    }
}
