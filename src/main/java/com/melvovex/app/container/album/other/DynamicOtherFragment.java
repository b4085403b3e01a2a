/*
 * Shows one user's dynamics as a three-column paged grid with pull-to-refresh, and opens the
 * detail screen or the camera from it. The target user arrives as a BaseInfo argument.
 * onViewCreated builds the grid, binds the view model to that user and observes its paged list and
 * its load-more status. Refresh, matching signals and retry all go through the view model. Camera
 * results with request code 1010 open the send dialog with the picked media.
 */
package com.melvovex.app.container.album.other;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.SignalListener;
import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.media.camera.CameraPreActivity;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.container.album.HyDynamicPhotoInfo;
import com.melvovex.app.container.album.HyDynamicSendDialog;
import com.melvovex.app.container.album.HyDynamicSharedInfo;
import com.melvovex.app.container.album.HyDynamicVideoInfo;
import com.melvovex.app.container.album.detail.HyDynamicDetailActivity;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class DynamicOtherFragment extends BaseViewModelFragment implements SignalListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private DynamicOtherViewModel viewModel;


    public static DynamicOtherFragment newInstance(BaseInfo targetInfo) {
        DynamicOtherFragment fragment = new DynamicOtherFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra", targetInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses request code 1010, the same code that onMoreClicked uses and that onActivityResult
     * checks.
     */
    public void openCamera(){
        CameraPreActivity.startCameraPreActivity(this, 1010);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{DynamicOtherViewModel.class};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dynamic_other2_fragment, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument must be set, as newInstance does. onViewCreated reads userInfo, and the
        // fragment lifecycle runs this method before it.
        userInfo = getArguments().getParcelable("extra");
    }

    private BaseInfo userInfo;
    /**
     * True when the shown user is the logged-in user. It is set in onViewCreated and passed on to
     * the view model.
     */
    private boolean isSelf;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);

        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshListener(this);

        recyclerView = view.findViewById(R.id.recycler_view);
        GridLayoutManager mgr1 = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(mgr1);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new GridSpacingDecoration());
        recyclerView.setAdapter(adapter);

        emptyView = view.findViewById(R.id.empty_view);
        // viewModel is assigned only here, so code that can run earlier, such as the adapter's
        // retry, has to check it for null.
        viewModel = getViewModel(DynamicOtherViewModel.class);
        viewModel.setUserId(userInfo.getUid());
        // The first page is fetched with an empty filter; later pages use the view model's cursor
        // instead.
        viewModel.setFilter("");
        isSelf = userInfo.getUid() == LoginManager2.getInstance().getUid();
        viewModel.setSelf(isSelf);
        viewModel.getList().observe(this, new Observer<PagedList>() {
            @Override
            public void onChanged(PagedList pagedList) {
                submitPagedList(pagedList);
            }

            private void submitPagedList(PagedList pagedList){
                adapter.submitList(pagedList);
            }
        });

        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus pageLoadMoreStatus) {
                updateLoadMore(pageLoadMoreStatus);
            }

            private void updateLoadMore(PageLoadMoreStatus pageLoadMoreStatus){
                // The refresh header closes after a 200 ms delay only when more pages remain and
                // the status is non-zero. The adapter receives every status either way.
                if (pageLoadMoreStatus.hasMore() && pageLoadMoreStatus.getStatus() != 0){
                    refreshLayout.finishRefresh(200);
                }

                adapter.setMoreStatus(pageLoadMoreStatus);
                // A toast appears only when an error object exists and reports failure.
                if(null != pageLoadMoreStatus.getError() && !pageLoadMoreStatus.getError().getSuccess()){
                    ToastUtils.show(pageLoadMoreStatus.getError().getMessage());
                }
            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout layout) {
        reloadList();
    }
    private void reloadList(){
        viewModel.postInit();
    }


    /**
     * Copies the adapter's current items into dynamicList, skipping header rows, so the detail
     * screen receives only dynamics. The same list object is cleared and refilled on every call,
     * so a list returned earlier changes as well. The adapter must already hold a list.
     */
    protected ArrayList<HyDynamicInfo> getDynamicList(){
        PagedList currentList = adapter.getCurrentList();
        int size = currentList.size();

        dynamicList.clear();
        for (int i = 0; i < size; i++) {
            if(!(currentList.get(i) instanceof RecyclerListAdapter.ItemHeader)){
                dynamicList.add((HyDynamicInfo) currentList.get(i));
            }
        }

        return dynamicList;
    }
    private ArrayList<HyDynamicInfo> dynamicList = new ArrayList<>();

    private long lastId = 0;


    /**
     * The adapter is created with the fragment, before any view exists. Clicking a video, photo or
     * shared item opens the detail screen with the current dynamics, the clicked item and the
     * shown user's uid.
     */
    private DynamicAdapter adapter = new DynamicAdapter(new PageAdapter.RetryCallback(){
        @Override
        public void retry() {
            // The null check covers a retry that comes before onViewCreated has set viewModel.
            if(viewModel!=null) {
                viewModel.reTryLoadMore();
            }
        }
    }) {
        @Override
        public void onVideoClicked(HyDynamicVideoInfo hyDynamicVideoInfo) {
            HyDynamicDetailActivity.start(DynamicOtherFragment.this.getContext(), getDynamicList(), hyDynamicVideoInfo, userInfo.getUid());
        }

        @Override
        public void onPhotoClicked(HyDynamicPhotoInfo hyDynamicPhotoInfo) {
            HyDynamicDetailActivity.start(DynamicOtherFragment.this.getContext(), getDynamicList(), hyDynamicPhotoInfo, userInfo.getUid());
        }

        @Override
        public void onSharedClicked(HyDynamicSharedInfo hyDynamicSharedInfo) {

            HyDynamicDetailActivity.start(DynamicOtherFragment.this.getContext(), getDynamicList(), hyDynamicSharedInfo, userInfo.getUid());
        }

        @Override
        public void onMoreClicked() {
            // The "more" tile starts the camera with the same request code as openCamera.
            CameraPreActivity.startCameraPreActivity(DynamicOtherFragment.this, 1010);
        }
    };

    @Override
    public void onSignalSend(int type) {
        // Only signal types 1 and 9 trigger a refresh; any other type is ignored.
        if(type == 1 || type == 9){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1010 && null != data){
            switch (resultCode){
                // Result codes 10 and 11 are handled the same way: the media list under
                // EXTRA_MEDIA opens the send dialog. A missing data intent or any other code does
                // nothing.
                case 10:
                    ArrayList photoList = data.getParcelableArrayListExtra("EXTRA_MEDIA");
                    HyDynamicSendDialog.start(getActivity(), photoList);
                    break;
                case 11:
                    photoList = data.getParcelableArrayListExtra("EXTRA_MEDIA");
                    HyDynamicSendDialog.start(getActivity(), photoList);
                    break;

            }
        }
    }

    class GridSpacingDecoration extends RecyclerView.ItemDecoration{
        /**
         * Both values are converted from dp to pixels once, when the decoration is created, using
         * the application context.
         */
        private int topSpacing = ScreenUtils.UiUtils.dp2px(HyApplicationProxy.getInstance().getApplication(), 16.0);
        private int spacing = ScreenUtils.UiUtils.dp2px(HyApplicationProxy.getInstance().getApplication(), 5.0);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // the first row gets extra top spacing
            if(parent.getChildLayoutPosition(view) <3){
                // Layout positions 0 to 2 form the first row of the three-column grid. They get 15
                // dp on top (spacing times 3) and 5 dp below. Later rows get 5 dp on both sides,
                // so adjacent rows sit 10 dp apart, and each item's 5 dp left and right puts
                // columns 10 dp apart.
                outRect.top = spacing*3;
                outRect.bottom = spacing;
            } else {
                outRect.top = spacing;
                outRect.bottom = spacing;
            }
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }

}
