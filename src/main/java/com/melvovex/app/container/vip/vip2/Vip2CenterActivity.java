/*
 * Screen showing the user's VIP membership status and a grid of membership rights, with a button
 * that opens PayDialog. Membership info comes from the intent extra, or from a zero-valued
 * Vip2InfoRet when the extra is absent. bindInfo draws it immediately, and Vip2ViewModel's fresh
 * copy replaces it later. Startup, pull-to-refresh and every DismissEvent on RxBus all call
 * releaseLoadingObservers, which reloads both info and rights. The info observer then redraws the
 * header and ends the refresh, and the rights observer fills the grid and keeps the help URL.
 */
package com.melvovex.app.container.vip.vip2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.DismissEvent;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.Vip2InfoRet;
import com.melvovex.app.proto.Vip2RightsRet;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

public class Vip2CenterActivity extends HyBaseActivity2 {

    private BToolBar toolBar;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Latest membership info; it is not null after onCreate because a zero-valued fallback
     * replaces a missing extra.
     */
    private Vip2InfoRet info;
    /**
     * Rights response, null until the first load; the toolbar help button needs its Url.
     */
    private Vip2RightsRet rights;
    private ImageView avatar;
    private TextView userName;
    private View dayLayout;
    private ImageView vipIcon;
    private TextView validDate;
    private TextView dayCount;
    private View dayLayoutContainer;
    private TextView payButton;

    /**
     * Starts with zero-valued info, so the header shows the no-membership state until the view
     * model's info arrives.
     */
    public static void start(Context context) {
        Vip2InfoRet progress = updateProgress();
        start(context, progress);
    }

    public static void start(Context context, Vip2InfoRet msg) {
        Intent intent = new Intent(context, Vip2CenterActivity.class);
        // Stored as a Serializable extra; onCreate reads it back under the same key.
        intent.putExtra("vip2InfoRet", msg);
        context.startActivity(intent);
    }

    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(Vip2RightsRet.RightItem.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new RightItemHolder(parent);
                }
            });
        }
    };

    class RightItemHolder<T extends Vip2RightsRet.RightItem> extends RecyclerListAdapter.BaseViewHolder<T> {

        private ImageView iconView;
        private TextView nameView;

        public RightItemHolder(ViewGroup container) {
            super(LayoutInflater.from(container.getContext()).inflate(R.layout.vip2_fun_layout_list_item, container, false));

            this.iconView = itemView.findViewById(R.id.item_icon);
            this.nameView = itemView.findViewById(R.id.item_text);
        }

        @Override
        public void bind(final Vip2RightsRet.RightItem item, int position) {
            ImageUtil.loadWithGlideDefault(getContext2(), item.Icon, iconView);

            nameView.setText(item.Name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setTranslucent(this);

        // Falls back to zero-valued info so bindInfo below never receives null.
        this.info = (Vip2InfoRet) getIntent().getSerializableExtra("vip2InfoRet");
        if (info == null) {
            info = updateProgress();
        }

        setContentView(R.layout.vip2_center_activity);

        toolBar = findViewById(R.id.toolBar);

        // The status bar is made translucent above, so the toolbar is pushed down by the status
        // bar height; this happens only when its params are LinearLayout ones.
        if (toolBar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolBar.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
            toolBar.setLayoutParams(layoutParams);
        }

        toolBar.setTitle("会员中心");
        toolBar.setTintColor(Color.WHITE);
        toolBar.setMenuAction(R.mipmap.answer_introduce, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until rights have loaded.
                if (rights != null) {
                    HyWebViewActivity.start(getContext2(), rights.Url);
                }
            }
        });

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh is called only from the info observer, so the refresh indicator
                // ends when info arrives.
                releaseLoadingObservers();
            }
        });

        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext2(), 3));
        recyclerView.setAdapter(adapter);

        avatar = findViewById(R.id.avatar);
        userName = findViewById(R.id.vip_user_name);
        dayLayout = findViewById(R.id.vip_day_layout);
        vipIcon = findViewById(R.id.vip_icon);
        validDate = findViewById(R.id.vip_valid_date);
        dayCount = findViewById(R.id.vip_day);
        dayLayoutContainer = findViewById(R.id.vip_day_layout);
        payButton = findViewById(R.id.pay_button);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayDialog dialog = new PayDialog();
                dialog.show2(getSupportFragmentManager());
            }
        });

        // Both observers are registered before the first load below so they receive its results.
        this.getViewModel(Vip2ViewModel.class).getInfoData().observe(this, new BaseViewModel.ResultObserver<Vip2InfoRet>() {
            @Override
            public void onSuccess(Vip2InfoRet m) {
                info = m;
                refreshLayout.finishRefresh();
                bindInfo(m);
            }
        });
        this.getViewModel(Vip2ViewModel.class).getRightsData().observe(this, new BaseViewModel.ResultObserver<Vip2RightsRet>() {
            @Override
            public void onSuccess(Vip2RightsRet m) {
                rights = m;
                adapter.setData(m.Items);
            }
        });

        // Draws the intent or fallback info at once, then requests fresh info and rights and
        // subscribes to DismissEvent.
        bindInfo(info);
        releaseLoadingObservers();
        initCore();
    }

    private void initCore() {
        // PayDialog posts DismissEvent after a successful payment, and reloading here updates the
        // expiry date and button text; the subscription is handed to addSubscription.
        this.addSubscription(RxBus.getInstance().toObservable(DismissEvent.class).subscribe(new Consumer() {
            @Override
            public void accept(Object event) throws Exception {
                onDismissEvent((DismissEvent) event);
            }

            public void onDismissEvent(DismissEvent event) {
                releaseLoadingObservers();
            }

        }));
    }

    /**
     * Builds a Vip2InfoRet with every time field set to zero; bindInfo treats LeftTime 0 as no
     * membership.
     */
    private static Vip2InfoRet updateProgress(){
        Vip2InfoRet result = new Vip2InfoRet.Builder()
                .StartTime(0l)
                .BecomeTime(0l)
                .LeftTime(0l)
                .Duration(0l)
                .build();
        return result;
    }

    private void releaseLoadingObservers() {
        this.getViewModel(Vip2ViewModel.class).loadInfo();
        this.getViewModel(Vip2ViewModel.class).loadRights();
    }

    private void bindInfo(final Vip2InfoRet info) {
        ImageUtil.loadWithGlideDefault(this, LoginManager2.getInstance().getIcon(), avatar);

        userName.setText(LoginManager2.getInstance().getName());
        // A zero or negative LeftTime means no active membership, so the day counter is hidden and
        // the join wording is shown.
        if (info.LeftTime <= 0) {
            payButton.setText("立即开通");
            vipIcon.setImageResource(R.mipmap.vip2_no_have);
            validDate.setText("现在开通会员立享专属权益");
            dayLayoutContainer.setVisibility(View.GONE);
        } else {
            payButton.setText("立即续费");
            vipIcon.setImageResource(R.mipmap.vip2_have);
            // Expiry is StartTime plus Duration, formatted as seconds.
            validDate.setText("有效期至" + DateUtils.formatDateFromSeconds(info.StartTime + info.Duration));
            // Converts BecomeTime seconds to whole days, counting the first day as 1. Example:
            // 90,000 s gives 90000 / 86400 = 1, plus 1 = 2; 0 s gives 1.
            dayCount.setText(String.valueOf(info.BecomeTime / 60 / 60 / 24 + 1));
            dayLayoutContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Declares the view model types this activity fetches through getViewModel.
     */
    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        return new Class[]{
                Vip2ViewModel.class,
        };
    }
}
