/*
 * Screen that searches for users. `start` checks connectivity before launching, and `onCreate`
 * puts the passed text into the inherited search input and runs `doSearch(2)` at once. The enter
 * key, the all-results row and each hot-key tag run the same `doSearch(2)`. Results go through the
 * inherited adapter, where `BaseInfo` items are drawn by `SimpleUserViewHolder`. Hot search keys
 * arriving in `onGetHotSearchKeysSucc` become colored tags. Their block shows only while history
 * is visible and at least one tag exists, and `shouldShowHistory` returns false here.
 */
package com.melvovex.app.container.search.user;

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
import com.melvovex.app.container.relation.SimpleUserViewHolder;
import com.melvovex.app.container.search.acore.HyBaseSearchActivity;
import com.melvovex.app.container.search.room.RoomSearchContract;
import com.melvovex.app.container.search.room.RoomSearchPresenter;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.VisitHisInfo;
import com.melvovex.app.proto.RetSearchList124;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.util.List;

public class HyUserSearchActivity2 extends HyBaseSearchActivity<Object, RoomSearchContract.RoomSearchView<Object>, RoomSearchPresenter> implements RoomSearchContract.RoomSearchView<Object> {

    /**
     * Shows a toast and returns without starting the screen when there is no network. Otherwise it
     * passes `searchText` under the "search_text" extra, which `onCreate` reads back.
     */
    public static void start(Context context, String searchText) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyUserSearchActivity2.class);
        intent.putExtra("search_text", searchText);
        context.startActivity(intent);
    }

    private TextView searchAllText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_user_activity);
        findViewById(R.id.search_layout).setOnClickListener(null);
        searchAllText = findViewById(R.id.search_layout_all_text);

        createPresenter(new RoomSearchPresenter(this));
        findViewById(R.id.search_layout_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch(2);
            }
        });

        hotTagLayout = findViewById(R.id.hotTagLayout);
        hotKeysLayout = findViewById(R.id.hot_keys_layout);

        // The watcher is detached while the intent's text is set, so this programmatic change does
        // not reach `searchTextWatcher`. It is then reattached for the user's own typing.
        searchInput.removeTextChangedListener(searchTextWatcher);
        searchInput.setText(getIntent().getStringExtra("search_text"));
        searchInput.addTextChangedListener(searchTextWatcher);
        searchLayout.setVisibility(View.GONE);

        // Moves the cursor to the end of the prefilled text, so further typing appends to it.
        searchInput.setSelection(searchInput.getText().length());

        // 获取数据
        doSearch(2);
    }

    @Override
    public void historySearch(String word) {
        setSearchText(word);
    }

    @Override
    protected void onHistoryVisibilityChanged(boolean isVisible) {
        super.onHistoryVisibilityChanged(isVisible);
        updateHotKeysVisibility();
    }

    @Override
    protected void onEnterReleased() {
        doSearch(2);
    }

    private void updateHotKeysVisibility() {
        // Visible only when history is visible and at least one tag has been added. For example,
        // history shown with 0 tags gives GONE.
        boolean isHotKeysVisible = isHistoryVisible() && hotTagLayout.getChildCount() > 0;
        hotKeysLayout.setVisibility(isHotKeysVisible ? View.VISIBLE : View.GONE);
    }


    private TagLayout hotTagLayout;
    private View hotKeysLayout;

    public void onGetHotSearchKeysFail(ErrorInfo error) {

    }

    @Override
    protected void setSearchLayoutText(CharSequence searchText) {
        super.setSearchLayoutText(searchText);
        // Wraps the query in curly quotes for the all-results row, so cat is shown as “cat”.
        searchAllText.setText("“" + searchText + "”");
    }

    @Override
    protected void registerItemTypes(RecyclerListAdapter adapter) {
        // Every `BaseInfo` item in the results list is drawn with `SimpleUserViewHolder`.
        adapter.register(BaseInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {

            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new SimpleUserViewHolder<>(parent);
            }
        });
    }

    public void onGetHisVisitRoomSucc(List<VisitHisInfo> rooms) {
    }

    public void onGetHisVisitRoomFail(ErrorInfo error) {

    }

    public void onGetHotSearchKeysSucc(List<RetSearchList124.RetSearchList124Node> res) {
        // Both the tag list and the child views are cleared, so a repeated callback replaces the
        // old tags instead of appending to them.
        hotTagLayout.cleanTags();
        hotTagLayout.removeAllViews();
        for (final RetSearchList124.RetSearchList124Node node : res) {
            TagView tag = new TagView(this);
            // Falls back to the dark grey default when the node has no color or `parseColor`
            // throws on it. One bad color therefore does not stop the remaining tags from being
            // built.
            int color = 0xFF4F4F4F;
            try {
                if (!TextUtils.isEmpty(node.Color))
                    color = Color.parseColor(node.Color);
            } catch (Exception e) {
            }
            tag.setBgColor(color);
            tag.setTextColor(0xFFFFFFFF);
            tag.setTextSizeLazy(UiUtils.sp2px(this, 16.0F));
            tag.setText(node.Word);
            tag.setHorizontalPaddingLazy(UiUtils.dp2px(this, 6.0));
            tag.setRadiusLazy(UiUtils.dp2px(this, 8.0));

            // A tag shows `node.Word` but searches with `node.SearchWord`, and the two fields can
            // hold different text.
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSearchText(node.SearchWord);
                    HyUserSearchActivity2.this.doSearch(2);
                }
            });
            hotTagLayout.addView(tag);
        }
        // The child count has just changed, so the hot-keys block's visibility is recomputed.
        updateHotKeysVisibility();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean shouldShowHistory() {
        return false;
    }

    @Override
    protected CharSequence getHintText() {
        return "搜索用户";
    }
}
