/*
 * Custom settings row that inflates one of four layouts (switcher, checkbox, radio or plain info),
 * chosen from XML attributes in that priority order, then applies title, summary, content, icon,
 * tip and badge attributes. Which child views exist depends on that choice. The null-checked
 * setters do nothing on variants that lack their view, while setChecked, isChecked and setContent
 * dereference views that only some variants inflate. performClick toggles the compound button
 * after normal click handling, so a tap anywhere on a switcher, checkbox or radio row flips it.
 * onMeasure makes the single inflated child fill the row inside its padding.
 */
package com.melvovex.app.container.settings;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.melvovex.app.R;
import com.melvovex.app.lib.badgedotview.BadgeDotManager;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.BCheckBox;
import com.melvovex.app.ui.widget.BRadio;
import com.melvovex.app.ui.widget.badge.BadgeUtils;
import com.melvovex.app.util.ImageUtil;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SettingItem extends FrameLayout {


    /**
     * Stays null for the info layout; set for switcher, checkbox and radio rows.
     */
    private CompoundButton compoundButton = null;

    private TextView titleView;
    private TextView summaryView;
    private TextView contentView;
    private View arrowView;
    private View gapView;
    private ImageView tipView;
    private ImageView iconView;
    private ImageView badgeView;
    /**
     * Set by setBadgeTypes and read by setBadgeShown; it is 0 until setBadgeTypes is called.
     */
    private int badgeId;

    private Context context;

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With null attrs no layout is inflated, and every view field stays null.
        if (null != attrs) {
            Resources.Theme theme = context.getTheme();
            TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.SettingItem, 0, 0);

            // numbers below are attribute indices within R.styleable.SettingItem
            boolean switcher = typedArray.getBoolean(R.styleable.SettingItem_isSwitcher, false);
            boolean checkbox = typedArray.getBoolean(R.styleable.SettingItem_isCheckbox, false);
            boolean radio = typedArray.getBoolean(R.styleable.SettingItem_isRadio, false);

            // The flags are checked in order, so a row marked as both switcher and checkbox
            // becomes a switcher.
            if (switcher) {

                LayoutInflater.from(context).inflate(R.layout.z_settings_item_switcher, this);
                int color = typedArray.getColor(R.styleable.SettingItem_switcherColor, getResources().getColor(R.color.yellow_main));
                int iconResId = typedArray.getResourceId(R.styleable.SettingItem_iconSrc, 0);

                compoundButton = findViewById(R.id.switcher);
                iconView = findViewById(R.id.icon);
                // The switcher layout touches the icon only when a resource is given, whereas the
                // info layout below passes 0 to setIcon, which hides the icon.
                if (iconResId != 0)
                    setIcon(iconResId);
                setSwitcherColor(color);
                this.setClickable(true);

            } else if (checkbox) {
                LayoutInflater.from(context).inflate(R.layout.z_settings_item_checkbox, this);
                compoundButton = (BCheckBox) findViewById(R.id.checkbox);
                this.setClickable(true);
            } else if (radio) {
                LayoutInflater.from(context).inflate(R.layout.z_settings_item_redio, this);
                compoundButton = (BRadio) findViewById(R.id.checkbox);
                this.setClickable(true);
            } else {
                LayoutInflater.from(context).inflate(R.layout.z_settings_item_info, this);
                // Arrow and badge both default to shown when the attribute is absent.
                boolean showArrow = typedArray.getBoolean(R.styleable.SettingItem_isArrow, true);
                boolean showBadge = typedArray.getBoolean(R.styleable.SettingItem_isBadge, true);

                arrowView = this.findViewById(R.id.arrow);

                if (!showArrow) {
                    arrowView.setVisibility(GONE);
                }
                contentView = this.findViewById(R.id.content);
                iconView = findViewById(R.id.icon);
                int iconResId = typedArray.getResourceId(R.styleable.SettingItem_iconSrc, 0);
                setIcon(iconResId);
                // Defaults to -1, so the tip keeps its layout state unless a resource id is given.
                int tipResId = typedArray.getResourceId(R.styleable.SettingItem_tip, -1);
                tipView = findViewById(R.id.tip);
                if (tipResId > -1) {
                    tipView.setImageResource(tipResId);
                    tipView.setVisibility(VISIBLE);
                }
                String content = typedArray.getString(R.styleable.SettingItem_contentText);
                if (!TextUtils.isEmpty(content)) {
                    setContent(content);
                }

                badgeView = findViewById(R.id.badge);
                setBadgeVisible(showBadge);
            }

            titleView = findViewById(R.id.title);
            summaryView = findViewById(R.id.summary);
            gapView = findViewById(R.id.gap);


            // The size is read as an integer in sp and defaults to 16.
            setTitleTextSize(typedArray.getInteger(R.styleable.SettingItem_titleLabelSize, 16));


            int defTitleColor = getResources().getColor(R.color.normal_text_color);
            int titleColor = typedArray.getColor(R.styleable.SettingItem_titleLabelColor,
                    defTitleColor);

            // Takes effect only for the info layout, the only one that looks up contentView.
            setContentTextColor(typedArray.getColor(R.styleable.SettingItem_contentTextColor, getResources().getColor(R.color.content_text_color)));

            setTitleTextColor(titleColor);


            String title = typedArray.getString(R.styleable.SettingItem_titleLabel);
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
            String summary = typedArray.getString(R.styleable.SettingItem_summary);
            if (!TextUtils.isEmpty(summary)) {
                setSummary(summary);
            }
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-measures the single inflated child to exactly the row's measured size minus padding.
        // For example, a row 360 wide with 16 padding on each side gives the child exactly 328.
        if (getChildCount() == 1) {
            View child = getChildAt(0);
            int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingBottom() - getPaddingTop(), MeasureSpec.EXACTLY);
            child.measure(widthSpec, heightSpec);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling also hides the arrow and enabling shows it, on layouts that have one.
        setArrowVisible(enabled);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(int titleColor) {
        if (null != titleView) {
            this.titleView.setTextColor(titleColor);


        }
    }

    public void setTitleTextSize(int size) {
        if (null != titleView) {
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);

        }
    }

    public void setContentTextColor(int contentTextColor) {
        if (null != contentView) {
            contentView.setTextColor(contentTextColor);
        }
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitleColor(int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    public void setTitle(int resid) {
        setTitle(getContext().getResources().getString(resid));
    }

    public void setSummary(CharSequence summary) {
        // Showing a summary also shows the gap view.
        summaryView.setVisibility(VISIBLE);
        summaryView.setText(summary);
        gapView.setVisibility(VISIBLE);
    }

    public void setSummary(int resid) {
        setSummary(getContext().getResources().getString(resid));
    }

    public void setSummaryColor(int color) {
        if (null != summaryView) {
            summaryView.setTextColor(color);
        }
    }


    public void setChecked(boolean checked) {
        // Needs a switcher, checkbox or radio layout; on the info layout compoundButton is null.
        compoundButton.setChecked(checked);
    }

    public boolean isChecked() {
        return compoundButton.isChecked();
    }

    public void setSwitcherColor(int color) {
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        compoundButton.setOnCheckedChangeListener(listener);
    }

    public void setContent(@StringRes int resid) {
        setContent(getContext().getResources().getString(resid));
    }

    public void setContent(CharSequence text) {
        // Needs the info layout, the only one that sets contentView.
        contentView.setText(text);
    }

    public void setContentColor(int color) {
        if (null != contentView) {
            contentView.setTextColor(color);
        }
    }

    public void setArrowVisible(boolean visible) {
        if (null != arrowView) {
            arrowView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setTipVisible(boolean visible) {
        if (null != tipView) {
            tipView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setIcon(@DrawableRes int res) {
        // Resource 0 hides the icon instead of loading an image.
        if (res != 0) {
            iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            iconView.setImageResource(res);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    public void setRoundIcon(String icon) {
        // Clears any tint so the loaded image keeps its colours, adds 10 dp of padding on every
        // side and rounds the corners with a 6 dp radius. A null or empty url hides the icon.
        if (!TextUtils.isEmpty(icon)) {
            iconView.setImageTintList(null);
            iconView.setVisibility(VISIBLE);
            int i = UIUtil.dip2px(context, 10.0);
            iconView.setPadding(i, i, i, i);
            ImageUtil.loadRounded(context, icon, iconView, UiUtils.dp2px(context, 6.0));
        } else {
            iconView.setVisibility(GONE);
        }
    }

    public void setTip(Drawable drawable) {
        tipView.setImageDrawable(drawable);
        tipView.setVisibility(VISIBLE);
    }

    public ImageView getTip() {
        return tipView;
    }

    public CompoundButton getCompoundButton() {
        return compoundButton;
    }

    public void setBadgeVisible(boolean visible) {
        if (badgeView != null) {
            badgeView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setBadgeTypes(int id, int... types) {
        // The id is kept for setBadgeShown. With no types, the id itself is passed as the only
        // type, as happens when SettingActivity calls this with one argument.
        this.badgeId = id;
        if (types.length > 0) {
            BadgeUtils.createEndAttachedBadge(badgeView, id, types);
        } else {
            BadgeUtils.createEndAttachedBadge(badgeView, id, id);
        }
    }

    public void setBadgeShown(boolean shown) {
        if (badgeView != null) {
            // Showing sets the count for badgeId to -1 and hiding sets it to 0; nothing happens on
            // layouts without a badge view.
            BadgeDotManager.getInstance().setCountAndNotifyAll(badgeId, shown ? -1 : 0);
        }
    }


    @Override
    public boolean performClick() {

        // Normal click listeners run first and then the compound button toggles, so its checked
        // listener fires after onClick.
        boolean bool = super.performClick();

        if (compoundButton != null) {
            compoundButton.toggle();
        }

        return bool;
    }

    public TextView getContentView() {
        return contentView;
    }
}
