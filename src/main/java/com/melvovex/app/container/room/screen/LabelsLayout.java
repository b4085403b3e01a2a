/*
 * Shows or hides a fixed set of user badge views inflated from one layout, based on a user's
 * BaseInfo, an optional star stamp and a proxy flag. The constructors inflate the layout and cache
 * the children, so every field is set before updateLabels or hideAll runs. updateLabels sets each
 * badge's visibility, loads badge images where it has a source, then measures the row
 * unconstrained and returns its size. hideAll collapses every badge at once.
 */
package com.melvovex.app.container.room.screen;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.proto.RoleType;
import com.melvovex.app.ui.widget.StarStampView;
import com.melvovex.app.util.ImageUtil;

public class LabelsLayout extends LinearLayout {

    StarStampView starStamp;
    ImageView heyStarIcon;
    ImageView superManagerIcon;
    ImageView levelIcon;
    ImageView vipIcon;
    ImageView vip2Icon;
    ImageView goodIdIcon;
    ImageView starIcon;

    public LabelsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LabelsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Adds the labels_layout children to this view and caches them by id.
     */
    public void initViews(Context context) {
        inflate(context, R.layout.labels_layout, this);
        starStamp = (StarStampView) findViewById(R.id.star_stamp);
        heyStarIcon = (ImageView) findViewById(R.id.hey_star);
        superManagerIcon = (ImageView) findViewById(R.id.super_manager);
        levelIcon = (ImageView) findViewById(R.id.level_icon);
        vip2Icon = (ImageView) findViewById(R.id.vip2_icon);
        vipIcon = (ImageView) findViewById(R.id.vip_icon);
        goodIdIcon = (ImageView) findViewById(R.id.goodId_icon);
        starIcon = (ImageView) findViewById(R.id.img_star_icon);
    }

    /**
     * baseInfo must be non-null because it is dereferenced without a check; a null starStampInfo
     * only hides the stamp. Returns {width, height} in pixels.
     */
    public int[] updateLabels(BaseInfo baseInfo, StarStampInfo starStampInfo,  boolean isProxy) {

        // 1. 是否管理员
        if (!baseInfo.isStealth() && baseInfo.getRole() == RoleType.RT_Admin.getValue()) {
            superManagerIcon.setVisibility(View.VISIBLE);
        } else {
            superManagerIcon.setVisibility(View.GONE);
        }

        // 2. 是否靓号
        if (baseInfo.getLevel() != null && !TextUtils.isEmpty(baseInfo.getLevel().getIsGoodHyId())) {
            goodIdIcon.setVisibility(View.VISIBLE);
            // The good-id value itself is used as the image source for this icon.
            ImageUtil.loadImage(goodIdIcon.getContext(), baseInfo.getLevel().getIsGoodHyId(), goodIdIcon);
        } else {
            goodIdIcon.setVisibility(View.GONE);
        }

        // 3. 星印章
        if (starStampInfo != null) {
            starStamp.setVisibility(View.VISIBLE);
            starStamp.setStarStampInfo(starStampInfo);
        } else {
            starStamp.setVisibility(View.GONE);
        }

        // 4. 嗨星图标始终隐藏
        heyStarIcon.setVisibility(View.GONE);

        // 5. 是否显示vip
        if (baseInfo.getViplevInfo() != null && !TextUtils.isEmpty(baseInfo.getViplevInfo().getIcon())) {
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
        // This badge depends only on the caller's flag, not on baseInfo.
        if (isProxy) {
            vip2Icon.setVisibility(View.VISIBLE);
        } else {
            vip2Icon.setVisibility(View.GONE);
        }

        // 6. 是否显示等级
        if (baseInfo.getLevel() != null && !TextUtils.isEmpty(baseInfo.getLevel().getName())) {
            levelIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(levelIcon.getContext(), baseInfo.getLevel().getIcon(), levelIcon);
        } else {
            levelIcon.setVisibility(View.GONE);
        }

        // 7. 是否显示明星发展度标识
        if (baseInfo.getStarLevelInfo() != null && baseInfo.getStarLevelInfo().getStarType() == 2 && !TextUtils.isEmpty(baseInfo.getStarLevelInfo().getStarMarkIconUrl())) {
            starIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(starIcon.getContext(), baseInfo.getStarLevelInfo().getStarMarkIconUrl(), starIcon);
        } else {
            starIcon.setVisibility(View.GONE);
        }

        // Passing UNSPECIFIED as the whole spec gives size 0 and no limit, so the measured width
        // is the row's natural width with only the visible badges counted.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // The height is always 18dp converted to pixels, whatever the measured height is.
        return new int[]{getMeasuredWidth(), UiUtils.dp2px(getContext(), 18.0)};
    }

    /**
     * Hides all eight badge views without changing any loaded images.
     */
    public void hideAll() {
        starStamp.setVisibility(View.GONE);
        heyStarIcon.setVisibility(View.GONE);
        superManagerIcon.setVisibility(View.GONE);
        levelIcon.setVisibility(View.GONE);
        vip2Icon.setVisibility(View.GONE);
        vipIcon.setVisibility(View.GONE);
        goodIdIcon.setVisibility(View.GONE);
        starIcon.setVisibility(View.GONE);
    }

}
