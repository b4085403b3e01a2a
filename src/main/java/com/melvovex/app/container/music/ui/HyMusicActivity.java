/*
 * Shows the user's own music in an indexed list with a side index bar and section titles, and lets
 * them pick tracks to add to a playlist. onCreate binds the views, registers MusicItemViewHolder
 * for MusicIndexItem rows and observes two view models. MyMusicViewModel's list drives the
 * empty/content switch, the index bar, the title decoration and the count text.
 * MusicAddToListViewModel's result either shows a toast or closes the screen. Selection lives in
 * chosenMap, keyed by track id, with selectedList kept in step; onItemAdd and toogleChoose change
 * both and then redraw the confirm button, which submits selectedList with the current user id.
 */
package com.melvovex.app.container.music.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.music.MusicListManager;
import com.melvovex.app.container.music.ui.local.MusicLocalActivity;
import com.melvovex.app.container.music.ui.local.MusicSearchLocalFragment;
import com.melvovex.app.container.music.ui.server.HyMusicServerActivity;
import com.melvovex.app.container.music.ui.server.MusicSearchCallback;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.lib.core.utils.PermissionUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.BLinearLayout;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class HyMusicActivity extends HyBaseActivity2 implements View.OnClickListener, MusicSearchCallback {

    /**
     * Chosen tracks keyed by MusicInfo id. Whether a key is present is the only test for
     * "selected" in chooseContains, onItemAdd and toogleChoose, and the map's size is the count
     * shown on the confirm button.
     */
    private androidx.collection.ArrayMap<String, MusicInfo> chosenMap = new androidx.collection.ArrayMap<>();
    /**
     * Filled only by toogleChoose, with chosen tracks whose target file is absent or that report
     * isLocale() true; entries are removed again on deselect.
     */
    private ArrayList<MusicInfo> needDownloadList = new ArrayList<>();
    /**
     * Mirrors chosenMap in insertion order; this list, not the map, is what the confirm button
     * sends to addToPlaylist.
     */
    private List<MusicInfo> selectedList = new ArrayList<>();

    private ConstraintLayout topBar;
    private TextView confirmButton;
    private ImageView backButton;
    private TextView titleView;

    private TextView mineMusicCountView;
    private ImageView musicOperateButton;
    private ImageView musicImportButton;

    private ImageView localAddMusicLayout;
    private ImageView serverAddMusicLayout;

    private BLinearLayout searchStartLayout;
    private FrameLayout fadeSearchLayout;

    private ConstraintLayout emptyLayout;
    private ConstraintLayout musicAddContent;

    private RecyclerView musicListView;

    private IndexBar indexBar;//IndexBar
    private TextView sideBarHintView;//HintTextView
    private com.mcxtzhang.indexlib.suspension.SuspensionDecoration indexAdapter;

    /**
     * An empty anonymous subclass; row types are registered on it in onCreate.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
    };

    private String musicCountText;

    /**
     * Opens this screen with an intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HyMusicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_add);

        topBar = (ConstraintLayout) findViewById(R.id.top_bar);
        confirmButton = (TextView) findViewById(R.id.implement);
        backButton = (ImageView) findViewById(R.id.back);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(R.string.add_music);
        confirmButton.setOnClickListener(this);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mineMusicCountView = (TextView) findViewById(R.id.mine_music_count);

        musicOperateButton = (ImageView) findViewById(R.id.music_oprate);
        musicOperateButton.setOnClickListener(this);

        musicImportButton = (ImageView) findViewById(R.id.music_import);
        musicImportButton.setOnClickListener(this);

        localAddMusicLayout = (ImageView) findViewById(R.id.local_add_music_layout);
        localAddMusicLayout.setOnClickListener(this);

        serverAddMusicLayout = (ImageView) findViewById(R.id.server_add_music_layout);
        serverAddMusicLayout.setOnClickListener(this);

        searchStartLayout = (BLinearLayout) findViewById(R.id.search_start);
        searchStartLayout.setOnClickListener(this);
        fadeSearchLayout = (FrameLayout) findViewById(R.id.fade_search_layout);

        emptyLayout = (ConstraintLayout) findViewById(R.id.empty_layout);
        musicAddContent = (ConstraintLayout) findViewById(R.id.music_add_content);

        musicListView = (RecyclerView) findViewById(R.id.music_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        musicListView.setLayoutManager(linearLayoutManager);
        // Row divider drawn in a translucent black; the HeaderSize built below uses 0dp for its
        // first two values and 1dp for the third, and the same creator is passed twice for group
        // 0.
        GroupHeaderDecoration headerDecoration = new GroupHeaderDecoration(this, Color.parseColor("#0D000000"));
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int padding = UiUtils.dp2px(HyMusicActivity.this, 0);
                return new GroupHeaderDecoration.HeaderSize(padding, padding, UiUtils.dp2px(HyMusicActivity.this, 1));
            }
        };
        headerDecoration.putGroup(0, headerCreator, headerCreator);
        musicListView.addItemDecoration(headerDecoration);
        // With no item animator, row changes are applied without animation.
        musicListView.setItemAnimator(null);
        musicListView.setAdapter(adapter);

        sideBarHintView = (TextView) findViewById(R.id.tvSideBarHint);//HintTextView
        indexBar = (IndexBar) findViewById(R.id.indexBar);//IndexBar

        // The index bar shares the list's LinearLayoutManager and shows the pressed entry in
        // sideBarHintView.
        indexBar.setmPressedShowTextView(sideBarHintView).setNeedRealIndex(true).setmLayoutManager(linearLayoutManager);

        // Section-title decoration created with no data; the observer below gives it the same list
        // as the adapter, drawn as a 16dp strip with 10sp text.
        indexAdapter = new com.mcxtzhang.indexlib.suspension.SuspensionDecoration(this, null);
        indexAdapter.setColorTitleBg(Color.parseColor("#F6F5FB"));
        indexAdapter.setColorTitleFont(Color.parseColor("#7D7B7C"));
        indexAdapter.setmTitleHeight(UiUtils.dp2px(this, 16.0f));
        indexAdapter.setTitleFontSize(UiUtils.sp2px(this, 10));

        musicListView.addItemDecoration(indexAdapter);

        // Every MusicIndexItem row is built by MusicItemViewHolder, which receives this activity
        // as its host.
        adapter.register(MusicIndexItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new MusicItemViewHolder(parent, HyMusicActivity.this);
            }
        });

        final MyMusicViewModel model = getViewModel(MyMusicViewModel.class);
        model.getMusicListLive().observe(this, new BaseViewModel.ResultObserver<List<MusicIndexItem>>() {
            @Override
            public void onSuccess(List<MusicIndexItem> indexItems) {
                // With an empty result, the adapter, index bar and decoration keep their previous
                // data; only the visibility switch hides the old rows.
                if (indexItems.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    musicAddContent.setVisibility(View.GONE);
                    // Each reload resets the confirm button to its plain, disabled look.
                    updateAddButton("添加", getResources().getColor(R.color.content_text_color), false);
                    musicCountText = getResources().getString(R.string.mine_music_count);
                    // mine_music_count is used as a format string with one integer; here that
                    // integer is 0, and in the other branch it is the list size, e.g. 12.
                    musicCountText = String.format(musicCountText, 0);
                    mineMusicCountView.setText(musicCountText);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    musicAddContent.setVisibility(View.VISIBLE);
                    // The same list goes to the adapter, the index bar and the title decoration,
                    // so row positions and index entries line up.
                    adapter.setData(indexItems);
                    indexBar.setNeedRealIndex(true);
                    indexBar.setmSourceDatas(indexItems).invalidate();
                    indexAdapter.setmDatas(indexItems);
                    updateAddButton("添加", getResources().getColor(R.color.content_text_color), false);
                    musicCountText = getResources().getString(R.string.mine_music_count);
                    musicCountText = String.format(musicCountText, indexItems.size());
                    mineMusicCountView.setText(musicCountText);
                }
            }
        });

        final MusicAddToListViewModel musicAddToListViewModel = getViewModel(MusicAddToListViewModel.class);
        musicAddToListViewModel.getAddResult().observe(this, new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // An add result of 0 keeps the screen open with a toast; any other value closes
                // it.
                if (result == 0) {
                    ToastUtils.show("添加失败");
                } else {
                    finish();
                }
            }
        });

        // Triggers the first load; later reloads come from onSignalSend.
        model.loadMusic();

        subscribeFinishEvent();

    }

    /**
     * Removes the track's MusicInfo through the shared MusicListManager; this method does not
     * touch the adapter or chosenMap.
     */
    public void delMusic(MusicIndexItem musicIndexItem) {
        MusicListManager.getInstance().removeMusic(musicIndexItem.getMusicInfo());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row on each resume, e.g. after returning from one of the screens opened in
        // onClick.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View amountView) {
        switch (amountView.getId()) {
            // music_import and local_add_music_layout both open MusicLocalActivity; the first
            // passes getActivity() rather than this.
            case R.id.music_import:
                MusicLocalActivity.start(getActivity());
                break;
            case R.id.music_oprate:
                MusicManagerActivity.start(this);
                break;
            case R.id.local_add_music_layout:
                MusicLocalActivity.start(this);
                break;
            case R.id.server_add_music_layout:
                HyMusicServerActivity.start(this);
                break;
            case R.id.implement:
                // An empty selection does nothing here; otherwise the outcome arrives through the
                // addResult observer set up in onCreate.
                if (selectedList.size() != 0) {
                    MusicAddToListViewModel musicAddToListViewModel = getViewModel(MusicAddToListViewModel.class);
                    musicAddToListViewModel.addToPlaylist(LoginManager2.getInstance().getUid(), selectedList);
                }
                break;
            case R.id.search_start:
                startSearch();
                break;
            default:
                break;

        }
    }

    /**
     * Hides the search entry bar and overlays a new MusicSearchLocalFragment in search_layout
     * under the tag "searchmymusic"; onFragmentFinsh shows the bar again. Each call adds a fresh
     * instance rather than replacing one.
     */
    public void startSearch() {
        fadeSearchLayout.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        MusicSearchLocalFragment fragment = MusicSearchLocalFragment.newInstance();
        transaction.add(R.id.search_layout, fragment, "searchmymusic");
        // Registers this activity as the fragment's callback before the transaction is committed.
        fragment.setMusicServer(this);
        transaction.commit();
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Lists the two view model classes this screen fetches with getViewModel.
        return new Class[] {MyMusicViewModel.class, MusicAddToListViewModel.class};
    }

    /**
     * Membership is by id, so two MusicInfo objects with the same id count as one selection.
     */
    public boolean chooseContains(MusicInfo musicInfo) {
        return chosenMap.containsKey(musicInfo.getId());
    }

    @Override
    public void onItemAdd(boolean isAdd, MusicInfo musicInfo) {

        // An add with an id already present, or a removal of an unknown id, leaves both
        // collections unchanged, but the button and list are still refreshed below.
        if (isAdd) {
            if (!chosenMap.containsKey(musicInfo.getId())) {
                chosenMap.put(musicInfo.getId(), musicInfo);
                selectedList.add(musicInfo);
            }
        } else if (chosenMap.containsKey(musicInfo.getId())) {
            chosenMap.remove(musicInfo.getId());
            // The list removes using the object's equals, while the map removes by id.
            selectedList.remove(musicInfo);
        }

        upDateSumView(chosenMap);
        adapter.notifyDataSetChanged();
    }

    /**
     * An empty map gives the plain label, content_text_color and a disabled button. Otherwise the
     * count is appended, e.g. 3 chosen tracks give the label followed by "(3)", with
     * normal_text_color and the button enabled.
     */
    public void upDateSumView(androidx.collection.ArrayMap<String, MusicInfo> array) {
        if (array.size() == 0) {
            updateAddButton("添加", getResources().getColor(R.color.content_text_color), false);
        } else {
            updateAddButton("添加" + "(" + array.size() + ")", getResources().getColor(R.color.normal_text_color), true);
        }

    }

    @Override
    public void onFragmentFinsh() {
        // Brings back the search entry bar that startSearch hid.
        fadeSearchLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSignalSend(int signal) {
        // Only signals 11 and 12 reload the list; every other value is ignored.
        if (signal == 11 || signal == 12) {
            MyMusicViewModel model = getViewModel(MyMusicViewModel.class);
            model.loadMusic();
        }
    }

    /**
     * Closes this screen when a KeyValueEvent on the RxBus has this class's fully qualified name
     * as its key. The subscription is handed to addSubscription. The Consumer is raw, so each
     * event is cast back to KeyValueEvent.
     */
    private void subscribeFinishEvent() {
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new Consumer() {
            @Override
            public void accept(Object event) throws Exception {
                onEvent((KeyValueEvent) event);
            }

            public void onEvent(KeyValueEvent event) {
                if (event.getKey().equals(HyMusicActivity.class.getName())) {
                    finish();
                }
            }
        }));

    }

    /**
     * True only if both the external storage read and write permissions are granted.
     */
    private boolean updateProgress() {
        return PermissionUtils.hasPermission("android.permission.READ_EXTERNAL_STORAGE")
                && PermissionUtils.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public void requestPermissions() {
        // Request code 101 links this request to the branch in onRequestPermissionsResult.
        PermissionUtils.requestPermissions(HyMusicActivity.this,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // The actual grants are checked again through updateProgress instead of reading
            // grantResults; if either permission is missing, the error dialog's button closes this
            // activity.
            if (updateProgress()) {
                MusicLocalActivity.start(HyMusicActivity.this);
            } else {
                CommonDialogs.showPermissionErrorDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HyMusicActivity.this.finish();
                    }
                });
            }
        }
    }

    public void onItemCheck(androidx.collection.ArrayMap<String, MusicInfo> map) {

    }

    /**
     * The one place that sets the confirm button's label, colour and enabled state.
     */
    private void updateAddButton(String text, int color, boolean enabled) {
        confirmButton.setText(text);
        confirmButton.setTextColor(color);
        confirmButton.setEnabled(enabled);
    }

    /**
     * Flips the selection for one track and keeps chosenMap, selectedList and needDownloadList in
     * step. The button is then redrawn from the map size, the same way upDateSumView does it.
     * Unlike onItemAdd, this does not notify the adapter.
     */
    public void toogleChoose(MusicInfo musicInfo) {
        if (this.chosenMap.containsKey(musicInfo.getId())) {
            this.chosenMap.remove(musicInfo.getId());
            this.selectedList.remove(musicInfo);
            this.needDownloadList.remove(musicInfo);
        } else {
            this.chosenMap.put(musicInfo.getId(), musicInfo);
            this.selectedList.add(musicInfo);
            // A chosen track goes into needDownloadList when the file at getTargetFilePath() does
            // not exist or when isLocale() is true.
            File file = new File(musicInfo.getTargetFilePath());
            if (!file.exists() || musicInfo.isLocale()) {
                this.needDownloadList.add(musicInfo);
            }
        }
        int size = this.chosenMap.size();
        if (size == 0) {
            updateAddButton("添加", getResources().getColor(R.color.content_text_color), false);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("添加");
            stringBuilder.append("(");
            stringBuilder.append(size);
            stringBuilder.append(")");
            updateAddButton(stringBuilder.toString(), getResources().getColor(R.color.normal_text_color), true);
        }
    }
}
