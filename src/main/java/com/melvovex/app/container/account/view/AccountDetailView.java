/*
 * Shows a user's profile details: follow, fan, like and gift counts, a signature line, and a row
 * of attribute chips. The view stays invisible from construction until bindUserInfo fills it.
 * bindUserInfo then rebuilds the chip row in a fixed order: age, zodiac sign, area if known, then
 * interests. Every chip is inflated from the same item layout and added with the same left margin.
 */
package com.melvovex.app.container.account.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.location.SessionManager;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.UserInterest;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.DateUtils;

import java.util.Calendar;
import java.util.List;

public class AccountDetailView extends LinearLayout {
    private TextView signText;
    private TextView followCountText;
    private TextView fansCountText;
    private TextView likeCountText;
    private TextView giftCountText;
    private ViewGroup attrLayout;
    public RecyclerView gameList;

    public AccountDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.account_detail_layout, this);

        initViews();

        // INVISIBLE rather than GONE keeps the space reserved, so the surrounding layout does not
        // jump when data is bound.
        setVisibility(INVISIBLE);
    }

    private void initViews() {
        setOrientation(VERTICAL);

        // The four count labels share one typeface fetched from the font manager.
        Typeface typeface = FontManager.getInstance().getFuturaFont(getContext());

        followCountText = findViewById(R.id.follow_count);
        fansCountText = findViewById(R.id.fans_count);
        likeCountText = findViewById(R.id.like_count);
        giftCountText = findViewById(R.id.gift_count);
        attrLayout = findViewById(R.id.attr_layout);

        fansCountText.setTypeface(typeface);
        followCountText.setTypeface(typeface);
        likeCountText.setTypeface(typeface);
        giftCountText.setTypeface(typeface);

        signText = findViewById(R.id.sign);
        gameList = findViewById(R.id.game_recycler_view);

    }

    /**
     * The returned height is the one from the last completed layout pass, because requestLayout
     * only schedules a new measure and layout.
     */
    public int bindUserInfo(UserInfo userInfo) {
        setVisibility(VISIBLE);

        followCountText.setText(CommonUtils.formatCount(userInfo.getAttentionCount()));
        fansCountText.setText(CommonUtils.formatCount(userInfo.getFansCount()));
        likeCountText.setText(CommonUtils.formatCount(userInfo.getLike()));
        giftCountText.setText(CommonUtils.formatCount(userInfo.getGiftCount()));
        // An empty or null signature falls back to the placeholder string resource.
        if (TextUtils.isEmpty(userInfo.getSign())) {
            signText.setText(R.string.sign_empty);
        } else {
            signText.setText(userInfo.getSign());
        }

        addAttributes(userInfo);

        requestLayout();

        return getHeight();
    }

    private void addAttributes(UserInfo userInfo) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        List<UserInterest> interests = ModelConverter.parseUserInterests(userInfo.getInterests());
        attrLayout.setVisibility(VISIBLE);
        // Clearing first means binding again replaces the chips instead of appending duplicates.
        attrLayout.removeAllViews();

        TextView ageItem = (TextView) inflater.inflate(R.layout.account_attr_item_view, null);
        int sex = userInfo.getSex();
        // Sex 1 gets the male icon and 0 the female icon. -1 clears the drawables. Any other value
        // leaves whatever the item layout defines.
        switch (sex) {
            case 1:
                ageItem.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.white_male, 0, 0, 0);
                break;
            case 0:
                ageItem.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.white_female, 0, 0, 0);
                break;
            case -1:
                ageItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
        ageItem.setText(userInfo.getAge() + "岁");
        addAttributeView(ageItem);

        String area = SessionManager.getInstance().getLabel(userInfo.getArea());
        Calendar calendar = Calendar.getInstance();
        // The birthday is stored in seconds and multiplied by 1000 for milliseconds.
        // Calendar.MONTH counts from 0, so the +1 below turns January's 0 into the 1 that
        // zodiacForDate receives.
        calendar.setTimeInMillis(userInfo.getBirthday() * 1000L);
        TextView constellationItem = (TextView) inflater.inflate(R.layout.account_attr_item_view, null);
        constellationItem.setText(DateUtils.zodiacForDate(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        addAttributeView(constellationItem);

        // The area chip is added only when the session manager returns a non-empty label for the
        // area code.
        if (!TextUtils.isEmpty(area)) {
            TextView areaItem = (TextView) inflater.inflate(R.layout.account_attr_item_view, null);
            areaItem.setText(area);
            addAttributeView(areaItem);
        }

        // at most three interests are shown
        int interestCount = Math.min(interests.size(), 3);
        for (int i = 0; i < interestCount; i++) {
            TextView interestItem = (TextView) inflater.inflate(R.layout.account_attr_item_view, null);
            UserInterest interest = interests.get(i);
            interestItem.setVisibility(VISIBLE);
            interestItem.setText(interest.getName());
            addAttributeView(interestItem);
        }
    }

    private void addAttributeView(View view) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Each chip gets a 10dp left margin, converted to pixels for the current screen density.
        layoutParams.leftMargin = UiUtils.dp2px(getContext(), 10.0);
        attrLayout.addView(view, layoutParams);
    }
}
