/*
 * Shows a user's medals in a three-column grid, with an empty view when there are none. Items and
 * a BaseInfo are pushed in from outside through setItems and setBaseInfo, which may happen before
 * or after the view exists. onViewCreated and setItems both decide whether the grid or the empty
 * view is visible. GloryListAdapter, created with this fragment, builds GloryViewHolder instances
 * through GloryViewHolderFactory, and each bound cell opens GloryDetailActivity with its item and
 * the current baseInfo. formatDate renders an item's time with or without the year.
 */
package com.melvovex.app.container.glory;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.container.album.other.DynamicOtherViewModel;
import com.melvovex.app.container.glory.model.GloryItemInfo;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class GloryAccountFragment extends BaseViewModelFragment {

    private RecyclerView recyclerView;
    private EmptyView2 emptyView;


    /**
     * Holds the last non-null list given to setItems. It starts empty, so onViewCreated shows the
     * empty view when nothing has arrived yet.
     */
    private ArrayList<GloryItemInfo> items = new ArrayList<>();
    /**
     * Built when the field is initialised, with this fragment, because the adapter's factory
     * creates holders as inner instances of it. setItems can feed it data even before the view is
     * created.
     */
    private RecyclerListAdapter adapter = new GloryListAdapter(this);
    /**
     * Read by every cell at click time and forwarded to the detail screen, so a later setBaseInfo
     * also affects clicks on cells that are already bound.
     */
    private BaseInfo baseInfo;


    public static GloryAccountFragment newInstance() {
        GloryAccountFragment fragment = new GloryAccountFragment();
        // An empty Bundle still makes getArguments return non-null for this fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{
                DynamicOtherViewModel.class,
        };
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.glory_account_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.list);
        // Three columns. GridSpacingDecoration uses the same count of 3 to find the first row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);
        // With no item animator, setData refreshes replace cells without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new GridSpacingDecoration());
        recyclerView.setAdapter(adapter);

        emptyView = view.findViewById(R.id.empty_view);
        emptyView.setEmptyText("暂无勋章");
        // Visibility is decided here from the items known at view creation, and again by setItems
        // once the view exists.
        if (items.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }



    }

    /**
     * A null list is ignored and the previous items stay. The stored reference is the caller's own
     * list, shared with the adapter. Visibility is toggled only once both views are bound; before
     * that, onViewCreated decides it from this list.
     */
    public void setItems(ArrayList<GloryItemInfo> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        adapter.setData(items);
        if (emptyView != null && recyclerView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Gives every cell spacing on its left, right and bottom, and on its top, with three times
     * that spacing above the first row. Adjacent cells therefore sit two spacings apart, while the
     * outer edges get one.
     */
    class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        private int edgeSpacing;

        public GridSpacingDecoration() {
            /*UiUtils.dp2px 用于把dp与像素无关这些
             *值之间进行转换，由于不同手机的分辨率不一样所以
             *使用dp可以让不同手机上面显示效果相同尽量减小误差*/
            edgeSpacing = UiUtils.dp2px(HyApplicationProxy.getInstance().getApplication(), 16.0);
            // The pixel value is computed from the application context because the decoration is
            // built before any view exists. Example: 5dp per side gives 10dp between neighbouring
            // cells and three times the 5dp pixel value above the first row.
            spacing = UiUtils.dp2px(HyApplicationProxy.getInstance().getApplication(), 5.0);
        }

        @Override
        public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, child, parent, state);
            // Layout positions 0 to 2 form the first row of the three-column grid.
            if (parent.getChildLayoutPosition(child) < 3) {
                //第一行需要上偏移量
                outRect.top = spacing * 3;
                outRect.bottom = spacing;
            } else {
                outRect.top = spacing;
                outRect.bottom = spacing;
            }
            outRect.left = spacing;
            outRect.right = spacing;

        }
    }


    /**
     * Non-static, so it can read the fragment's baseInfo at click time. The fragment is also kept
     * through a SoftReference and fetched with get() for each click and each image load.
     */
    class GloryViewHolder<T extends GloryItemInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private SoftReference<GloryAccountFragment> fragmentRef;

        public GloryViewHolder(ViewGroup parent, GloryAccountFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.glory_fragment_list_item, parent, false));
            if (itemView != null) {
                fragmentRef = new SoftReference<>(fragment);
                nameView = itemView.findViewById(R.id.glory_name);
                tipsView = itemView.findViewById(R.id.tips);
                picView = itemView.findViewById(R.id.pic);
                lockView = itemView.findViewById(R.id.lock);
            }
        }

        private TextView nameView;
        private TextView tipsView;
        private ImageView picView;
        private ImageView lockView;

        /**
         * Both branches set the picture alpha, the tips colour, the tips text and the lock
         * visibility, so a recycled holder does not keep the previous item's look.
         */
        @Override
        public void bind(final T item, int position) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GloryDetailActivity.start(fragmentRef.get().getActivity(), item, baseInfo);
                }
            });
            nameView.setText(item.getIcon());

            if (item.isActive()) {
                picView.setAlpha(0.2f);
                tipsView.setTextColor(Color.parseColor("#606060"));
                // Rounded-down percentage of getLevel() over getMaxLevel(). Example: level 3 of 4
                // gives 75.0, shown as 75 in the completion text.
                int progress = (int) Math.floor(item.getLevel() * 1.0 / item.getMaxLevel() * 100);

                // A level of 0 shows the fixed not-obtained text instead of 0%.
                if (item.getLevel() == 0) {
                    tipsView.setText("未获得");
                } else {
                    tipsView.setText("已完成" + progress + "%");
                }
                lockView.setVisibility(View.VISIBLE);
                ImageUtil.loadResourceOrPlaceholder(fragmentRef.get().getActivity(), R.mipmap.icon_glory_lock, lockView);
            } else {
                picView.setAlpha(1f);
                tipsView.setTextColor(Color.parseColor("#ACACAC"));
                // getPoints() is treated as a millisecond timestamp and shown through formatDate.
                tipsView.setText(formatDate(item.getPoints()) + "获得");
                lockView.setVisibility(View.GONE);
            }
            // getName() is the image source handed to Glide for the picture in both branches.
            ImageUtil.loadWithGlideDefault(fragmentRef.get().getActivity(), item.getName(), picView);


        }
    }

    /**
     * Formats a millisecond timestamp with SimpleDateFormat and Calendar in the device's default
     * time zone. The year is dropped only when it equals the current calendar year.
     */
    public static String formatDate(long timeStamp) {
        String time = null;
        Date date0 = new Date(Long.valueOf(timeStamp));
        String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(date0);//给定时间的年月日
        String dayShort = new SimpleDateFormat("MM-dd").format(date0);//给定时间的月日

        //当前时间
        Date date = new Date(Long.valueOf(System.currentTimeMillis()));
        //创建日历类对象
        Calendar calendar = Calendar.getInstance();
        // One Calendar is reused: it is first set to now to read the current year, then to the
        // given time.
        calendar.setTime(date);
        int dayNow = calendar.get(Calendar.YEAR); //当前年份
        calendar.setTime(date0);
        int dayDone = calendar.get(Calendar.YEAR);//给定时间的年份

        //同一年只显示月日
        if (dayNow == dayDone) {

            time = dayShort;
        } else {
            time = dayBefore;
        }

        return time;
    }


}
