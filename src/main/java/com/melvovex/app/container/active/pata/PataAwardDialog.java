/*
 * Shows a centered dialog that lists each sculpture level with rewards, and each level's rewards
 * in a nested grid marked as claimed or not. initView takes the upgrade-award entries from
 * SculptureConfigManager and keeps the levels whose Awards list is non-empty. It tags each level
 * through isLevelAwarded, which searches the AwardedLevels of the RetGetSculpture handed to show.
 * The outer adapter makes a SculptureLevelHolder per level, and that holder's own adapter makes a
 * TowerAwardHolder per reward. The level's claimed flag is copied onto every reward, and tapping
 * the container closes the dialog.
 */
package com.melvovex.app.container.active.pata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.manager.SculptureConfigManager;
import com.melvovex.app.model.pata.PataSculptureLevelAward;
import com.melvovex.app.model.pata.PataTowerAward;
import com.melvovex.app.proto.RetGetSculpture;
import com.melvovex.app.proto.SculptureLevelAward;
import com.melvovex.app.proto.TowerAward;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName PataAwardDialog
 */
public class PataAwardDialog extends BaseCenterDialog {

    private Context context;
    AwardListener listener = null;
    /**
     * Server response stored by show; isLevelAwarded dereferences its SculptureInfo_, so it must
     * be set before the level list is built.
     */
    RetGetSculpture sculpture;

    @Override
    public void initView(View view) {
        RecyclerView list = view.findViewById(R.id.recyclerListView);
        list.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, notifyDataSetChanged swaps rows in place instead of running
        // change animations.
        list.setItemAnimator(null);
        list.setAdapter(adapter);

        // Cleared before refilling, so building the view a second time does not append the same
        // levels again.
        adapter.getData().clear();
        if (!SculptureConfigManager.getInstance().getConfig().UpgradeAwards.isEmpty()){

            List<PataSculptureLevelAward> levelAwards = new ArrayList<>();
            for (SculptureLevelAward levelAward:SculptureConfigManager.getInstance().getConfig().UpgradeAwards) {
                // Levels with an empty Awards list get no row. For example, config levels 1, 2 and
                // 3 with 2, 0 and 1 rewards yield two rows, for levels 1 and 3.
                if (levelAward.Awards.size()>0)
                    levelAwards.add(new PataSculptureLevelAward(levelAward,isLevelAwarded(levelAward.Level.intValue()).booleanValue()));
            }
            adapter.getData().addAll(levelAwards);
            adapter.notifyDataSetChanged();

        }


        view.findViewById(R.id.mContainner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public void show(FragmentManager manager,RetGetSculpture sculpture) {
        super.show(manager);
        this.sculpture = sculpture;
    }



    /**
     * Linear search that returns true at the first match. With AwardedLevels [1, 3], level 3 gives
     * true and level 2 gives false; an empty list gives false without looping.
     */
    public Boolean isLevelAwarded(int level){
        Boolean result = false;
        if (!sculpture.SculptureInfo_.AwardedLevels.isEmpty()){
            for (int i = 0;i<sculpture.SculptureInfo_.AwardedLevels.size();i++){
                if (level == sculpture.SculptureInfo_.AwardedLevels.get(i)){
                    result = true;
                    break;
                }
            }
        }
        return result;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pata_award_info_layout;
    }

    interface AwardListener{
    }

    /**
     * Created with the dialog, before initView attaches it; registering by model class makes every
     * PataSculptureLevelAward item render through SculptureLevelHolder.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(PataSculptureLevelAward.class, new ViewHolderCreator<BaseViewHolder>() {

                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new SculptureLevelHolder(parent);
                }
            });
        }
    };

    /**
     * One row per level: the level's Condition as title, above a grid of that level's rewards.
     */
    static class SculptureLevelHolder extends BaseViewHolder<PataSculptureLevelAward> {

        private Context context;

        private TextView titleText;
        RecyclerView towerList;

        /**
         * Each holder owns its own inner adapter, so when RecyclerView reuses a holder for another
         * level the same grid is refilled, not rebuilt.
         */
        private RecyclerListAdapter towerAdapter = new RecyclerListAdapter() {
            {
                register(PataTowerAward.class, new ViewHolderCreator<BaseViewHolder>() {

                    @Override
                    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                        return new TowerAwardHolder(parent);
                    }
                });
            }
        };
        public SculptureLevelHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pata_award_info_item, parent, false));
            context = parent.getContext();


            titleText = itemView.findViewById(R.id.title);
            towerList = itemView.findViewById(R.id.recyclerListView);


        }

        @Override
        public void bind(PataSculptureLevelAward data, int pos) {


            // An empty Awards list leaves the grid as it was. initView already filters those
            // levels out, so this branch always runs for listed levels.
            if (!data.getModel().Awards.isEmpty()){

                List<PataTowerAward> towerAwards = new ArrayList<>();
                for (TowerAward towerAward:data.getModel().Awards) {
                    // Rewards carry the level's claimed flag, so all rewards of one level show the
                    // same status.
                    towerAwards.add(new PataTowerAward(towerAward,data.isCheck()));
                }
                // Columns are min(count, 3): 2 rewards give 2 columns, while 5 give 3 columns over
                // two rows. Count is at least 1 here, so the grid never gets zero columns.
                int columnCount = towerAwards.size();
                if (columnCount > 3) {
                    columnCount =  3;
                }
                // A new layout manager on every bind, because the column count can differ from the
                // level the recycled holder showed before.
                GridLayoutManager layoutManager = new GridLayoutManager(context, columnCount);
                towerList.setLayoutManager(layoutManager);
                towerList.setAdapter(towerAdapter);
                towerList.setItemAnimator(null);

                // Clear then add, so a recycled holder shows only this level's rewards.
                towerAdapter.getData().clear();
                towerAdapter.getData().addAll(towerAwards);
                towerAdapter.notifyDataSetChanged();

            }

            titleText.setText(data.getModel().Condition);

        }
    }

    /**
     * One reward cell: icon, name and claimed label.
     */
    static class TowerAwardHolder extends BaseViewHolder<PataTowerAward> {

        private Context context;

        private ImageView icon;
        private TextView nameText;
        private TextView statusText;
        public TowerAwardHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pata_award_info_child_item, parent, false));
            context = parent.getContext();

            icon =  itemView.findViewById(R.id.gift_image);
            nameText = itemView.findViewById(R.id.gift_name);
            statusText = itemView.findViewById(R.id.status);

        }

        @Override
        public void bind(PataTowerAward data, int pos) {

            // Icon is loaded resized to an 86dp square, converted to pixels.
            ImageUtil.loadResized(context, data.getModel().Item.Icon, icon, ViewUtils.dpToPx(86.0F), ViewUtils.dpToPx(86.0F));
            nameText.setText(data.getModel().Item.Name);
            // An empty string for unclaimed rewards also wipes a label left over from a recycled
            // claimed cell.
            String status = data.isCheck() ? "已领取" : "";
            statusText.setText(status);

        }
    }

}
