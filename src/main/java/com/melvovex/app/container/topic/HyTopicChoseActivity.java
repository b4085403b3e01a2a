/*
 * Lets the user pick a sub-topic, either by choosing a channel and then one of its children, or by
 * typing a search, and returns the choice to the caller. onCreate wires the views and starts
 * loading channels through TopicViewModel. Its observer fills topicList, the shared state that the
 * channel handler, the pick handler and filterSubTopics all read. Every pick, and the no-choice
 * button, finishes with result code 1 and an extra_info Bundle holding a topic_info HySubTopicInfo
 * (null for no choice), which parseIntet reads back.
 */
package com.melvovex.app.container.topic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class HyTopicChoseActivity extends HyBaseActivity2 {

    private TextView noChoseButton;
    private EmptyView2 emptyView;
    private BEditText searchEdit;
    /**
     * True while search results are showing. The search observer sets it; checkEmpty on empty text
     * and the cancel button clear it, and cancel reads it to choose between leaving search and
     * closing.
     */
    private boolean searching=false;
    private RecyclerView searchRecyclerView, channelList, subTopicList;
    private ConstraintLayout resultLayout, topicContentLayout;
    private RecyclerListAdapter searchAdapter = new RecyclerListAdapter() {
    };
    /**
     * Channels with their sub-topic children. The list is empty until the first non-empty load
     * arrives, and is then replaced by that same list object.
     */
    private List<TopicNode> topicList=new ArrayList<>();
    /**
     * Index into topicList of the channel whose children subTopicAdapter shows. It starts at 0 to
     * match the first channel displayed after loading.
     */
    private int selectedChannel=0, selectedSubTopic=0;
    private TopicTagAdapter channelAdapter;
    private TopicAdapter subTopicAdapter;

    /**
     * The result arrives in onActivityResult with code 1; decode it with parseIntet.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, HyTopicChoseActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), HyTopicChoseActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Lists the two view model types this screen later fetches with getViewModel. The raw
        // array makes this an unchecked conversion.
        return new Class[]{TopicViewModel.class, SubTopicModel.class};
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_chose);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F5F5F5"));

        channelList = findViewById(R.id.channel_list);
        subTopicList = findViewById(R.id.sub_topic_list);
        channelList.setLayoutManager(new LinearLayoutManager(this));

        emptyView=findViewById(R.id.emptyView);
        emptyView.setEmptyText("暂无相关搜索结果");

        searchEdit = (BEditText) findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke starts a new search, and clearing the box
                // returns to the channel view.
                checkEmpty();
            }
        });
        // On touch-down the field takes focus and the keyboard is hidden and then shown again.
        // Returning false leaves the touch to the EditText's own handling, such as placing the
        // cursor.
        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    searchEdit.requestFocus();
                    hideKeyboard();
                    showKeyboard();
                }
                return false;
            }
        });
        topicContentLayout = findViewById(R.id.topic_content);
        resultLayout = findViewById(R.id.result_layout);
        searchRecyclerView = findViewById(R.id.search_recycler_view);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, result lists replaced on each keystroke appear without change
        // animations.
        searchRecyclerView.setItemAnimator(null);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.register(HySubTopicInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new SearchItemHolder(parent);
            }
        });

        channelAdapter=new TopicTagAdapter();
        channelAdapter.setOnTopicSelectedListener(new TopicTagAdapter.OnTopicSelectedListener() {
            @Override
            public void onTopicSelected(int position) {
                // Shows the tapped channel's children and re-binds every channel row. The position
                // must be valid in topicList, which is the same list the channel adapter was
                // given.
                selectedChannel=position;
                subTopicAdapter.setData(topicList.get(position).getChildren());
                channelAdapter.notifyDataSetChanged();
            }
        });
        channelList.setAdapter(channelAdapter);

        subTopicAdapter =new TopicAdapter();
        subTopicList.setLayoutManager(new LinearLayoutManager(this));
        subTopicList.setAdapter(subTopicAdapter);
        subTopicAdapter.setListener(new TopicAdapter.TopicItemListener() {
            @Override
            public void onChoseClick(int position) {
                selectedSubTopic=position;
                Intent intent=new Intent();
                // The node is looked up by position within the selected channel, so topicList must
                // still match what subTopicAdapter displays.
                TopicNode subNode = topicList.get(selectedChannel).getChildren().get(position);
                HySubTopicInfo topicInfo=new HySubTopicInfo(topicList.get(selectedChannel).getId(), topicList.get(selectedChannel).getName(),
                        topicList.get(selectedChannel).getName(), subNode.getId(), subNode.getName(), subNode.getNote());
                Bundle bundle = new Bundle();
                bundle.putParcelable("topic_info", topicInfo);
                intent.putExtra("extra_info",bundle);
                // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so callers must
                // test for 1.
                setResult(1,intent);
                hideKeyboard();
                finish();
            }

            @Override
            public void onItemClick(int position) {
            }
        });

        /**
         * 频道列表*/
        getViewModel(TopicViewModel.class).loadTopics(1);
        getViewModel(TopicViewModel.class).getTopics().observe(this, new BaseViewModel.ResultObserver<List<TopicNode>>() {
            @Override
            public void onSuccess(List<TopicNode> topics) {
                // An empty list leaves topicList and both adapters untouched, so a first empty
                // load keeps the channel list empty.
                if (topics.isEmpty()) {
                    return;
                }
                topicList=topics;
                channelAdapter.setData(topics);
                subTopicAdapter.setData(topics.get(0).getChildren());
            }
        });

        /**
         * 搜索结果*/
        getViewModel(SubTopicModel.class).getSubTopics().observe(this, new BaseViewModel.ResultObserver<List<HySubTopicInfo>>() {
            @Override
            public void onSuccess(List<HySubTopicInfo> subTopics) {
                // Any search result, empty or not, switches to the result panel and enters search
                // mode, so cancel then returns to the channels instead of closing.
                searching = true;
                resultLayout.setVisibility(View.VISIBLE);
                topicContentLayout.setVisibility(View.GONE);
                if (subTopics.size() > 0) {
                    searchAdapter.setData(subTopics);
                    searchRecyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    searchRecyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

        /**
         * 不选择*/
        noChoseButton = findViewById(R.id.no_chose_btn);
        noChoseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                Bundle bundle = new Bundle();
                // A null under topic_info signals "no topic", and parseIntet then returns null.
                bundle.putParcelable("topic_info", null);
                intent.putExtra("extra_info",bundle);
                setResult(1,intent);
                hideKeyboard();
                finish();
            }
        });

        /**
         * 取消或返回*/
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In search mode cancel only restores the channel view and keeps the typed text.
                // Otherwise it finishes without calling setResult, so the caller receives
                // RESULT_CANCELED.
                if (searching) {
                    resultLayout.setVisibility(View.GONE);
                    topicContentLayout.setVisibility(View.VISIBLE);
                    hideKeyboard();
                    searching = false;
                } else {
                    hideKeyboard();
                    finish();
                }
            }
        });
    }

    /**
     * Non-empty text starts a search. Empty text leaves search mode and brings back the channel
     * lists without a network call.
     */
    public void checkEmpty(){
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            doSearch(searchEdit.getText().toString());
        } else {
            searching = false;
            resultLayout.setVisibility(View.GONE);
            topicContentLayout.setVisibility(View.VISIBLE);
        }
    }

    public void doSearch(String searchWords) {
        // When offline, only a toast is shown and the current panel stays as it was. The query is
        // sent along with topicList, which is still the initial empty list if channels have not
        // loaded yet.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        getViewModel(SubTopicModel.class).filterSubTopics(searchWords,topicList);
    }

    /**
     * Returns null for "no topic". data must carry the extra_info Bundle, because a missing one
     * makes getBundleExtra return null and the next call throw.
     */
    public static HySubTopicInfo parseIntet(Intent data){
        Bundle bundle = data.getBundleExtra("extra_info");
        return bundle.getParcelable("topic_info");
    }

    /**
     * An inner (non-static) class, so its click handler can call setResult, hideKeyboard and
     * finish on the enclosing activity.
     */
    public class SearchItemHolder extends RecyclerListAdapter.BaseViewHolder<HySubTopicInfo> {
        private TextView subTopicNameView;
        private ImageView choseButton;

        public SearchItemHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_search_item, parent, false));
            subTopicNameView = itemView.findViewById(R.id.sub_topic_name);
            choseButton = itemView.findViewById(R.id.chose_btn);
        }

        @Override
        public void bind(HySubTopicInfo subTopic, int position) {
            subTopicNameView.setText(subTopic.getSubTopicName());
            // The listener is replaced on every bind, so a recycled row returns the sub-topic it
            // currently shows, unchanged from the search result.
            choseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("topic_info", subTopic);
                    intent.putExtra("extra_info",bundle);
                    setResult(1,intent);
                    hideKeyboard();
                    finish();
                }
            });
        }
    }

    // Shows the soft keyboard for the search field
    protected void showKeyboard(){
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getApplication().getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard from closing implicitly, so every button path that
        // finishes calls hideKeyboard first.
        imm.showSoftInput(searchEdit,InputMethodManager.SHOW_FORCED);
    }

    // Hides the soft keyboard
    protected void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(),0);
    }

    @Override
    protected boolean isDefaultStyleEnabled() {
        return false;
    }
}
