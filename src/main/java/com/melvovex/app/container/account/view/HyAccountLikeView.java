/*
 * Shows the "liked by" section of the account detail page. The view starts in its empty state.
 * setUserList either keeps it empty or switches to a title plus a row of avatar slots. setUserInfo
 * and setGiftCount only update the count labels, and setUserInfo also keeps the raw like count for
 * getLikeCount.
 */
package com.melvovex.app.container.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.like.LikeItem;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class HyAccountLikeView extends FrameLayout {
    private View emptyView;
    private View titleView;
    private LinearLayout likeLayout;
    private TextView likeCountText;
    private TextView giftCountText;
    private long likeCount;

    public HyAccountLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.account_detail_item_like, this);

        emptyView = findViewById(R.id.like_empty);
        titleView = findViewById(R.id.like_title);
        likeLayout = findViewById(R.id.like_layout);
        likeCountText = findViewById(R.id.like_layout_count);
        giftCountText = findViewById(R.id.gift_count);

        emptyView.setVisibility(VISIBLE);
        titleView.setVisibility(GONE);
        likeLayout.setVisibility(GONE);
    }

    public void setUserInfo(UserInfo userInfo){
        likeCountText.setText(CommonUtils.formatCount(userInfo.getLike()));
        // The formatted text is for display. The raw value is kept so getLikeCount can return the
        // exact number.
        this.likeCount = userInfo.getLike();
    }

    public void setGiftCount(long giftCount){
        giftCountText.setText(CommonUtils.formatCount(giftCount));
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setUserList(List<LikeItem> list) {
        // A null list and an empty list both show the empty view and hide the title and avatar
        // row.
        if (list == null || list.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
            likeLayout.setVisibility(GONE);
        } else {
            emptyView.setVisibility(GONE);
            titleView.setVisibility(VISIBLE);
            likeLayout.setVisibility(VISIBLE);
            LinearLayout likeLayout = findViewById(R.id.like_layout);
            likeLayout.removeAllViews();
            // The row always holds four slots. Each slot has zero width and weight 1, so each
            // takes a quarter of the row. With two users, slots 2 and 3 become INVISIBLE
            // placeholders that keep the first two at a quarter width. Users beyond the fourth are
            // not shown.
            for (int i = 0; i < 4; i++) {
                LikeItem likeItem = i < list.size() ? list.get(i) : null;
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.account_detail_item_like_item, null);
                likeLayout.addView(itemView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                if (likeItem == null) {
                    itemView.setVisibility(INVISIBLE);
                } else {
                    itemView.setVisibility(VISIBLE);
                    ImageView iconView = itemView.findViewById(com.dl7.tag.R.id.icon);

                    // Avatars are requested resized to 300 by 300 pixels, whatever size the slot
                    // has on screen.
                    int width = 300;
                    ImageUtil.loadPicResized(getContext(), likeItem.getUser().getIcon(), iconView, width, width);
                }
            }
        }
    }
}
