/*
 * Shows posts full screen in a swipeable pager, one fragment per post. It starts either from a
 * loaded list plus the tapped item, or from a single post id. The list path keeps the list in a
 * static field and asks the presenter for more posts near the end. Only one detail page stays
 * open: each new one announces itself on the RxBus and older ones finish. Deleting the last post
 * closes the page.
 */
package com.melvovex.app.container.album.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.media.preview.MediaPreviewManager;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.container.album.HyDynamicVideoInfo;
import com.melvovex.app.container.album.model.RepoDynamicMessage;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.ui.error.ErrorActivity;
import com.melvovex.app.ui.widget.recycler.FragmentPagerAdapterBase;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class HyDynamicDetailActivity extends HyBaseActivity<DynamicDetailContract.DynamicDetailPresenterView>
        implements DynamicDetailContract.DynamicDetailView {

    /**
     * The list is copied into the static cache rather than sent whole. The intent carries the
     * cache's toString so onCreate can tell whether the cache still holds this list. The index is
     * the tapped item's position, or -1 if it is absent. The last item's getContent value goes
     * along as the paging id; an empty list sends none.
     */
    public static void start(Context context, ArrayList<HyDynamicInfo> items, HyDynamicInfo curr, long userId) {
        cachedList = new ArrayList<>();
        cachedList.addAll(items);
        Intent intent = new Intent(context, HyDynamicDetailActivity.class);
        intent.putExtra(EXTRA_LIST, cachedList.toString());
        intent.putExtra(EXTRA_INDEX, items.indexOf(curr));

        if (items.size() > 0) {
            HyDynamicInfo last = items.get(items.size() - 1);
            intent.putExtra(EXTRA_LAST_ID, last.getContent());
        }
        intent.putExtra(EXTRA_UID, userId);
        context.startActivity(intent);
    }

    public static void start(Context context, String id) {
        // Clearing the cache also stops onCreate from starting list paging for this page.
        cachedList = null;
        Intent intent = new Intent(context, HyDynamicDetailActivity.class);
        intent.putExtra(EXTRA, id);
        context.startActivity(intent);
    }

    public static void start(Context context, String id, RepoDynamicMessage messages) {
        cachedList = null;
        Intent intent = new Intent(context, HyDynamicDetailActivity.class);
        intent.putExtra(EXTRA, id);
        intent.putExtra(MESSAGE, messages);
        context.startActivity(intent);
    }

    private static final String EXTRA = "extra";
    private static final String MESSAGE = "message";
    private static final String EXTRA_LIST = "extra_list";
    private static final String EXTRA_INDEX = "extra_index";
    private static final String EXTRA_UID = "extra_uid";
    private static final String EXTRA_LAST_ID = "extra_last_id";

    private static List<HyDynamicInfo> cachedList;

    private long userId;
    private String lastId;
    private boolean loadingDynamics;

    private ViewPager viewPager;
    private int index;
    private DetailPagerAdapter pagerAdapter;

    public HyDynamicDetailActivity() {
        viewPager = null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dynamic_detail_activity);
        final io.reactivex.disposables.Disposable subscription;
        subscription = RxBus.getInstance().toObservable(KeyValueEvent.class)
                .subscribe(new io.reactivex.functions.Consumer<KeyValueEvent>() {
                    @Override
                    public void accept(KeyValueEvent keyValueEvent) throws Exception {
                        onCloseEvent(keyValueEvent);
                    }

                    // Another detail page was opened: close this one
                    public void onCloseEvent(KeyValueEvent keyValueEvent) {
                        if (keyValueEvent.getKey().equals(HyDynamicDetailActivity.class.getName())) {
                            // This page subscribes before it posts its own event. Comparing
                            // toString values keeps it from closing on that event, while any other
                            // open detail page closes.
                            if (!HyDynamicDetailActivity.this.toString().equals(keyValueEvent.getValue())) {
                                finish();
                            }
                        }
                    }
                });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        addSubscription(subscription);
        KeyValueEvent keyValueEvent = new KeyValueEvent(HyDynamicDetailActivity.class.getName());
        keyValueEvent.setValue(toString());
        RxBus.getInstance().post(keyValueEvent);

        userId = getIntent().getLongExtra(EXTRA_UID, 0);
        lastId = getIntent().getStringExtra(EXTRA_LAST_ID);
        index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        createPresenter(new CommentListLoader(this));
        initViewPager();
        // Paging starts early when fewer than 5 posts remain after the start index. For example,
        // 12 cached posts with index 8 leaves 4, which requests the batch after lastId. The flag
        // blocks a second request until a result or error arrives.
        if (cachedList != null && cachedList.size() - index < 5) {
            loadingDynamics = true;
            presenter.loadDynamics(userId, lastId);
        }

        String id = "";
        // If reading the id throws, id stays empty and the list path is taken.
        try {
            id = getIntent().getStringExtra(EXTRA);
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(id)) {
            String temp = getIntent().getStringExtra(EXTRA_LIST);
            // The list is shown only if the static cache exists and still prints the same as when
            // this page started. Otherwise, for example after another start cleared or replaced
            // the cache, the page closes.
            if (!TextUtils.isEmpty(temp) && cachedList != null && temp.equals(cachedList.toString())) {
                showItems(cachedList, index);
            } else {
                finish();
            }
        } else {
            // The loading dialog covers the fetch; onGetDynamicSucc or onGetDynamicFail hides it.
            presenter.loadDynamic(id);
            showLoadingDialog("");
        }

        RepoDynamicMessage message = getIntent().getParcelableExtra(MESSAGE);
    }


    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pagerAdapter = new DetailPagerAdapter(getSupportFragmentManager(), this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                // Applies the same near-end rule on each swipe. With 20 cached posts, selecting
                // position 16 leaves 4 and requests more, unless a request is already running.
                if (cachedList.size() - position < 5 && !loadingDynamics) {
                    loadingDynamics = true;
                    presenter.loadDynamics(userId, lastId);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both drops the exit animation. Every finish, including those from the bus
        // and from deletions, also marks the media preview as closed.
        overridePendingTransition(0, 0);
        MediaPreviewManager.getInstance().setClosed(true);
    }

    /**
     * The adapter keeps the passed list itself, so on the list path the pager and the static cache
     * are the same object and a deletion shrinks both. An out-of-range index such as -1 leaves
     * info null, so nothing autoplays.
     */
    private void showItems(List<HyDynamicInfo> allAlbums, int index) {
        pagerAdapter.setItems(allAlbums);
        viewPager.setCurrentItem(index);
        HyDynamicInfo info = null;
        try {
            info = allAlbums.get(index);
        } catch (Exception e) {
        }

        if (info != null && info instanceof HyDynamicVideoInfo) {
            ((HyDynamicVideoInfo) info).setAutoPlay(true);
        }

    }

    @Override
    public void onGetCommentSucc(List<HyDynamicInfo> allAlbums, String lastId) {
        hideProgressDialog();
        loadingDynamics = false;

        // An empty returned id leaves the cache and pager unchanged. The flag is still cleared, so
        // a later swipe can ask again.
        if (!TextUtils.isEmpty(lastId)) {
            this.lastId = lastId;
            cachedList.addAll(allAlbums);
            showItems(cachedList, index);
        }
    }

    @Override
    public void onGetCommentFail(ErrorInfo errorInfo) {
        hideProgressDialog();
        loadingDynamics = false;
        ToastUtils.show(errorInfo.getMessage());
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
    public void onGetDynamicSucc(HyDynamicInfo item) {
        List<HyDynamicInfo> items = new ArrayList<>();
        items.add(item);
        showItems(items, 0);
        hideProgressDialog();

    }

    @Override
    public void onGetDynamicFail(ErrorInfo errorInfo) {
        // One specific code opens the error screen through the application context; any other
        // failure shows a toast. Either way the page closes, since there is no post to show.
        if (errorInfo.getCode() == 20009) {
            ErrorActivity.show(HyApplicationProxy.getApplication().getApplicationContext(), 20901);
        } else {
            ToastUtils.show("获取动态失败");
        }
        hideProgressDialog();
        finish();
    }


    /**
     * Builds a DynamicDetailFragment for each post on demand and listens for deletions. The
     * activity is held by a SoftReference and is finished only if it is still reachable.
     */
    private static class DetailPagerAdapter extends FragmentPagerAdapterBase implements DynamicDetailFragment.OnDynamicDeletedListener {
        private SoftReference<HyDynamicDetailActivity> activityRef;

        public void setItems(List<HyDynamicInfo> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public void removeItem(HyDynamicInfo info) {
            if (items.remove(info)) {
                notifyDataSetChanged();
            }
        }

        private List<HyDynamicInfo> items;

        public DetailPagerAdapter(FragmentManager fm, HyDynamicDetailActivity activity) {
            super(fm);
            items = new ArrayList<>();
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public Fragment getItem(int position) {
            DynamicDetailFragment fragment = DynamicDetailFragment.newInstance(items.get(position));
            fragment.setListener(this);
            return fragment;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public void onDeleted(HyDynamicInfo item) {
            if (items.contains(item)) {
                removeItem(item);
            }
            if (items.isEmpty()) {
                if (activityRef != null && activityRef.get() != null) {
                    activityRef.get().finish();
                }
            }
        }
    }


}
