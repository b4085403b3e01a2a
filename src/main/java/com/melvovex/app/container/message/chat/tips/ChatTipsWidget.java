/*
 * Displays a chat tip with an avatar, a message and a follow button. Each constructor inflates
 * chat_tips_widget_layout into this FrameLayout and finds the three child views, so bind and the
 * setters work however the widget was created. bind fills the image and text from a ChatTipsInfo
 * and then styles the button through updateRelation, which callers can also call alone after a
 * follow change. The button's click handling comes from outside through
 * setRelationOnClickListener.
 */
package com.melvovex.app.container.message.chat.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.message.model.ChatTipsInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.util.ImageUtil;

public class ChatTipsWidget extends FrameLayout {
    private ImageView avatarView;
    private TextView messageView;
    private TextView relationButton;
    public ChatTipsWidget(Context context) {
        super(context);
        initView(context);
    }

    public ChatTipsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatTipsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Passing this as the root attaches the layout's views to the widget, so findViewById
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.chat_tips_widget_layout, this);

        avatarView = findViewById(R.id.love_oder_anchor_face);
        messageView = findViewById(R.id.game_message);
        relationButton = findViewById(R.id.relation_button);
    }

    public void setRelationOnClickListener(View.OnClickListener listener){
        relationButton.setOnClickListener(listener);
    }

    public void bind(ChatTipsInfo chatTipsInfo){
        ImageUtil.loadWithResourceSized(getContext(), chatTipsInfo.getChannelPic(), 0, avatarView);
        messageView.setText(chatTipsInfo.getMessage());

        updateRelation(chatTipsInfo.getFriendStatus());
    }

    /**
     * Three looks: not followed shows the rounded background, black text and "+ Follow"; followed
     * drops the background, uses yellow text and picks one of two left icons, the mutual one when
     * the user is also a fan.
     */
    public void updateRelation(FriendStatus friendStatus){
        if(friendStatus.isFollow()){
            // Resource 0 clears the background, so a button switching from not followed loses its
            // rounded shape.
            relationButton.setBackgroundResource(0);
            relationButton.setTextColor(getResources().getColor(R.color.v_theme_yellow_yellow_a));
            if(friendStatus.isFans()){
                relationButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.chat_tips_relatioon_follow_each, 0, 0, 0);
                relationButton.setText("相互关注");
            }else{
                relationButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.chat_tips_relatioon_followed, 0, 0, 0);
                relationButton.setText("已关注");
            }
        }else{
            // The not-followed branch sets no compound drawable, so an icon left from an earlier
            // followed state stays in place.
            relationButton.setBackgroundResource(R.drawable.chat_tips_releation_button_radius_selector);
            relationButton.setTextColor(getResources().getColor(R.color.black));
            relationButton.setText("+ Follow");
        }
    }
}
