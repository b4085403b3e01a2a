/*
 * Gives music search fragments a shared search box. Once the view exists, it wires the cancel,
 * overlay and clear controls and watches the edit text, then shortly after focuses the box and
 * raises the soft keyboard. Every text change recomputes emptyQuery and shows the clear button
 * only for non-empty text. For non-empty text it calls the subclass's doSearch when the network is
 * up and shows a network toast otherwise. Cancel and overlay taps call the subclass's getMode and
 * then hide the keyboard; selectedMusicMap and selectedMusicList are public state left for
 * subclasses to fill.
 */
package com.melvovex.app.container.music.ui.server;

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

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BImageView;

import java.util.ArrayList;

public abstract class BaseMusicSearchFragment extends BaseViewModelFragment {
    private Handler handler;

    public View clickOverlay;
    public BImageView clearButton;
    public BEditText searchEdit;

    public androidx.collection.ArrayMap<String, MusicInfo> selectedMusicMap = new androidx.collection.ArrayMap<>();
    public ArrayList<MusicInfo> selectedMusicList = new ArrayList<>();
    public boolean emptyQuery;

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment.
     */
    public BaseMusicSearchFragment() {
        // Focuses the search box and shows the soft keyboard once the view is ready
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Runs after the delayed message from onViewCreated; any Throwable, such as a null
                // activity once the fragment is detached, is swallowed, so the focus attempt is
                // skipped.
                try {
                    searchEdit.setFocusable(true);
                    searchEdit.setFocusableInTouchMode(true);
                    searchEdit.requestFocus();
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(searchEdit, 0);
                } catch (Throwable e) {
                }
                // Returning false lets the Handler also run its own handleMessage, which is empty
                // for a plain Handler.
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMode();
                hideKeyboard();
            }
        });
        clickOverlay = view.findViewById(R.id.clik_view);
        clickOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMode();
                hideKeyboard();
            }
        });
        clearButton = view.findViewById(R.id.clear_word);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this button and skips the
                // search.
                searchEdit.setText("");
            }
        });
        searchEdit = view.findViewById(R.id.search);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged acts, so each edit, including a programmatic setText,
                // leads to one onSearchTextChanged call.
                onSearchTextChanged();
            }
        });
        // Sends message 0 after 200 ms; the callback set in the constructor handles it and focuses
        // searchEdit, which is assigned above.
        handler.sendEmptyMessageDelayed(0, 200);
    }

    public void onSearchTextChanged() {
        // Whitespace-only text counts as non-empty, because TextUtils.isEmpty checks only for null
        // or zero length; for example, " " searches for a single space.
        emptyQuery = TextUtils.isEmpty(searchEdit.getText().toString());
        clearButton.setVisibility(emptyQuery ? View.GONE : View.VISIBLE);
        if (!emptyQuery) {
            searchIfOnline(searchEdit.getText().toString());
        }
    }

    public void searchIfOnline(String key) {
        if (NetworkUtils.isNetworkAvailable()) {
            doSearch(key);
        } else {
            // When offline, the query is dropped, not queued, so another edit is needed to search
            // again.
            ToastUtils.show(R.string.bad_net_info);
        }
    }

    /**
     * Uses getActivity, so it must run while the fragment is attached.
     */
    protected void hideKeyboard() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
    }

    /**
     * Called by both the cancel tap and the overlay tap, before the keyboard is hidden.
     */
    public abstract void getMode();

    /**
     * Receives only non-empty text, and only when NetworkUtils reports a connection.
     */
    public abstract void doSearch(String key);
}
