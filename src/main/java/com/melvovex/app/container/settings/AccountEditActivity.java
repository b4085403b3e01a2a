/*
 * Profile editing screen for the logged-in user. `onCreate` binds the rows, creates the presenter
 * and draws the cached user from `LoginManager2.UserInfoWrapper`. Each edit copies the cached
 * `UserInfo`, changes one field, passes the copy to `presenter.updateUserInfo` and opens a loading
 * dialog. Name, signature, sex and location come back through request codes 101, 102, 103 and 105,
 * the birthday from a date picker, and interests from a dialog. The cached object is not changed
 * here; the rows are redrawn when signal 8 reaches `onSignalSend`, and failures other than code
 * 20015 are shown as a toast.
 */
package com.melvovex.app.container.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.account.headerwidget.AccountUserWidgetActivity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.location.SessionManager;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.UserInterest;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.ImageUtil;

import java.util.Calendar;
import java.util.List;

public class AccountEditActivity extends HyBaseActivity<AccountSettingsContract.AccountSettingsPresenter> implements View.OnClickListener, AccountSettingsContract.AccountSettingsView {
    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountEditActivity.class));
    }

    private SettingItem nameItem, sexItem, birthdayItem, locationItem;
    private TextView signText;
    private ImageView avatarImage;

    private View interestsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_purple)));
        setContentView(R.layout.settings_account_detail_activity);
        findViewById(R.id.sign_layout).setOnClickListener(this);
        findViewById(R.id.icon_layout).setOnClickListener(this);
        nameItem = findViewById(R.id.name);
        nameItem.setOnClickListener(this);
        avatarImage = findViewById(R.id.icon);
        signText = findViewById(R.id.sign);
        sexItem = findViewById(R.id.sex);
        sexItem.setOnClickListener(this);
        birthdayItem = findViewById(R.id.birthday);
        birthdayItem.setOnClickListener(this);
        locationItem = findViewById(R.id.location);
        locationItem.setOnClickListener(this);

        interestsLayout = findViewById(R.id.account_detail_attr);
        interestsLayout.setOnClickListener(this);

        // The presenter must exist before showUserInfo, onClick and onActivityResult use it.
        createPresenter(new AccountSettingsPresenterImpl(this));

        showUserInfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every menu item, so all are reported as handled, but only the home item
        // closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Fills the first three children of attr_layout, which must be TextViews, with the first three
     * interests and hides unused slots. The add button stays only when fewer than three interests
     * are set. It has no left margin when the list is empty and a 10dp margin when it follows a
     * tag, so 1 interest gives one tag plus the add button 10dp to its right.
     */
    private void showInterests() {
        String interests = LoginManager2.UserInfoWrapper.getUserInfo().getInterests();
        List<UserInterest> interestList = ModelConverter.parseUserInterests(interests);

        ViewGroup vg = findViewById(R.id.attr_layout);
        for (int i = 0; i < 3; ++i) {
            TextView tv = (TextView) vg.getChildAt(i);
            if (i < interestList.size()) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(interestList.get(i).getName());
                tv.setSelected(true);
            } else {
                tv.setVisibility(View.GONE);
            }
        }
        View attrAddButton = findViewById(R.id.attr_add);
        if (interestList.size() < 3) {
            attrAddButton.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) attrAddButton.getLayoutParams();
            if (interestList.isEmpty()) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(UiUtils.dp2px(this, 10.0), 0, 0, 0);
            }
        } else {
            attrAddButton.setVisibility(View.GONE);
        }
        findViewById(R.id.account_detail_attr).setOnClickListener(this);
    }

    /**
     * Reads everything from the cached user info rather than the presenter, so it shows whatever
     * `LoginManager2` currently holds.
     */
    private void showUserInfo() {
        UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        ImageUtil.loadCenterCropped(this, userInfo.getIcon(), avatarImage);
        nameItem.setContent(userInfo.getName());
        if (TextUtils.isEmpty(userInfo.getSign()))
            signText.setText(R.string.sign_empty);
        else
            signText.setText(userInfo.getSign());
        // Sex code 0 shows the girl label, 1 the boy label, and any other value leaves the row
        // empty.
        int sex = userInfo.getSex();
        switch (sex) {
            case 0:
                sexItem.setContent(R.string.girl);
                break;
            case 1:
                sexItem.setContent(R.string.boy);
                break;
            default:
                sexItem.setContent("");
                break;
        }

        // The birthday is stored in seconds and multiplied by the long 1000L, so the product is
        // computed as a long rather than overflowing int. For example, 946656000 s becomes
        // 946656000000 ms.
        birthdayItem.setContent(DateUtils.formatDate(userInfo.getBirthday() * 1000L));
        locationItem.setContent(SessionManager.getInstance()
                .getLabel(userInfo.getArea()));

        showInterests();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The name, signature and sex cases send an update only on `RESULT_OK` when the value
        // differs from the cached one. The location case sends any `RESULT_OK` result after a
        // network check.
        switch (requestCode) {
            case 101: {
                if (resultCode == RESULT_OK) {
                    String newNickname = SettingsUpdateNameActivity.parseNameIntent(data);
                    // An empty name, or one equal to the current name, sends no request and opens
                    // no loading dialog.
                    if (!TextUtils.isEmpty(newNickname) && !newNickname.equals(LoginManager2.getInstance().getName())) {
                        UserInfo newUserInfo = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
                        newUserInfo.setName(newNickname);
                        presenter.updateUserInfo(newUserInfo);
                        showLoadingDialog("");
                    }
                }
                break;
            }
            case 102: {
                if (resultCode == RESULT_OK) {
                    String sign = SettingsSignEditorActivity.parseSignIntent(data);
                    // A null signature is ignored, while an empty string is sent when the stored
                    // signature is not empty.
                    if (sign != null && !LoginManager2.UserInfoWrapper.getUserInfo().getSign().equals(sign)) {
                        UserInfo newUserInfo = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
                        newUserInfo.setSign(sign);
                        presenter.updateUserInfo(newUserInfo);
                        showLoadingDialog("");
                    }
                }
                break;
            }
            case 103: {
                if (resultCode == RESULT_OK) {
                    int sex = SettingsSexEditorActivity.parseSexIntent(data, -1);
                    if (sex != LoginManager2.UserInfoWrapper.getUserInfo().getSex()) {
                        UserInfo newUserInfo = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
                        newUserInfo.setSex(sex);
                        presenter.updateUserInfo(newUserInfo);
                        showLoadingDialog("");
                    }
                }
                break;
            }
            case 105: {
                if (resultCode == RESULT_OK) {
                    // When offline this returns before any request, so the picked area is not
                    // saved.
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.show(R.string.bad_net_info);
                        return;
                    }
                    // The location editor returns the chosen area under the "extra" key.
                    String area = data.getStringExtra("extra");
                    UserInfo newUserInfo = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
                    newUserInfo.setArea(area);
                    presenter.updateUserInfo(newUserInfo);
                    showLoadingDialog("");
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The name, signature and sex editors are launched with their current values and the
        // request codes that `onActivityResult` switches on. The location editor uses 105 and
        // receives no current value.
        switch (v.getId()) {
            case R.id.name: {
                SettingsUpdateNameActivity.startForResult(this, LoginManager2.getInstance().getName(), 101);
                break;
            }
            case R.id.sign_layout: {
                SettingsSignEditorActivity.startForResult(this, LoginManager2.UserInfoWrapper.getUserInfo().getSign(), 102);
                break;
            }
            case R.id.icon_layout: {
                AccountUserWidgetActivity.Companion.start(this, 0);
                break;
            }
            case R.id.sex: {
                SettingsSexEditorActivity.startForResult(this, LoginManager2.UserInfoWrapper.getUserInfo().getSex(), 103);
                break;
            }
            case R.id.birthday:
                // Builds a bottom-anchored date picker with black text and lines, empty
                // year/month/day labels, and dismissal on an outside touch.
                cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(this, 0);
                picker.setLabel("", "", "");
                picker.setTopLineColor(0xFF000000);
                picker.setDividerColor(0xFF000000);
                picker.setCancelTextColor(0xFF000000);
                picker.setSubmitTextColor(0xFF000000);
                picker.setTitleTextColor(0xFF000000);
                picker.setTextColor(0xFF000000, 0xFF000000);
                picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                picker.setCanceledOnTouchOutside(true);
                picker.setUseWeight(true);

                final Calendar maxCalendar = Calendar.getInstance();
                maxCalendar.setTimeInMillis(System.currentTimeMillis());
                // Shows a toast and opens no picker when the device clock reports a year of 1970
                // or earlier.
                if (maxCalendar.get(Calendar.YEAR) <= 1970) {
                    ToastUtils.show("系统时间错误");
                    return;
                }
                picker.setRangeStart(1970, 1, 1);
                // The latest selectable date is today minus 18 years. `Calendar.MONTH` is 0-based,
                // so 1 is added for the picker's 1-based month; 15 March 2024 gives 2006-3-15.
                picker.setRangeEnd(maxCalendar.get(Calendar.YEAR) - 18, maxCalendar.get(Calendar.MONTH) + 1, maxCalendar.get(Calendar.DAY_OF_MONTH));

                Calendar calendar = Calendar.getInstance();
                long birthday = LoginManager2.UserInfoWrapper.getUserInfo().getBirthday() * 1000L;
                // A negative stored birthday falls back to the fixed instant 946656000000 ms for
                // the preselected date.
                calendar.setTimeInMillis(birthday < 0 ? 946656000000L : birthday);
                // Any exception from `setSelectedItem` is ignored, so `picker.show()` is still
                // reached.
                try {
                    picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                } catch (Exception e) {
                }

                picker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthDayPickListener() {

                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        if (!NetworkUtils.isConnected()) {
                            ToastUtils.show(R.string.bad_net_info);
                            return;
                        }
                        Calendar calendar = Calendar.getInstance();
                        // The picker's month is 1-based, so 1 is subtracted, and the time is set
                        // to midnight in the default time zone. This `set` call leaves the current
                        // milliseconds in place, but the division by 1000 below drops them.
                        calendar.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day), 0, 0, 0);
                        // Seconds since the epoch fit an int, matching the seconds unit that
                        // `showUserInfo` multiplies back by 1000.
                        int birthTime = (int) (calendar.getTimeInMillis() / 1000);
                        UserInfo newUserInfo = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
                        newUserInfo.setBirthday(birthTime);
                        presenter.updateUserInfo(newUserInfo);
                        showLoadingDialog("");
                    }
                });
                picker.show();
                break;
            case R.id.account_detail_attr:

                // The dialog's callback string of interest ids is stored unchanged on the copy.
                // Unlike the other edits, this one has no network check before the request.
                InterestDialog dialog = new InterestDialog();
                dialog.show(getSupportFragmentManager(), new InterestDialog.InterestSelectListener() {
                    @Override
                    public void onInterestsSelected(String interestIds) {
                        UserInfo newUserInfo = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
                        newUserInfo.setInterests(interestIds);
                        presenter.updateUserInfo(newUserInfo);
                        showLoadingDialog("");
                    }
                });

                break;
            // The location editor result is handled by case 105 in `onActivityResult`.
            case R.id.location: {
                Intent intent = new Intent(this, SettingsLocationEditorActivity.class);
                startActivityForResult(intent, 105);
            }
        }
    }

    /**
     * This no-argument override has an empty body; every edit above calls `showLoadingDialog("")`
     * instead.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened by showLoadingDialog.
        hideProgressDialog();
    }

    @Override
    public void onUpdateUserInfoSucceed() {

    }

    @Override
    public void onUpdateUserInfoFail(ErrorInfo errorInfo) {
        // Error code 20015 shows no toast; every other failure shows its message.
        if (errorInfo.getCode() != 20015)
            ToastUtils.show(errorInfo.getMessage());
    }

    @Override
    public void onSignalSend(int signal) {
        super.onSignalSend(signal);
        // Signal 8 re-reads the cached user info and redraws every row, including the interests.
        if (signal == 8) {
            showUserInfo();
        }
    }

}
