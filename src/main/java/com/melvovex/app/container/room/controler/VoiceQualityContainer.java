/*
 * Shows a vertical list of voice quality options. Each QualityInfo is drawn by QualityViewHolder
 * through a RecyclerListAdapter that is registered for that type. Tapping a row sends the row's id
 * and name to the callback, then updateSelection marks only the matching entry as checked and
 * rebinds every row. The adapter and the callback are dropped when the view leaves the window.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.QualityInfo;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.util.ArrayList;

public class VoiceQualityContainer extends FrameLayout {

    public interface OnQualitySelectedListener {
        public void onQualitySelected(int id,String name);

    }

    private OnQualitySelectedListener callback;

    private RecyclerView recyclerView;
    private RecyclerListAdapter adapter;
    private ArrayList<QualityInfo> qualities;

    public VoiceQualityContainer(Context context, ArrayList<QualityInfo> list) {
        super(context);
        // The anonymous subclass's instance initializer registers the QualityInfo view holder
        // factory before any data is set.
        adapter = new RecyclerListAdapter() {
            {
                register(QualityInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder<QualityInfo>>() {
                    @Override
                    public RecyclerListAdapter.BaseViewHolder<QualityInfo> onCreateViewHolder(ViewGroup parent) {
                        return new QualityViewHolder(parent);
                    }
                });
            }
        };
        // Only the list is copied. The QualityInfo objects are shared with the caller, so setCheck
        // changes show up in the caller's list too.
        qualities = new ArrayList<>();
        qualities.clear();
        qualities.addAll(list);
        adapter.setData(qualities);
        initView(context);

    }

    /**
     * Declared as an inner (non-static) class so its click handler can reach the container's
     * callback and updateSelection.
     */
    class QualityViewHolder extends RecyclerListAdapter.BaseViewHolder<QualityInfo> {
        private TextView nameText;
        private TextView tipsText;
        private ImageView checkBoxIcon;
        private ImageView noCheckIcon;

        public QualityViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.container_list_item, parent, false));
            nameText =  itemView.findViewById(R.id.name);
            tipsText =  itemView.findViewById(R.id.tips);
            checkBoxIcon = itemView.findViewById(R.id.check_box);
            noCheckIcon = itemView.findViewById(R.id.no_check);
        }

        @Override
        public void bind(QualityInfo qualityInfo, int pos) {
            nameText.setText(qualityInfo.getName());
            tipsText.setText(qualityInfo.getTips());
            // A checked entry shows the no_check image and hides check_box. An unchecked entry
            // does the reverse, so each row shows exactly one of the two.
            if(qualityInfo.isCheck()){//当前的模式
                checkBoxIcon.setVisibility(View.GONE);
                noCheckIcon.setVisibility(View.VISIBLE);
            }else{
                checkBoxIcon.setVisibility(View.VISIBLE);
                noCheckIcon.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is told first, and then the checked flags are moved and the
                    // list is redrawn.
                    callback.onQualitySelected(qualityInfo.getId(),qualityInfo.getName());
                    updateSelection(qualityInfo.getId());
                }
            });
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        // Setting the adapter to null detaches the RecyclerView from it.
        recyclerView.setAdapter(null);
        callback = null;
        super.onDetachedFromWindow();
    }

    public void setCallBack(OnQualitySelectedListener callback) {
        this.callback = callback;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.room_controler_list_laytou,this);
        recyclerView = findViewById(R.id.recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // With no item animator, rows change in place without animation when the selection
        // changes.
        recyclerView.setItemAnimator(null);

        GroupHeaderDecoration headerDecoration = new GroupHeaderDecoration(context);
        // Gives group 0 a header size made of two zero-pixel values and one value of 1dp in
        // pixels. The same creator is passed in both slots of putGroup.
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int height = ScreenUtils.dp2px(context, 0.0);
                return new GroupHeaderDecoration.HeaderSize(height, height, ScreenUtils.dp2px(context, 1.0));
            }

        };
        headerDecoration.putGroup(0, headerCreator, headerCreator);
        recyclerView.addItemDecoration(headerDecoration);
    }

    public void clearCallBack() {
        callback = null;
    }

    /**
     * Checks every entry whose id equals selectedId and clears all others, so an unknown id leaves
     * nothing checked. notifyDataSetChanged then rebinds all rows, since any row's icon may have
     * changed.
     */
    public void updateSelection(int selectedId){
        for (QualityInfo info :
                qualities){
            if(info.getId() == selectedId){
                info.setCheck(true);
            }else{
                info.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
