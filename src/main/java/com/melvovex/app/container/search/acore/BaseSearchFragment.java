/*
 * Drives a search screen made of a text field, a one-row shortcut that runs the typed search, a
 * paged result list and an empty-state view. Editing or touching the field returns the screen to
 * editing mode, with old results hidden. The Enter key calls the subclass's onSearchSubmit, and
 * tapping the shortcut calls search. search checks the network and the text, then doSearch stores
 * the keyword and type and asks the presenter for page 1 of 20. The presenter answers through
 * onSearchSucceed or onSearchFailed on the main thread. Reaching the list end calls onLoadMore,
 * which requests the next page with the stored keyword and type.
 */
package com.melvovex.app.container.search.acore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration;
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * ITEM is the row type, E the view interface the presenter calls back and T the presenter; the
 * fragment itself implements those callbacks and the list's load-more listener.
 */
public abstract class BaseSearchFragment<ITEM, E extends SearchContract.SearchView<ITEM>,
        T extends BaseSearchPresenter<ITEM, E>> extends HyBaseFragment<T> implements SearchContract.SearchView<ITEM>, XRecyclerView.LoadingListener {

    protected View searchLayout;
    protected BEditText searchEditText = null;
    private XRecyclerView recyclerView;
    /**
     * The instance initializer calls initAdapter while this base class is still being constructed,
     * so a subclass's initAdapter runs before that subclass's own fields are assigned and must not
     * rely on them.
     */
    private RecyclerListAdapter<ITEM, RecyclerListAdapter.BaseViewHolder<ITEM>> adapter = new RecyclerListAdapter<ITEM, RecyclerListAdapter.BaseViewHolder<ITEM>>() {
        {
            initAdapter(this);
        }
    };
    /**
     * Handles the delayed message sent from onViewCreated. The field is made focusable before
     * requestFocus because a non-focusable view cannot take focus. Any exception is ignored, and
     * returning false also passes the message to Handler's own handleMessage.
     */
    private Handler showKeyboardHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                searchEditText.setFocusable(true);
                searchEditText.setFocusableInTouchMode(true);
                searchEditText.requestFocus();

                InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchEditText, 0);
            } catch (Throwable t) {

            }
            return false;
        }
    });
    /**
     * Only afterTextChanged is used. Every edit, including the clear button and setSearchText,
     * refreshes the shortcut row and hides any shown results.
     */
    protected TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSearchLayout();
        }
    };
    private TextView searchLayoutText;
    private View historyClearLayout;
    private View emptyView;
    /**
     * keyword and searchType hold the last submitted search so load-more and the shortcut row can
     * reuse them; keyword stays null and searchType 0 until the first doSearch.
     */
    private String keyword = null;
    private int searchType;
    private View clearButton;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.search_list);

        view.findViewById(R.id.clik_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancel();
                hideKeyboard();
            }
        });

        view.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancel();
                hideKeyboard();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        Drawable drawable = getResources().getDrawable(R.drawable.z_line_vertical_separator);
        recyclerView.addItemDecoration(recyclerView.new DividerItemDecoration(drawable));
        // Load-more is on and pull-to-refresh is off, so the only request the list itself makes is
        // onLoadMore for the next page.
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(false);

        recyclerView.setLoadingListener(this);

        recyclerView.setAdapter(adapter);

        historyClearLayout = view.findViewById(R.id.history_clear_layout);

        DividerDecoration dividerDecoration = new DividerDecoration();
        final DividerSpec divider = new DividerSpec.Builder()
                .setSize(UiUtils.dp2px(getActivity(), 1.0))
                .setColor(getResources().getColor(R.color.v_separator))
                .build();
        dividerDecoration.setProvider(new DividerDecoration.DividerProvider() {
            @Override
            public DividerSpec getHorizontalDivider(int postion) {
                return divider;
            }

            @Override
            public DividerSpec getVerticalDivider(int postion) {
                return null;
            }
        });

        emptyView = view.findViewById(R.id.search_empty);
        clearButton = view.findViewById(R.id.clear_btn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires textWatcher, which hides the shortcut row, this button,
                // the list and the empty view.
                searchEditText.setText("");
            }
        });

        searchLayout = view.findViewById(R.id.search_layout);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the type stored by the last doSearch, which is 0 before any search has run.
                search(searchType);
            }
        });

        searchLayoutText = view.findViewById(R.id.search_layout_text);

        searchEditText = view.findViewById(R.id.search);
        searchEditText.setHint(getSearchHint());
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.addTextChangedListener(textWatcher);

        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A key press gives both a down and an up event; checking ACTION_UP submits once
                // per press, and returning false lets the field still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    onSearchSubmit();
                }

                return false;
            }
        });

        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch hides earlier results and shows the shortcut if text is present;
                // returning false keeps the field's normal cursor and keyboard handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    searchEditText.requestFocus();
                    updateSearchLayout();
                }
                return false;
            }
        });

        // updateSearchLayout is posted so it runs after the views are attached. The keyboard opens 200 ms
        // later from the handler.
        if (isAutoFocus()) {
            searchEditText.post(new Runnable() {
                @Override
                public void run() {
                    updateSearchLayout();
                }
            });

            showKeyboardHandler.sendEmptyMessageDelayed(0, 200);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a still-pending keyboard message so it cannot run after the fragment is destroyed.
        showKeyboardHandler.removeMessages(0);
    }


    /**
     * Puts the screen into editing mode: the shortcut row and clear button show only for non-empty
     * text, and the list and empty view stay hidden until a result arrives.
     */
    private void updateSearchLayout() {
        String text = searchEditText.getText().toString();

        boolean empty = TextUtils.isEmpty(text);

        setSearchLayoutText(searchEditText.getText());

        searchLayout.setVisibility(empty? View.GONE : View.VISIBLE);

        clearButton.setVisibility(empty ? View.GONE : View.VISIBLE);

        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    protected void setSearchLayoutText(CharSequence text) {
        // findViewById returns null when the layout has no such view, and the label update is then
        // skipped.
        if (searchLayoutText != null) {
            searchLayoutText.setText(text);
        }
    }

    protected abstract void initAdapter(RecyclerListAdapter<ITEM, RecyclerListAdapter.BaseViewHolder<ITEM>> adapter);

    protected abstract void onCancel();

    /**
     * The network check comes first, so when offline the toast shows even for blank text. Blank or
     * whitespace-only text such as "  " only hides the keyboard.
     */
    protected void search(int searchType) {
        String text = searchEditText.getText().toString();

        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            hideKeyboard();
            return;
        }

        doSearch(searchType, text);
    }

    /**
     * The presenter call returns at once, and its result is posted to the main thread. It
     * therefore cannot arrive before the visibility changes below, and onSearchSucceed then
     * decides what is shown.
     */
    private void doSearch(int searchType, String text) {
        keyword = text;
        this.searchType = searchType;
        ((BaseSearchPresenter)presenter).searchItems(searchType, text, 20, 1);

        // Skips setText when the text is unchanged, avoiding an extra textWatcher pass; any row
        // the watcher shows is hidden just below anyway.
        if(!searchEditText.getText().toString().equals(text)) {
            setSearchText(text);
        }
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);

        searchEditText.clearFocus();
        hideKeyboard();
    }


    /**
     * Needs the fragment attached, since getActivity supplies the system service.
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    protected abstract void onSearchSubmit();

    protected void setSearchText(CharSequence text) {
        searchEditText.setText(text);
        try {
            // Places the cursor after the last character; any exception from setSelection is
            // ignored.
            searchEditText.setSelection(text.length());
        } catch (Exception ext) {

        }
    }


    @Override
    public void onSearchSucceed(List<ITEM> items, int pageSize, int page) {
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        if (page <= 1) adapter.setData(items);
        else adapter.addAll((java.util.Collection<? extends ITEM>) items);

        if (items.size() < pageSize)
            recyclerView.setNoMore(true);
        else
            recyclerView.setNoMore(false);

        // Visibility follows the adapter's total rather than this page, so an empty later page
        // still leaves the existing list shown.
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            searchLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSearchFailed(String errMsg) {
        // Only ends the loading footer and shows the message; the list and empty view keep their
        // current state.
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        ToastUtils.show(errMsg);
    }

    @Override
    public void onLoadMore() {
        // Before any search keyword is null, so the field's current text is used instead.
        String textKeyword = keyword == null ? searchEditText.getText().toString() : keyword;
        // Paging runs only when rows exist, and the page number comes from the row count: 40 rows
        // give 40 / 20 + 1 = 3. Each branch that sends no request ends the load-more state itself,
        // otherwise the footer would keep spinning.
        if (adapter.getItemCount() > 0) {
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.show(R.string.bad_net_info);
                recyclerView.loadMoreComplete();
                return;
            }
            ((BaseSearchPresenter)presenter).searchItems(searchType, textKeyword, 20, adapter.getItemCount() / 20 + 1);
        } else {
            recyclerView.loadMoreComplete();
        }
    }

    /**
     * Subclasses override this to change the field's hint; the default is a fixed string.
     */
    protected CharSequence getSearchHint(){
        return "搜索";
    }

    /**
     * Return false to skip the posted layout update and the delayed keyboard opening in
     * onViewCreated.
     */
    protected boolean isAutoFocus() {
        return true;
    }

}
