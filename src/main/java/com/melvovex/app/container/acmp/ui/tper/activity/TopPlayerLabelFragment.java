/*
 * Shows a four-column grid of labels that the user can toggle, with at most three selected, and
 * gives the chosen ids to a listener when confirm is pressed. setData turns the IDValue list into
 * option entities, marks those whose id is preselected, and seeds checkedIds from the preselected
 * list. A click flips an option's selected flag and keeps checkedIds in step, and checkedIds is
 * what enforces the cap. Confirm builds its result from the adapter's options flagged as selected,
 * not from checkedIds. The adapter exists as soon as the fragment is constructed, so setData can
 * run before the view is created.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyOptionEntity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TopPlayerLabelFragment extends HyBaseFragment {
    private int accompanyType;
    private List<Integer> selectedIds;
    private List<IDValue> allLabels;

    private RecyclerView labelRecycler;
    private TextView confirmButton;
    /**
     * Holds the selected ids for the three-label cap. setData only adds to it, so calling setData
     * again keeps ids from the earlier call.
     */
    private HashSet<Integer> checkedIds = new HashSet<>();
    private OnLabelsSelectedListener callback;

    /**
     * An instance initializer registers LabelViewHolder for HyAccompanyOptionEntity items, the
     * only item type setData supplies.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {{
        register(HyAccompanyOptionEntity.class, new ViewHolderCreator<BaseViewHolder>() {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new LabelViewHolder(parent);
            }
        });
    }};

    class LabelViewHolder extends RecyclerListAdapter.BaseViewHolder<HyAccompanyOptionEntity> {
        private TextView labelText;

        public LabelViewHolder(ViewGroup group) {
            // The parent is passed only so the item gets layout params. attachToRoot is false
            // because the RecyclerView attaches the view itself.
            super(LayoutInflater.from(group.getContext()).inflate(R.layout.room_setting_channel_item, group, false));
            labelText = itemView.findViewById(R.id.text);
        }

        @Override
        public void bind(final HyAccompanyOptionEntity option, int position) {
            // Selection is restored from the entity on every bind, so a recycled view never keeps
            // another option's highlight.
            labelText.setSelected(option.getSelected());
            labelText.setText(option.getLabel());
            labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing until setData has supplied selectedIds.
                    if (null != option && null != selectedIds) {
                        if (!option.getSelected()) {
                            // At most three labels may be selected
                            if (checkedIds.size() >= 3) {
                                ToastUtils.show("最多选择3个");
                                return;
                            }
                            // The id is added before the flag flips. For example, with two ids
                            // held, size 2 < 3 lets a third one in, and a fourth tap then hits the
                            // cap.
                            checkedIds.add(Integer.valueOf(option.getIndex()));
                        } else {
                            checkedIds.remove(Integer.valueOf(option.getIndex()));
                        }
                        // The entity flag is what confirm reads. The view's selected state only
                        // mirrors it.
                        option.setSelected(!option.getSelected());
                        labelText.setSelected(option.getSelected());
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout attributes are not resolved against a
        // container.
        return inflater.inflate(R.layout.top_player_order_setting_label_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * selectedIds and allLabels must be non-null because both are iterated directly. Null entries
     * in allLabels are skipped.
     */
    public void setData(int accompanyType, List<Integer> selectedIds, List<IDValue> allLabels, OnLabelsSelectedListener callback) {
        this.accompanyType = accompanyType;
        this.selectedIds = selectedIds;
        this.allLabels = allLabels;
        this.callback = callback;
        for (int id : selectedIds) {
            checkedIds.add(Integer.valueOf(id));
        }
        List<HyAccompanyOptionEntity> datas = new ArrayList<>();
        for (IDValue labelEntity : allLabels) {
            if (null != labelEntity) {
                HyAccompanyOptionEntity optionEntity = new HyAccompanyOptionEntity();
                optionEntity.setIndex(labelEntity.getId());
                optionEntity.setLabel(labelEntity.getValue());

                if (checkedIds.contains(Integer.valueOf(optionEntity.getIndex()))) {
                    optionEntity.setSelected(true);
                    // The id is already in the set, so this add leaves it unchanged.
                    checkedIds.add(Integer.valueOf(optionEntity.getIndex()));
                } else {
                    optionEntity.setSelected(false);
                }
                datas.add(optionEntity);
            }
        }
        if (null != adapter) {
            adapter.setData(datas);
        }
    }

    private void initViews(View view) {
        labelRecycler = view.findViewById(R.id.recyclerview);
        // Four labels per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        labelRecycler.setLayoutManager(gridLayoutManager);
        labelRecycler.setAdapter(adapter);

        confirmButton = view.findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callback && null != checkedIds) {
                    ArrayList<Integer> selectedIds = new ArrayList<>();
                    // The unchecked cast holds because the adapter's data comes only from
                    // setData's option list.
                    List<HyAccompanyOptionEntity> optionEntities = (List<HyAccompanyOptionEntity>) adapter.getData();
                    // Ids come out in the order of the label list, not in the order they were
                    // clicked.
                    for (HyAccompanyOptionEntity option : optionEntities) {
                        boolean selected = option.getSelected();
                        if(selected){
                            selectedIds.add(Integer.valueOf(option.getIndex()));
                        }
                    }
                    callback.onSelected(selectedIds);
                }
            }
        });
    }


    public interface OnLabelsSelectedListener {
        /**
         * Receives a new list built on each confirm press; it may be empty when nothing is
         * selected.
         */
        void onSelected(ArrayList<Integer> labelIds);
    }
}
