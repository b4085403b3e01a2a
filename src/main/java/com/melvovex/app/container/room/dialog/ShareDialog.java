/*
 * Bottom share dialog that lays out share items in a row and, depending on the mode, an invite
 * section or a resurrection section showing the user's id. One of the setContent methods must be
 * called before the view is built, because initView reads mode, title, items and shareContent.
 * With no items, the dialog closes itself. A copy action appears only when share content is set,
 * and it passes that content to the listener.
 */
package com.melvovex.app.container.room.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.RoomActionItem;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.BaseBottomDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShareDialog extends BaseBottomDialog {

    /**
     * Source-retention annotation without declared values; it only marks mode parameters and
     * checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareDialogType {
    }

    public void setMode(@ShareDialogType int mode) {
        this.mode = mode;
    }

    public void setContent(String title, @ShareDialogType int mode, RoomActionItem... items) {
        setMode(mode);
        this.title = title;
        this.items = items;
    }

    /**
     * Same as setContent, and it also supplies the text and the listener used by the copy action.
     */
    public void setContentWithListener(String shareContent, OnShareListener listener, String title, @ShareDialogType int mode, RoomActionItem... items) {
        setMode(mode);
        this.title = title;
        this.items = items;
        this.shareContent = shareContent;
        this.shareListener = listener;
    }

    private int mode;

    private OnShareListener shareListener;
    private String shareContent;
    private String title;
    private TextView titleView;
    private LinearLayout copyWxView;
    private RoomActionItem[] items;
    private LinearLayout itemContainer;

    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.share_title);
        copyWxView = view.findViewById(R.id.copy_share_wx);
        LinearLayout shareDialogInviteFriendLayout = view.findViewById(R.id.share_dialog_invite_friend_layout);
        LinearLayout shareDialogResurrectionLayout = view.findViewById(R.id.share_dialog_resurrection_layout);
        itemContainer = view.findViewById(R.id.share_dialog_share_linearlayout);

        // Any mode other than 1, 2 or 3 leaves both sections as the layout declares them.
        switch (mode) {
            case 2:
                // plain share: no extra section
                shareDialogInviteFriendLayout.setVisibility(View.GONE);
                shareDialogResurrectionLayout.setVisibility(View.GONE);
                break;
            case 1:
                // invite friends section
                shareDialogInviteFriendLayout.setVisibility(View.VISIBLE);
                shareDialogResurrectionLayout.setVisibility(View.GONE);
                break;
            case 3:
                // resurrection section with the user's id
                shareDialogInviteFriendLayout.setVisibility(View.GONE);
                shareDialogResurrectionLayout.setVisibility(View.VISIBLE);
                TextView tv_hey_id = view.findViewById(R.id.hey_id);
                // The id is turned into a string through concatenation with an empty string.
                tv_hey_id.setText(LoginManager2.getInstance().getHyId() + "");
                break;
        }


        titleView.setText(title);
        copyWxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onShare(shareContent);
                }
            }
        });


        // A null items array closes the dialog, but the title and copy listener have already been
        // set; the visibility setup below still runs.
        if (items == null) {
            dismiss();
        } else {
            for (int i = 0; i < items.length; ++i) {
                // Each item is sized for five per row across the screen minus both margins; for
                // example, a 1080 px screen with 45 px margins gives (1080 - 90) / 5 = 198 px wide
                // and 198 * 36 / 69 = 103 px tall.
                int w = computeItemWidth();
                int h = computeItemHeight(w);
                items[i].buildView(w, h);
                itemContainer.addView(items[i].getItemLayout());
            }
        }

        // The copy action is shown only when there is text to share, whatever the mode.
        if (!TextUtils.isEmpty(shareContent)) {
            copyWxView.setVisibility(View.VISIBLE);
        } else {
            copyWxView.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Exceptions from dismissing are swallowed silently, which also covers the self-dismiss
        // above when items are null.
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }

    private int computeItemWidth() {
        return (UiUtils.getScreenWidth(getContext()) - getHorizontalMargin() * 2) / 5;
    }

    private int computeItemHeight(int w) {
        // Integer arithmetic keeps a 69:36 width to height ratio, rounded down.
        return w * 36 / 69;
    }

    @Override
    protected int getHorizontalMargin() {
        return UiUtils.dp2px(getContext(), 15.0);
    }

    @Override
    protected int getBottomOffset() {
        return UiUtils.dp2px(getContext(), 15.0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_dialog;
    }

    @Override
    public float getDimAmount() {
        return .4f;
    }

    public interface OnShareListener {
        void onShare(String shareContent);
    }

}
