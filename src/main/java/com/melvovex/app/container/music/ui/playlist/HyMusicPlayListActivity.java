/*
 * Screen that lists local songs not yet in the user's play list, lets the user tick them directly
 * or through a search overlay, and adds the ticked songs on confirm. LocalMusicViewModel supplies
 * the list, and MusicAddViewModel reports the add result, which triggers a reload. The selection
 * is held twice: chosenMap by song id for lookups, chosenList in the order chosen. Every toggle
 * path updates both. The adapter and the search fragment read and change this selection through
 * chooseContains, toogleChoose and onItemAdd, and the confirm button's text, color and enabled
 * state follow its size. A finished drag in the list saves the reordered list for the uid on a
 * background thread.
 */
package com.melvovex.app.container.music.ui.playlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.music.MusicListDao;
import com.melvovex.app.container.music.ui.server.MusicSearchCallback;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.BLinearLayout;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表播放列表展示界面
 */

public class HyMusicPlayListActivity extends HyBaseActivity2 implements View.OnClickListener, MusicSearchCallback {

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HyMusicPlayListActivity.class);
        context.startActivity(intent);
    }

    private ConstraintLayout topBar;
    private TextView confirmButton;
    private ImageView backButton;
    private TextView titleView;

    /**
     * 列表内容
     */
    private ConstraintLayout contentLayout;
    /**
     * 空列表状态
     */
    private ConstraintLayout emptyLayout;

    private MusicListAdapter adapter;

    /**
     * Keyed by MusicInfo id; onClick checks its size but sends chosenList, so the two must stay in
     * step.
     */
    private androidx.collection.ArrayMap<String, MusicInfo> chosenMap = new androidx.collection.ArrayMap<>();
    /**
     * Handed to the adapter at construction. After the first load the adapter holds the view
     * model's list instead, so drag reorders are not reflected in this field.
     */
    private ArrayList<MusicInfo> musicList = new ArrayList<>();
    private FrameLayout fadeSearchLayout;

    private boolean choosing = false;

    private ArrayList<MusicInfo> chosenList = new ArrayList<>();

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // View model classes this screen later fetches with getViewModel.
        return new Class[]{LocalMusicViewModel.class, MusicAddViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_play_list);
        topBar = findViewById(R.id.top_bar);
        confirmButton = findViewById(R.id.implement);
        confirmButton.setOnClickListener(this);
        backButton = findViewById(2131231140);
        titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.play_music_list_tip);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        contentLayout = findViewById(R.id.content_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        RecyclerView playMusicList = findViewById(R.id.music_list);
        playMusicList.setLayoutManager(new LinearLayoutManager(this));
        //添加分割线
        GroupHeaderDecoration headerDecoration = new GroupHeaderDecoration(this, Color.parseColor(""));

        // One creator serves both header arguments of group 0; it gives zero padding and a 1dp
        // size.
        GroupHeaderDecoration.HeaderCreator headerCreator1 = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int padding = UiUtils.dp2px(HyMusicPlayListActivity.this, 0.0);
                return new GroupHeaderDecoration.HeaderSize(padding, padding, UiUtils.dp2px(HyMusicPlayListActivity.this, 1.0));
            }
        };
        headerDecoration.putGroup(0, headerCreator1, headerCreator1);
        playMusicList.addItemDecoration(headerDecoration);
        playMusicList.setItemAnimator(null);

        //获取viewmodel数据
        getViewModel(MusicAddViewModel.class).getAddResult().observe(this,
                new BaseViewModel.ResultObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer aBoolean) {
                        // A result of 0 only shows a toast and keeps the selection. Any other
                        // value clears both selection containers and reloads the list; the
                        // reload's onSuccess then resets the confirm button to disabled.
                        if (aBoolean == 0) {
                            ToastUtils.show("");
                        } else {
                            chosenList.clear();
                            chosenMap.clear();
                            getViewModel(LocalMusicViewModel.class).loadLocalMusic();
                        }
                    }
                });

        // The wrapped adapter goes to the RecyclerView, and attachRecyclerView hooks up the
        // manager's touch handling so that MusicListAdapter's drag callbacks fire.
        RecyclerViewDragDropManager manager = new RecyclerViewDragDropManager();
        adapter = new MusicListAdapter(musicList, this);
        playMusicList.setAdapter(manager.createWrappedAdapter(adapter));
        manager.attachRecyclerView(playMusicList);
        adapter.setSelectionListener(new MusicListAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(final List<MusicInfo> data, final boolean mode) {
                // mode is the drop result passed from onItemDragFinished, so only a successful
                // drop is saved. data is the adapter's list after the move. It is written for the
                // current uid on io, and the returned count is ignored.
                if (mode) {
                    // 拖动结束后保存列表
                    Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, Integer>() {
                        @Override
                        public Integer apply(Integer integer) throws Exception {
                            return saveSelected(integer);
                        }

                        private Integer saveSelected(Integer integer) throws Exception {
                            return MusicListDao.insertMusics(LoginManager2.getInstance().getUid(), data);
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            onSaved(integer);
                        }

                        private void onSaved(Integer integer) throws Exception {
                        }
                    });
                }
            }
        });
        ((BLinearLayout) findViewById(R.id.search_start)).setOnClickListener(this);
        fadeSearchLayout = findViewById(R.id.fade_search_layout);
        getViewModel(LocalMusicViewModel.class).getLocalMusic().observe(this,
                new BaseViewModel.ResultObserver<List<MusicInfo>>() {
                    @Override
                    public void onSuccess(List<MusicInfo> datas) {
                        // Both branches reset the confirm button to disabled and copy the list
                        // into musicList; they differ only in which layout is shown. The selection
                        // is not cleared here.
                        if (datas.isEmpty()) {
                            updateSumButton("", getResources().getColor(R.color.text_vice_color), false);
                            musicList.clear();
                            musicList.addAll(datas);
                            adapter.setData(datas);
                            emptyLayout.setVisibility(View.VISIBLE);
                            contentLayout.setVisibility(View.GONE);
                        } else {
                            updateSumButton("", getResources().getColor(R.color.text_vice_color), false);
                            musicList.clear();
                            musicList.addAll(datas);
                            adapter.setData(datas);
                            emptyLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
        //加载本地歌曲绑定数据 更新list
        getViewModel(LocalMusicViewModel.class).loadLocalMusic();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.implement:
                // Nothing is sent while the selection is empty; the button is also disabled in
                // that state.
                if (chosenMap.size() != 0) {
                    getViewModel(MusicAddViewModel.class).addMusic(chosenList);
                }
                break;
            case R.id.search_start:
                startSearch();
                break;
        }
    }

    /**
     * Adds the search overlay into search_layout under the tag "searchplaylist", which
     * SearchFragment.getContent2 uses to find and remove itself. The placeholder search bar stays
     * hidden until onFragmentFinsh shows it again. setMusicServer makes this activity the
     * fragment's callback.
     */
    public void startSearch() {
        fadeSearchLayout.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SearchFragment fragment = SearchFragment.newInstance();
        fragmentTransaction.add(R.id.search_layout, fragment,
                "searchplaylist");
        fragment.setMusicServer(this);
        fragmentTransaction.commit();
    }

    /**
     * Flips membership by id, in both containers at once. The button then shows the count followed
     * by ")" and is enabled, or returns to the disabled style when the count drops to 0.
     */
    public void toogleChoose(MusicInfo musicInfo) {
        if (chosenMap.containsKey(musicInfo.getId())) {
            chosenList.remove(musicInfo);
            chosenMap.remove(musicInfo.getId());
        } else {
            chosenList.add(musicInfo);
            chosenMap.put(musicInfo.getId(), musicInfo);
        }
        if (chosenList.size() == 0) {
            updateSumButton("", getResources().getColor(R.color.text_vice_color), false);
        } else {
            updateSumButton("" + chosenList.size() + ")", Color.BLACK, true);
        }
    }

    public boolean chooseContains(MusicInfo musicInfo) {
        return chosenMap.containsKey(musicInfo.getId());
    }

    @Override
    public void onFragmentFinsh() {
        fadeSearchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called from search result rows. Unlike toogleChoose, this sets the state, adding only if
     * absent and removing only if present, so a repeated call changes nothing. The full rebind
     * updates the check boxes in the main list to match.
     */
    @Override
    public void onItemAdd(boolean addOrRemove, MusicInfo musicInfo) {
        if (addOrRemove) {
            if (!chosenMap.containsKey(musicInfo.getId())) {
                chosenMap.put(musicInfo.getId(), musicInfo);
                chosenList.add(musicInfo);
            }
        } else {
            if (chosenMap.containsKey(musicInfo.getId())) {
                chosenMap.remove(musicInfo.getId());
                chosenList.remove(musicInfo);
            }
        }
        upDateSumView(chosenMap);
        adapter.notifyDataSetChanged();
    }

    public void onItemCheck(androidx.collection.ArrayMap<String, MusicInfo> checkMap) {

    }

    /**
     * Same button rule as toogleChoose, based on the map's size instead of the list's.
     */
    public void upDateSumView(androidx.collection.ArrayMap<String, MusicInfo> map) {
        if (map.size() == 0) {
            updateSumButton("", getResources().getColor(R.color.text_vice_color), false);
        } else {
            updateSumButton("" + map.size() + ")", Color.BLACK, true);
        }
    }

    /**
     * Setting enabled to false keeps the confirm click from firing while nothing is chosen.
     */
    private void updateSumButton(String text, int textColor, boolean enable) {
        confirmButton.setText(text);
        confirmButton.setTextColor(textColor);
        confirmButton.setEnabled(enable);
    }


}
