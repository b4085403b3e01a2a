/*
 * Clan search screen built on HyBaseSearchActivity, reusing the room search presenter and view
 * contract. It fills the input from the intent and searches at once. It searches again with
 * doSearch(3) on enter, on the "search all" row, and on a hot-key tap. ClanBaseInfo results are
 * drawn by ClanSearchViewHolder. Hot keys appear as colored tags only while the history is visible
 * and at least one tag exists.
 */
package com.melvovex.app.container.clan.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.search.acore.HyBaseSearchActivity;
import com.melvovex.app.container.search.room.RoomSearchContract.RoomSearchView;
import com.melvovex.app.container.search.room.RoomSearchPresenter;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.room.VisitHisInfo;
import com.melvovex.app.proto.RetSearchList124;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.util.List;

public class HyFamilySearchActivity extends HyBaseSearchActivity<Object, RoomSearchView<Object>, RoomSearchPresenter> implements RoomSearchView<Object> {
    private TagLayout hotKeysLayout;
    private View hotKeysContainer;
    private TextView searchAllText;

    /**
     * When no network is available this shows a toast and returns. The text goes under
     * "search_text", which onCreate reads back.
     */
    public static void start(Context context, String searchText) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyFamilySearchActivity.class);
        intent.putExtra("search_text", searchText);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_search);
        createPresenter(new RoomSearchPresenter(this));

        View searchLayoutAll = findViewById(R.id.search_layout_all);
        searchLayoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch(3);
            }
        });

        hotKeysLayout = (TagLayout) findViewById(R.id.hot_keys_flowlayout);
        hotKeysContainer = findViewById(R.id.hot_keys_layout);
        searchAllText = findViewById(R.id.search_layout_all_text);

        // Removing the watcher before setText keeps the prefill from firing searchTextWatcher. It
        // is re-added afterward, and the cursor is then moved to the end of the text.
        searchInput.removeTextChangedListener(searchTextWatcher);
        searchInput.setText(getIntent().getStringExtra("search_text"));
        searchInput.addTextChangedListener(searchTextWatcher);
        searchInput.setSelection(searchInput.getText().length());

        // Runs the first search right away with the prefilled text. Every search in this class
        // passes 3.
        doSearch(3);
    }

    @Override
    public void historySearch(String value) {
        setSearchText(value);
    }

    @Override
    protected void onHistoryVisibilityChanged(boolean showing) {
        super.onHistoryVisibilityChanged(showing);
        updateHotKeysVisibility();
    }

    @Override
    protected void onEnterReleased() {
        doSearch(3);
    }

    /**
     * For example, visible history with zero tags gives GONE, and hidden history gives GONE
     * whatever the tag count.
     */
    private void updateHotKeysVisibility() {
        boolean needShown = isHistoryVisible();
        if (needShown && hotKeysLayout.getChildCount() <= 0)
            needShown = false;
        hotKeysContainer.setVisibility(needShown ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setSearchLayoutText(CharSequence value) {
        super.setSearchLayoutText(value);
        // Wraps the current text in curly quotes for the "search all" row label.
        searchAllText.setText("“" + value + "”");
    }

    @Override
    protected void registerItemTypes(RecyclerListAdapter adapter) {
        // Every ClanBaseInfo item in the result list gets a ClanSearchViewHolder.
        adapter.register(ClanBaseInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new ClanSearchViewHolder<>(parent);
            }
        });
    }

    public void onGetHotSearchKeysSucc(List<RetSearchList124.RetSearchList124Node> hotSearchKeys) {
        // Both the tag records and the child views are cleared, so repeated calls rebuild the tags
        // instead of stacking them.
        hotKeysLayout.cleanTags();
        hotKeysLayout.removeAllViews();
        for (final RetSearchList124.RetSearchList124Node node : hotSearchKeys) {
            TagView tagView = new TagView(this);
            // This dark grey stays as the background when the node's Color is empty or parseColor
            // rejects it, because that exception is swallowed.
            int bgColor = 0xFF4F4F4F;
            try {
                if (!TextUtils.isEmpty(node.Color))
                    bgColor = Color.parseColor(node.Color);
            } catch (Exception e) {
            }
            tagView.setBgColor(bgColor);
            tagView.setTextColor(0xFFFFFFFF);
            // The text size, padding and radius are given in sp and dp and converted to pixels for
            // this context.
            tagView.setTextSizeLazy(UiUtils.sp2px(HyFamilySearchActivity.this, 16.0F));
            tagView.setText(node.Word);
            tagView.setHorizontalPaddingLazy(UiUtils.dp2px(HyFamilySearchActivity.this, 6.0));
            tagView.setRadiusLazy(UiUtils.dp2px(HyFamilySearchActivity.this, 8.0));
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag shows node.Word but searches with node.SearchWord.
                    setSearchText(node.SearchWord);
                    doSearch(3);
                }
            });
            hotKeysLayout.addView(tagView);
        }
        // The tag count just changed, so visibility is checked again.
        updateHotKeysVisibility();
    }


    public void onGetHotSearchKeysFail(ErrorInfo errorInfo) {

    }

    public void onGetHisVisitRoomSucc(List<VisitHisInfo> hisList) {

    }

    public void onGetHisVisitRoomFail(ErrorInfo errorInfo) {
        //Do nothing
    }

    @Override
    protected boolean shouldOpenKeyboard() {
        return false;
    }

    @Override
    protected void doSearch(int type) {
        super.doSearch(type);
    }

    @Override
    protected CharSequence getHintText() {
        return "搜索家族";
    }
}
