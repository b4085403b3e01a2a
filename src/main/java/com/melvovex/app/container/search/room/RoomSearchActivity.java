/*
 * Room search screen: start checks connectivity and opens it with the initial text in the
 * search_text extra, and onCreate binds the views, creates the presenter, prefills the input and
 * runs a search at once. Result rows of type RoomGameListItemInfo are drawn by
 * RoomSearchViewHolder. A list of hot search keys becomes colored tags whose taps fill the input
 * and search. That tag area shows only while the history area is visible and at least one tag
 * exists, and it is re-checked whenever either of these changes.
 */
package com.melvovex.app.container.search.room;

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
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.RoomGameListItemInfo;
import com.melvovex.app.model.room.VisitHisInfo;
import com.melvovex.app.proto.RetSearchList124;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.util.List;

/**
 * 房间搜索，用于搜索房间
 *
 */
public class RoomSearchActivity
    extends HyBaseSearchActivity<Object, RoomSearchContract.RoomSearchView<Object>, RoomSearchPresenter>
    implements RoomSearchContract.RoomSearchView<Object> {

  public static void start(Context context, String search) {
    // With no network a toast is shown and the screen is not opened at all.
    if (!NetworkUtils.isAvailable()) {
      ToastUtils.show(R.string.bad_net_info);
      return;
    }

    Intent intent = new Intent(context, RoomSearchActivity.class);
    intent.putExtra("search_text", search);
    context.startActivity(intent);
  }

  private TextView searchLayoutAllText;

  private TagLayout hotKeysTagLayout;
  private View hotKeysLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.search_room_activity);
    // A null listener still makes the view clickable in Android, so taps on this layout are
    // consumed and do nothing.
    findViewById(R.id.search_layout).setOnClickListener(null);
    searchLayoutAllText = findViewById(R.id.search_layout_all_text);
    createPresenter(new RoomSearchPresenter(this));
    findViewById(R.id.search_layout_all).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        doSearch(1);
      }
    });

    hotKeysTagLayout = findViewById(R.id.hot_keys_tag_layout);
    hotKeysLayout = findViewById(R.id.hot_keys_layout);

    // The watcher is detached while the extra's text is put in, so the prefill does not fire it;
    // it is then reattached and the cursor is moved to the end.
    searchInput.removeTextChangedListener(searchTextWatcher);

    String search = getIntent().getStringExtra("search_text");
    searchInput.setText(search);
    searchInput.addTextChangedListener(searchTextWatcher);
    searchInput.setSelection(searchInput.getText().length());

    // Searches right away with the prefilled text, using the same argument 1 as the other search
    // triggers on this screen.
    doSearch(1);
  }

  @Override
  public void historySearch(String keyword) {
    setSearchText(keyword);
  }

  @Override
  protected void onHistoryVisibilityChanged(boolean visible) {
    super.onHistoryVisibilityChanged(visible);

    updateHotKeysVisibility();
  }

  @Override
  protected void onEnterReleased() {
    doSearch(1);
  }


  private void updateHotKeysVisibility() {
    // Example: history shown but no tags yet gives GONE; the area becomes VISIBLE only when both
    // conditions hold.
    boolean visible = isHistoryVisible() && hotKeysTagLayout.getChildCount() > 0;
    hotKeysLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void setSearchLayoutText(CharSequence text) {
    super.setSearchLayoutText(text);
    // The summary row shows the text inside curly quotes, so abc becomes “abc”.
    searchLayoutAllText.setText("“"+text+"”");
  }

  @Override
  protected void registerItemTypes(RecyclerListAdapter adapter) {
    adapter.register(RoomGameListItemInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
      @Override
      public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RoomSearchViewHolder<>(parent);
      }
    });
  }

  public void onGetHotSearchKeysSucc(List<RetSearchList124.RetSearchList124Node> keys) {
    // Old tags are cleared before rebuilding, so a repeated result replaces the tags rather than
    // appending to them.
    hotKeysTagLayout.cleanTags();
    hotKeysTagLayout.removeAllViews();

    for (final RetSearchList124.RetSearchList124Node key : keys) {
      TagView tag = new TagView(this);
      // Dark grey fallback, used when the key has no color or an unparsable one.
      int color = 0xff4f4f4f;
      // A bad color string makes Color.parseColor throw; the exception is swallowed, so the tag
      // keeps the fallback.
      try {
        if(!TextUtils.isEmpty(key.Color)) {
          color = Color.parseColor(key.Color);
        }
      }
      catch (Exception e) {

      }
      tag.setBgColor(color);
      tag.setTextColor(0xFFFFFFFF);
      tag.setTextSizeLazy(UiUtils.sp2px(this, 16.0F));
      tag.setText(key.Word);
      tag.setHorizontalPaddingLazy(UiUtils.dp2px(this, 6.0));
      tag.setRadiusLazy(UiUtils.dp2px(this, 8.0));
      tag.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The tag shows Word but searches SearchWord, so the two can differ.
          setSearchText(key.SearchWord);
          doSearch(1);
        }
      });

      hotKeysTagLayout.addView(tag);
    }

    updateHotKeysVisibility();
  }

  public void onGetHotSearchKeysFail(ErrorInfo errorInfo) {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected boolean shouldOpenKeyboard() {
    return false;
  }

  @Override
  protected CharSequence getHintText() {
    return "搜索用户";
  }

  public void onGetHisVisitRoomSucc(List<VisitHisInfo> keys) {

  }

  public void onGetHisVisitRoomFail(ErrorInfo errorInfo) {

  }
}
