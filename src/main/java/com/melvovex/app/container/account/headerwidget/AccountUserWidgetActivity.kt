/*
 * Runs a screen where the signed-in user chooses four kinds of decoration: a widget around the
 * avatar, a mount, a chat bubble and a room-enter animation. Each kind has its own tab fragment in
 * a ViewPager, and each fragment reports taps back through one of the four listener interfaces
 * this activity implements. Every decoration has a saved baseline and a current selection, and
 * hasUnsavedChanges compares the pairs. The save button and the exit dialog depend on that
 * comparison. Saving goes through UserInfoUpdater, and its result observer moves the baselines
 * forward, so later comparisons start from what was saved.
 */
package com.melvovex.app.container.account.headerwidget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ga.bigbang.lib.life.ComponentSignalManager
import com.melvovex.app.R
import com.melvovex.app.acore.api.NetworkClient
import com.melvovex.app.acore.env.AppEnv
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.arepository.media.preview.PreviewMediaActivity
import com.melvovex.app.arepository.webview.HyWebViewActivity
import com.melvovex.app.container.vip.vip2.Vip2CenterActivity
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.lib.core.utils.NetworkUtils
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.DownloadManager
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.manager.anim.effect.info.SenderTextPair
import com.melvovex.app.manager.media.MediaPicker
import com.melvovex.app.manager.youth.YouthModeManager
import com.melvovex.app.proto.DressType
import com.melvovex.app.proto.RetDressTypeList
import com.melvovex.app.proto.Vip2DressRet
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView
import com.melvovex.app.ui.widget.dialog.CommonDialogs
import com.melvovex.app.util.AppPreferences
import com.melvovex.app.util.AssetFileTimes
import com.melvovex.app.util.ImageUtil
import com.melvovex.app.util.StatusBarUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlinx.android.synthetic.main.account_user_widget_activity2.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/**
 * Each fragment tab calls back into this activity, which keeps all the selection state. The
 * fragments only report choices and the preview views here show them.
 */
class AccountUserWidgetActivity : HyBaseActivity2(),
    MountFragment.Listener,
    UserMountFragment.MountListener,
    UserWidgetFragment.QipaoClickListener,
    UserWidgetFragment2.WidgetListener {

    companion object {
        /**
         * index picks the tab to open, from 0 to 3 in the order titles are added in
         * initSaveButtonAndTitles. It is read at the end of initMagicIndicator.
         */
        fun start(context: Context, index: Int) {
            val intent = Intent(context, AccountUserWidgetActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }


    private var navigatorAdapter: CommonNavigatorAdapter? = null
    /**
     * Widget currently chosen in the widget tab. It is written into the user info sent on save and
     * compared against initialWidget to detect changes.
     */
    var currentWidget: String? = null
        private set

    /**
     * Image URL of the chosen bubble. Change detection compares this URL, not bubbleId, against
     * initialBubbleUrl.
     */
    private var bubbleUrl: String? = null
    /**
     * Set to true only while an avatar-only save is in flight. It makes the result observer skip
     * resetting the decoration baselines and leave the save button alone.
     */
    private var avatarOnlySave = false
    private var initialWidget: String? = null
    private var initialBubbleUrl: String? = null
    /**
     * Id sent on save when bubbleUrl differs from initialBubbleUrl. It stays -1 if the user's
     * level info has no bubble and no bubble item has been tapped.
     */
    private var bubbleId: Int = -1

    /**
     * Baseline and selection ids for the mount and enter-animation tabs. Both stay -1 until the
     * fragments report their starting item with initData set to true.
     */
    private var savedMountId: Long = -1
    private var selectedMountId: Long = -1
    private var savedEnterAnimId: Long = -1
    private var selectedEnterAnimId: Long = -1

    /**
     * Tab titles, filled by initSaveButtonAndTitles. Both the pager adapter and the navigator
     * adapter read their page count from this list, so it must be filled before either adapter is
     * attached.
     */
    private val titles = ArrayList<String>()

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(UserInfoUpdater::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_user_widget_activity2)

        val fm = supportFragmentManager
        val adapter = WidgetPagerAdapter(fm)

        // The status bar height is a fixed 25dp converted to pixels, not a measured value. At a
        // density of 3, for example, that is 75px, so the toolbar layout grows to toolBarHeight +
        // 75 and the avatar area is pushed down by the same total.
        val toolBarHeight: Int = resources.getDimensionPixelOffset(R.dimen.toolBar_size)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentStatus(this@AccountUserWidgetActivity)
            val statusBarHeight = UiUtils.dp2px(this@AccountUserWidgetActivity, 25.0)
            val toolbarLayoutHeight = toolBarHeight + statusBarHeight
            toolbar_layout.layoutParams.height = toolbarLayoutHeight
            toolbar_layout.setMinimumHeight(toolbar.getLayoutParams().height)
            toolbar_layout.setPadding(0, statusBarHeight, 0, 0)
            user_icon_layout.setPadding(0, toolbarLayoutHeight, 0, 0)
        }


        toolbar.setTitle("我的装扮")
        toolbar.setBackgroundColor(Color.TRANSPARENT)
        toolbar.setNavigationOnClickListener(View.OnClickListener { this@AccountUserWidgetActivity.onBackClick(it) })
        // The shop menu entry appears only when youth mode is off and a mall URL is configured.
        if (!YouthModeManager.getInstance().isYouthModeOn()) {
            if (!TextUtils.isEmpty(AppPreferences.getInstance().exchangeMallUrl)) {
                toolbar.setMenuTextAction("装扮商城", View.OnClickListener { this@AccountUserWidgetActivity.openShop(it) })
            }
        }

        // Baseline and current widget start from the same value, so the widget does not count as
        // changed when the screen opens.
        initialWidget = LoginManager2.UserInfoWrapper.getUserInfo().getWidget()
        currentWidget = LoginManager2.UserInfoWrapper.getUserInfo().getWidget()

        val levelInfo = LoginManager2.UserInfoWrapper.getUserInfo().getViplevInfo()
        // If the user has no level info or no bubble, bubbleUrl and initialBubbleUrl both stay
        // null and bubbleId stays -1.
        levelInfo?.bubble?.let {
            bubbleUrl = it.url
            initialBubbleUrl = it.url
            bubbleId = it.id
        }

        // Must run before setAdapter, because the adapter's getCount reads titles.size.
        initSaveButtonAndTitles()

        viewpager.setAdapter(adapter)
        viewpager.setCurrentItem(0)
        // A limit equal to the tab count (4) keeps every fragment alive. Selections made on one
        // tab are therefore not lost when switching to another.
        viewpager.setOffscreenPageLimit(titles.size)
        viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Tab 1 (mount) shows the mount animation over the avatar. Tab 2 (bubble) hides the
            // avatar and shows the bubble preview. Every other tab shows only the avatar. The
            // enter-animation layout is hidden on every switch and only appears through
            // onEnterAnimItemClick.
            override fun onPageSelected(position: Int) {
                when (position) {
                    1 -> {
                        room_enter_anim_layout.visibility = View.INVISIBLE

                        ll_qipao.visibility = View.INVISIBLE
                        user_icon.visibility = View.VISIBLE

                        room_mount_anim_layout.visibility = View.VISIBLE
                    }

                    2 -> {
                        room_enter_anim_layout.visibility = View.INVISIBLE

                        ll_qipao.visibility = View.VISIBLE
                        user_icon.visibility = View.INVISIBLE

                        room_mount_anim_layout.visibility = View.INVISIBLE
                    }

                    else -> {
                        room_enter_anim_layout.visibility = View.INVISIBLE

                        ll_qipao.visibility = View.INVISIBLE
                        user_icon.visibility = View.VISIBLE

                        room_mount_anim_layout.visibility = View.INVISIBLE
                    }
                }
            }
        })
        // Binds the tab strip to the pager and jumps to the tab from the launch intent. This runs
        // after the page-change listener is set, so that jump goes through the visibility rules
        // above.
        initMagicIndicator()

        bindUserInfo()

        // Shows the bubble image from the user's level info, or the default image when there is no
        // bubble URL.
        if (TextUtils.isEmpty(bubbleUrl)) {
            qipao_img.visibility = View.GONE
            def_img.visibility = View.VISIBLE
        } else {
            qipao_img.visibility = View.VISIBLE
            def_img.visibility = View.GONE
            ImageUtil.loadAsBackground(
                this,
                bubbleUrl!!, qipao_img
            )
        }

        // This runs after initSaveButtonAndTitles made the button visible, so the screen opens
        // with it hidden until a selection differs from the baseline.
        save_btn.visibility = View.GONE
        save_btn.setOnClickListener(View.OnClickListener { this@AccountUserWidgetActivity.onSaveClick(it) })
        getViewModel(UserInfoUpdater::class.java).resultLiveData.observe(
            this,
            object : BaseViewModel.ResultObserver<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                    onSaved(result!!)
                }

                // finish is true only for saves started from the exit dialog. When it is true, the
                // activity closes once the save succeeds.
                fun onSaved(finish: Boolean) {
                    hideProgressDialog()
                    // After a decoration save, the current selections become the new baselines, so
                    // hasUnsavedChanges returns false until the user picks something else. After
                    // an avatar-only save, the baselines and the save button stay as they were.
                    if (!avatarOnlySave) {
                        save_btn.setImageResource(R.mipmap.saveed_btn_icon)
                        save_btn.setEnabled(false)

                        initialWidget = currentWidget
                        savedMountId = selectedMountId
                        initialBubbleUrl = bubbleUrl
                        savedEnterAnimId = selectedEnterAnimId
                    }
                    avatarOnlySave = false

                    // Rebinds from LoginManager2 so the avatar and the level badge show whatever
                    // that store now holds.
                    bindUserInfo()
                    ComponentSignalManager.sendSignal(8)

                    if (finish) {
                        this@AccountUserWidgetActivity.finish()
                    }
                }

            })

    }

    /**
     * Same decision as onBackPressed, used for the toolbar's navigation icon.
     */
    private fun onBackClick(view: View) {
        if (hasUnsavedChanges()) {
            showSaveDialog()
        } else {
            finish()
        }
    }

    private fun openShop(view: View) {
        HyWebViewActivity.start(getActivity(), AppPreferences.getInstance().exchangeMallUrl)
    }

    private fun onSaveClick(view: View) {
        avatarOnlySave = false
        // Edits the object returned by ModelConverter.copyUserInfo, not the instance held by
        // LoginManager2. The widget is only overwritten when one is selected.
        val userInfo = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo())
        if (currentWidget != null) userInfo.widget = currentWidget
        // -1 leaves the corresponding selection unchanged
        getViewModel(UserInfoUpdater::class.java).saveUserInfo(
            userInfo,
            if (selectedMountId == savedMountId) -1 else selectedMountId,
            if (bubbleUrl == initialBubbleUrl) -1 else bubbleId,
            if (selectedEnterAnimId == savedEnterAnimId) -1 else selectedEnterAnimId,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Refreshes both avatar views and the widget from the stored user info, and re-attaches the
     * avatar click that opens the avatar options. The level "plus" marker is shown only when
     * getLevelPlusSwitch() returns 0. Otherwise it is cleared with null.
     */
    private fun bindUserInfo() {
        val userInfo = LoginManager2.UserInfoWrapper.getUserInfo()
        user_icon.setHeader(userInfo.getIcon())
        userqipao_icon.setHeader(userInfo.getIcon())
        user_icon.setWidget(userInfo.dynamicWidget)
        user_icon.setOnClickListener {
            openAvatarPicker()
        }
        if (userInfo.level.getLevelPlusSwitch() == 0) {
            user_icon.setPlus(userInfo.level.getPlus())
        } else {
            user_icon.setPlus(null)
        }
    }


    /**
     * Shown on exit only when hasUnsavedChanges is true. Confirming saves and then closes, and
     * cancelling closes without saving.
     */
    private fun showSaveDialog() {
        CommonDialogs.showOkCancelButtonsDialog(
            this,
            "是否保存修改？",
            "保存",
            "取消",
            { onConfirmSaveClick(it) },
            { onCancelSaveClick(it) })
    }

    /**
     * Builds the same request as onSaveClick, but passes true as the last argument so the result
     * observer finishes the activity after success.
     */
    private fun onConfirmSaveClick(view: View) {
        avatarOnlySave = false
        val userInfo = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo())
        if (currentWidget != null) userInfo.widget = currentWidget
        getViewModel(UserInfoUpdater::class.java).saveUserInfo(
            userInfo,
            if (selectedMountId == savedMountId) -1 else selectedMountId,
            if (bubbleUrl == initialBubbleUrl) -1 else bubbleId,
            if (selectedEnterAnimId == savedEnterAnimId) -1 else selectedEnterAnimId,
            true
        )
    }

    /**
     * Leaves without saving, dropping every pending selection.
     */
    private fun onCancelSaveClick(view: View) {
        finish()
    }

    override fun onBackPressed() {
        if (hasUnsavedChanges()) {
            showSaveDialog()
        } else {
            finish()
        }
    }


    /**
     * Resets the save button to its enabled state and rebuilds the titles. Their order, 0 to 3,
     * must match the positions handled in WidgetPagerAdapter.getItem. Clearing first keeps a
     * second call from duplicating the tabs.
     */
    private fun initSaveButtonAndTitles() {
        save_btn.setImageResource(R.mipmap.save_icon)
        save_btn.setEnabled(true)
        save_btn.setVisibility(View.VISIBLE)

        titles.clear()
        titles.add("挂件")
        titles.add("座驾")
        titles.add("公屏气泡")
        titles.add("进场欢迎")
    }

    /**
     * The chosen item's widget field is stored for saving, while its displayWidget field is what
     * the avatar preview shows.
     */
    override fun onWidgetItemClickListener(widgetItem: UserHeaderItem) {
        currentWidget = widgetItem.widget

        if (hasUnsavedChanges()) {
            save_btn.setImageResource(R.mipmap.save_icon)
            save_btn.setEnabled(true)
            save_btn.setVisibility(View.VISIBLE)
        } else {
            save_btn.setVisibility(View.GONE)
        }

        user_icon.setWidget(widgetItem.displayWidget)
    }

    override fun onWidgetHightVipClickListener(widgetItem: UserHeaderItem) {
        val levelInfo = LoginManager2.getInstance().userInfo.viplevInfo
        // Users who already have a level above 0 get a slightly different prompt from those
        // without one. Both paths open the same nobility page, with the item's vipLevel added as a
        // query parameter.
        if (levelInfo != null && levelInfo.level > 0) {
            CommonDialogs.showOpenDialog(
                this,
                widgetItem.tipNode + "可解锁该装扮",
                { openVipLevelPage(widgetItem, it) },
                { onLaterClick(it) })
        } else {
            CommonDialogs.showOpenDialog(
                this,
                widgetItem.tipNode + "可解锁该装扮！",
                { openVipLevelPageFromPrompt(widgetItem, it) },
                { onLaterClickAlt(it) })
        }
    }

    private fun openVipLevelPage(widgetItem: UserHeaderItem, view: View) {
        HyWebViewActivity.start(
            getActivity(),
            NetworkClient.getNobilityAppUrl() + "&level=" + widgetItem.vipLevel
        )
    }

    private fun openVipLevelPageFromPrompt(widgetItem: UserHeaderItem, view: View) {
        HyWebViewActivity.start(
            getActivity(),
            NetworkClient.getNobilityAppUrl() + "&level=" + widgetItem.vipLevel
        )
    }

    private fun onLaterClick(view: View) {

    }

    private fun onLaterClickAlt(view: View) {

    }

    /**
     * Does nothing unless the list, the item and the item's type are all present. It also does
     * nothing when the list has no DressType for that type.
     */
    override fun onMountHightVipClickListener(
        mountItem: UserMountItem?,
        retDressTypeList: RetDressTypeList?
    ) {
        if (retDressTypeList == null || mountItem == null || mountItem.type == null) {
            return
        }
        val info = retDressTypeList.DressTypeList[mountItem.type]
        // Seconds since the epoch, to match the StartTime/EndTime window, which includes both
        // ends. For example, with StartTime 1000, EndTime 2000 and a current time of 1500, the
        // valid note and confirm text are used. At 2001 the invalid note is used with empty
        // confirm text.
        val curSecs = System.currentTimeMillis() / 1000
        if (info != null) {
            var tip: String
            var tip1: String
            var tip2: String
            if (curSecs >= info.StartTime && curSecs <= info.EndTime) {
                tip = info.ValidNote
                tip1 = info.ConfirmNote
                tip2 = "下次再说"
            } else {
                tip = info.InvalidNote
                tip1 = ""
                tip2 = "我知道了"
            }
            // The note is used as a format string, and the item's tipNode fills its placeholder.
            tip = String.format(tip, mountItem.tipNode)

            CommonDialogs.showTwoChoiceTextDialog(
                this,
                tip,
                tip1,
                tip2,
                { openMountDressPage(info, it) },
                { onAcknowledgeClick(it) })
        }
    }

    private fun onAcknowledgeClick(view: View) {

    }

    private fun openMountDressPage(mountInfo: DressType, view: View) {
        HyWebViewActivity.start(getActivity(), mountInfo.url)
    }


    /**
     * Same time-window logic as onMountHightVipClickListener, applied to a bubble item.
     */
    override fun onQipaoHightVipClickListener(
        qipaoItem: UserQipaoItem,
        retDressTypeList: RetDressTypeList?
    ) {
        if (retDressTypeList == null || qipaoItem.type == null) {
            return
        }
        val info = retDressTypeList.DressTypeList[qipaoItem.type]
        val curSecs = System.currentTimeMillis() / 1000
        if (info != null) {
            var tip: String
            var tip1: String
            var tip2: String
            if (curSecs >= info.StartTime && curSecs <= info.EndTime) {
                tip = info.ValidNote
                tip1 = info.ConfirmNote
                tip2 = "下次再说"
            } else {
                tip = info.InvalidNote
                tip1 = ""
                tip2 = "我知道了"
            }
            tip = String.format(tip, qipaoItem.tipNode)

            CommonDialogs.showTwoChoiceTextDialog(
                this,
                tip,
                tip1,
                tip2,
                { openQipaoDressPage(info, it) },
                { onAcknowledgeClickAlt(it) })
        }
    }

    private fun onAcknowledgeClickAlt(view: View?) {

    }

    private fun openQipaoDressPage(mountInfo: DressType, view: View) {
        HyWebViewActivity.start(getActivity(), mountInfo.url)
    }


    /**
     * The bubble's id and imageUrl are recorded for saving and comparison, while the preview loads
     * the item's url field instead. An empty url shows the default image.
     */
    override fun onQipaoItemClickListener(qipaoItem: UserQipaoItem) {
        bubbleId = qipaoItem.id
        bubbleUrl = qipaoItem.imageUrl
        if (hasUnsavedChanges()) {
            save_btn.setImageResource(R.mipmap.save_icon)
            save_btn.setEnabled(true)
            save_btn.setVisibility(View.VISIBLE)
        } else {
            save_btn.setVisibility(View.GONE)
        }
        // Guards against the synthetic view lookup returning null.
        if (qipao_img != null) {
            if (TextUtils.isEmpty(qipaoItem.url)) {
                qipao_img.setVisibility(View.GONE)
                def_img.setVisibility(View.VISIBLE)
            } else {
                qipao_img.setVisibility(View.VISIBLE)
                def_img.setVisibility(View.GONE)
                ImageUtil.loadAsBackground(this, qipaoItem.url, qipao_img)
            }
        }
    }

    /**
     * Options dialog for the avatar: pick a new photo, view the current one full screen, or
     * dismiss. The listener is attached after the dialog is shown.
     */
    private fun openAvatarPicker() {
        val dialog = HeaderOptionDialog()
        dialog.show2(supportFragmentManager)
        dialog.setListener(object : HeaderOptionDialog.HeaderOptionListener {
            override fun onChangeAvatar() {
                MediaPicker.pickSingle(this@AccountUserWidgetActivity, object : OnResultCallbackListener<LocalMedia> {
                    override fun onCancel() {

                    }

                    override fun onResult(data: java.util.ArrayList<LocalMedia>?) {
                        if (data != null && !data.isEmpty()) {
                            val localMedia = data[0]
                            val path = localMedia.getAvailablePath()
                            // Checks the network before the upload starts. With no network, a
                            // toast appears and nothing is saved.
                            if (!NetworkUtils.isNetworkAvailable()) {
                                ToastUtils.showToast(R.string.bad_net_info)
                                return
                            }
                            val userInfo = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo())
                            userInfo.icon = path
                            // Marks this as an avatar-only save. All three dress ids are -1 and
                            // finish is false, so the observer only hides the loading dialog and
                            // rebinds the avatar.
                            avatarOnlySave = true
                            getViewModel(UserInfoUpdater::class.java).saveUserInfo(
                                userInfo,
                                -1,
                                -1,
                                -1,
                                false
                            )
                            showLoadingDialog("")
                        }
                    }

                })
            }

            override fun onViewLargeImage() {
                PreviewMediaActivity.start(
                    this@AccountUserWidgetActivity,
                    0,
                    LoginManager2.UserInfoWrapper.getUserInfo().getIcon()
                )
            }

            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onConfirm() {

            }

        })
    }

    /**
     * Downloads the image to the app's download directory under a time-stamped name. It then sends
     * a media-scanner broadcast so the file shows up to gallery apps. The loading dialog is hidden
     * on both success and failure.
     */
    private fun saveImage(url: String) {
        showLoadingDialog("")
        val fileName = "image_" + AssetFileTimes.getFileTime() + ".jpg"
        DownloadManager.getInstance()
            .download(AppEnv.getDownloadDir(), fileName, url, object : DownloadManager.DownloadCallback<File> {
                override fun onSuccess(file: File) {
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = Uri.fromFile(file)
                    sendBroadcast(intent)
                    ToastUtils.showToast(
                        resources.getString(
                            R.string.account_widget_icon_save_succ,
                            file.absolutePath
                        )
                    )
                    hideProgressDialog()
                }

                override fun onFailure(msg: String) {
                    hideProgressDialog()
                    ToastUtils.showToast(msg)
                }
            })
    }

    /**
     * When initData is true, the fragment is reporting the mount already in use, so the baseline
     * and the selection are both set from mountId and nothing is played. When it is false, the
     * user tapped an item. The animation plays if its aUrl is non-blank and stops otherwise.
     */
    override fun onMountItemClick(mountItem: UserMountItem?, mountId: Long, initData: Boolean) {
        if (initData) {
            savedMountId = mountId
            selectedMountId = mountId
        } else {
            selectedMountId = mountItem!!.mountId
            if (mountItem.aUrl.isNotBlank()) {
                room_mount_anim_layout.play(mountItem.aUrl, mountItem.des, mountItem.bgColor)
            } else {
                room_mount_anim_layout.stop()
            }
        }
        // This show/hide block is repeated after every selection callback. The button is visible
        // only while at least one of the four pairs differs.
        if (hasUnsavedChanges()) {
            save_btn.setImageResource(R.mipmap.save_icon)
            save_btn.setEnabled(true)
            save_btn.setVisibility(View.VISIBLE)
        } else {
            save_btn.setVisibility(View.GONE)
        }
    }

    /**
     * Same baseline-versus-selection split as onMountItemClick. The preview plays only for an Id
     * above 0 that has a non-empty EnterRoomUrl, so picking id 0 changes the selection without any
     * animation.
     */
    override fun onEnterAnimItemClick(enterAnimItem: Vip2DressRet.DressItem, initData: Boolean) {
        if (initData) {
            savedEnterAnimId = enterAnimItem.Id
            selectedEnterAnimId = enterAnimItem.Id
        } else {
            selectedEnterAnimId = enterAnimItem.Id
            if (enterAnimItem.Id > 0 && !TextUtils.isEmpty(enterAnimItem.EnterRoomUrl)) {
                val message = SenderTextPair(
                    LoginManager2.getInstance().userInfo,
                    enterAnimItem.EnterRoomUrl
                )
                room_enter_anim_layout.show(message, null)
            }
        }

        if (hasUnsavedChanges()) {
            save_btn.setImageResource(R.mipmap.save_icon)
            save_btn.setEnabled(true)
            save_btn.setVisibility(View.VISIBLE)
        } else {
            save_btn.setVisibility(View.GONE)
        }
    }

    override fun onEnterAnimVipClickListener(enterAnimItem: Vip2DressRet.DressItem) {
        CommonDialogs.createMessageDialog(
            this@AccountUserWidgetActivity,
            "开通会员即可装扮进场欢迎",
            "去开通"
        ) { openVipCenter(it) }
    }

    private fun openVipCenter(view: View) {
        Vip2CenterActivity.start(this@AccountUserWidgetActivity)
    }


    /**
     * Kotlin's == and != on the String fields are null-safe and compare content. Because of this,
     * a bubble with an empty URL still differs from a null baseline and counts as a change.
     */
    private fun hasUnsavedChanges(): Boolean {
        if (selectedMountId != savedMountId) {
            return true;
        }

        if (selectedEnterAnimId != savedEnterAnimId) {
            return true;
        }

        if (bubbleUrl != initialBubbleUrl) {
            return true;
        }

        return currentWidget != initialWidget;
    }


    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Every tab returns the same weight, so the four titles share the width equally.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 5.0f
            }

            // Each title is a custom layout, wrapped in a badge container, with a dot that shows
            // only on the selected tab. Tapping a title switches the page and removes any badge on
            // that tab.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = LeftTestPagerTitleView(context)
                simplePagerTitleView.setContentView(R.layout.left_test_pager_normal_title_view)

                val dotView = simplePagerTitleView.findViewById<ImageView>(R.id.dot)
                val titleTextView = simplePagerTitleView.findViewById<TextView>(R.id.big_title)
                titleTextView.setText(titles.get(index))
                simplePagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleTextView.setTextColor(
                            ContextCompat.getColor(
                                this@AccountUserWidgetActivity,
                                R.color.normal_text_color_99
                            )
                        )
                        dotView.visibility = View.GONE

                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        titleTextView.setTextColor(
                            ContextCompat.getColor(
                                this@AccountUserWidgetActivity,
                                R.color.normal_text_color
                            )
                        )
                        dotView.visibility = View.VISIBLE
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                })
                simplePagerTitleView.setOnClickListener {
                    viewpager.setCurrentItem(index)
                    badgePagerTitleView.setBadgeView(null)
                }
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)

                return badgePagerTitleView
            }

            // Returning null means no underline indicator is drawn; the dot and text colour mark
            // the selected tab instead.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        commonNavigator.setAdapter(navigatorAdapter)
        magic_indicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(magic_indicator, viewpager)
        // Reads the tab from the launch intent, defaulting to 0, which overrides the earlier
        // setCurrentItem(0).
        viewpager.setCurrentItem(intent.getIntExtra("index", 0))
    }


    /**
     * Creates each tab's fragment and attaches this activity as its listener. Because of the
     * offscreen limit, all four fragments are created and kept.
     */
    inner class WidgetPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }

        override fun getItem(position: Int): Fragment {
            var fragment: Fragment? = null
            // Position 3, the enter-animation tab, uses MountFragment, which reports through
            // MountFragment.Listener to onEnterAnimItemClick and onEnterAnimVipClickListener.
            when (position) {
                0 ->
                    fragment = UserWidgetFragment2.newInstance().apply {
                        setListener(this@AccountUserWidgetActivity)
                    }

                1 ->
                    fragment = UserMountFragment.newInstance().apply {
                        setListener(this@AccountUserWidgetActivity)
                    }

                2 ->
                    fragment = UserWidgetFragment.newInstance().apply {
                        setQipaoClickListener(this@AccountUserWidgetActivity)
                    }

                3 ->
                    fragment = MountFragment.create().apply {
                        setListener(this@AccountUserWidgetActivity)
                    }
            }

            return fragment!!
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return super.getPageTitle(position)
        }
    }

}
