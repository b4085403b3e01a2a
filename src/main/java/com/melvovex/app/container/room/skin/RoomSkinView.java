/*
 * Draws the room's full background from either the current room theme or the room skin, with a
 * translucent dark layer on top once one has been applied. On creation it shows a gradient
 * drawable and subscribes to the room view model's room info. Each change that arrives while in a
 * room reruns refreshBackground. A theme with a positive id wins over the skin. applyTheme and
 * applySkin remember what they last loaded and skip reloading the same id, and each clears the
 * other's record so switching back reloads. Theme backgrounds may be SVGA animations; skin
 * backgrounds stop any animation and load through ImageUtil.
 */
package com.melvovex.app.container.room.skin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.container.room.SVGACustomImageView;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.theme.RoomThemeManager;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomSkinInfo;
import com.melvovex.app.model.room.RoomThemeInfo;
import com.melvovex.app.util.ImageUtil;

import java.net.MalformedURLException;
import java.security.NoSuchAlgorithmException;

public class RoomSkinView extends SVGACustomImageView {

    private RoomSkinInfo currentSkin = null;
    private RoomThemeInfo currentTheme = null;
    /**
     * Black with alpha 0x4D (77 of 255, about 30% opaque), painted over the background in onDraw.
     */
    private int overlayColor = Color.parseColor("#4D000000");

    public RoomSkinView(Context context, AttributeSet attrs)
        throws MalformedURLException, NoSuchAlgorithmException {
        super(context, attrs);
        initView(context);
    }

    public RoomSkinView(Context context, AttributeSet attrs, int defStyleAttr)
        throws MalformedURLException, NoSuchAlgorithmException {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The context is cast to FragmentActivity, so this view must be inflated from one; any other
     * context throws ClassCastException here.
     */
    private void initView(final Context context) {
        setImageResource(R.drawable.room_skin_gradient_bg);
        observeRoom((FragmentActivity) context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void observeRoom(FragmentActivity activity) {
        // The observation is bound to the activity's lifecycle, so LiveData stops delivering
        // updates once the activity is destroyed, without manual removal.
        RoomEngine.getInstance().getRoomViewModel(activity).getRoomInfo().observe(activity, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The room info itself is not read. Any change only triggers a refresh from the
                // engine's room data and the theme manager.
                handleRoomInfo((RoomInfo) o);
            }

            public void handleRoomInfo(final RoomInfo roomInfo) {

                if (RoomEngine.getInstance().isInRoom() == false) {
                    return;
                }

                refreshBackground();
            }

        });
    }

    private void refreshBackground() {
        if (RoomEngine.getInstance().isInRoom() == false) {
            return;
        }

        RoomSkinInfo skin = RoomEngine.getInstance().getRoomData().getRoomSkin();
        RoomThemeInfo theme = RoomThemeManager.getInstance().getRoomTheme();
        // A missing theme, or one with id 0 or below, falls back to the skin. For example, theme
        // id 0 with a skin present applies the skin.
        if (theme != null && theme.getId() > 0) {
            applyTheme(theme);
        } else {
            applySkin(skin);
        }
        // Redraws so onDraw can add or keep the overlay even when neither apply method loaded
        // anything new.
        invalidate();
    }

    private void applyTheme(RoomThemeInfo theme) {
        if (theme == null) {
            return;
        }
        if (currentTheme != null && currentTheme.getId() == theme.getId()) {
            // 如果主题没有发生变化，就不重复加载
            return;
        }

        // Clearing currentSkin makes a later applySkin reload even if the skin id has not changed.
        currentTheme = theme;
        currentSkin = null;
        String bigThemeBg = theme.getBigThemeBg();
        if (isSvgaUrl(bigThemeBg)) {
            // SVGA动画图
            playSvga(bigThemeBg);
        } else {
            // 非SVGA动画图
            stopSvga();
            // An empty URL restores the default gradient drawable.
            if (!TextUtils.isEmpty(bigThemeBg)) {
                ImageUtil.loadWithArgb(getContext(), bigThemeBg, this);
            } else {
                setImageResource(R.drawable.room_skin_gradient_bg);
            }
        }
    }

    private void applySkin(RoomSkinInfo skin) {
        if (skin == null) {
            return;
        }
        // The same id as last time keeps the current image. A null skin returns earlier and leaves
        // whatever was shown before.
        if (currentSkin != null && currentSkin.getId() == skin.getId()) {
            // 如果皮肤没有发生变化，就不重复加载
            return;
        }

        currentSkin = skin;
        currentTheme = null;
        // Stops any theme animation before showing a static skin image.
        stopSvga();
        String bigSkinBackground = skin.getBig();
        if (!TextUtils.isEmpty(bigSkinBackground)) {
            ImageUtil.loadWithArgb(getContext(), bigSkinBackground, this);
        } else {
            setImageResource(R.drawable.room_skin_gradient_bg);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The overlay is drawn only after a theme or skin has been applied, so the initial
        // gradient shows without it.
        if (currentTheme != null || currentSkin != null) {
            canvas.drawColor(overlayColor);
        }
    }
}
