/*
 * Bottom-sheet dialog where the user picks a VIP package and pays for it with coins. initView
 * registers three LiveData observers on Vip2ViewModel and UserInfoViewModel and then requests the
 * package list. When the list arrives, the grid adapter is filled and the first package is
 * selected, which also writes the projected expiry date. Tapping a cell calls selectItem, which
 * stores selectedItem and rebinds every row so that rows whose Id matches are highlighted. The pay
 * button sends selectedItem to the view model. On success the dialog reloads the user, shows a
 * PayResultDialog, posts a DismissEvent on RxBus and closes itself.
 */
package com.melvovex.app.container.vip.vip2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.DismissEvent;
import com.melvovex.app.container.account.UserInfoViewModel;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.proto.Vip2PayInfosRet;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class PayDialog extends BaseBottomDialog {

    private View rootView;
    private Vip2ViewModel payViewModel;
    private UserInfoViewModel accountViewModel;
    private RecyclerView payList;
    private TextView coinView;
    private TextView descView;
    /**
     * Package the pay button will buy. It stays null until a list with at least one item loads,
     * and it keeps its old value when an out-of-range position is selected.
     */
    private Vip2PayInfosRet.PayItem selectedItem = null;
    /**
     * Last package-list response, read by selectItem for LeftTime; it is null before the first
     * load.
     */
    private Vip2PayInfosRet payInfo;

    private DismissListener dismissListener;

    @Override
    public void show2(FragmentManager fragmentManager) {
        super.show2(fragmentManager);
    }

    @Override
    public void initView(View view) {
        rootView = view.findViewById(R.id.root_view);
        payViewModel = ViewModelProviders.of(this).get(Vip2ViewModel.class);
        accountViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        payList = view.findViewById(R.id.pay_list);
        coinView = view.findViewById(R.id.coin_view);
        descView = view.findViewById(R.id.des_view);

        View payButton = view.findViewById(R.id.pay_button);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before any package is selected do nothing.
                if (selectedItem != null)
                    payViewModel.pay(selectedItem);
            }
        });

        payList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        payList.setAdapter(adapter);

        // This button opens a different PayDialog class, from the container.dialog package, as a
        // child of this dialog.
        view.findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.melvovex.app.container.dialog.PayDialog d = new com.melvovex.app.container.dialog.PayDialog();
                d.show2(getChildFragmentManager());
            }
        });

        payViewModel.getPayInfosData().observe(this, new BaseViewModel.ResultObserver<Vip2PayInfosRet>() {
            @Override
            public void onSuccess(Vip2PayInfosRet ret) {
                payInfo = ret;
                adapter.setData(ret.Items);
                // Pre-selects the first package; with an empty list, selectItem leaves the
                // selection unchanged and skips the expiry text.
                selectItem(0);
            }
        });

        payViewModel.getPayItemData().observe(this, new BaseViewModel.ResultObserver<Vip2PayInfosRet.PayItem>() {
            @Override
            public void onSuccess(Vip2PayInfosRet.PayItem item) {
                // Reloads the user so the coin balance reflects the purchase; the user observer
                // below calls refreshCoin when the result arrives.
                accountViewModel.loadUser(LoginManager2.getInstance().getUid());
                // The result dialog goes on the parent fragment manager because this dialog is
                // dismissed right after.
                new PayResultDialog(item.Desc + "VIP会员").show(getParentFragmentManager());
                // Vip2CenterActivity listens for DismissEvent and reloads its membership info and
                // rights.
                RxBus.getInstance().post(new DismissEvent());
                dismissDialog();
            }
        });

        accountViewModel.getUserLiveData().observe(this, new BaseViewModel.ResultObserver<UserInfoViewModel.UserInfoState>() {
            @Override
            public void onSuccess(UserInfoViewModel.UserInfoState state) {
                refreshCoin();
            }
        });

        // Observers are registered before the load so they receive its result; refreshCoin shows
        // the cached balance until then.
        payViewModel.loadPayInfos();
        refreshCoin();
    }

    /**
     * Maps PayItem data to PayItemHolder rows; its setData and getData are the dialog's only
     * record of the package list.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(Vip2PayInfosRet.PayItem.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new PayItemHolder(parent);
                }
            });
        }
    };

    class PayItemHolder<T extends Vip2PayInfosRet.PayItem> extends RecyclerListAdapter.BaseViewHolder<T> {

        private View rootBg;
        private View discountContainer;
        private ImageView tagIcon;
        private TextView discountText;
        private TextView titleView;
        private TextView currentPriceView;
        private TextView originalPriceView;

        public PayItemHolder(ViewGroup container) {
            super(LayoutInflater.from(container.getContext()).inflate(R.layout.vip2_pay_list_item, container, false));
            this.rootBg = itemView.findViewById(R.id.root_bg);
            this.discountContainer = itemView.findViewById(R.id.discount_layout);
            this.tagIcon = itemView.findViewById(R.id.tag_icon);
            this.discountText = itemView.findViewById(R.id.discount_text);
            this.titleView = itemView.findViewById(com.dl7.tag.R.id.title);
            this.currentPriceView = itemView.findViewById(R.id.current_price);
            this.originalPriceView = itemView.findViewById(R.id.original_price);
        }

        @Override
        public void bind(final Vip2PayInfosRet.PayItem item, final int position) {

            // Compares by Id rather than by reference, so a row stays highlighted even after the
            // list is reloaded with new objects.
            if (selectedItem != null && selectedItem.Id == item.Id) {
                rootBg.setBackgroundResource(R.drawable.pay_select_bg);
            } else {
                rootBg.setBackgroundResource(R.drawable.pay_unselect_bg);
            }
            titleView.setText(item.Desc);
            currentPriceView.setText(String.valueOf(item.Coin));
            // setFlags replaces the whole paint flag set, so the else branch also clears a
            // strike-through left on a recycled row. Example: OriginCoin 300 and Coin 200 shows
            // 300 struck through, while equal prices show it plain.
            if (item.OriginCoin > item.Coin) {
                originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                originalPriceView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            }
            originalPriceView.setText(String.valueOf(item.OriginCoin));

            // The discount badge appears only when DiscountTip is set; its icon additionally needs
            // a TipUrl.
            if (!TextUtils.isEmpty(item.DiscountTip)) {
                discountText.setText(item.DiscountTip);
                if (!TextUtils.isEmpty(item.TipUrl)) {
                    tagIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(getContext(), item.TipUrl, tagIcon);
                } else {
                    tagIcon.setVisibility(View.GONE);
                }
                discountContainer.setVisibility(View.VISIBLE);
            } else {
                discountContainer.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.BgColor)) {
                // Starts from a fixed colour; if BgColor fails to parse, the exception is caught
                // and the fixed colour is kept.
                int colorInt = Color.parseColor("#ffc74a");
                try {
                    colorInt = Color.parseColor(item.BgColor);
                } catch (Exception e) {}

                // the drawable is built but not applied to any view
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setColor(colorInt);
                gd.setCornerRadius(ScreenUtils.dp2px(getContext(), 4.0));
            }

            // Selects by the adapter position captured when this row was bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectItem(position);
                }
            });
        }
    }

    private void refreshCoin() {
        // Reads the coin balance from LoginManager2's user info rather than from the state handed
        // to the user observer.
        coinView.setText("" + LoginManager2.getInstance().getUserInfo().getCoin());
    }

    /**
     * An out-of-range position keeps the previous selection but still rebinds the whole list.
     */
    private void selectItem(int position) {
        List items = adapter.getData();
        if (position < items.size())
            selectedItem = (Vip2PayInfosRet.PayItem) items.get(position);
        adapter.notifyDataSetChanged();

        if (selectedItem != null && payInfo != null) {
            long left = 0;
            // A zero or negative LeftTime counts as no remaining membership, so the new period
            // starts at the current server time.
            if (payInfo.LeftTime > 0) {
                left = payInfo.LeftTime;
            }
            // expiry in seconds: server time plus remaining time plus the selected days
            long time = ServerTime.getServerTime() / 1000;
            time += left;
            // The long literals keep the multiplication in long arithmetic. Example: server time
            // 1,000,000,000,000 ms gives 1,000,000,000 s; adding LeftTime 86,400 and 30 Days
            // (2,592,000 s) gives an expiry of 1,002,678,400 s.
            time += selectedItem.Days * 24L * 60L * 60L;

            descView.setText("现在开通有效期至" + DateUtils.formatDateFromSeconds(time));
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Notifies the optional listener before closing. Any exception from the listener or from the
     * base dismiss is printed and swallowed, and if the listener throws, the base dismiss is not
     * reached.
     */
    @Override
    public void dismissDialog() {
        try {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            super.dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip2_pay_dialog;
    }

    /**
     * Layout hooks for BaseBottomDialog: no bottom offset, no horizontal margin, and a 0.4 dim
     * behind the sheet.
     */
    @Override
    protected int getBottomOffset() {
        return 0;
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    protected int getHorizontalMargin() {
        return 0;
    }
}
