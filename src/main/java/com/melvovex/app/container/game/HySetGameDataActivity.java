/*
 * Edits one game's data entries and its pin-to-top and hide flags, then sends every entry through
 * the presenter. The screen opens either with a full HyGameInfo, in which case rows are built at
 * once, or with just a channel id, in which case the info is fetched first and rows are built in
 * onGetGameConfigSucceed. buildItemRows adds one row per entry with a positive id, and the row's
 * shape depends on the entry type: free text with a length limit, a choice from a picker, or a
 * number within a range. Edits are written straight back into the entry objects. The Finish button
 * checks those entries, stores both flags as entries and calls setItems. On success the screen
 * posts an event that closes the game list, then closes itself.
 */
package com.melvovex.app.container.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.container.game.data.filter.HyGameEnumFilter;
import com.melvovex.app.container.game.data.filter.HyGameLengthFilter;
import com.melvovex.app.container.game.data.filter.HyGameRangeFilter;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.room.RoomCardItemInfo;
import com.melvovex.app.ui.widget.BLinearLayout;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.GameDataSettingItemView;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

import java.util.List;

import cn.qqtheme.framework.picker.SinglePicker;

public class HySetGameDataActivity extends HyBaseActivity<GameConfigContract.GameConfigPresenter> implements GameConfigContract.GameConfigView {
    /**
     * Read by buildItemRows and by the Finish handler. It stays null until the fetch returns when
     * the screen opens with only a channel id.
     */
    public HyGameInfo mGameInfo;
    /**
     * Intent extra keys shared by the start methods and onCreate. The game info itself travels
     * under the literal key "info".
     */
    public static String CHANNEL_ID = "channelId";
    public static String TOP_COUNT = "topcount";
    public static String EDIT_ABLE = "edit_able";
    private BLinearLayout dataLayout;
    private BToolBar toolBar;
    /**
     * Passed to each row view. It is set from EDIT_ABLE and defaults to true when that extra is
     * absent.
     */
    private boolean editable = true;
    private int topCount;
    /**
     * Holds the row just created in buildItemRows, and each loop pass overwrites it. Click
     * handlers therefore work on the clicked view, and text watchers write to their captured
     * entry.
     */
    private GameDataSettingItemView currentItemView;
    private int channelId;
    private TextView finishButton;
    private List<HyGameInfo.Item> items;
    private SettingItem topSetting, hideSetting;
    /**
     * True when the screen opens with only a channel id; in that case the hide switch is hidden.
     */
    private boolean channelOnly = false;
    /**
     * The last choice made in any picker. It is shared by all choice rows and used as the next
     * picker's initial selection.
     */
    private HyGameEnumFilter.Item selectedItem;

    /**
     * Entry point with a channel id only. No game info is passed, so onCreate fetches it by
     * channel id.
     */
    public static void start(Context mContext, int top, int channelID) {
        Intent intent = new Intent(mContext, HySetGameDataActivity.class);
        intent.putExtra(TOP_COUNT, top);
        intent.putExtra(CHANNEL_ID, channelID);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, int top, HyGameInfo gameInfo) {
        start(mContext, top, gameInfo, true);
    }

    /**
     * Passing editAble as false builds every row with the read-only flag.
     */
    public static void start(Context mContext, int top, HyGameInfo gameInfo, boolean editAble) {
        Intent intent = new Intent(mContext, HySetGameDataActivity.class);
        intent.putExtra("info", gameInfo);
        intent.putExtra(TOP_COUNT, top);
        intent.putExtra(EDIT_ABLE, editAble);

        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_game_data_activity);
        dataLayout = (BLinearLayout) findViewById(R.id.data_layout);
        Intent intent = getIntent();
        editable = intent.getBooleanExtra(EDIT_ABLE, true);
        mGameInfo = intent.getParcelableExtra("info");
        topCount = intent.getIntExtra(TOP_COUNT, 0);

        // The channel id comes from the game info when present, otherwise from the intent, with 0
        // as the default.
        if (null == mGameInfo) {
            channelOnly = true;
            channelId = intent.getIntExtra(CHANNEL_ID, 0);
        } else {
            channelId = mGameInfo.getChannelId();
            channelOnly = false;
        }
        createPresenter(new GameInfoPresenter2(this));
        finishButton = (TextView) findViewById(R.id.save);
        toolBar = (BToolBar) findViewById(R.id.tool_bar);
        topSetting = (SettingItem) findViewById(R.id.item_top);
        hideSetting = (SettingItem) findViewById(R.id.item_hide);

        if (channelOnly) {
            hideSetting.setVisibility(View.GONE);
        } else {
            hideSetting.setVisibility(View.VISIBLE);
        }

        // Without info, presenter.setStatus requests the channel's config. The reply lands in
        // onGetGameConfigSucceed or onGetGameConfigFailed.
        if (mGameInfo == null) {
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.show("The network condition is poor, please try again later");
                finish();
            }

            showLoadingDialog("");
            presenter.setStatus(channelId);
        } else {
            buildItemRows();
        }
        // Wired on both paths. The click handler itself guards against entries that have not
        // loaded yet.
        initFinishButton();
    }

    @Override
    public void onGetGameConfigSucceed(final HyGameInfo gameInfo) {
        // Info passed by intent is kept; the fetched info is used only when none was passed.
        if (mGameInfo == null) mGameInfo = gameInfo;

        hideLoading();
        buildItemRows();
    }

    @Override
    public void onGetGameConfigFailed(String err) {
        hideLoading();
        ToastUtils.show(err);
    }

    @Override
    public void onSetGameInfoSucceed(RoomCardItemInfo roomCardItemInfo) {
        // This key matches the game list's subscription, so that screen closes as well.
        RxBus.getInstance().post(new KeyValueEvent(HyAllGameListActivity.class.getName()  ));
        finish();
    }

    @Override
    public void onSetGameInfoFailed(ErrorInfo errorInfo) {
        // The error message is shown only when the error reports getSuccess as false.
        if (errorInfo.getSuccess() == false)
            ToastUtils.show(errorInfo.getMessage());
    }

    private void buildItemRows() {
        toolBar.setTitle("编辑" + mGameInfo.getName() + "资料");
        items = mGameInfo.getItems();

        // Missing or empty entries close the editor with the network message, the same as a fetch
        // that returned no data.
        if (null == items || items.size() == 0) {
            ToastUtils.show("The network condition is poor, please try again later");
            finish();
            return;
        }

        // Counts only the shown items so that row colours alternate
        int itemCount = 0;
        // Entries with an id of zero or below get no row. The two flags are shown by the switches
        // instead.
        for (final HyGameInfo.Item gameItem : items) {
            if (gameItem.getId() <= 0) {
                continue;
            }
            int type = gameItem.getType();
            itemCount++;
            // The colour comes from itemCount: the first shown row (1) gets the light background,
            // the second (2) the normal one, and so on.
            currentItemView = new GameDataSettingItemView(this, type, getItemColor(itemCount), editable);
            dataLayout.addView(currentItemView);
            switch (type) {
                // Text row: prefilled with the stored value and capped at the filter's length.
                case 1:
                    currentItemView.setIdText(gameItem.getName());
                    HyGameLengthFilter filter = (HyGameLengthFilter) gameItem.getFilter();
                    currentItemView.getBEditText().setText(gameItem.getValue());
                    currentItemView.setDataHint("请填写你的" + gameItem.getName());
                    currentItemView.setMaxLengs((int) filter.getLength());
                    currentItemView.setInputType(InputType.TYPE_CLASS_TEXT);
                    currentItemView.addTextWatcher(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Writes on every change, so Finish reads the latest text from the
                            // entries without reading the views.
                            gameItem.setValue(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    break;
                // Choice row: shows the label of the option whose id matches the stored value.
                case 2:
                    if (currentItemView == null) {
                        continue;
                    }
                    currentItemView.setEnabled(true);
                    HyGameEnumFilter enumFilter = (HyGameEnumFilter) gameItem.getFilter();
                    String tmp = "";
                    // If the stored value is not a number or the lookup throws, tmp stays empty
                    // and the row shows a blank label.
                    try {
                        tmp = enumFilter.findItem(Integer.parseInt(gameItem.getValue())).getValue();
                    } catch (Exception ex) {
                    }

                    currentItemView.setChooesTitle(gameItem.getName());
                    currentItemView.setChooesContent(tmp);
                    currentItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses the clicked view rather than currentItemView, because by click
                            // time that field points at the last row built.
                            GameDataSettingItemView v = (GameDataSettingItemView) view;
                            final HyGameEnumFilter enumFilter = (HyGameEnumFilter) gameItem.getFilter();
                            SinglePicker picker = createPicker("选择" + gameItem.getName(), selectedItem, enumFilter.getItems());
                            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener() {
                                @Override
                                public void onItemPicked(int index, Object item) {
                                    HyGameEnumFilter.Item select = (HyGameEnumFilter.Item) item;
                                    if (select == null)
                                        return;
                                    // Stores the option's id, not its label, as the entry value.
                                    // For example, picking the option with id 2 sets the value to
                                    // "2".
                                    selectedItem = select;
                                    v.setChooesContent(select.getValue());
                                    gameItem.setValue(select.getId() + "");
                                }
                            });

                            picker.show();
                        }
                    });
                    break;
                // Number row, allowing digits and a decimal point.
                case 3:
                    String mlengs;
                    currentItemView.setIdText(gameItem.getName());
                    final HyGameRangeFilter rangeFilter = (HyGameRangeFilter) gameItem.getFilter();
                    final long min, max;
                    min = rangeFilter.getMin();
                    max = rangeFilter.getMax();
                    mlengs = max + "";
                    currentItemView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    currentItemView.setDataHint("请填写" + gameItem.getName());
                    try {
                        // A trailing point is removed from the stored value and a leading point
                        // gets a "0" in front. A value with more than one digit after the point is
                        // shown cut to one decimal: "12.345" has its point at index 2, and 2 < 6 -
                        // 2, so "12.3" is shown.
                        String currentData = gameItem.getValue();
                        int index = currentData.indexOf(".");
                        if (gameItem.getValue().endsWith(".")) {
                            gameItem.setValue(gameItem.getValue().substring(0, gameItem.getValue().length() - 1));
                        } else if (gameItem.getValue().startsWith(".")) {
                            gameItem.setValue("0" + gameItem.getValue());
                        } else if (index > 0 && index < currentData.length() - 2) {
                            currentData = currentData.substring(0, index + 2);
                        }
                        currentItemView.getBEditText().setText(currentData);
                    } catch (Exception ex) {
                        // If any step throws, for example on a null value, the raw stored value is
                        // shown instead.
                        currentItemView.getBEditText().setText(gameItem.getValue());
                    }
                    // The field length comes from the digits of max plus two. For example, a max
                    // of 100 allows 5 characters, leaving room for a point and one decimal.
                    currentItemView.setMaxLengs(mlengs.length() + 2);
                    currentItemView.addTextWatcher(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            try {
                                // Warns on each keystroke when the value is out of range but still
                                // stores the text; Finish is where the range is enforced. With a
                                // range of 1 to 10, typing "15" warns "不能超过10" and still sets the
                                // value to "15".
                                if (Double.parseDouble(s.toString()) < min) {
                                    ToastUtils.show(gameItem.getName() + "不能小于" + min);
                                } else if (Double.parseDouble(s.toString()) > max) {
                                    ToastUtils.show(gameItem.getName() + "不能超过" + max);
                                }
                            } catch (Exception ex) {
                                // Empty text fails to parse but raises no warning, so clearing the
                                // field is silent.
                                if (!TextUtils.isEmpty(s.toString())) {
                                    ToastUtils.show(gameItem.getName() + "请填写数字");
                                }
                            }
                            gameItem.setValue(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    break;
                default:
            }
        }
        // Item -4 holds the hide flag, item -3 the pin-to-top flag
        if (mGameInfo.getItem(-4) != null && mGameInfo.getItem(-4).getValue() != null && mGameInfo.getItem(-4).getValue().equals("1")) {
            hideSetting.setChecked(true);
        }

        // The stored flags are applied before the listeners are attached, so loading them triggers
        // neither listener.
        if (mGameInfo.getItem(-3) != null && mGameInfo.getItem(-3).getValue() != null && mGameInfo.getItem(-3).getValue().equals("1")) {
            topSetting.setChecked(true);
        }
        // Both setting rows are disabled, while the hide switch's own button is explicitly enabled
        // again.
        topSetting.setEnabled(false);
        topSetting.getCompoundButton().setOnCheckedChangeListener(topListener);
        hideSetting.setEnabled(false);
        hideSetting.getCompoundButton().setEnabled(true);
        hideSetting.getCompoundButton().setOnCheckedChangeListener(hideListener);


        // Moves the cursor to the end of the first row when the first entry is a text or number
        // entry that has a value.
        if ((items.get(0).getType() == 1 || items.get(0).getType() == 3) && !TextUtils.isEmpty(items.get(0).getValue()))
            ((GameDataSettingItemView) dataLayout.getChildAt(0)).moveCursorToEnd();
    }

    /**
     * Any change to the pin switch clears the hide switch. hideListener is detached around
     * setChecked so the two listeners do not set each other off.
     */
    CompoundButton.OnCheckedChangeListener topListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            if (hideSetting.isChecked()) {
                hideSetting.getCompoundButton().setOnCheckedChangeListener(null);
                hideSetting.setChecked(false);
                hideSetting.getCompoundButton().setOnCheckedChangeListener(hideListener);
            }

            // Asks for confirmation only when the pin is turned on and more than two games are
            // already pinned. A topCount of 3 shows the dialog, while 2 does not. The first button
            // keeps the pin.
            if (topCount > 2 && b) {
                CommonDialogs.showPinGameDialog(HySetGameDataActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This setChecked(false) runs topListener again with b false, so no second
                        // dialog appears.
                        topSetting.setChecked(false);
                    }
                });
            }
        }
    };
    /**
     * Mirror of topListener: any change to the hide switch clears the pin switch, with topListener
     * detached during that change.
     */
    CompoundButton.OnCheckedChangeListener hideListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (topSetting.isChecked()) {
                topSetting.getCompoundButton().setOnCheckedChangeListener(null);
                topSetting.setChecked(false);
                topSetting.getCompoundButton().setOnCheckedChangeListener(topListener);
            }
        }
    };

    /**
     * Even counts get color_list_bg and odd counts get color_list_bg_light.
     */
    public int getItemColor(int cnt) {
        boolean ap = (cnt % 2 == 0);
        if (ap)
            return ScreenUtils.getThemeColorAttr(this, R.attr.color_list_bg);
        else
            return ScreenUtils.getThemeColorAttr(this, R.attr.color_list_bg_light);
    }

    private void initFinishButton() {
        finishButton.setText("Finish");
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Guards against Finish being pressed before the fetched entries have arrived.
                    if (null == items || items.size() == 0) {
                        ToastUtils.show("The network condition is poor, please try again later");
                        finish();
                        return;
                    }
                    boolean checkitem = false;
                    // Checks entries in order and stops at the first one that fails. Null entries
                    // and ids of zero or below are skipped.
                    for (final HyGameInfo.Item gameItem : items) {
                        if (gameItem == null || gameItem.getId() <= 0)
                            continue;
                        if (3 == gameItem.getType()) {
                            final HyGameRangeFilter rangeFilter = (HyGameRangeFilter) gameItem.getFilter();
                            final long min, max;
                            min = rangeFilter.getMin();
                            max = rangeFilter.getMax();
                            String beforeData = gameItem.getValue();
                            int index = beforeData.indexOf(".");
                            // Normalises the stored value before checking it. A trailing point is
                            // dropped, a leading point gets "0", and any decimal is cut to one
                            // digit: "7.25" becomes "7.2". The value is then range-checked; with a
                            // range of 1 to 10, "12" shows "不能超过10" and stops the check.
                            if (!TextUtils.isEmpty(gameItem.getValue())) {
                                try {
                                    if (gameItem.getValue().endsWith(".")) {
                                        gameItem.setValue(gameItem.getValue().substring(0, gameItem.getValue().length() - 1));
                                    } else if (gameItem.getValue().startsWith(".")) {
                                        gameItem.setValue("0" + gameItem.getValue());
                                    } else if (index > 0) {
                                        gameItem.setValue(beforeData.substring(0, index + 2));
                                    }
                                    if (Double.parseDouble(gameItem.getValue()) < min) {
                                        ToastUtils.show(gameItem.getName() + "不能小于" + min);
                                        checkitem = true;
                                        break;
                                    } else if (Double.parseDouble(gameItem.getValue()) > max) {
                                        ToastUtils.show(gameItem.getName() + "不能超过" + max);
                                        checkitem = true;
                                        break;
                                    }
                                } catch (Exception ex) {
                                    if (!TextUtils.isEmpty(gameItem.getValue())) {
                                        ToastUtils.show(gameItem.getName() + "请填写数字");
                                    }
                                    checkitem = true;
                                    break;
                                }
                            }
                        }

                        // A blank value stops the check. Choice-type entries prompt "Choose" and
                        // text or number entries prompt "Fill in".
                        if (TextUtils.isEmpty(gameItem.getValue().trim())) {
                            if (gameItem.getType() == 2 || gameItem.getType() == 4) {
                                ToastUtils.show("Choose " + gameItem.getName());
                            } else if (gameItem.getType() == 1 || gameItem.getType() == 3) {
                                ToastUtils.show("Fill in " + gameItem.getName());
                            } else {
                                // Other types block saving silently but the check goes on
                                checkitem = true;
                                continue;
                            }
                            checkitem = true;
                            break;
                        }
                    }
                    // Any failed entry aborts without sending anything.
                    if (checkitem) {
                        return;
                    }

                    // Each flag is written into its existing entry or appended as a new one, so
                    // the list sent on this path carries both flags.
                    HyGameInfo.Item topItem = mGameInfo.getItem(-3);
                    if (topItem != null) {
                        topItem.setValue(topSetting.isChecked() ? "1" : "0");
                    } else {
                        topItem = new HyGameInfo.Item(-3, topSetting.isChecked() ? "1" : "0");
                        items.add(topItem);
                    }

                    HyGameInfo.Item hideItem = mGameInfo.getItem(-4);
                    if (hideItem != null) {
                        hideItem.setValue(hideSetting.isChecked() ? "1" : "0");
                    } else {
                        hideItem = new HyGameInfo.Item(-4, hideSetting.isChecked() ? "1" : "0");
                        items.add(hideItem);
                    }

                    // The reply arrives in onSetGameInfoSucceed or onSetGameInfoFailed.
                    presenter.setItems(channelId, items);


                } catch (Exception ex) {
                    // Any exception raised in the handler ends in the network message instead of
                    // crashing the screen.
                    ToastUtils.show("The network condition is poor, please try again later");
                }
            }
        });
    }

    /**
     * Builds a bottom-aligned picker over the options with the given title. It preselects info1
     * when one exists, otherwise the first option. Every colour comes from the theme's
     * default_black, except the fixed grey passed to setTextColor.
     */
    private SinglePicker createPicker(String info, HyGameEnumFilter.Item info1, List<HyGameEnumFilter.Item> item) {
        SinglePicker picker = new SinglePicker<>(this, item);
        picker.setOffset(2);
        int color = ScreenUtils.getThemeColorAttr(this, R.attr.default_black);
        if (info1 != null)
            picker.setSelectedItem(info1);
        else
            picker.setSelectedIndex(0);
        picker.setTopLineColor(color);
        picker.setDividerColor(color);
        picker.setCancelTextColor(color);
        picker.setSubmitTextColor(color);
        picker.setTitleTextColor(color);
        picker.setTextColor(color, 0xFFBBBBBB);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setCanceledOnTouchOutside(true);
        picker.setTitleText(info);
        return picker;
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }
}
