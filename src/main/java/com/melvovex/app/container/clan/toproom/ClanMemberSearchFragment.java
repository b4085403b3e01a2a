/*
 * Clan member search screen for a picker: typed text drives search, and searchOnline asks
 * ClanMemberSearchViewModel for members of familyId filtered by pickType. The observed result
 * either fills the result list or shows the empty content layout. newInstance packs the arguments
 * and onCreate reads them before any view exists, so familyId, pickType and canSetTitle are set by
 * the time searches run and rows bind. Each row is a MemberViewHolder that collapses members the
 * pick type excludes and shows name, level, gender, role and title. A tap on a row either opens
 * the clan title editor or hands the member back to the hosting HyClanMemPickActivity, while
 * cancelling removes the fragment tagged searchclanmem.
 */
package com.melvovex.app.container.clan.toproom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver;
import com.melvovex.app.container.clan.title.HyClanTitleSetActivity;
import com.melvovex.app.container.music.ui.BaseMusicSearchFragment;
import com.melvovex.app.container.music.ui.server.MusicSearchCallback;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;
import com.melvovex.app.ui.widget.BLinearLayout;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Reuses the search box, result list, adapter and layouts inherited from BaseMusicSearchFragment
 * (searchEdit, resultList, resultAdapter, contentLayout, overlayView, clearButton) and replaces
 * the music lookup with a clan member lookup.
 */
public class ClanMemberSearchFragment extends BaseMusicSearchFragment {

    private ConstraintLayout rootLayout;
    private TextView searchAllText, searchBackText;
    protected BLinearLayout searchLayout;

    /**
     * Clan whose members are searched; stays 0 if the fragment was created without arguments.
     */
    private long familyId;
    /**
     * Decides which members are dropped, both in SearchMembersTask and again in
     * MemberViewHolder.bind: 0 drops roles 1 and 2, 1 drops role 1, 2 drops role 1 and top-room
     * members, and any other value keeps everyone.
     */
    private int pickType;

    /**
     * Defaults to true when no arguments are given; when false, tapping a member in title mode
     * opens the editor only if that member already has a title.
     */
    private boolean canSetTitle = true;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Names ClanMemberSearchViewModel as the view model type for this fragment; getViewModel
        // below asks for the same class.
        return new Class[]{ClanMemberSearchViewModel.class};
    }

    /**
     * Callback that getContent2 notifies when the fragment closes itself; it may stay null.
     */
    public void setMusicServer(MusicSearchCallback musicServer) {
        this.musicServer = musicServer;
    }

    /**
     * Puts the three settings into the argument bundle so onCreate reads them back, including when
     * the system recreates the fragment from its arguments.
     */
    public static ClanMemberSearchFragment newInstance(long familyId, int pickType, boolean canSetTitle) {
        ClanMemberSearchFragment fg = new ClanMemberSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("family_id", familyId);
        bundle.putInt("pick_type", pickType);
        bundle.putBoolean("can_set_title", canSetTitle);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: familyId 0, pickType 0 and canSetTitle
        // true.
        if (getArguments() != null) {
            familyId = getArguments().getLong("family_id");
            pickType = getArguments().getInt("pick_type");
            canSetTitle = getArguments().getBoolean("can_set_title");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clan_set_member_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView searchView = (TextView) view.findViewById(R.id.search);
        rootLayout = (ConstraintLayout) view.findViewById(R.id.constraintlayout);
        searchView.setHint("搜索用户");
        ((TextView) view.findViewById(R.id.no_music)).setText("当前没有可添加的成员");
        searchAllText = (TextView) view.findViewById(R.id.search_layout_all_text);
        searchBackText = (TextView) view.findViewById(R.id.search_back_text);
        // Cancel first removes this fragment through getContent2 and then calls the inherited
        // getMode.
        view.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContent2();
                getMode();
            }
        });
        searchLayout = (BLinearLayout) view.findViewById(R.id.search_layout);
        // Tapping the search row runs the search again with whatever is typed now; search then
        // hides this row.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(searchEdit.getText().toString());
            }
        });
        // Results from every searchOnline call arrive here, and each one replaces the adapter data
        // rather than adding to it.
        ResultLiveData<List<ClanMemberItemInfo2>> rdata = getViewModel(ClanMemberSearchViewModel.class).getMembers();
        rdata.observe(this, new ResultObserver<List<ClanMemberItemInfo2>>() {
            @Override
            public void onSuccess(List<ClanMemberItemInfo2> data) {
                // An empty result still goes to the adapter so rows from an earlier search are
                // cleared, while the list is hidden and contentLayout shown in its place.
                if (data.size() == 0) {
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
                    resultList.setVisibility(View.GONE);
                    resultAdapter.setData(data);
                    overlayView.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                } else {
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
                    resultList.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    overlayView.setVisibility(View.GONE);
                    resultAdapter.setData(data);
                }
            }
        });
    }

    @Override
    public void onSearchTextChanged() {
        // Runs on each edit: empty text hides the search row and the clear button, while any text
        // shows them; the row title always shows the quoted keyword and the content layout is
        // hidden in both cases.
        boolean noMusic = TextUtils.isEmpty(searchEdit.getText().toString());
        showSearchResultTitle(searchEdit.getText());
        searchLayout.setVisibility(noMusic ? View.GONE : View.VISIBLE);
        searchLayout.setFocusable(true);
        clearButton.setVisibility(noMusic ? View.GONE : View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    protected void showSearchResultTitle(CharSequence key) {
        // Wraps the keyword in full-width quotes, so abc becomes “abc”.
        searchAllText.setText("“" + key + "”");
        searchBackText.setText(getString(R.string.search_user_tip));
    }

    @Override
    public void search(String key) {
        // Once the base class has handled the keyword, both the content layout and the search row
        // stay hidden until a result or new text arrives.
        super.search(key);
        contentLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
    }

    @Override
    public void searchOnline(String key) {
        // Passes familyId and pickType with the keyword so the task can drop excluded members
        // before they reach the list.
        getViewModel(ClanMemberSearchViewModel.class).searchMembers(familyId, key, pickType);
    }

    @Override
    public void bindResultAdapter(RecyclerListAdapter resultAdapter) {
        // Each ClanMemberItemInfo2 in the list gets a MemberViewHolder; the cast requires the host
        // activity to be a HyClanMemPickActivity, and any other host makes row creation throw
        // ClassCastException.
        resultAdapter.register(ClanMemberItemInfo2.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new MemberViewHolder(parent, pickType, (HyClanMemPickActivity) getActivity());
            }
        });
    }

    @Override
    public void getContent2() {
        // musicServer is optional, so the callback is skipped when none was set.
        if (musicServer != null) {
            musicServer.onFragmentFinsh();
        }
        FragmentManager fm = getFragmentManager();
        // Finds the fragment by the tag it was added under and removes it in a new transaction.
        Fragment searchFragment = fm.findFragmentByTag("searchclanmem");
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(searchFragment);
        ft.commit();
    }

    /**
     * Row for one clan member; it holds the host activity through a SoftReference, plus the pick
     * type that decides which rows collapse.
     */
    public class MemberViewHolder extends RecyclerListAdapter.BaseViewHolder<ClanMemberItemInfo2> {
        private View followIcon, checkBox;
        protected ImageView avatarImage;
        protected TextView nameText, gradeText;
        private ImageView levelIcon, roomEnterIcon, genderIcon, roleIcon;//房间中
        protected TextView titleText;
        /**
         * Soft reference, so the activity can be collected under memory pressure; bindMember reads
         * it once per bind.
         */
        private SoftReference<HyClanMemPickActivity> activityRef;
        private int pickType;

        public MemberViewHolder(ViewGroup parent, int pickType, HyClanMemPickActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_member_list_item, parent, false));
            activityRef = new SoftReference<>(activity);
            this.pickType = pickType;
            // Besides looking up the views, this hides the check box in every row of this list.
            if (itemView != null) {
                nameText = (TextView) itemView.findViewById(R.id.name);
                avatarImage = (ImageView) itemView.findViewById(R.id.icon);
                roomEnterIcon = (ImageView) itemView.findViewById(R.id.room_enter_icon);
                roleIcon = (ImageView) itemView.findViewById(R.id.role_icon);
                titleText = (TextView) itemView.findViewById(R.id.clan_title);
                gradeText = (TextView) itemView.findViewById(R.id.grade_value);
                levelIcon = (ImageView) itemView.findViewById(R.id.level_icon);
                genderIcon = (ImageView) itemView.findViewById(R.id.gender_icon);
                followIcon = itemView.findViewById(R.id.follow_icon);
                checkBox = itemView.findViewById(R.id.check_box);
                checkBox.setVisibility(View.GONE);
            }
        }

        @Override
        public void bind(ClanMemberItemInfo2 data, int position) {
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Excluded members are collapsed by hiding the row and giving it zero width and
            // height, so it leaves no gap; bindMember later restores visibility and an 80dp
            // height. For example, with pickType 2 a member whose getIsTopRoom() is 1 collapses
            // even when its role is 0.
            if (pickType == 0) {
                if (data.getRole() == 1 || data.getRole() == 2) {
                    params.height = 0;
                    params.width = 0;
                    itemView.setVisibility(View.GONE);
                    itemView.setLayoutParams(params);
                } else {
                    bindMember(data, pickType);
                }
            } else if (pickType == 1) {
                if (data.getRole() == 1) {
                    params.height = 0;
                    params.width = 0;
                    itemView.setVisibility(View.GONE);
                    itemView.setLayoutParams(params);
                } else {
                    bindMember(data, pickType);
                }
            } else if (pickType == 2) {
                if (data.getIsTopRoom() == 1 || data.getRole() == 1) {
                    params.height = 0;
                    params.width = 0;
                    itemView.setVisibility(View.GONE);
                    itemView.setLayoutParams(params);
                } else {
                    bindMember(data, pickType);
                }
            } else {
                // Pick types other than 0, 1 and 2 show every member.
                bindMember(data, pickType);
            }

        }

        /**
         * bind passes the pick type as the second argument, so the position checks below compare
         * pick types. Values 0 and 1 hide the room icon, 1 makes a tap open the title editor, and
         * every other value hands the member to the picker activity.
         */
        public void bindMember(final ClanMemberItemInfo2 data, final int position) {
            final HyClanMemPickActivity pickActivity;
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setVisibility(View.VISIBLE);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is set again to 80dp in pixels on every bind, which undoes the zero size
            // a recycled collapsed row may still carry.
            params.height = UiUtils.dp2px(getActivity(), 80.0);
            itemView.setLayoutParams(params);
            // The constructor always sets activityRef, so this branch always runs; pickActivity is
            // still null if the soft reference has been cleared.
            if (activityRef != null) {
                pickActivity = activityRef.get();
                if (this.gradeText != null) {
                    gradeText.setVisibility(View.VISIBLE);
                    // The grade label is the clan_grade_title string followed directly by the
                    // member's exp value.
                    gradeText.setText(getString(R.string.clan_grade_title) + data.getExp());
                }
                followIcon.setVisibility(View.GONE);
            } else {
                return;
            }
            //name
            if (nameText != null) {
                // A non-empty mark is shown instead of the member's name.
                if (!TextUtils.isEmpty(data.getBaseInfo().getMark()))
                    nameText.setText(data.getBaseInfo().getMark());
                else
                    nameText.setText(data.getBaseInfo().getName());
            }
            //等级
            if (levelIcon != null) {
                // The level icon is shown only when the level has a non-empty name, although the
                // image loaded is the level's icon.
                if (!TextUtils.isEmpty(data.getBaseInfo().getLevel().getName())) {
                    levelIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), data.getBaseInfo().getLevel().getIcon(), levelIcon);
                } else {
                    levelIcon.setVisibility(View.GONE);
                }
            }

            // 性别
            if (genderIcon != null) {
                // Sex 0 shows the girl icon and 1 the boy icon; any other value clears the image
                // with resource 0.
                if (data.getBaseInfo().getSex() == 0) {
                    genderIcon.setImageResource(R.mipmap.circle_girl);
                } else if (data.getBaseInfo().getSex() == 1) {
                    genderIcon.setImageResource(R.mipmap.circle_boy);
                } else
                    genderIcon.setImageResource(0);
            }

            ImageUtil.loadCenterCropped(itemView.getContext(), data.getBaseInfo().getIcon(), avatarImage);

            // Role 1 gets the president badge and role 2 the vice president badge; all other roles
            // hide it.
            if (data.getRole() == 1) {
                roleIcon.setVisibility(View.VISIBLE);
                roleIcon.setImageResource(R.mipmap.icon_clan_president);
            } else if (data.getRole() == 2) {
                roleIcon.setVisibility(View.VISIBLE);
                roleIcon.setImageResource(R.mipmap.icon_clan_vice_president);
            } else {
                roleIcon.setVisibility(View.GONE);
            }

            // Vice presidents never show a title; other members show it only when it is non-empty.
            if (data.getRole() == 2) {
                titleText.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(data.getTitle())) {
                    titleText.setVisibility(View.GONE);
                } else {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(data.getTitle());
                }
            }

            // Where the room icon is allowed, it shows only for a non-zero room id and opens the
            // room loading screen for the member's base info.
            if (position == 0 || position == 1) {
                roomEnterIcon.setVisibility(View.GONE);
            } else {
                roomEnterIcon.setVisibility(data.getRoomId() == 0 ? View.GONE : View.VISIBLE);
                roomEnterIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HyRoomInfoLoadingActivity.start(v.getContext(), data.getBaseInfo());
                    }
                });
            }
            // The listener captures this bind's data and pickActivity, so each bind of a recycled
            // row installs a new listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 1) {
                        // With canSetTitle false, a member without a title gets the
                        // clan_title_enough toast instead of the editor, while a member who
                        // already has a title can still be edited.
                        if (canSetTitle) {
                            HyClanTitleSetActivity.start(itemView.getContext(), familyId, data);
                        } else {
                            if (TextUtils.isEmpty(data.getTitle())) {
                                ToastUtils.show(getString(R.string.clan_title_enough));
                            } else {
                                HyClanTitleSetActivity.start(itemView.getContext(), familyId, data);
                            }
                        }
                    } else
                        pickActivity.finish(data);
                }
            });
        }
    }
}
