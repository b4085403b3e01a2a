/*
 * Lists the certification categories fetched from StarVerifyViewModel. Each category is a titled
 * row with a four-column grid of its sub-categories. The outer adapter maps StarType items to
 * StarTypeHolder, and each holder owns an inner adapter that maps StarSubType items to
 * SubTypeHolder. Tapping a sub-category opens SubmitCertificationActivity with the parent type id
 * and the sub-type id.
 */
package com.melvovex.app.container.room.star.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.proto.RetStarVerifyTypes;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

public class CategoryCertificationActivity extends HyBaseActivity2 {

    public static void start(Context context, int from) {
        Intent intent = new Intent(context, CategoryCertificationActivity.class);
        intent.putExtra("category", from);
        context.startActivity(intent);
    }

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        return new Class[]{StarVerifyViewModel.class};
    }

    private BToolBar toolbar;
    private RecyclerView recyclerView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.anchor_certification_category_activity);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("申请资质");
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerView.setAdapter(adapter);
        // With no item animator, rows change without animation when setData replaces the list.
        recyclerView.setItemAnimator(null);
        // The observer is attached before loadVerifyTypes is called. Each successful result
        // replaces the whole list with result.Types.
        getViewModel(StarVerifyViewModel.class).getVerifyTypes().observe(this, new BaseViewModel.ResultObserver<RetStarVerifyTypes>() {
            @Override
            public void onSuccess(RetStarVerifyTypes result) {
                adapter.setData(result.Types);
            }
        });
        getViewModel(StarVerifyViewModel.class).loadVerifyTypes();
    }

    /**
     * Holds one row per top-level type. Its grid of sub-types belongs to the holder and is reused
     * along with it.
     */
    class StarTypeHolder<T extends RetStarVerifyTypes.StarType> extends RecyclerListAdapter.BaseViewHolder<T> {

        protected TextView titleView;
        RecyclerView subList;

        /**
         * Each holder gets its own inner adapter, so the sub-lists of different rows never share
         * data.
         */
        private RecyclerListAdapter subAdapter = new RecyclerListAdapter() {
        };

        public StarTypeHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.anchor_certification_category_item, parent, false));
            if (null != itemView) {
                titleView = itemView.findViewById(R.id.text);
                subList = itemView.findViewById(R.id.recycler);
                // Sub-types are laid out four per row.
                subList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
                subList.setAdapter(subAdapter);
            }
        }

        @Override
        public void bind(RetStarVerifyTypes.StarType item, int position) {
            titleView.setText(item.TypeName);
            // Sub-type holders carry the type id of the item bound here
            subAdapter.register(RetStarVerifyTypes.StarSubType.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new SubTypeHolder<RetStarVerifyTypes.StarSubType>(parent, item.TypeId);
                }
            });
            subAdapter.setData(item.SubTypes);
        }
    }

    class SubTypeHolder<T extends RetStarVerifyTypes.StarSubType> extends RecyclerListAdapter.BaseViewHolder<T> {

        private RoundedImageView iconView;
        private TextView nameView;
        /**
         * Parent type id, fixed when the holder is created from the creator that its row
         * registered, and sent along with the click.
         */
        private int typeId;

        public SubTypeHolder(ViewGroup parent, int typeId) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.anchor_certification_category_group_item, parent, false));
            if (null != itemView) {
                iconView = itemView.findViewById(R.id.avatar_iv);
                nameView = itemView.findViewById(R.id.text);
            }
            this.typeId = typeId;
        }

        @Override
        public void bind(RetStarVerifyTypes.StarSubType item, int position) {
            ImageUtil.loadWithGlideDefault(itemView.getContext(), item.SubTypeIcon, iconView);
            nameView.setText(item.SubTypeName);
            // The listener is set again on every bind, so a recycled view opens the sub-type it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SubmitCertificationActivity.start(CategoryCertificationActivity.this, typeId, item.SubTypeId);
                }
            });
        }
    }

    /**
     * The adapter is built when the activity is constructed. Its StarType mapping is therefore
     * registered before onCreate hands it to the RecyclerView.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(RetStarVerifyTypes.StarType.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new StarTypeHolder<RetStarVerifyTypes.StarType>(parent);
                }
            });
        }

    };

}
