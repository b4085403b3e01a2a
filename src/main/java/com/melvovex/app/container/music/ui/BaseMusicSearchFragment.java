/*
 * Provides the shared behaviour for a music search screen whose subclasses supply the adapter
 * bindings, the online search and the dismiss action. Each edit of the search field runs
 * onSearchTextChanged. That method toggles the clear button and, for non-empty text, goes through
 * search to the subclass's searchOnline, but only while the network is connected. Tapping the
 * cancel view or the overlay calls getContent2 and then getMode, which hides the keyboard. About
 * 200 ms after the view is created, a handler focuses the field and shows the keyboard, and
 * toggleChoose keeps selectedMap and selectedList in step.
 */
package com.melvovex.app.container.music.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.container.music.ui.server.MusicSearchCallback;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BImageView;
import com.melvovex.app.ui.widget.recycler.DrawableDividerDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.io.File;
import java.util.ArrayList;

public abstract class BaseMusicSearchFragment extends BaseViewModelFragment {

    public BEditText searchEdit;
    public ConstraintLayout contentLayout;

    public RecyclerView resultList;
    public BImageView clearButton;
    /**
     * True when the search text was empty at the last edit; only onSearchTextChanged writes it.
     */
    public boolean searchEmpty;

    public MusicSearchCallback musicServer;
    public View overlayView;

    // 用于存储选中的音乐key值
    public androidx.collection.ArrayMap<String, MusicInfo> selectedMap = new androidx.collection.ArrayMap<>();
    // 选中且需要下载的音乐列表
    public ArrayList<MusicInfo> selectedList = new ArrayList<>();

    /**
     * The instance initializer runs while this field is set, during construction of this base
     * class and before a subclass's own field initializers have run, so bindResultAdapter
     * implementations must not depend on those fields.
     */
    public RecyclerListAdapter resultAdapter = new RecyclerListAdapter() {
        {
            bindResultAdapter(this);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract void getContent2();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancel and the overlay below share the same dismiss path: the subclass hook runs first,
        // then the keyboard is hidden.
        view.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContent2();
                getMode();
            }
        });

        overlayView = view.findViewById(R.id.clik_view);
        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContent2();
                getMode();
            }
        });

        clearButton = (BImageView) view.findViewById(R.id.clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this button again and
                // skips the search because the text is now empty.
                searchEdit.setText("");
            }
        });
        searchEdit = (BEditText) view.findViewById(R.id.search);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the final text matters, so the work is done here rather than in the two
                // empty callbacks above.
                onSearchTextChanged();
            }
        });

        resultList = (RecyclerView) view.findViewById(R.id.recycler_view);
        resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultList.addItemDecoration(new DrawableDividerDecoration(getResources().getDrawable(R.drawable.z_line_vertical_separator)));
        resultList.setAdapter(resultAdapter);

        contentLayout = (ConstraintLayout) view.findViewById(R.id.content_layout);

        // The delay lets the view settle before the field asks for focus; focusHandler below
        // handles message 0.
        focusHandler.sendEmptyMessageDelayed(0, 200);
    }

    // 延迟获取焦点并弹出软键盘
    private Handler focusHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Any failure here, for instance getActivity() returning null once the fragment is
            // detached, is caught and ignored.
            try {
                searchEdit.setFocusable(true);
                searchEdit.setFocusableInTouchMode(true);
                searchEdit.requestFocus();
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchEdit, 0);
            } catch (Throwable t) {
                // 忽略
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing by default.
            return false;
        }
    });

    public void onSearchTextChanged() {
        // Example: typing "a" gives searchEmpty false, shows the clear button and calls
        // search("a"); deleting it hides the button and issues no search.
        searchEmpty = TextUtils.isEmpty(searchEdit.getText().toString());
        clearButton.setVisibility(searchEmpty ? View.GONE : View.VISIBLE);

        if (!searchEmpty) {
            search(searchEdit.getText().toString());
        }
    }

    public void search(String text) {
        // When offline only a toast is shown and searchOnline is not called.
        if (NetworkUtils.isConnected()) {
            searchOnline(text);
        } else {
            ToastUtils.show(R.string.bad_net_info);
        }
    }

    public abstract void searchOnline(String text);

    public abstract void bindResultAdapter(RecyclerListAdapter adapter);

    /**
     * Hides the soft keyboard using the search field's window token, so it needs onViewCreated to
     * have set searchEdit.
     */
    public void getMode() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
    }

    /**
     * Runs the same focus-and-keyboard steps as focusHandler, but directly and without the
     * exception guard.
     */
    public void updateProgress() {
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchEdit, 0);
    }


    /**
     * Toggles a track by id. Removing drops it from both collections. Adding always puts it in
     * selectedMap, but adds it to selectedList only when its target file is missing or isLocale()
     * is true. Example: selecting a non-local track whose file already exists leaves selectedList
     * unchanged, while chooseContains still reports it as selected.
     */
    public void toggleChoose(MusicInfo musicInfo) {
        if (selectedMap.containsKey(musicInfo.getId())) {
            selectedMap.remove(musicInfo.getId());
            selectedList.remove(musicInfo);
        } else {
            selectedMap.put(musicInfo.getId(), musicInfo);
            if (!(new File(musicInfo.getTargetFilePath())).exists() || musicInfo.isLocale()) {
                selectedList.add(musicInfo);
            }
        }
    }

    public boolean chooseContains(MusicInfo musicInfo) {
        return selectedMap.containsKey(musicInfo.getId());
    }
}
