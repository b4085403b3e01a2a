/*
 * Builds one tile for a user's dynamic entry in the account album. The tile shows a text preview,
 * a comment count when there is one, and a play marker chosen by the entry's type. Tapping it
 * opens the detail screen with the whole list, the tapped entry and the id. The activity is held
 * through a SoftReference, and each click first checks that it still exists.
 */
package com.melvovex.app.container.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.container.album.HyDynamicItem;
import com.melvovex.app.container.album.HyDynamicPhotoInfo;
import com.melvovex.app.container.album.HyDynamicSharedInfo;
import com.melvovex.app.container.album.HyDynamicVideoInfo;
import com.melvovex.app.container.album.detail.HyDynamicDetailActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.ui.widget.BFrameLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class AccountAlbumItem extends FrameLayout {
    protected BFrameLayout contentLayout;
    protected TextView countText;
    protected HyDynamicItem dynamicItem;
    private View detailView;
    private Context context;

    /**
     * Only the five-argument constructor sets this reference, so tiles made through the XML
     * constructor have no click target.
     */
    protected SoftReference<HyAccountActivity> activityRef;

    /**
     * Stores only the context, leaving the content, count and item views null.
     */
    public AccountAlbumItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    public AccountAlbumItem(final Context context, final HyAccountActivity activity, final HyDynamicInfo info,
                            final ArrayList<HyDynamicInfo> list, final long id) {
        super(context);

        this.context = context;

        activityRef = new SoftReference<HyAccountActivity>(activity);

        View layout = LayoutInflater.from(context).inflate(R.layout.account_dynamic_item, this);

        contentLayout = findViewById(me.kareluo.ui.R.id.content);
        countText = findViewById(R.id.comment_count);
        dynamicItem = findViewById(R.id.item);
        detailView = findViewById(R.id.detail);

        // The comment-count area appears only for a positive count. Zero or a negative count hides
        // it entirely rather than showing 0.
        if (info.getCommentCount() > 0) {
            detailView.setVisibility(VISIBLE);
            countText.setText(CommonUtils.formatCount(info.getCommentCount()));
        } else {
            detailView.setVisibility(GONE);
        }

        dynamicItem.setPreview(info.getTitle());

        // A photo entry never shows the play marker.
        if (info instanceof HyDynamicPhotoInfo) {
            dynamicItem.setPlayVisible(false);
            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the activity has been collected, get returns null and the tap does
                    // nothing.
                    if (activityRef.get() != null) {
                        HyDynamicDetailActivity.start(activityRef.get(), list, info, id);
                    }
                }
            });
        } else if (info instanceof HyDynamicSharedInfo) {
            // A shared entry shows the play marker only when the entry it wraps is a video. For
            // example, a shared photo gets no marker.
            HyDynamicInfo hyDynamicInfo = ((HyDynamicSharedInfo) info).getSharedInfo();
            if (hyDynamicInfo instanceof HyDynamicVideoInfo) {
                dynamicItem.setPlayVisible(true);
            } else {
                dynamicItem.setPlayVisible(false);
            }

            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef.get() != null) {
                        HyDynamicDetailActivity.start(activityRef.get(), list, info, id);
                    }
                }
            });
        } else {
            // Any other entry type, including plain video entries, shows the play marker.
            dynamicItem.setPlayVisible(true);
            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef.get() != null) {
                        HyDynamicDetailActivity.start(activityRef.get(), list, info, id);
                    }
                }
            });
        }
    }
}
