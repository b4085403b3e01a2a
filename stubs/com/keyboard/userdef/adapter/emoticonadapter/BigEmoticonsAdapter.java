// Stand-in for com.keyboard.userdef.adapter.emoticonadapter.BigEmoticonsAdapter of the XhsEmoticonsKeyboard sample code: big emoticon cells, an icon over a caption.
package com.keyboard.userdef.adapter.emoticonadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.keyboard.lib.adpater.EmoticonsAdapter;
import com.keyboard.lib.data.EmoticonEntity;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.interfaces.EmoticonClickListener;
import com.keyboard.userdef.Constants;
import com.keyboard.view.R;

public class BigEmoticonsAdapter extends EmoticonsAdapter<EmoticonEntity> {

    /** The views of a cell: its root, the layout around the icon, the icon and the caption. */
    public static class ViewHolder {
        public View rootView;
        public View ly_emotion_layout;
        public ImageView iv_emoticon;
        public TextView tv_content;
    }

    public BigEmoticonsAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        super(context, emoticonPageEntity, onEmoticonClickListener);
    }

    /** The cell layout, with the views @id/ly_emotion_layout, @id/iv_emoticon and @id/tv_content. */
    public int getItemLayout() {
        return R.layout.keyboard_item_emoticon_big;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(getItemLayout(), null);
            viewHolder.rootView = convertView;
            viewHolder.ly_emotion_layout = convertView.findViewById(R.id.ly_emotion_layout);
            viewHolder.iv_emoticon = convertView.findViewById(R.id.iv_emoticon);
            viewHolder.tv_content = convertView.findViewById(R.id.tv_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        updateUI(viewHolder, parent);
        bindView(position, viewHolder);
        return convertView;
    }

    /** Fits the cell's height to the page. */
    protected void updateUI(ViewHolder viewHolder, ViewGroup parent) {
        updateHeight(viewHolder.rootView, parent);
    }

    protected void bindView(int position, ViewHolder viewHolder) {
        final boolean isDelBtn = isDelBtn(position);
        final EmoticonEntity entity = isDelBtn ? null : mData.get(position);
        // In this stub, iv_emoticon is never filled and the caption shows the emoticon's text (or
        // a fixed sign for the delete button), unlike the sample, which loads the emoticon's icon
        // image into iv_emoticon.
        viewHolder.tv_content.setText(entity != null ? entity.getContent() : "\u232B");
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    mOnEmoticonClickListener.onEmoticonClick(entity, Constants.EMOTICON_CLICK_BIGIMAGE, isDelBtn);
                }
            }
        });
    }
}
