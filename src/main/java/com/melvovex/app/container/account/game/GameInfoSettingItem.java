/*
 * Draws one settings row whose layout is chosen from XML attributes: a switcher, a checkbox, a
 * radio button, or an info row with content text, icon, arrow, badge and optional tip. The
 * constructor inflates that layout into this FrameLayout, keeps references to its children and
 * applies initial text and images; views absent from the chosen layout stay null. A checkable row
 * toggles its button on any click of the whole row, and disabling a row hides its arrow.
 * GameInfoDataSettingItemView uses it for its choice and switch rows.
 */
package com.melvovex.app.container.account.game;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.BCheckBox;
import com.melvovex.app.ui.widget.BRadio;
import com.melvovex.app.util.ImageUtil;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class GameInfoSettingItem extends FrameLayout {

    /**
     * Kept for image loading and dp conversion in setClanIcon.
     */
    private Context context ;
    private TextView title, summary , content ;
    private View gap ;
    private ImageView icon ;
    private View arrow ;
    private ImageView badge ;
    private ImageView tip ;
    /**
     * Non-null only for the switcher, checkbox and radio layouts; performClick and the check
     * methods use it.
     */
    private CompoundButton switcher = null;

    public GameInfoSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context ;
        // With null attrs nothing is inflated and every child reference stays null.
        if(attrs != null) {
            final Resources.Theme theme = context.getTheme();
            // Attributes are read by position in R.styleable.SettingItem, so the numeric indices
            // below follow that styleable's order and change if it is reordered.
            TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.SettingItem, 0, 0);
            boolean settingIsSwither = typedArray.getBoolean(7, false);
            if (settingIsSwither) {
                LayoutInflater.from(context).inflate(R.layout.z_settings_item_switcher, this);
                int switcherColor = typedArray.getColor(9, getResources().getColor(R.color.yellow_main));
                int resId = typedArray.getResourceId(2, 0);
                switcher = (CompoundButton) findViewById(R.id.switcher);
                icon = (ImageView) findViewById(R.id.icon);
                // Here the icon is set only when a resource was given; otherwise it keeps whatever
                // visibility the layout declares.
                if (resId != 0) {
                    setIcon(resId);
                }
                setSwitcherColor(switcherColor);
                setClickable(true);

            } else {
                boolean settingIsCheckBox = typedArray.getBoolean(5, false);
                boolean settingIsRadio = typedArray.getBoolean(6, false);
                if (settingIsCheckBox) {
                    LayoutInflater.from(context).inflate(R.layout.z_settings_item_checkbox, this);
                    switcher = (BCheckBox) findViewById(R.id.checkbox);
                    setClickable(true);
                } else if (settingIsRadio) {
                    LayoutInflater.from(context).inflate(R.layout.z_settings_item_redio, this);
                    switcher = (BRadio) findViewById(R.id.checkbox);
                    setClickable(true);
                } else {
                    LayoutInflater.from(context).inflate(R.layout.game_info_z_settings_item_info, this);

                    boolean settingShowArrow = typedArray.getBoolean(3, true);
                    boolean settingShowBadge = typedArray.getBoolean(4, true);

                    arrow = findViewById(R.id.arrow);
                    if (!settingShowArrow) {
                        arrow.setVisibility(View.GONE);
                    }
                    content = findViewById(R.id.content);
                    icon = (ImageView) findViewById(R.id.icon);
                    int resId = typedArray.getResourceId(2, 0);
                    // In the info layout setIcon runs even for 0, which hides the icon when no
                    // resource was given.
                    setIcon(resId);

                    // -1 is the default when the attribute is absent, so the tip keeps the
                    // layout's state unless an id above -1 was supplied.
                    int tipId = typedArray.getResourceId(10, -1);
                    tip = (ImageView)findViewById(R.id.sd_tip) ;
                    if(tipId > -1){
                        tip.setImageResource(tipId);
                        tip.setVisibility(View.VISIBLE);
                    }

                    String contentString = typedArray.getString(0);
                    if (!TextUtils.isEmpty(contentString)) {
                        setContent(contentString);
                    }
                    badge = (ImageView)findViewById(R.id.badge) ;
                    setBadgeVisible(settingShowBadge);
                }
            }
            // These lookups run for every layout; where a layout has no such view the reference is
            // null, which the null-checked colour and size setters tolerate.
            title = (TextView) findViewById(R.id.title);
            summary = (TextView) findViewById(R.id.sd_summary);
            gap = findViewById(R.id.gap);
            String titleText = typedArray.getString(11);
            if (!TextUtils.isEmpty(titleText)) {
                setTitle(titleText);
            }
            String summaryText = typedArray.getString(8);
            if (!TextUtils.isEmpty(summaryText)) {
                setSummary(summaryText);

            }
            // Recycling returns the TypedArray to the system pool, so it must not be read after
            // this.
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the normal pass, a single child is measured again to exactly fill the area inside
        // the padding; e.g. a 400 px wide view with 16 px padding on each side gives the child an
        // exact 368 px width.
        if(getChildCount() == 1) {
            getChildAt(0).measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() -
                                    getPaddingLeft() - getPaddingRight(),
                            MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() -
                            getPaddingBottom() - getPaddingTop(),
                            MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the item hides the arrow and enabling shows it, overriding the arrow attribute
        // given in XML.
        setArrowVisible(enabled);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setTitleTextColor(int color){
        if(title != null)
            title.setTextColor(color);
    }

    public void setTitleTextSize(int s){
        if(title != null)
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, s);
    }


    public void setContentTextColor(int color){
        if(content != null)
            content.setTextColor(color);
    }

    public String getTitle(){
        return title.getText().toString() ;
    }

    public void setTitleColor(int color) {
        if (title != null)
            title.setTextColor(color);
    }

    public void setTitle(int titleId) {
        setTitle(getContext().getResources().getString(titleId));
    }

    /**
     * Setting a summary also makes the gap view visible; nothing in this class hides them again.
     */
    public void setSummary(CharSequence text) {
        summary.setVisibility(VISIBLE);
        summary.setText(text);
        gap.setVisibility(VISIBLE);
    }

    public void setSummary(int titleId) {
        setSummary(getContext().getResources().getString(titleId));
    }

    public void setSummaryColor(int color) {
        if (summary != null)
            summary.setTextColor(color);
    }


    public void setChecked(boolean checked) {
        switcher.setChecked(checked);
    }

    public boolean isChecked() {
        return switcher.isChecked();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switcher.setOnCheckedChangeListener(listener);
    }

    public void setContent(int textId) {
        setContent(getContext().getResources().getString(textId));
    }

    /**
     * content is assigned only in the info branch, so this and getContentView apply to that
     * layout, while the colour setters check for null instead.
     */
    public void setContent(CharSequence text) {
        content.setText(text);
    }
    public void setContentColor(int color) {
        if (content != null)
            content.setTextColor(color);
    }


    public void setArrowVisible(boolean visible) {
        if (arrow != null)
            arrow.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIcon(int resId) {
        if (resId != 0) {
            icon.setImageResource(resId);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the image with 6 dp rounded corners and replaces the icon's layout params with
     * LinearLayout params for a 16 dp square with 16 dp left and right margins, converted to
     * pixels for the current density; an empty or null url hides the icon.
     */
    public void setClanIcon(String url){
        if(!TextUtils.isEmpty(url)){
            icon.setVisibility(View.VISIBLE);
            ImageUtil.loadRounded(context, url , icon , UiUtils.dp2px(context , 6.0));
            int dp = UIUtil.dip2px(context , 16.0) ;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp ,dp) ;
            layoutParams.setMargins(dp,0,dp,0);
            icon.setLayoutParams(layoutParams);
        }else{
            icon.setVisibility(View.GONE);
        }
    }

    public void setClanIcon(int resource){
        if(resource != 0){
            icon.setVisibility(View.VISIBLE);
            int dp = UIUtil.dip2px(context , 16.0) ;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp ,dp) ;
            layoutParams.setMargins(dp,0,dp,0);
            icon.setLayoutParams(layoutParams);
            icon.setImageResource(resource);
        }else{
            icon.setVisibility(View.GONE);
        }
    }

    /**
     * tip is assigned only in the info branch of the constructor.
     */
    public void setTip(Drawable dr){
        tip.setImageDrawable(dr);
        tip.setVisibility(View.VISIBLE);
    }

    public ImageView getTip(){
        return tip ;
    }




    public CompoundButton getCompoundButton() {
        return switcher;
    }

    public void setBadgeVisible(boolean visible) {
        if (badge != null)
            badge.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public boolean performClick() {
        // The click listener runs inside super.performClick before the toggle, so it sees the old
        // checked state; any OnCheckedChangeListener then fires from toggle.
        final boolean handled = super.performClick();
        if (switcher!= null) {
            switcher.toggle();
        }
        return handled;
    }


    public void setSwitcherColor(int color) {
        //No-op by default
    }

    public  TextView getContentView() {
        return this.content;
    }

}
