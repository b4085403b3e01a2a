/*
 * Shows a bottom sheet of actions on another user's account: blacklisting, reporting, unfollowing
 * or removing a fan, editing a remark and toggling special care. initView binds the views. When
 * account info is present and the network is up, it attaches a RelationAliasPresenterImpl, asks it
 * for the relation and draws the buttons from the relation code given to the constructor.
 * refreshFriendStatus turns each relation code into a FriendStatus and sets button text and
 * visibility, and the presenter's result callbacks call it again with new codes. The listener is
 * used without a null check, so setListener has to be called before the user can click or a result
 * can arrive.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.settings.RelationAliasContract;
import com.melvovex.app.container.settings.RelationAliasPresenterImpl;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.proto.RetSetAlias;
import com.melvovex.app.ui.widget.dialog.BottomSettingDialog;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

import java.util.ArrayList;
import java.util.List;

public class OtherAccountDialog extends BaseBottomDialog<RelationAliasContract.RelationAliasPresenter>
	implements View.OnClickListener, RelationAliasContract.RelationAliasView
{
	/**
	 * Bound to R.id.abort. Its text flips between adding to and removing from the blacklist, and
	 * its click listener is attached only in refreshFriendStatus.
	 */
	private TextView blacklistButton;
	private TextView complainButton;

	/**
	 * Offers either unfollow or fan removal, depending on the relation, and is hidden together
	 * with bottomView when neither applies.
	 */
	private TextView bottomButton;
	private View bottomView;
	private TextView cancelButton;
	private TextView remarksButton; //备注
	private TextView especiallyButton;//特别关心
	/**
	 * Clicking it sends presenter.sendBlack for the shown user, which confirms the blacklist
	 * request opened from the abort button.
	 */
	private TextView remarksOkButton;//备注保存

	/**
	 * Main action panel: initView shows it, and the abort click hides it in favor of
	 * remarksContentLayout.
	 */
	private LinearLayout topContentLayout;
	private LinearLayout remarksContentLayout;

	private OtherAccountListener listener;
	/**
	 * Relation code handed to FriendStatus for the first render, before the presenter's relation
	 * result replaces it.
	 */
	private int source = 0;

	/**
	 * Null until initView calls refreshFriendStatus; each refresh replaces it with a new instance
	 * rather than updating it.
	 */
	private FriendStatus friendStatus = null;

	private Context context = null;
	private LinearLayout rootLayout;
	private BaseInfo baseInfo = null;

	private CustomDialog remarksDialog;

	private Handler handler = new Handler();

	private Runnable showRemarkRunnable;

	/**
	 * Callbacks to the host. dismiss closes the sheet and dismissWithSuccess reports that an
	 * action succeeded. Unfollowing and special-care changes are carried out by the host rather
	 * than by the presenter.
	 */
	public interface OtherAccountListener
	{
		public void dismiss();

		public void dismissWithSuccess();

		public void setSpecialCare(long uid);

		public void cancelSpecialCare(long uid);

		public void cancelFollow(long uid);
	}

	public OtherAccountDialog(Context context, BaseInfo baseInfo, int source)
	{
		// Without a network the fields stay null, so initView finds no baseInfo and calls dismiss() at
		// once.
		if (!NetworkUtils.isAvailable())
		{
			ToastUtils.show(R.string.bad_net_info);
			return;
		}
		this.source = source;
		this.context = context;
		this.baseInfo = baseInfo;
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_settingotheraccount;
	}

	@Override
	public void initView(View view)
	{
		blacklistButton = (TextView) view.findViewById(R.id.abort);
		complainButton = (TextView) view.findViewById(R.id.complain);
		bottomButton = (TextView) view.findViewById(R.id.bottom_btn);
		bottomView = view.findViewById(R.id.bottom_view);
		bottomButton.setOnClickListener(this);
		cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
		cancelButton.setOnClickListener(this);
		remarksButton = (TextView) view.findViewById(R.id.remarks);
		remarksButton.setOnClickListener(this);
		especiallyButton = (TextView) view.findViewById(R.id.especially);
		especiallyButton.setOnClickListener(this);
		remarksOkButton = (TextView) view.findViewById(R.id.remarks_ok);
		remarksOkButton.setOnClickListener(this);
		topContentLayout = (LinearLayout) view.findViewById(R.id.ll_topcontent);
		remarksContentLayout = (LinearLayout) view.findViewById(R.id.remarks_content);
		rootLayout = (LinearLayout) view.findViewById(R.id.root_diaalog_layout);
		rootLayout.setVisibility(View.VISIBLE);
		topContentLayout.setVisibility(View.VISIBLE);
		remarksContentLayout.setVisibility(View.GONE);

		// 举报
		complainButton.setOnClickListener(this);


		// Leaving here skips presenter creation, so no presenter callback can reach this dialog.
		if (baseInfo == null)
		{
			dismiss();
			return;
		}
		if (!NetworkUtils.isAvailable())
		{
			ToastUtils.show(R.string.bad_net_info);
			dismiss();
		}
		else
		{
			// setPresenter must come first because presenter is read right after it; the relation
			// answer comes back through showRelationResult.
			setPresenter(new RelationAliasPresenterImpl(this));
			presenter.showRelation(getBaseInfo().getUid());
			// The buttons show the state from the constructor's source right away. queryRelation
			// later refreshes them through showRelationResult.
			refreshFriendStatus(source);
		}
	}


	@Override
	public void dismiss(){
		// Exceptions from super.dismiss() are swallowed.
		try {
			super.dismiss();
		}catch (Exception e){

		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home item calls dismiss(), but every item is reported as handled.
		if (item.getItemId() == android.R.id.home){
			dismiss();
		}
		return true;
	}

	private BaseInfo getBaseInfo()
    {
		return baseInfo;
    }

    /**
     * Follow wins over fans. When FriendStatus reports both, the bottom button offers unfollow and
     * the special-care button is shown. With fans only, it offers fan removal and hides special
     * care, and with neither, the bottom row and special care are hidden. The special-care text is
     * set from isDoCareed even while that button is hidden.
     */
    private void refreshFriendStatus(int source)
    {
		friendStatus = new FriendStatus(source);
		blacklistButton.setVisibility(View.VISIBLE);
		blacklistButton.setText(friendStatus.isInBlackList() ? "移除黑名单" : "加入黑名单");
		blacklistButton.setOnClickListener(this);

		if (friendStatus.isFollow())
		{
			bottomButton.setVisibility(View.VISIBLE);
			especiallyButton.setVisibility(View.VISIBLE);
			bottomView.setVisibility(View.VISIBLE);
			bottomButton.setText(R.string.setting_other_account_activity_follow_cancel);
		}
		else if (friendStatus.isFans())
		{
			bottomButton.setVisibility(View.VISIBLE);
			bottomView.setVisibility(View.VISIBLE);
			especiallyButton.setVisibility(View.GONE);
			bottomButton.setText(R.string.setting_other_account_activity_remove_fans);
		}
		else
		{
			bottomButton.setVisibility(View.GONE);
			bottomView.setVisibility(View.GONE);
			especiallyButton.setVisibility(View.GONE);
		}
		if (friendStatus.isDoCareed()){
			especiallyButton.setText("取消特别关心");
		}else {
			especiallyButton.setText("设为特别关心");
		}
    }

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.abort:   //黑名单
			long uid = getBaseInfo().getUid();
			if (!friendStatus.isInBlackList())
			{
				//加入黑名单弹框
				topContentLayout.setVisibility(View.GONE);
				remarksContentLayout.setVisibility(View.VISIBLE);
			}
			else
			{
				//移除黑名单
				blacklistButton.setText(friendStatus.isInBlackList() ? "移除黑名单" : "加入黑名单");
				// The outcome comes back in onCancelBlackSucceeed, which redraws the buttons, or
				// in onCancelBlackFailed.
				presenter.cancelBlack(uid);
			}
			break;
		case R.id.complain://举报
			// Closes this sheet through the host before opening the report sheet with the three
			// reason strings and the user's uid.
			listener.dismiss();
			BottomSettingDialog settingDialog = new BottomSettingDialog();
			List<String> complains = new ArrayList<>();
			complains.add("垃圾广告");
			complains.add("嘲讽/不友善");
			complains.add("违法有害");

			settingDialog.show(getFragmentManager(), complains, getBaseInfo().getUid(), 0);
			break;
		case R.id.bottom_btn:
			if (friendStatus != null)
			{
				uid = getBaseInfo().getUid();
				// Unfollowing goes to the host and closes at once, while fan removal waits for
				// onRemoveFansSucceeed or onRemoveFansFailed.
				if (friendStatus.isFollow()) //取消关注
				{
					listener.cancelFollow(uid);
					listener.dismiss();
				}
				else if (friendStatus.isFans())
				{
					//移除粉丝
					presenter.removeFans(uid);
				}
			}
			break;
		case R.id.tv_cancel:
			listener.dismiss();
			break;
			//备注
		case R.id.remarks:
			// The main layout is hidden and the remark dialog is shown 200 ms later. onDestroy() removes
			// the pending runnable.
			rootLayout.setVisibility(View.GONE);
			// The remark dialog starts from the current mark. Its confirm view carries the entered
			// text as its tag, which is trimmed and sent to setAlias. Any dismissal of it also
			// closes this sheet through the listener.
			remarksDialog = CommonDialogs.createRemarkDialog(context, getBaseInfo().getMark(), new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String remarkStr = view.getTag().toString();
					long remarkUid = getBaseInfo().getUid();
					presenter.setAlias(remarkUid, remarkStr.trim());
				}
			}, new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					listener.dismiss();
				}
			});
			showRemarkRunnable = new Runnable() {
				@Override
				public void run() {
					remarksDialog.showDialog();
				}
			};
			handler.postDelayed(showRemarkRunnable, 200L);
			break;
		case R.id.remarks_ok:
			// Confirms the blacklist request opened from the abort case; the result comes back in
			// onSendBlackSucceeed or onSendBlackFailed.
			uid = getBaseInfo().getUid();
			presenter.sendBlack(uid);
			break;
			//特别关心
		case R.id.especially:
			// Chooses cancel or set from the current care flag and closes the sheet immediately,
			// without waiting for any result.
			uid = getBaseInfo().getUid();
			if (friendStatus.isDoCareed()){
				listener.cancelSpecialCare(uid);
			}else {
				listener.setSpecialCare(uid);
			}
			listener.dismiss();
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		handler.removeCallbacks(showRemarkRunnable);
	}

	@Override
	public void showRelationResult(int source, int extra)
	{
		refreshFriendStatus(source);
	}

	@Override
	public void showError(String message)
	{
		ToastUtils.show(message);
	}


	@Override
	public void onSendFollowSucceeed(int source)
	{
		refreshFriendStatus(source);
	}

	@Override
	public void onSendFollowFailed(String message)
	{
		ToastUtils.show(message);
	}

	@Override
	public void onCancelFollowSucceeed(int source)
	{
		refreshFriendStatus(source);
		listener.dismissWithSuccess();
		listener.dismiss();
	}

	@Override
	public void onCancelFollowFailed(String message)
	{
		ToastUtils.show(message);
	}

	@Override
	public void onRemoveFansSucceeed(int source)
	{
		refreshFriendStatus(source);
		listener.dismissWithSuccess();
		listener.dismiss();
	}

	@Override
	public void onRemoveFansFailed(String message)
	{
		ToastUtils.show(message);
	}

	//特别关心
	@Override
	public void onSetEspeciallySucceeed(int source) {
	}

	//特别关心
	@Override
	public void onSetEspeciallyFailed(String message) {

	}

	@Override
	public void onRemoveEspeciallySucceeed(int source) {
	}

	@Override
	public void onRemoveEspeciallyFailed(String message) {

	}

	@Override
	public void onSendBlackSucceeed(int source)
	{
		refreshFriendStatus(source);
		listener.dismissWithSuccess();
		listener.dismiss();
	}

	@Override
	public void onSendBlackFailed(String message)
	{
		ToastUtils.show(message);
	}

	@Override
	public void onCancelBlackSucceeed(int source)
	{
		refreshFriendStatus(source);
		//更新按钮文字
		blacklistButton.setText(friendStatus.isInBlackList() ? "移除黑名单" : "加入黑名单");
		listener.dismissWithSuccess();
		listener.dismiss();
	}

	@Override
	public void onCancelBlackFailed(String message)
	{
		ToastUtils.show(message);
	}

	public void setListener(OtherAccountListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void showLoadingDialog() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void onSetAliasSucceed(RetSetAlias alias) {
		if (remarksDialog != null){
			remarksDialog.dismissDialog();
		}
		listener.dismissWithSuccess();
		listener.dismiss();
	}
}
