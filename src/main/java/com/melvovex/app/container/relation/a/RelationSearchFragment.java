/*
 * Provides a search screen over the user's relations on top of the shared search fragment base,
 * showing matching users in a list or an empty-state tip. newInstance stores the search type in
 * the arguments and onCreate reads it back. searchOnline sends the keyword and that type to
 * RelationListViewModel, and the list observed in onViewCreated decides which of the result list,
 * empty-state content and overlay is visible. Rows are drawn by the inner
 * RelationMemberViewHolder, and getContent2 closes the screen by removing the fragment tagged
 * searchrelation.
 */
package com.melvovex.app.container.relation.a;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.music.ui.BaseMusicSearchFragment;
import com.melvovex.app.container.music.ui.server.MusicSearchCallback;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class RelationSearchFragment extends BaseMusicSearchFragment {
    private ConstraintLayout rootLayout;
    private TextView emptyTipText;
    private ImageView emptyImage;

    /**
     * Passed to RelationListLoadTask: 5 searches followed users and 6 searches fans. It stays 0
     * when no arguments were set, which yields an empty result.
     */
    private int searchType;

    public static RelationSearchFragment newInstance(int searchType) {
        RelationSearchFragment searchFragment = new RelationSearchFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read back in onCreate().
        bundle.putInt("search_type", searchType);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, the same value searchType has without
            // arguments.
            searchType = getArguments().getInt("search_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.local_search_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // searchEdit, resultList, overlayView, contentLayout and resultAdapter are inherited
        // fields; this class only sets their content and visibility.
        searchEdit.setHint("Search");
        rootLayout = view.findViewById(R.id.constraintlayout);
        emptyTipText = view.findViewById(R.id.empty_tip_text);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyImage.setImageResource(R.mipmap.warning_icon);
        // Observed with this fragment as lifecycle owner, so the observer is dropped once the
        // fragment is destroyed.
        getViewModel(RelationListViewModel.class).getListData().observe((LifecycleOwner) this, new BaseViewModel.ResultObserver<List<HyRelationListRoomInfo>>() {
            @Override
            public void onSuccess(List<HyRelationListRoomInfo> hyRelationListRoomInfos) {
                // An empty result hides the list but still hands the empty data to the adapter,
                // clearing rows from an earlier search. It then shows the content layout with the
                // tip text.
                if (hyRelationListRoomInfos.isEmpty()) {
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
                    resultList.setVisibility(View.GONE);
                    resultAdapter.setData(hyRelationListRoomInfos);
                    overlayView.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    emptyTipText.setText("暂无相关搜索结果");
                } else {
                    // Non-empty results show the list and hide both the empty-state content and
                    // the overlay.
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
                    resultList.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    overlayView.setVisibility(View.GONE);
                    resultAdapter.setData(hyRelationListRoomInfos);
                }

            }
        });
    }

    public void setMusicServer(MusicSearchCallback musicServer) {
        this.musicServer = musicServer;
    }

    @Override
    public void onSearchTextChanged() {
        super.onSearchTextChanged();
        // When the base class flags the search box as empty, the overlay replaces both the results
        // and the empty-state content.
        if (searchEmpty) {
            overlayView.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
        }
    }

    @Override
    public void search(String content) {
        super.search(content);

    }

    @Override
    public void bindResultAdapter(RecyclerListAdapter resultAdapter) {
        // Every HyRelationListRoomInfo in the adapter is drawn with a RelationMemberViewHolder
        // made by this creator.
        resultAdapter.register(HyRelationListRoomInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new RelationMemberViewHolder<>(parent);
            }
        });
    }

    @Override
    public void getContent2() {
        // The music callback, if one was set through setMusicServer, is told first. The fragment
        // is then removed by tag, which relies on it having been added under searchrelation.
        if (musicServer != null) {
            musicServer.onFragmentFinsh();
        }
        FragmentManager fm = getFragmentManager();
        Fragment fragment = fm.findFragmentByTag("searchrelation");
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(fragment);
        ft.commit();
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // RelationListViewModel is the only view model declared, and both onViewCreated and
        // searchOnline fetch it by class.
        return new Class[]{
                RelationListViewModel.class
        };
    }

    @Override
    public void searchOnline(String content) {
        // Each online search starts a new load with the stored type. The result arrives through
        // the LiveData observed in onViewCreated, not as a return value.
        getViewModel(RelationListViewModel.class).loadRelations(searchType, content);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to this fragment. It reuses the
     * clan_member_list_item layout and hides the parts a search row does not use.
     */
    public class RelationMemberViewHolder<T extends HyRelationListRoomInfo> extends RecyclerListAdapter.BaseViewHolder<HyRelationListRoomInfo> {

        protected TextView nameText;
        protected ImageView iconView;
        private ImageView badgeIcon;
        protected TextView gradeText;
        private ImageView levelIcon;
        private ImageView sexIcon;
        private View followIcon;
        private View checkBox;
        private ImageView roleIcon;
        private View noCheck;

        public RelationMemberViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_member_list_item, parent, false));
            if (itemView != null) {
                nameText = itemView.findViewById(R.id.name);
                iconView = (ImageView) itemView.findViewById(R.id.icon);
                badgeIcon = itemView.findViewById(R.id.badge_icon);
                gradeText = (TextView) itemView.findViewById(R.id.grade_value);
                levelIcon = itemView.findViewById(R.id.level_icon);
                sexIcon = itemView.findViewById(R.id.sex_icon);
                followIcon = itemView.findViewById(R.id.follow_icon);
                checkBox = itemView.findViewById(R.id.check_box);
                // The constructor shows the check box and hides no_check; bind hides the check box
                // again.
                checkBox.setVisibility(View.VISIBLE);
                roleIcon = itemView.findViewById(R.id.role_icon);
                noCheck = itemView.findViewById(R.id.no_check);
                noCheck.setVisibility(View.GONE);
            }
        }

        @Override
        public void bind(final HyRelationListRoomInfo info, int pos) {
            // The check box, follow icon and badge are hidden on every bind, so recycled rows
            // never show them.
            checkBox.setVisibility(View.GONE);
            nameText.setText(info.getName());
            followIcon.setVisibility(View.GONE);
            badgeIcon.setVisibility(View.GONE);

            if (sexIcon != null) {
                if (info.getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (info.getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }
            if (levelIcon != null) {
                // getLevel must not return null here. The level icon appears only when the level
                // has a non-empty name, and it is then loaded from the level's icon.
                if (!TextUtils.isEmpty(info.getLevel().getName())) {
                    levelIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), info.getLevel().getIcon(), levelIcon);
                } else {
                    levelIcon.setVisibility(View.GONE);
                }
            }
            if (gradeText != null) {
                gradeText.setVisibility(View.VISIBLE);
                // The grade text view shows the user's sign, falling back to sign_empty when the
                // sign is empty.
                if (TextUtils.isEmpty(info.getSign())) {
                    gradeText.setText(R.string.sign_empty);
                } else {
                    gradeText.setText(info.getSign());
                }
            }
            ImageUtil.loadCenterCropped(itemView.getContext(), info.getIcon(), iconView);

            // Tapping a row opens the account screen for the user bound to it at that moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HyAccountActivity.start(view.getContext(), info);
                }
            });
        }
    }
}
