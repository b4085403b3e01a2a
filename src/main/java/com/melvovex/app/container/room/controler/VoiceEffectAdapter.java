/*
 * Draws voice-effect cells inside the keyboard library's emoticon grid, reusing
 * BigEmoticonsAdapter's view holder and cell sizing with the big emoticon height. bindView shows a
 * delete icon in a delete-button slot. In any other slot it uses the entity's duration value as
 * the drawable resource, its content as the label, and its event type to choose normal or selected
 * styling. A click forwards the entity and the delete flag to the listener that was passed in.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvovex.app.R;
import com.keyboard.lib.data.EmoticonEntity;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.interfaces.EmoticonClickListener;
import com.keyboard.userdef.Constants;
import com.keyboard.userdef.adapter.emoticonadapter.BigEmoticonsAdapter;

public class VoiceEffectAdapter extends BigEmoticonsAdapter {
    protected final double DEF_HEIGHTMAXTATIO = 1.6;

    public VoiceEffectAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onCustomEntityClickListener) {
        super(context, emoticonPageEntity, onCustomEntityClickListener);
        mItemHeight = (int) context.getResources().getDimension(R.dimen.item_emoticon_size_big);
        mItemHeightMaxRatio = 1.6;
    }

    @Override
    protected void updateUI(ViewHolder holder, ViewGroup parent) {

    }

    @Override
    protected void bindView(int position, final ViewHolder viewHolder) {
        boolean isDelBtn = isDelBtn(position);
        final EmoticonEntity entity = mData.get(position);
        // The delete-button slot shows the delete icon on its own background and skips the entity
        // styling below.
        if (isDelBtn) {
            viewHolder.iv_emoticon.setImageResource(R.drawable.icon_del);
            viewHolder.iv_emoticon.setBackgroundResource(R.drawable.bg_emoticon);
        } else {
            // A null entity in a non-delete slot leaves the cell's views untouched, though its
            // click still reports null.
            if(entity != null){
                // The entity's duration field carries a drawable resource id here, and that id is
                // passed straight to setImageResource.
                viewHolder.iv_emoticon.setImageResource(entity.getDuration());
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.tv_content.setText(entity.getContent());
                viewHolder.ly_emotion_layout.setBackgroundResource(0);
                int colorSelected = viewHolder.tv_content.getResources().getColor(R.color.v_theme_yellow_yellow_a);
                int colorNormal = viewHolder.tv_content.getResources().getColor(R.color.gray);
                // An event type of 0 gets gray text and no icon background. Any other value, such
                // as the 1 that VoiceEffectContainer sets on the chosen effect, gets the theme
                // yellow and the highlight background.
                if(entity.getEventType() == 0){//normal
                    viewHolder.tv_content.setTextColor(colorNormal);
                    viewHolder.iv_emoticon.setBackgroundResource(0);

                }else{//selected
                    viewHolder.tv_content.setTextColor(colorSelected);
                    viewHolder.iv_emoticon.setBackgroundResource(R.drawable.room_voice_effect_item_icon_bg);
                }
            }

        }
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    // The entity and isDelBtn captured at bind time are what the listener
                    // receives, and the entity may be null.
                    mOnEmoticonClickListener.onEmoticonClick(entity, Constants.EMOTICON_CLICK_BIGIMAGE, isDelBtn);
                }
            }
        });
    }

    /**
     * 获取内容布局
     */
    @Override
    public int getItemLayout() {
        return R.layout.room_voice_effect_item_layout;
    }
}
