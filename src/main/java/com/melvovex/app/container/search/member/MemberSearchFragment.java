/*
 * Runs a member or user search inside a host activity and lets the user pick people from the
 * results. onViewCreated reads the parcelable base info into infoId, checkedUids and searchType2,
 * creates the result loader and hooks up the edit box, so it must run before startSearch. Each
 * search type is turned into a numeric search code for the loader, and for some types the clan id
 * as well. Three row holders share one row layout and render results by item class; taps either
 * open an account screen or toggle an id in the fragment's lists and report the whole selection to
 * the host's SearchListener. onCancel tells the host and removes the fragment tagged
 * "searchmember".
 */
package com.melvovex.app.container.search.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.relation.AccompanyItemView;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.container.search.acore.BaseSearchFragment;
import com.melvovex.app.container.search.acore.SearchListener;
import com.melvovex.app.container.search.acore.model.SearchCondition;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.SearchFragmentBaseInfo;
import com.melvovex.app.model.clan.ClanMemberItemInfo;
import com.melvovex.app.model.clan.ClanRelationListRoomInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Search screen whose behaviour is chosen by searchType2, read through getSearchType(). That one
 * value picks the search code, the hint, the result caption and how each result row reacts to a
 * tap. The fragment also serves as its own search callback.
 */
public class MemberSearchFragment extends BaseSearchFragment<Object, SearchDataSource.SearchCallback<Object>, SearchResultLoader> implements SearchDataSource.SearchCallback<Object> {

    /**
     * Shows the typed query wrapped in quotes; filled in by setSearchLayoutText.
     */
    private TextView allTextView;
    /**
     * Caption next to the quoted query; its text depends on the search type.
     */
    private TextView backTextView;
    /**
     * Id from the base info, 0 without one; passed to the loader as the clan id for types 2, 3, 8,
     * 9, 10 and 11. Rows also compare it with a result's clan id.
     */
    public long infoId = 0;
    /**
     * Current selection of uids, toggled by row taps and sent whole to listener.onItemCheck after
     * each toggle; replaced by the base info's list when one is given.
     */
    public List<Long> checkedUids = new ArrayList<>();
    /**
     * Selected names, changed only by type 10 member taps; null when the arguments hold no
     * "check_names" list, because getStringArrayList then returns null.
     */
    public List<String> checkedNames = new ArrayList<>();
    public SearchFragmentBaseInfo searchInfo;
    /**
     * Host activity when it implements SearchListener, otherwise null; every call on it is
     * null-checked and it is cleared in onDestroy.
     */
    public SearchListener listener;
    /**
     * Stays 0 when no base info was passed. With 0, startSearch starts no search and rows get only
     * the shared display setup.
     */
    public int searchType2 = 0;

    /**
     * Stores only the base info under "base_info"; onViewCreated reads it back together with an
     * optional "check_names" list from the same arguments.
     */
    public static final MemberSearchFragment newInstance(SearchFragmentBaseInfo info){
        MemberSearchFragment fragment = new MemberSearchFragment();
        Bundle b = new Bundle(2);
        b.putParcelable("base_info", info);
        fragment.setArguments(b);
        return fragment;
    }


    /**
     * Single read point for the type; inner holders call it on the enclosing fragment, so all rows
     * follow the fragment's type.
     */
    public int getSearchType() {
        return searchType2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_search_fragment, container, false);
    }

    @Override
    protected void initAdapter(RecyclerListAdapter adapter) {
        // Maps each result class to a row holder; all three holders inflate clan_member_list_item
        // and get this fragment to reach its selection lists.
        adapter.register(ClanRelationListRoomInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new RoomRelationViewHolder<>(parent, MemberSearchFragment.this);
            }
        });
        adapter.register(BaseInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new UserViewHolder<>(parent, MemberSearchFragment.this);
            }
        });
        adapter.register(ClanMemberItemInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new MemberViewHolder<>(parent, MemberSearchFragment.this);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // A host that does not implement SearchListener leaves listener null, so selections are
        // still kept in the lists but never reported.
        if (activity instanceof SearchListener) {
            listener = (SearchListener) activity;
        }
        // getArguments is expected non-null here, which newInstance ensures by always setting a
        // Bundle.
        searchInfo = getArguments().getParcelable("base_info");
        checkedNames = getArguments().getStringArrayList("check_names");
        // Without base info the defaults stay: infoId 0, an empty selection and type 0, for which
        // startSearch does nothing.
        if (searchInfo != null) {
            infoId = searchInfo.getId();
            checkedUids = searchInfo.getCheckUid();
            searchType2 = searchInfo.getSearchType();
        }
        // These views must be found before setSearchLayoutText can run, since it writes to both
        // without a null check.
        allTextView = view.findViewById(R.id.search_layout_all_text);
        backTextView = view.findViewById(R.id.search_back_text);
        // The loader must exist before the click listener or submit can reach startSearch, because
        // startSearch calls into presenter.
        setPresenter(new SearchResultLoader(this));

        // Tapping the quoted-query row runs the same search as submitting from the keyboard.
        view.findViewById(R.id.search_layout_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearch();
            }
        });
        // Removing before adding keeps exactly one registration of the base class watcher even if
        // onViewCreated runs again on the same edit box.
        searchEditText.removeTextChangedListener(textWatcher);
        searchEditText.addTextChangedListener(textWatcher);
        // The quoted-query row starts hidden; the base class handles showing it as the user types.
        searchLayout.setVisibility(View.GONE);
        // Puts the cursor after any text already in the box.
        searchEditText.setSelection(searchEditText.getText().length());
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
    }

    @Override
    protected void setSearchLayoutText(CharSequence text) {
        super.setSearchLayoutText(text);
        // Example: text abc is shown as “abc” with curly quotes.
        allTextView.setText("“" + text + "”");
        // Types 2, 3, 9 and 10 get the same fixed member caption; every other type, including 0,
        // uses the search_user_tip string.
        if (getSearchType() == 3 || getSearchType() == 2) {
            backTextView.setText("相关的成员");
        } else if (getSearchType() == 9 || getSearchType() == 10) {
            backTextView.setText("相关的成员");
        } else {
            backTextView.setText(getString(R.string.search_user_tip));
        }
    }

    /**
     * Notifies the host first, then removes the fragment found by the "searchmember" tag; commit
     * schedules the removal rather than applying it at once.
     */
    @Override
    protected void onCancel() {
        if (listener != null) {
            listener.onFragmentFinsh();
        }
        FragmentManager fm = getFragmentManager();
        Fragment f = fm.findFragmentByTag("searchmember");
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(f);
        ft.commit();
    }

    @Override
    protected void onSearchSubmit() {
        startSearch();
    }

    /**
     * Search history is not shown on this screen, so the callback is left empty.
     */
    @Override
    public void onGetSearchHistory(List<SearchCondition> data) {

    }


    /**
     * The type checks are separate ifs but test disjoint values, so one call starts at most one
     * search. Example: type 3 sets the clan id to infoId and runs search(4); type 5 runs search(7)
     * with no clan id set. Types 0 and any value above 11 start none.
     */
    public void startSearch() {
        if (getSearchType() == 3 || getSearchType() == 2) {
            presenter.setClanId(infoId);
            search(4);
        }
        if (getSearchType() == 4 || getSearchType() == 5) {
            search(7);
        }
        // Type 11 sends the clan id like the member types but uses search code 10.
        if (getSearchType() == 11) {
            presenter.setClanId(infoId);
            search(10);
        }
        if (getSearchType() == 1) {
            search(2);
        }
        if (getSearchType() == 6) {
            search(6);
        }
        if (getSearchType() == 7) {
            search(5);
        }
        if (getSearchType() == 8) {
            presenter.setClanId(infoId);
            search(8);
        }
        // Types 9 and 10 share search code 9; they differ only in how rows react to taps.
        if (getSearchType() == 9 || getSearchType() == 10) {
            presenter.setClanId(infoId);
            search(9);
        }
    }


    /**
     * Pull-to-refresh has no action in this screen.
     */
    @Override
    public void onRefresh() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the host activity, so later calls from stray row listeners skip
        // the listener calls.
        listener = null;
    }


    /**
     * Closes the loading dialog before showing the error text as a toast, so a failed search does
     * not leave the spinner up.
     */
    @Override
    public void onSearchFailed(String err) {
        hideLoadingDialog();
        ToastUtils.show(err);
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * The loading dialog here always has an empty message.
     */
    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    /**
     * Types 2, 3, 9 and 10 share the member hint, 6 and 7 have their own hints, and the last
     * branch covers every other type, 0 included.
     */
    @Override
    protected CharSequence getSearchHint() {
        if (getSearchType() == 3 || getSearchType() == 2 || getSearchType() == 10 || getSearchType() == 9) {
            return "搜索成员";
        } else if (getSearchType() == 6) {
            return "搜索粉丝";
        } else if (getSearchType() == 7) {
            return "搜索关注";
        } else {
            return "搜索用户";
        }
    }


    /**
     * Flips one uid in or out of the selection; calling it twice with the same uid leaves the list
     * as it was.
     */
    public void toggleUidChecked(long uid) {
        if (checkedUids.contains(uid)) {
            // Because uid is a long and not an int, Java picks List.remove(Object) with a boxed
            // Long, so this removes the value and not an element by index.
            checkedUids.remove(uid);
        } else {
            checkedUids.add(uid);
        }
    }

    /**
     * Same flip for names, but does nothing when checkedNames is null. Duplicate display names
     * share one entry, since remove drops the first equal string.
     */
    public void toggleNameChecked(String name) {
        if (checkedNames != null) {
            if (checkedNames.contains(name)) {
                checkedNames.remove(name);
            } else {
                checkedNames.add(name);
            }
        }
    }

    /**
     * Used after each toggle and on bind so the check box reflects the list, not its own earlier
     * state.
     */
    public boolean isUidChecked(long uid) {
        return checkedUids.contains(uid);
    }


    /**
     * Renders results that wrap a user in getRoomsInfo(); the wrapper's clan id decides, for types
     * 4 and 8, whether the user can be picked.
     */
    class RoomRelationViewHolder<T extends ClanRelationListRoomInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

        protected TextView titleView;
        private ImageView roomIconView;
        protected ImageView avatarView;
        protected TextView signView;
        private ImageView levelIcon;
        private ImageView sexIcon;
        private ImageView roleIcon;

        private View noCheckView;
        /**
         * Soft reference to the owning fragment; the click listeners call the toggles through the
         * fragment taken from it during bind.
         */
        private SoftReference<MemberSearchFragment> fragmentRef;

        private View checkBox;

        private View followView;

        private AccompanyItemView accompanyView;



        /**
         * The row layout is shared with the other holders; this holder shows the check box and
         * hides the not-selectable marker as the starting state.
         */
        public RoomRelationViewHolder(final ViewGroup parent, MemberSearchFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_member_list_item, parent, false));
            fragmentRef = new SoftReference<>(fragment);
            if (itemView == null) {
                return;
            }
            titleView = itemView.findViewById(R.id.nickName);
            avatarView = itemView.findViewById(com.dl7.tag.R.id.icon);
            roomIconView = itemView.findViewById(R.id.in_room);
            signView = (TextView) itemView.findViewById(R.id.grade_value);
            levelIcon = itemView.findViewById(R.id.level_icon);
            sexIcon = itemView.findViewById(R.id.sex_icon);
            followView = itemView.findViewById(R.id.follow_icon);
            accompanyView = itemView.findViewById(R.id.accompany_item);
            checkBox = itemView.findViewById(R.id.check_box);
            checkBox.setVisibility(View.VISIBLE);
            roleIcon = itemView.findViewById(R.id.role_icon);
            noCheckView = itemView.findViewById(R.id.no_check);
            noCheckView.setVisibility(View.GONE);
        }

        @Override
        public void bind(T info, int position) {
            // A colour of 0 is fully transparent, which resets any background a reused row view
            // might carry.
            itemView.setBackgroundColor(0);
            // Every branch below sets the check box, marker and click listener again, because
            // recycled rows keep the values from their last bind.
            if (fragmentRef != null) {
                checkBox.setVisibility(View.VISIBLE);
                // Taken once per bind; the listeners created below all use this same fragment.
                final MemberSearchFragment fragment = fragmentRef.get();
                if (getSearchType() == 4 || getSearchType() == 5) {
                    if (getSearchType() == 4) {
                        // A user already in the clan given by infoId is shown as not selectable.
                        // Example: infoId 7 and clan id 7 shows the marker and drops the click;
                        // clan id 0 stays selectable even when infoId is also 0.
                        if (info.getClanId() != 0 && info.getClanId() == infoId) {
                            noCheckView.setVisibility(View.VISIBLE);
                            checkBox.setVisibility(View.GONE);
                            // Clearing the listener is needed because a recycled row may still
                            // hold a toggle listener from another user.
                            itemView.setOnClickListener(null);
                            if (signView != null) {
                                signView.setText(TextUtils.isEmpty(info.getRoomsInfo().getSign()) ? getString(R.string.sign_empty) : info.getRoomsInfo().getSign());
                            }
                        } else {
                            noCheckView.setVisibility(View.GONE);
                            checkBox.setVisibility(View.VISIBLE);
                            if (signView != null) {
                                signView.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(info.getRoomsInfo().getSign())) {
                                    signView.setText(R.string.sign_empty);
                                } else {
                                    signView.setText(info.getRoomsInfo().getSign());
                                }
                            }

                            // Tap flow: toggle the uid, set the box from the list, then send the
                            // full list to the host.
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    fragment.toggleUidChecked(info.getRoomsInfo().getUid());
                                    // Reads the result back from the list rather than flipping the
                                    // box, so box and list stay in step.
                                    checkBox.setSelected(fragment.isUidChecked(info.getRoomsInfo().getUid()));
                                    if (listener != null) {
                                        listener.onItemCheck(checkedUids);
                                    }
                                }
                            });
                            // Clears any long-press handler left on a reused row.
                            itemView.setOnLongClickListener(null);
                            checkBox.setSelected(fragment.isUidChecked(info.getRoomsInfo().getUid()));
                        }
                    } else {
                        // Type 5 skips the clan check, so every result can be picked.
                        noCheckView.setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                        if (signView != null) {
                            signView.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(info.getRoomsInfo().getSign())) {
                                signView.setText(R.string.sign_empty);
                            } else {
                                signView.setText(info.getRoomsInfo().getSign());
                            }
                        }
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fragment.toggleUidChecked(info.getRoomsInfo().getUid());
                                checkBox.setSelected(fragment.isUidChecked(info.getRoomsInfo().getUid()));
                                if (listener != null) {
                                    listener.onItemCheck(checkedUids);
                                }
                            }
                        });
                        itemView.setOnLongClickListener(null);
                        checkBox.setSelected(fragment.isUidChecked(info.getRoomsInfo().getUid()));

                    }
                }else if (getSearchType() == 11) {
                    // Type 11 also lets every result be picked and does not reset the marker,
                    // which stays hidden as set in the constructor.
                    checkBox.setVisibility(View.VISIBLE);
                    if (signView != null) {
                        signView.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(info.getRoomsInfo().getSign())) {
                            signView.setText(R.string.sign_empty);
                        } else {
                            signView.setText(info.getRoomsInfo().getSign());
                        }
                    }
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fragment.toggleUidChecked(info.getRoomsInfo().getUid());
                            checkBox.setSelected(fragment.isUidChecked(info.getRoomsInfo().getUid()));
                            if (listener != null) {
                                listener.onItemCheck(checkedUids);
                            }
                        }
                    });
                    itemView.setOnLongClickListener(null);
                    checkBox.setSelected(fragment.isUidChecked(info.getRoomsInfo().getUid()));
                }else if (getSearchType() == 1 || getSearchType() == 7 || getSearchType() == 6) {
                    if (signView != null) {
                        signView.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(info.getRoomsInfo().getSign())) {
                            signView.setText(R.string.sign_empty);
                        } else {
                            signView.setText(info.getRoomsInfo().getSign());
                        }
                    }
                    // Types 1, 6 and 7 are browse-only: no check box, and a tap opens the account
                    // screen for the wrapped user.
                    checkBox.setVisibility(View.GONE);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HyAccountActivity.start(v.getContext(), info.getRoomsInfo());
                        }
                    });
                } else if (getSearchType() == 8) {
                    // Type 8 applies the same clan membership check as type 4.
                    if (info.getClanId() != 0 && info.getClanId() == infoId) {
                        noCheckView.setVisibility(View.VISIBLE);
                        checkBox.setVisibility(View.GONE);
                        itemView.setOnClickListener(null);
                        if (signView != null) {
                            signView.setText(TextUtils.isEmpty(info.getRoomsInfo().getSign()) ? getString(R.string.sign_empty) : info.getRoomsInfo().getSign());
                        }
                    } else {
                        noCheckView.setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                        if (signView != null) {
                            signView.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(info.getRoomsInfo().getSign())) {
                                signView.setText(R.string.sign_empty);
                            } else {
                                signView.setText(info.getRoomsInfo().getSign());
                            }
                        }
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fragment.toggleUidChecked(info.getRoomsInfo().getUid());
                                checkBox.setSelected(fragment.isUidChecked(info.getRoomsInfo().getUid()));
                                if (listener != null) {
                                    listener.onItemCheck(checkedUids);
                                }
                            }
                        });
                        itemView.setOnLongClickListener(null);
                        checkBox.setSelected(fragment.isUidChecked(info.getRoomsInfo().getUid()));
                    }
                }
            }
            // The steps from here run for every type, including the ones no branch above handles.
            followView.setVisibility(View.GONE);

            // A non-empty mark is shown in place of the user's name.
            if (titleView != null) {
                if (!TextUtils.isEmpty(info.getRoomsInfo().getMark())) {
                    titleView.setText(info.getRoomsInfo().getMark());
                } else {
                    titleView.setText(info.getRoomsInfo().getName());
                }
            }
            // The level icon is shown only when the level has a name; its image is loaded from the
            // level's icon.
            if (levelIcon != null) {
                if (!TextUtils.isEmpty(info.getRoomsInfo().getLevel().getName())) {
                    levelIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), info.getRoomsInfo().getLevel().getIcon(), levelIcon);
                } else {
                    levelIcon.setVisibility(View.GONE);
                }
            }
            // Role 1 shows the president icon; any other role hides the role icon.
            if (info.getRoomsInfo().getRole() == 1) {
                roleIcon.setVisibility(View.VISIBLE);
                roleIcon.setImageResource(R.mipmap.icon_clan_president);
            } else if (info.getRoomsInfo().getRole() == 1) {
                roleIcon.setVisibility(View.VISIBLE);
                roleIcon.setImageResource(R.mipmap.icon_clan_vice_president);
            } else {
                roleIcon.setVisibility(View.GONE);
            }
            if (sexIcon != null) {
                // Sex 0 and 1 pick the two circle icons; any other value clears the image, because
                // resource id 0 sets no drawable.
                if (info.getRoomsInfo().getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (info.getRoomsInfo().getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }

            // Avatar is loaded centre-cropped; the room icon is always hidden for this item class.
            ImageUtil.loadCenterCropped(itemView.getContext(), info.getRoomsInfo().getIcon(), avatarView);
            roomIconView.setVisibility(View.GONE);
        }
    }


    /**
     * Renders plain user results; nothing in this holder can be selected, so the check box is
     * always hidden.
     */
    class UserViewHolder<T extends BaseInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

        protected TextView titleView;
        private ImageView roomIconView;
        protected ImageView avatarView;
        protected TextView signView;
        private ImageView levelIcon;
        private ImageView sexIcon;
        private ImageView roleIcon;

        private View noCheckView;
        private SoftReference<MemberSearchFragment> fragmentRef;

        private View checkBox;

        private View followView;

        private AccompanyItemView accompanyView;



        /**
         * Reaches no lists through the fragment, so the soft reference is stored but not read in
         * bind.
         */
        public UserViewHolder(ViewGroup parent, MemberSearchFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_member_list_item, parent, false));
            fragmentRef = new SoftReference<>(fragment);
            if (itemView == null) {
                return;
            }
            titleView = itemView.findViewById(R.id.nickName);
            avatarView = itemView.findViewById(com.dl7.tag.R.id.icon);
            roomIconView = itemView.findViewById(R.id.in_room);
            signView = (TextView) itemView.findViewById(R.id.grade_value);
            levelIcon = itemView.findViewById(R.id.level_icon);
            sexIcon = itemView.findViewById(R.id.sex_icon);
            followView = itemView.findViewById(R.id.follow_icon);
            accompanyView = itemView.findViewById(R.id.accompany_item);
            checkBox = itemView.findViewById(R.id.check_box);
            // Starts with the not-selectable marker hidden; bind never shows it for this holder.
            noCheckView = itemView.findViewById(R.id.no_check);
            noCheckView.setVisibility(View.GONE);
            roleIcon = itemView.findViewById(R.id.role_icon);
        }

        @Override
        public void bind(T info, int position) {
            itemView.setBackgroundColor(0);
            // Hidden on every bind, covering rows reused from a holder state that showed it.
            checkBox.setVisibility(View.GONE);
            // Types 1, 6, 7 and 9 show the sign and open the account screen on tap; other types
            // set no click listener here.
            if (getSearchType() == 1 || getSearchType() == 7 || getSearchType() == 6) {
                if (signView != null) {
                    signView.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(info.getSign())) {
                        signView.setText(R.string.sign_empty);
                    } else {
                        signView.setText(info.getSign());
                    }
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HyAccountActivity.start(v.getContext(), info);
                    }
                });
            }else if (getSearchType() == 9){
                // Type 9 behaves like the browse types, so member search results of this class can
                // only be viewed.
                if (signView != null) {
                    signView.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(info.getSign())) {
                        signView.setText(R.string.sign_empty);
                    } else {
                        signView.setText(info.getSign());
                    }
                }
                checkBox.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HyAccountActivity.start(v.getContext(), info);
                    }
                });
            }
            // Shared display setup for every type, same rules as in the room-wrapped holder.
            followView.setVisibility(View.GONE);

            if (titleView != null) {
                if (!TextUtils.isEmpty(info.getMark())) {
                    titleView.setText(info.getMark());
                } else {
                    titleView.setText(info.getName());
                }
            }
            if (levelIcon != null) {
                if (!TextUtils.isEmpty(info.getLevel().getName())) {
                    levelIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), info.getLevel().getIcon(), levelIcon);
                } else {
                    levelIcon.setVisibility(View.GONE);
                }
            }
            // Only role 1 shows a role icon.
            if (info.getRole() == 1) {
                roleIcon.setVisibility(View.VISIBLE);
                roleIcon.setImageResource(R.mipmap.icon_clan_president);
            } else if (info.getRole() == 1) {
                roleIcon.setVisibility(View.VISIBLE);
                roleIcon.setImageResource(R.mipmap.icon_clan_vice_president);
            } else {
                roleIcon.setVisibility(View.GONE);
            }
            if (sexIcon != null) {
                if (info.getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (info.getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }

            // Avatar image is loaded centre-cropped, and the room icon stays hidden.
            ImageUtil.loadCenterCropped(itemView.getContext(), info.getIcon(), avatarView);
            roomIconView.setVisibility(View.GONE);
        }
    }

    /**
     * Renders clan member items, where the user data sits in getBaseInfo() and role, exp and room
     * id sit on the item itself.
     */
    class MemberViewHolder<T extends ClanMemberItemInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

        protected TextView titleView;
        private ImageView roomIconView;
        protected ImageView avatarView;
        protected TextView signView;
        private ImageView levelIcon;
        private ImageView sexIcon;
        private ImageView roleIcon;

        private View noCheckView;
        private SoftReference<MemberSearchFragment> fragmentRef;

        private View checkBox;

        private View followView;

        private AccompanyItemView accompanyView;



        /**
         * Starts with the check box shown and the marker hidden; only bind decides whether a row
         * can be picked.
         */
        public MemberViewHolder(ViewGroup parent, MemberSearchFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_member_list_item, parent, false));
            fragmentRef = new SoftReference<>(fragment);
            if (itemView == null) {
                return;
            }
            titleView = itemView.findViewById(R.id.nickName);
            avatarView = itemView.findViewById(com.dl7.tag.R.id.icon);
            roomIconView = itemView.findViewById(R.id.in_room);
            signView = (TextView) itemView.findViewById(R.id.grade_value);
            levelIcon = itemView.findViewById(R.id.level_icon);
            sexIcon = itemView.findViewById(R.id.sex_icon);
            followView = itemView.findViewById(R.id.follow_icon);
            accompanyView = itemView.findViewById(R.id.accompany_item);
            checkBox = itemView.findViewById(R.id.check_box);
            // Visible by default; the browse branches in bind hide it.
            checkBox.setVisibility(View.VISIBLE);

            noCheckView = itemView.findViewById(R.id.no_check);
            noCheckView.setVisibility(View.GONE);
            roleIcon = itemView.findViewById(R.id.role_icon);
        }

        /**
         * Types 3 and 10 allow picking only members whose role is not 1, types 4 and 5 allow any
         * member, and 1, 2, 6 and 7 open the account screen. Other types get just the shared
         * display.
         */
        @Override
        public void bind(T info, int position) {
            itemView.setBackgroundColor(0);
            if (fragmentRef != null) {
                checkBox.setVisibility(View.VISIBLE);
                final MemberSearchFragment fragment = fragmentRef.get();
                // In type 3 the second line shows the grade title followed by the member's exp
                // instead of the sign.
                if (getSearchType() == 3) {
                    if (signView != null) {
                        signView.setVisibility(View.VISIBLE);
                        signView.setText(getString(R.string.clan_grade_title) + info.getExp());
                    }
                    // A role 1 member cannot be picked: the box is hidden and a tap opens the
                    // account instead.
                    if (info.getRole() != 1) {
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fragment.toggleUidChecked(info.getBaseInfo().getUid());
                                checkBox.setSelected(fragment.isUidChecked(info.getBaseInfo().getUid()));
                                if (listener != null) {
                                    listener.onItemCheck(checkedUids);
                                }
                            }
                        });
                        itemView.setOnLongClickListener(null);
                        checkBox.setSelected(fragment.isUidChecked(info.getBaseInfo().getUid()));
                    } else {
                        // Without this the box would stay visible from the start of bind.
                        checkBox.setVisibility(View.GONE);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HyAccountActivity.start(v.getContext(), info.getBaseInfo());
                            }
                        });
                    }
                } else if (getSearchType() == 4 || getSearchType() == 5) {
                    // Types 4 and 5 let any member be picked and show the sign, with the
                    // empty-sign text as fallback.
                    checkBox.setVisibility(View.VISIBLE);
                    if (signView != null) {
                        signView.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(info.getBaseInfo().getSign())) {
                            signView.setText(R.string.sign_empty);
                        } else {
                            signView.setText(info.getBaseInfo().getSign());
                        }
                    }
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fragment.toggleUidChecked(info.getBaseInfo().getUid());
                            checkBox.setSelected(fragment.isUidChecked(info.getBaseInfo().getUid()));
                            if (listener != null) {
                                listener.onItemCheck(checkedUids);
                            }
                        }
                    });
                    itemView.setOnLongClickListener(null);
                    checkBox.setSelected(fragment.isUidChecked(info.getBaseInfo().getUid()));
                } else if (getSearchType() == 1 || getSearchType() == 7 || getSearchType() == 6) {
                    // Browse-only types: the box is hidden and a tap opens the account screen.
                    if (signView != null) {
                        signView.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(info.getBaseInfo().getSign())) {
                            signView.setText(R.string.sign_empty);
                        } else {
                            signView.setText(info.getBaseInfo().getSign());
                        }
                    }
                    checkBox.setVisibility(View.GONE);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HyAccountActivity.start(v.getContext(), info.getBaseInfo());
                        }
                    });
                } else if (getSearchType() == 10) {
                    // Type 10 shows exp like type 3, and also tracks names beside uids.
                    if (signView != null) {
                        signView.setVisibility(View.VISIBLE);
                        signView.setText(getString(R.string.clan_grade_title) + info.getExp());
                    }
                    if (info.getRole() != 1) {
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fragment.toggleUidChecked(info.getBaseInfo().getUid());
                                // The name is toggled next to the uid so the two lists change
                                // together; if checkedNames is null only the uid changes.
                                fragment.toggleNameChecked(info.getBaseInfo().getName());
                                checkBox.setSelected(fragment.isUidChecked(info.getBaseInfo().getUid()));
                                if (listener != null) {
                                    listener.onItemCheck(checkedUids);
                                    listener.onItemNames(checkedNames);
                                }
                            }
                        });
                        itemView.setOnLongClickListener(null);
                        checkBox.setSelected(fragment.isUidChecked(info.getBaseInfo().getUid()));
                    } else {
                        checkBox.setVisibility(View.GONE);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HyAccountActivity.start(v.getContext(), info.getBaseInfo());
                            }
                        });
                    }
                } else if (getSearchType() == 2) {
                    // Type 2 searches members like type 3 but only lets them be viewed, with no
                    // picking.
                    checkBox.setVisibility(View.GONE);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HyAccountActivity.start(v.getContext(), info.getBaseInfo());
                        }
                    });
                }
            }
            // Display setup shared by all types, reading user fields through getBaseInfo().
            followView.setVisibility(View.GONE);

            if (titleView != null) {
                if (!TextUtils.isEmpty(info.getBaseInfo().getMark())) {
                    titleView.setText(info.getBaseInfo().getMark());
                } else {
                    titleView.setText(info.getBaseInfo().getName());
                }
            }
            if (levelIcon != null) {
                if (!TextUtils.isEmpty(info.getBaseInfo().getLevel().getName())) {
                    levelIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), info.getBaseInfo().getLevel().getIcon(), levelIcon);
                } else {
                    levelIcon.setVisibility(View.GONE);
                }
            }
            // Role is read from the member item, not from its base info; only role 1 shows an
            // icon.
            if (info.getRole() == 1) {
                roleIcon.setVisibility(View.VISIBLE);
                roleIcon.setImageResource(R.mipmap.icon_clan_president);
            } else if (info.getRole() == 1) {
                roleIcon.setVisibility(View.VISIBLE);
                roleIcon.setImageResource(R.mipmap.icon_clan_vice_president);
            } else {
                roleIcon.setVisibility(View.GONE);
            }
            if (sexIcon != null) {
                if (info.getBaseInfo().getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (info.getBaseInfo().getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }

            // Avatar is loaded centre-cropped from the member's base info.
            ImageUtil.loadCenterCropped(itemView.getContext(), info.getBaseInfo().getIcon(), avatarView);
            // The room icon is shown only while the member is in a room
            roomIconView.setVisibility(info.getRoomId() == 0 ? View.GONE : View.VISIBLE);
            // The room listener is set on every bind, but a view set to GONE receives no taps, so
            // it only acts while the member has a room id.
            roomIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyRoomInfoLoadingActivity.start(v.getContext(), info.getBaseInfo());
                }
            });
        }
    }


}
