/*
 * Shows the follow, message and like controls for another user's profile, all hidden until a
 * relationship status arrives. The constructor inflates the layout, caches the controls and hides
 * them. Each updateStatus call then either reveals all three and picks how the follow control
 * looks, or hides them again when the status is null. The status decides between an icon and a
 * text label for the follow control.
 */
package com.melvovex.app.container.account.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.UserInfo;

public class AccountOptionView extends FrameLayout {

    private View followView;
    private TextView followText;
    private ImageView followImage;
    private View messageView;
    private View likeLayout;

    public AccountOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.account_option_view, this);

        followView = findViewById(R.id.option_view_follow);
        likeLayout = findViewById(R.id.do_like_layout);
        followText = findViewById(R.id.option_view_follow_text);
        followImage = findViewById(R.id.option_view_follow_image);
        messageView = findViewById(R.id.option_view_message);

        // All three controls start hidden, so nothing shows before the first updateStatus call
        // supplies a status.
        followView.setVisibility(GONE);
        messageView.setVisibility(GONE);
        likeLayout.setVisibility(GONE);
    }

    /**
     * A null status hides every control again. Otherwise all three are shown, and the follow
     * control shows one of three looks chosen from the follow and fans flags.
     */
    public void updateStatus(FriendStatus status, UserInfo userInfo) {
        if (status != null) {
            followView.setVisibility(VISIBLE);
            messageView.setVisibility(VISIBLE);
            likeLayout.setVisibility(VISIBLE);

            // Followed and also a fan gives the mutual-follow icon. Followed only gives the
            // followed icon. Not followed hides the icon and shows the text label instead.
            if (status.isFollow()) {
                followImage.setVisibility(VISIBLE);
                if (status.isFans()) {
                    followText.setVisibility(GONE);
                    followImage.setVisibility(VISIBLE);
                    followImage.setImageResource(R.mipmap.account_option_follow_each);
                } else {
                    followText.setVisibility(GONE);
                    followImage.setImageResource(R.mipmap.account_option_followed);
                    followImage.setVisibility(VISIBLE);
                }
            } else {
                followImage.setVisibility(GONE);
                // Resource 0 clears the image, so an icon from an earlier status does not remain
                // behind the hidden view.
                followImage.setImageResource(0);
                followText.setVisibility(VISIBLE);
                followText.setText("关注");
            }
        } else {
            followView.setVisibility(GONE);
            messageView.setVisibility(GONE);
            likeLayout.setVisibility(GONE);
        }
    }
}
