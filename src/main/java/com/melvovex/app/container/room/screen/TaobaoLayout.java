/*
 * A dismissible card that shows the first item of a store. The store arrives through LiveData from
 * the room view model, observed with the hosting activity's lifecycle. Each update is ignored
 * unless RoomEngine reports the user is in a room. Otherwise the card is rendered by showStore,
 * which hides it whenever a gate fails. Tapping the card opens the store's jump URL while the
 * store is marked shown, and hides the card otherwise. The del button only hides the card. The
 * constructor context must be a FragmentActivity.
 */
package com.melvovex.app.container.room.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.melvovex.app.R;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.model.room.taobao.TaobaoStore;
import com.melvovex.app.model.room.taobao.TaobaoStoreItem;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.ImageUtil;

public class TaobaoLayout extends LinearLayout {

    private RoundedImageView iconImage;
    private ImageView recomIcon;
    private TextView titleView;
    private TextView priceView;

    /**
     * The last store accepted by handleStore. It is null until then, and the click listener reads
     * it.
     */
    private TaobaoStore store;

    public TaobaoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TaobaoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The background must be a GradientDrawable, because showStore casts getBackground to that
        // type.
        setBackgroundResource(R.drawable.room_screen_message_taobao_bg);
        inflate(context, R.layout.room_screen_message_taobao_layout, this);
        findViewById(R.id.del).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding here is not remembered, so a later store update that passes every check
                // in showStore makes the card visible again.
                setVisibility(GONE);
            }
        });

        iconImage = (RoundedImageView) findViewById(R.id.icon);
        recomIcon = (ImageView) findViewById(R.id.recom_icon);
        titleView = (TextView) findViewById(R.id.title);
        priceView = (TextView) findViewById(R.id.price);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (store != null && store.isShow()) {
                    HyWebViewActivity.start(getContext(), store.getJumpUrl());
                } else {
                    setVisibility(GONE);
                }
            }
        });

        // The cast throws ClassCastException for any other context type. The store field is set
        // here only if the observer delivers a value while observe runs; otherwise showStore
        // receives null and the card starts hidden.
        observeStore((FragmentActivity) context);
        if (RoomEngine.getInstance().isInRoom()) {
            showStore(store);
        } else {
            setVisibility(GONE);
        }
    }

    private void observeStore(FragmentActivity activity) {
        RoomEngine.getInstance().getRoomViewModel(activity).getTaobaoStore().observe(activity, new Observer<TaobaoStore>() {
            @Override
            public void onChanged(TaobaoStore taobaoStore) {
                handleStore(taobaoStore);
            }
        });
    }

    /**
     * Outside a room, the update is dropped completely: the store field and the visibility both
     * stay as they were.
     */
    public void handleStore(TaobaoStore store) {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }

        this.store = store;
        showStore(store);
    }

    private void showStore(TaobaoStore store) {

        // This check is repeated here because init calls showStore directly, without going through
        // handleStore.
        if (!RoomEngine.getInstance().isInRoom()) {
            setVisibility(GONE);
            return;
        }

        if (store == null) {
            setVisibility(GONE);
            return;
        }

        if (store.getItems() == null || store.getItems().isEmpty()) {
            setVisibility(GONE);
            return;
        }

        if (!store.isShow()) {
            setVisibility(GONE);
            LogUtil.debug("TaobaoLayout", "不显示小店");
            return;
        }

        setVisibility(VISIBLE);

        // Only the first item is rendered; the others are ignored.
        TaobaoStoreItem storeItem = store.getItems().get(0);
        ImageUtil.loadImage(getContext(), storeItem.getIcon(), iconImage);
        titleView.setText(storeItem.getText());
        priceView.setText(storeItem.getPrice());

        // When iconPlus is empty, recomIcon keeps whatever image it showed before.
        if (!TextUtils.isEmpty(storeItem.getIconPlus())) {
            ImageUtil.loadImage(getContext(), storeItem.getIconPlus(), recomIcon);
        }

        GradientDrawable homeBackground = (GradientDrawable) getBackground();
        if (homeBackground != null) {

            if (!TextUtils.isEmpty(store.getBgColor())) {
                try {
                    // parseColor throws for a string it cannot parse. The error is logged and the
                    // background keeps its previous color, while a value such as "#FF8800" is
                    // applied.
                    homeBackground.setColor(Color.parseColor(store.getBgColor()));
                } catch (Exception e) {
                    LogUtil.error("TaobaoLayout", "", e);
                }
            }
        }

        if (!TextUtils.isEmpty(store.getTextColor())) {
            try {
                // If parsing fails, the exception happens before either setTextColor call, so both
                // views keep their old colors.
                titleView.setTextColor(Color.parseColor(store.getTextColor()));
                priceView.setTextColor(Color.parseColor(store.getTextColor()));
            } catch (Exception e) {
                LogUtil.error("TaobaoLayout", "", e);
            }
        }

        Typeface futureFont = FontManager.getInstance().getFuturaFont(this.getContext());
        priceView.setTypeface(futureFont);
    }
}
