/*
 * Binds one ranking row. The constructor inflates the row layout, caches its views and applies the
 * Futura typeface to the rank and count texts. bind fills these views from a rank node and its
 * adapter position. The award icon comes from getAwardIcon, which returns an empty string here;
 * subclasses can override it, as the rank dialog's adapter does.
 */
package com.melvovex.app.container.room.active.prediction.ranklist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.helper.ImageLoader;
import com.melvovex.app.lib.core.utils.NumberUtils;
import com.melvovex.app.proto.PredictionRankNode;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankItemHolder<T extends PredictionRankNode> extends RecyclerListAdapter.BaseViewHolder<T> {
    private TextView rankView;
    private CircleImageView avatarView;
    private TextView nicknameView;
    private ImageView awardIconView;
    private TextView awardCountView;


    public RankItemHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_prediction_ranklist_item, parent, false));

        rankView = itemView.findViewById(R.id.rank_text);
        avatarView = itemView.findViewById(R.id.avatar);
        nicknameView = itemView.findViewById(R.id.user_name);
        awardIconView = itemView.findViewById(R.id.award_icon);
        awardCountView = itemView.findViewById(R.id.award_count);

        rankView.setTypeface(FontManager.getInstance().getFuturaFont(rankView.getContext()));
        awardCountView.setTypeface(FontManager.getInstance().getFuturaFont(rankView.getContext()));
    }

    @Override
    public void bind(PredictionRankNode data, int pos) {
        // The rank comes from the position, not from the node: position 0 shows 1 in the
        // first-place colour, and position 3 shows 4 in the default colour. This is correct only
        // while the list is in rank order with no rows before it.
        rankView.setTextColor(RankColor.colorForRank(pos + 1));
        rankView.setText(String.valueOf(pos + 1));
        ImageLoader.loadImage(avatarView.getContext(), data.Icon, avatarView);

        nicknameView.setText(data.NickName);

        ImageLoader.loadImage(awardIconView.getContext(), getAwardIcon(), awardIconView);
        awardCountView.setText(NumberUtils.formatCount(data.WinCount));
    }

    public String getAwardIcon(){
        return "";
    };
}
