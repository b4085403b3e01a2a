/*
 * Base screen for keyword search that keeps the input field, a history list and a paged result
 * list in step, and leaves the actual lookup to a presenter. Subclasses must call setContentView
 * with a layout holding the expected ids, because every view is looked up and wired there. Typing
 * runs checkEmpty, which shows history or the "search this" row. Tapping that row, a history item
 * or Enter (handled by subclasses) leads to search, which asks the presenter for page 1. The
 * presenter reports back through onSearchSucceed, onSearchFailed and onGetSearchHistory, and
 * scrolling to the end asks for the next page through onLoadMore.
 */
package com.melvovex.app.container.search.acore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.search.acore.model.SearchCondition;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration;
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 该类主要处理列表UI
 */
public abstract class HyBaseSearchActivity<ITEM, E extends SearchContract.SearchView<ITEM>, T extends BaseSearchPresenter<ITEM, E>>
        extends HyBaseActivity<T>
        implements SearchContract.SearchView<ITEM>, XRecyclerView.LoadingListener {

    /**
     * Row offering to search the typed text; shown only while the input is non-empty and no search
     * is in progress.
     */
    protected View searchLayout;
    protected XRecyclerView resultList;
    private View emptyView;

    private View clearButton;
    private TextView searchLayoutText;

    private View historyLayout;
    private View historyClearLayout;
    private RecyclerView searchRecyclerView;

    /**
     * Type used by the last search; reused by the search row, by refresh and by load-more so later
     * pages query the same kind of data.
     */
    private int searchType;
    //埋点的类型
    public String contextClass = "";

    /**
     * The anonymous adapter's initializer runs during this activity's field initialization, so
     * subclass fields are not yet assigned when registerItemTypes is called.
     */
    private RecyclerListAdapter resultAdapter = new RecyclerListAdapter() {
        {
            registerItemTypes(this);
        }
    };

    /**
     * Binds each SearchCondition to a HistoryViewHolder that calls back into this activity for
     * searches and deletes.
     */
    protected RecyclerListAdapter historyAdapter = new RecyclerListAdapter() {
        {
            register(SearchCondition.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new HistoryViewHolder(parent, HyBaseSearchActivity.this);
                }
            });
        }
    };

    protected BEditText searchInput = null;

    /**
     * Handles the delayed message sent at the end of setContentView, opening the keyboard once the
     * window has had time to settle; any error from showKeyboard is swallowed.
     */
    private Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                showKeyboard();
            } catch (Throwable ex) {
            }
            return false;
        }
    });

    /**
     * 是否显示搜索历史界面
     */
    private boolean historyVisible = false;

    /**
     * onHistoryVisibilityChanged fires only when the flag actually flips, while onVisitHisVisiable
     * fires on every call, even with an unchanged value.
     */
    private void setHistoryVisible(boolean visible) {
        boolean origin = historyVisible;
        historyVisible = visible;
        historyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (origin != visible) {
            onHistoryVisibilityChanged(visible);
        }
        onVisitHisVisiable(visible);
    }

    /**
     * Whether the history view may show at all; a subclass without history returns false.
     */
    protected boolean shouldShowHistory() {
        return true;
    }

    protected boolean isHistoryVisible() {
        return historyVisible;
    }

    @Override
    public void setContentView(int resid) {
        // All view lookups below need the inflated layout, so they come after
        // super.setContentView; until this method has run every view field is null.
        super.setContentView(resid);
        resultList = (XRecyclerView) findViewById(R.id.recyclerview);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultList.setLayoutManager(mLayoutManager);

        Drawable divider = getResources().getDrawable(R.drawable.z_line_vertical_separator);
        resultList.addItemDecoration(resultList.new DividerItemDecoration(divider));

        // Results are paged by scrolling to the end through onLoadMore; pull-to-refresh is turned
        // off.
        resultList.setLoadingMoreEnabled(true);
        resultList.setPullRefreshEnabled(false);
        resultList.setLoadingListener(this);
        resultList.setAdapter(resultAdapter);

        contextClass = getComponentName().getClassName();
        historyLayout = findViewById(R.id.history_layout);
        historyClearLayout = findViewById(R.id.history_clear_layout);
        findViewById(R.id.clear_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contextClass.equals(ALL_SEARCH_ACTIVITY)){
                    AnalyticsTracker.getInstance().trackClick("SEA_DEL_SEA_HIS");
                }
                // Hands the presenter the whole history list currently shown, so every entry is
                // removed at once.
                presenter.removeHistory(historyAdapter.getData());
            }
        });

        searchRecyclerView = (RecyclerView) findViewById(R.id.search_recycler_view);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        final DividerDecoration dividerDecoration = new DividerDecoration();
        final DividerSpec dividerSpec = new DividerSpec.Builder()
                .setSize(UiUtils.dp2px(this, 1.0))
                .setColor(getResources().getColor(R.color.v_separator))
                .build();
        // Only horizontal dividers of 1dp are drawn between history rows; returning null for the
        // vertical divider means none.
        dividerDecoration.setProvider(new DividerDecoration.DividerProvider() {
            @Override
            public DividerSpec getHorizontalDivider(int position) {
                return dividerSpec;
            }

            @Override
            public DividerSpec getVerticalDivider(int position) {
                return null;
            }
        });

        searchRecyclerView.addItemDecoration(dividerDecoration);
        searchRecyclerView.setAdapter(historyAdapter);
        emptyView = findViewById(R.id.empty);

        findViewById(R.id.cancel_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                finish();
            }
        });

        clearButton = findViewById(R.id.clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (contextClass.equals(ALL_SEARCH_ACTIVITY)){
                    AnalyticsTracker.getInstance().trackClick("SEA_CANCLE_SEARCH");
                }
                // Emptying the text fires searchTextWatcher, which runs checkEmpty and brings the
                // history view back.
                searchInput.setText("");
            }
        });

        searchLayout = findViewById(R.id.search_layout);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches the current input with the type of the previous search, which is 0
                // until any search has run.
                doSearch(searchType);
            }
        });
        searchLayoutText = (TextView) findViewById(R.id.search_layout_text);

        searchInput = (BEditText) findViewById(R.id.search);
        searchInput.setHint(getHintText());
        searchInput.setFocusableInTouchMode(true);
        searchInput.addTextChangedListener(searchTextWatcher);
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter triggers onEnterReleased on key release only; returning false lets the field
                // still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    onEnterReleased();
                }
                return false;
            }
        });
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is acted on; returning false lets the field still handle the
                // touch, such as placing the cursor. The keyboard is hidden and shown again so it
                // opens even if the field already had focus.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    searchInput.requestFocus();
                    hideKeyboard();
                    showKeyboard();
                    if (contextClass.equals(ALL_SEARCH_ACTIVITY)) {
                        AnalyticsTracker.getInstance().trackClick("SEA_INPUT_BOX");
                    }
                    checkEmpty();
                }
                return false;
            }
        });

        if (shouldOpenKeyboard()) {
            // checkEmpty is posted so it runs after the layout pass, and the keyboard opens 200 ms
            // later through uiHandler.
            searchInput.post(new Runnable() {
                @Override
                public void run() {
                    checkEmpty();
                }
            });
            uiHandler.sendEmptyMessageDelayed(0, 200);
        }
    }

    protected boolean shouldOpenKeyboard() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending keyboard message so it cannot fire after the activity is gone.
        uiHandler.removeMessages(0);
    }

    public void setLoadMoreEnable(boolean enable) {
        resultList.setLoadingMoreEnabled(enable);
    }

    /**
     * Resets the screen for the current input: results and the empty view are hidden. Empty text
     * shows history (if allowed) and reloads it from the presenter. Non-empty text shows the
     * search row and clear button with the text copied into the row.
     */
    public void checkEmpty() {
        boolean isEmpty = TextUtils.isEmpty(searchInput.getText().toString());
        setSearchLayoutText(searchInput.getText());
        searchLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        clearButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        resultList.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        setHistoryVisible(isEmpty && shouldShowHistory());
        if (isEmpty) {
            presenter.loadSearchHistory();
        }
    }

    protected void setSearchLayoutText(CharSequence text) {
        if (searchLayoutText != null) {
            searchLayoutText.setText(text);
        }
    }

    /**
     * A history tap always searches with type 0, whatever type the screen last used.
     */
    public void historySearch(String keyword) {
        search(0, keyword);
    }

    /**
     * The network check comes first, so offline a toast is shown even for blank input. Text made
     * only of spaces, such as "  ", fails the trim check and only hides the keyboard.
     */
    protected void doSearch(int type) {
        String keyword = searchInput.getText().toString();
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToastRes(R.string.bad_net_info);
        } else if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(keyword.trim())) {
            search(type, keyword);
        } else {
            hideKeyboard();
        }
    }

    private void removeHistory(SearchCondition condition) {
        List<SearchCondition> cons = new ArrayList<SearchCondition>();
        cons.add(condition);
        presenter.removeHistory(cons);
    }

    private String searchKeyword = null;

    /**
     * Records keyword and type for later paging, then asks the presenter for page 1 with 20 items.
     */
    private void search(int type, String keyword) {
        searchKeyword = keyword;
        searchType = type;
        presenter.searchItems(type, keyword, 20, 1);
        // Replacing the text (for example after a history tap) fires the text watcher, which runs
        // checkEmpty and shows the search row. The hiding below must come after this so the row
        // does not stay on screen while waiting for results.
        if (!searchInput.getText().toString().equals(keyword)) {
            setSearchText(keyword);
        }
        resultList.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        searchInput.clearFocus();
        hideKeyboard();
    }

    protected void showKeyboard() {
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
        // Uses the application context's input method service and SHOW_FORCED, so the keyboard is
        // requested even without a direct user touch.
        InputMethodManager service = (InputMethodManager) HyApplicationProxy.getApplication().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        service.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);
    }

    protected void hideKeyboard() {
        InputMethodManager service = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        service.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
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
    public void onSearchSucceed(List list, int count, int page) {
        resultList.loadMoreComplete();
        resultList.refreshComplete();
        if (page <= 1) {
            resultAdapter.setData(list);
        } else {
            resultAdapter.addAll(list);
        }
        if (list.size() < count) {
            resultList.setNoMore(true);
        } else {
            resultList.setNoMore(false);
        }
        if (resultAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            resultList.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            searchLayout.setVisibility(View.GONE);
            resultList.setVisibility(View.VISIBLE);
        }
        setHistoryVisible(false);
    }

    @Override
    public void onSearchFailed(String info) {
        // Both loading indicators are finished so the list can accept another pull or scroll after
        // the error toast.
        resultList.loadMoreComplete();
        resultList.refreshComplete();
        ToastUtils.showToast(info);
    }

    @Override
    public void onGetSearchHistory(List list) {
        historyAdapter.setData(list);
        // The clear-all row is shown only when there is at least one history entry.
        if (list.isEmpty()) {
            historyClearLayout.setVisibility(View.GONE);
        } else {
            historyClearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        String keyword = searchInput.getText().toString();

        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToastRes(R.string.bad_net_info);
            resultList.refreshComplete();
        } else {
            search(searchType, keyword);
        }
    }

    protected void setSearchText(CharSequence keyword) {
        searchInput.setText(keyword);
        try {
            // Moves the cursor to the end of the new text; any exception from setSelection is
            // ignored.
            searchInput.setSelection(keyword.length());
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoadMore() {
        String keyword = searchKeyword;
        if (keyword == null) {
            keyword = searchInput.getText().toString();
        }
        // With no results yet there is nothing to continue, so the loading footer is just closed.
        // Otherwise the next page is derived from items held at 20 per page: 40 items gives
        // 40/20+1 = 3, and 45 items also gives 3.
        if (resultAdapter.getItemCount() > 0) {
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.showToastRes(R.string.bad_net_info);
                resultList.loadMoreComplete();
            } else {
                presenter.searchItems(searchType, keyword, 20, resultAdapter.getItemCount()
                        / 20 + 1);
            }
        } else {
            resultList.loadMoreComplete();
        }
    }

    /**
     * Subclasses register the view holders for their result types; this runs during field
     * initialization of this class.
     */
    protected abstract void registerItemTypes(RecyclerListAdapter adapter);

    protected void onHistoryVisibilityChanged(boolean visibility) {
    }

    /**
     * Called when Enter is released in the search field; the subclass decides what to search.
     */
    protected abstract void onEnterReleased();

    protected TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit, including setText from code, re-runs checkEmpty to update history and
            // the search row.
            checkEmpty();
        }
    };

    public void onVisitHisVisiable(boolean visiable) {
    }

    protected CharSequence getHintText() {
        return "搜索";
    }

    /**
     * Row for one history keyword. It reaches the activity only through a soft reference, and both
     * clicks do nothing once that reference has been cleared.
     */
    public static class HistoryViewHolder extends RecyclerListAdapter.BaseViewHolder<SearchCondition> {
        private ImageView deleteButton;
        private TextView keywordText;
        private SoftReference<HyBaseSearchActivity> activityRef;

        public HistoryViewHolder(ViewGroup parent, HyBaseSearchActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_search_history_item, parent, false));
            activityRef = new SoftReference<HyBaseSearchActivity>(activity);
            deleteButton = (ImageView) itemView.findViewById(R.id.clear);
            keywordText = (TextView) itemView.findViewById(R.id.text);
        }

        @Override
        public void bind(final SearchCondition condition, int position) {
            // Even positions use the normal list background and odd positions the light one,
            // giving alternating stripes.
            if (position % 2 == 0) {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(),
                        R.attr.color_list_bg));
            } else {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(),
                        R.attr.color_list_bg_light));
            }

            keywordText.setText(condition.getKeyword());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null && activityRef.get() != null) {
                        if (activityRef.get().getComponentName().getClassName().equals(ALL_SEARCH_ACTIVITY)) {
                            AnalyticsTracker.getInstance().trackClick("SEA_HIS_CLICK");
                        }
                        // Runs a type-0 search for the stored keyword, which also puts it into the
                        // input field.
                        activityRef.get().historySearch(condition.getKeyword());
                    }
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null && activityRef.get() != null) {
                        if (activityRef.get().getComponentName().getClassName().equals(ALL_SEARCH_ACTIVITY)) {
                            AnalyticsTracker.getInstance().trackClick("SEA_DEL_SEA_HIS");
                        }
                        // Deletes only this one entry through the presenter.
                        activityRef.get().removeHistory(condition);
                    }
                }
            });
        }
    }

    public static final String ALL_SEARCH_ACTIVITY = "com.melvovex.app.ui.main.room.AllSearchActivity";

}
