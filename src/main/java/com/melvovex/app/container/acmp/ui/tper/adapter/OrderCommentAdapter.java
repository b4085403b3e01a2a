/*
 * Lists order comments, one row per HyAccompanyOrderCommentAttackEntity. Each row shows the
 * commenter's avatar and masked name, the star rating, the date, the text and the tags. The
 * constructor registers CommentViewHolder with RecyclerListAdapter as the creator for that entity
 * class. bind then fills the row from the entity's user and comments parts.
 */
package com.melvovex.app.container.acmp.ui.tper.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyOrderCommentAttackEntity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class OrderCommentAdapter extends RecyclerListAdapter {

    public OrderCommentAdapter() {
        super();
        register(HyAccompanyOrderCommentAttackEntity.class, new ViewHolderCreator<BaseViewHolder>() {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new CommentViewHolder(parent);
            }
        });
    }

    public static class CommentViewHolder extends BaseViewHolder<HyAccompanyOrderCommentAttackEntity> {

        ImageView iconView;
        TextView nameView;
        TextView timeView;
        RatingBar ratingBar;
        TextView contentView;
        TextView tagView;

        public CommentViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.accompany_detail_comment_item, parent, false));
            iconView = itemView.findViewById(R.id.accompany_comment_user_icon);
            nameView = itemView.findViewById(R.id.accompany_comment_user_name);
            timeView = itemView.findViewById(R.id.accompany_comment_time);
            ratingBar = itemView.findViewById(R.id.accompany_detail_comment_rating_bar);
            contentView = itemView.findViewById(R.id.accompany_comment_content);
            tagView = itemView.findViewById(R.id.accompany_comment_tag);
            // Layer 2 of a RatingBar's LayerDrawable is the filled-star progress layer, so only
            // the filled stars take the yellow 0xFFF8DA06 tint. The cast needs the progress
            // drawable to be a LayerDrawable.
            LayerDrawable layerDrawable = (LayerDrawable) ratingBar.getProgressDrawable();
            layerDrawable.getDrawable(2).setColorFilter(0xFFF8DA06, PorterDuff.Mode.SRC_ATOP);
        }


        @Override
        public void bind(HyAccompanyOrderCommentAttackEntity attackEntity, int pos) {
            // When the entity, its user or its comments is null, nothing is set, so a recycled row
            // keeps the values from its previous bind.
            if (null == attackEntity || null == attackEntity.getUser() || null == attackEntity.getComments()) {
                return;
            }
            String userIcon = attackEntity.getUser().getIcon();
            String userName = attackEntity.getUser().getName();
            float star = attackEntity.getComments().getNstart();
            String content = attackEntity.getComments().getComments();
            int time = attackEntity.getComments().getTime();
            int isnimin = attackEntity.getComments().getIsniming();
            List<String> tagsName = attackEntity.getComments().getTagNameList();

            // 匿名评论只显示默认头像和“匿名”
            if (isnimin == 1) {
                iconView.setImageResource(R.mipmap.default_pic);
                nameView.setText("匿名");
            } else {
                ImageUtil.loadWithGlideDefault(iconView.getContext(), userIcon, iconView);
                // Any isniming value other than 1 takes this branch. Only the last character of
                // the name is kept, after two asterisks: "Alice" becomes "**e". A null or empty
                // name shows "***".
                if (null != userName && !TextUtils.isEmpty(userName)) {
                    StringBuffer desUserName = new StringBuffer();
                    desUserName.append("**");
                    desUserName.append(userName.substring(userName.length() - 1, userName.length()));
                    nameView.setText(desUserName.toString());
                } else {
                    nameView.setText("***");
                }
            }

            ratingBar.setRating(star);
            // time is in seconds. Multiplying by the long 1000L keeps the product in long
            // arithmetic, so 1,700,000,000 s becomes 1,700,000,000,000 ms instead of overflowing
            // an int. The server time offset is passed along for the formatting.
            timeView.setText(CommonUtils.formatDateChineseYmd(time * 1000L, ServerTime.getOffset()));
            if (!TextUtils.isEmpty(content)) {
                contentView.setText(content);
                contentView.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(View.GONE);
            }
            // Tags are joined with a trailing space, which is then cut off. For example ["A", "B"]
            // builds "A B " of length 4 and shows "A B". An empty tag list leaves the buffer empty
            // and hides the view.
            int size = tagsName.size();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < size; i++) {
                buffer.append(tagsName.get(i));
                buffer.append(" ");
            }
            if (buffer.length() > 0) {
                tagView.setText(buffer.toString().substring(0, buffer.length() - 1));
                tagView.setVisibility(View.VISIBLE);
            } else {
                tagView.setVisibility(View.GONE);
            }

        }
    }
}
