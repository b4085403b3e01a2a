/*
 * Binds EmotionSenInfo entries into emotion tiles that show text, an icon loaded from the entry's
 * URI and a tip marker. Entries of type 1 show the tip icon. They are dimmed to 40% opacity when
 * the logged-in user has no VIP info or VIP level 0, yet a tap still reaches the click listener.
 * Subclasses can change the layout through getItemLayout and the binding through bindView.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dl7.tag.R;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.EmotionSenInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.util.ImageUtil;
import com.keyboard.lib.adpater.EmoticonsAdapter;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.interfaces.EmoticonClickListener;
import com.keyboard.userdef.Constants;

public class RoomEmotionAdapter extends EmoticonsAdapter<EmotionSenInfo> {

    public RoomEmotionAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        super(context, emoticonPageEntity, onEmoticonClickListener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(getItemLayout(), null);
            viewHolder.itemView = convertView;
            viewHolder.textView = (TextView) convertView.findViewById(com.melvovex.app.R.id.name);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.tipIconView = (ImageView) convertView.findViewById(com.melvovex.app.R.id.tip_icon);
            viewHolder.rootLayout = (LinearLayout) convertView.findViewById(com.melvovex.app.R.id.ly_root);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindView(position, viewHolder);
        return convertView;
    }

    /**
     * Reads the logged-in user on every bind, so a VIP change shows the next time tiles are bound.
     */
    protected void bindView(final int position, final ViewHolder viewHolder) {
        final EmotionSenInfo emotion = mData.get(position);
        if (!TextUtils.isEmpty(emotion.getContent())) {
            viewHolder.textView.setText(emotion.getContent());
        }

        int type = emotion.getType();
        if (type == 1) {
            viewHolder.tipIconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tipIconView.setVisibility(View.GONE);
        }

        // Example: a type 1 entry with no VIP info gives level 0 and alpha 0.4. A type 1 entry
        // with level 3, or any type 0 entry, is drawn at full opacity.
        int level = 0;
        UserInfo userInfo = LoginManager2.getInstance().getUserInfo();
        if (userInfo.getViplevInfo() != null) {
            level = userInfo.getViplevInfo().getLevel();
        }
        if (emotion.getType() == 1 && level == 0) {
            viewHolder.rootLayout.setAlpha(0.4f);
        } else {
            viewHolder.rootLayout.setAlpha(1f);
        }

        ImageUtil.loadImage(viewHolder.iconView.getContext(), emotion.getIconUri(), viewHolder.iconView);

        // The listener receives the entry itself with the big-image click action, the same action
        // the other adapters here use.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    mOnEmoticonClickListener.onEmoticonClick(emotion, Constants.EMOTICON_CLICK_BIGIMAGE, false);
                }
            }
        });
    }

    /**
     * Public and non-final, so a subclass can bind the same view ids from a different layout.
     */
    public int getItemLayout() {
        return com.melvovex.app.R.layout.emotion_item;
    }

    public static class ViewHolder {
        public View itemView;
        private TextView textView;
        private LinearLayout rootLayout;
        private ImageView iconView;
        private ImageView tipIconView;
    }

}
