/*
 * Provides a user search screen on top of BaseSearchFragment, with SearchMemberLoader as its
 * presenter. onViewCreated picks up the host activity if it implements SearchListener, finds the
 * result-row views, creates the loader and attaches the text watcher. Tapping the search-all row
 * and submitting the query both call searchFollowedUsers, which runs search type 7 through the
 * base class; results come back through the SearchView and SearchCallback methods here. Cancelling
 * notifies the host and removes the fragment tagged "searchmember", and onDestroy drops the host
 * reference.
 */
package com.melvovex.app.container.message.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.container.search.acore.BaseSearchFragment;
import com.melvovex.app.container.search.acore.SearchContract;
import com.melvovex.app.container.search.acore.SearchListener;
import com.melvovex.app.container.search.acore.model.SearchCondition;
import com.melvovex.app.container.search.member.SearchDataSource;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.util.List;

public class SearchMemberFragment extends BaseSearchFragment<Object, SearchContract.SearchView<Object>, SearchMemberLoader> implements SearchDataSource.SearchCallback<Object> {

    private TextView searchAllText, searchBackText;

    public static SearchMemberFragment newInstance() {
        return new SearchMemberFragment();
    }

    /**
     * Host that is told when the search closes; it stays null when the activity does not implement
     * SearchListener, which is why onCancel checks it before use.
     */
    public SearchListener searchHost;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_search_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        // instanceof is also false for a null activity, so a detached fragment leaves searchHost
        // unset instead of failing.
        if (activity instanceof SearchListener) {
            searchHost = (SearchListener) activity;
        }
        searchAllText = view.findViewById(R.id.search_layout_all_text);
        searchBackText = view.findViewById(R.id.search_back_text);
        // The loader gets this fragment as its view, so loading, results and failures are reported
        // back to the overrides below.
        setPresenter(new SearchMemberLoader(this));

        view.findViewById(R.id.search_layout_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFollowedUsers();
            }
        });

        // Removing before adding keeps the watcher registered once when the view is recreated, so
        // each edit triggers one handling and not two.
        searchEditText.removeTextChangedListener(textWatcher);
        searchEditText.addTextChangedListener(textWatcher);

        // The search-all row starts hidden.
        searchLayout.setVisibility(View.GONE);

        // Moves the cursor after any text already in the box, e.g. a restored five-character query
        // puts the cursor at index 5.
        searchEditText.setSelection(searchEditText.getText().length());
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
    }

    /**
     * Pull-to-refresh does nothing on this screen.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    protected void initAdapter(RecyclerListAdapter adapter) {

        // Results of class BaseInfo are drawn with the invite list's row holder, so found members
        // look like the rows in InviteChatActivity.
        adapter.register(BaseInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new InviteChatActivity.InviteViewHolder<>(parent);
            }
        });
    }

    @Override
    protected CharSequence getSearchHint() {
        return "搜索用户";
    }

    @Override
    protected void setSearchLayoutText(CharSequence content) {
        super.setSearchLayoutText(content);

        // Runs after the base text is set and wraps the typed text in quotation marks, e.g. typing
        // abc shows “abc”.
        searchAllText.setText("“" + content + "”");
        searchBackText.setText("Related users");
    }

    @Override
    protected void onSearchSubmit() {
        searchFollowedUsers();
    }

    /**
     * Both the search-all row and submit land here, so the two paths always issue the same search.
     */
    public void searchFollowedUsers() {
        // 7: search among the users the current user follows
        search(7);
    }

    /**
     * The host is notified before the removal; the lookup tag must match the one used when this
     * fragment was added.
     */
    @Override
    protected void onCancel() {
        if (searchHost != null) {
            searchHost.onFragmentFinsh();
        }
        FragmentManager fragmentManager = getFragmentManager();
        Fragment searchFragment = fragmentManager.findFragmentByTag("searchmember");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(searchFragment);
        transaction.commit();
    }

    @Override
    public void showLoadingDialog() {
        // An empty message is passed, so the loading indicator shows without text.
        showLoading("");
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Closes the loading indicator before showing the error, so a failed search does not leave it
     * spinning.
     */
    @Override
    public void onSearchFailed(String error) {
        dismissLoading();
        ToastUtils.show(error);
    }

    /**
     * Search history is ignored on this screen.
     */
    @Override
    public void onGetSearchHistory(List<SearchCondition> searchConditionList) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the activity reference so the destroyed fragment no longer holds it.
        searchHost = null;
    }
}
