/*
 * Shows a bottom dialog for editing or deleting one game's profile data. The host calls show()
 * with a game type, logo and dismiss callback, and initView asks the presenter for the game's
 * config. showConfig then builds one row per config item and one matching GameGroupValue2 in
 * groupModels. Text watchers and pickers write edits into those models, and the save button sends
 * the whole list to the presenter. Save, delete and failure replies all close the dialog; save and
 * delete also post GameInfoUpdateEvent.
 */
package com.melvovex.app.container.account.game

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import cn.qqtheme.framework.picker.SinglePicker
import com.melvovex.app.R
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.container.room.span.ColorClickableSpan
import com.melvovex.app.container.room.span.SpannableUtils
import com.melvovex.app.container.room.span.TouchMovementMethod
import com.melvovex.app.container.settings.SettingsAccountActivity
import com.melvovex.app.proto.RetGameInfoConfig
import com.melvovex.app.proto.RetGameInfoDel
import com.melvovex.app.proto.RetGameInfoSet
import com.melvovex.app.route.RxBus
import com.melvovex.app.route.event.GameInfoUpdateEvent
import com.melvovex.app.ui.main.home.GameGroupValue2
import com.melvovex.app.ui.main.home.GroupSelection
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.melvovex.app.ui.widget.dialog.CommonDialogs
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.util.ImageUtil
import kotlinx.android.synthetic.main.edit_geme_info_dialog.view.*

class EditGameInfoDialog : BaseBottomDialog<Presenter>(), GameInfoSettingContract.GameInfoSettingView {
    // Used with !! in every presenter call, so it must be non-null once the view exists; a value
    // of 20 hides the option row in showConfig.
    private var gameType: Int? = 0
    // The logo is loaded in initView only when this is neither null nor blank.
    private var logoUrl: String? = null
    var hostActivity: Activity? = null
        private set
    private lateinit var rootView: View
    lateinit var editGameInfoPresenter: GameInfoSettingPresenterImpl

    // Items whose InputType equals this get a free-text row; those equal to choiceInputType get a
    // picker row; any other InputType gets no row and no model, so it is never sent on save.
    private var defaultInputType = 1
    private var choiceInputType = 0

    // Holds one model per rendered row, in config order. Rows and pickers write into these models,
    // save sends them, and showConfig clears them before rebuilding.
    private val groupModels = ArrayList<GameGroupValue2>()

    override fun getLayoutId(): Int {
        return R.layout.edit_geme_info_dialog
    }

    // Reads gameType and logoUrl, so show() must have set them before the view is created.
    override fun initView(v: View) {
        rootView = v
        editGameInfoPresenter = GameInfoSettingPresenterImpl(this)
        if (!logoUrl.isNullOrBlank()) {
            ImageUtil.loadWithGlideDefault(rootView.context, logoUrl, rootView.game_logo)
        }

        // The reply comes back through showConfig, or through onRequestFailed if the request
        // fails.
        editGameInfoPresenter.loadGameInfoConfig(gameType!!)

        rootView.game_save.setOnClickListener {
            editGameInfoPresenter.saveGameInfoSettings(gameType!!, groupModels)
        }

        // Deletion needs confirmation; only the OK listener calls the presenter, and the reply
        // arrives in showDeleteResult.
        rootView.game_delete.setOnClickListener {
            CommonDialogs.showOkCancelButtonsDialog(
                context,
                "确定删除该游戏资料吗？删除后其他人就看不到你有多厉害了。",
                "",
                "",
                null,
                View.OnClickListener { editGameInfoPresenter.deleteGameInfo(gameType!!) }
            )
        }

        // Stays hidden except while a picker from createPicker is open.
        rootView.empty_layout.visibility = View.GONE
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showLoadingDialog() {
        showLoading("")
    }

    // Records the callback, host activity, game type and logo for initView, onDismiss and the
    // pickers to use.
    fun show(fragmentManager: FragmentManager, activity: Activity, gameType: Int?, logoUrl: String?, callback: DismissCallback?) {
        show2(fragmentManager)
        this.callback = callback
        this.hostActivity = activity
        this.gameType = gameType
        this.logoUrl = logoUrl
    }

    private var callback: DismissCallback? = null
    // The callback fires on every dismissal, whether from save, delete, failure, the link in the
    // empty text or the user.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismissed()
    }

    // Preselects defaultValue when given, otherwise the first entry. It makes empty_layout visible
    // at once, and the picker's dismiss listener hides it again.
    private fun createPicker(
        title: String,
        defaultValue: GroupSelection?,
        items: List<GroupSelection>
    ): SinglePicker<GroupSelection> {
        val picker: SinglePicker<GroupSelection> = SinglePicker(hostActivity, items)
        picker.setOffset(2)
        val textColor = resources.getColor(R.color.normal_text_color)
        if (defaultValue != null) {
            picker.setSelectedItem(defaultValue)
        } else {
            picker.setSelectedIndex(0)
        }
        picker.setTopLineColor(textColor)
        picker.setDividerColor(textColor)
        picker.setCancelTextColor(textColor)
        picker.setSubmitTextColor(textColor)
        picker.setTitleTextColor(textColor)
        picker.setTextColor(textColor, -0x444445)
        picker.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        picker.setCanceledOnTouchOutside(true)
        picker.setTitleText(title)
        picker.setOnDismissListener(DialogInterface.OnDismissListener { rootView.empty_layout.visibility = View.GONE })
        rootView.empty_layout.visibility = View.VISIBLE

        return picker
    }

    // Clears models and rows first, so a repeated call rebuilds the list instead of adding to it.
    // A null config leaves the list empty but still reveals the container.
    override fun showConfig(config: RetGameInfoConfig?) {
        groupModels.clear()
        rootView.mItemContainer.removeAllViews()
        if (config != null) {
            // The delete button appears only when the server reports saved data.
            if (config.HasSave) {
                rootView.game_delete.visibility = View.VISIBLE
            } else {
                rootView.game_delete.visibility = View.GONE
            }
            if (gameType == null || gameType!! != 20) {
                rootView.option.visibility = View.VISIBLE
            } else {
                rootView.option.visibility = View.GONE
            }

            // Data that is not auto-synced is edited by hand. When it is auto-synced, save is
            // hidden and a link text is shown instead.
            if (!config.AutoSyn) {
                rootView.game_save.visibility = View.VISIBLE
                rootView.empty.visibility = View.GONE
                if (config.Items != null && config.Items.isNotEmpty()) {
                    for (groupItem in config.Items) {
                        // A text model starts with the server's default input and no item ids.
                        // InputTextWatcher then keeps its value equal to the field's text.
                        if (groupItem.InputType == defaultInputType) {
                            val groupModel = GameGroupValue2(groupItem.Id, null, groupItem.DefaultsInput)
                            groupModels.add(groupModel)
                            val itemView = GameInfoDataSettingItemView(rootView.context, 1, R.color.white, true)
                            rootView.mItemContainer.addView(itemView)
                            itemView.setBackgroundColor(Color.WHITE)
                            itemView.setIdText(groupItem.Name)
                            itemView.bEditText.setText(groupItem.DefaultsInput)
                            itemView.setDataHint(groupItem.Name.toString())
                            itemView.setMaxLengs(groupItem.InputLength)
                            itemView.setInputType(InputType.TYPE_CLASS_TEXT)
                            itemView.addTextWatcher(InputTextWatcher(groupModel))
                        } else if (groupItem.InputType == choiceInputType) {
                            var defaultValue: GroupSelection? = null
                            val groupModel = GameGroupValue2(groupItem.Id, null, "")
                            groupModels.add(groupModel)
                            val fieldItems = ArrayList<GroupSelection>()
                            // Each option is marked as a default if its id is in Defaults, and
                            // defaultValue ends up as the last match. For example, Defaults [3,5]
                            // with options 1,3,5 marks both 3 and 5 but preselects 5.
                            for (item in groupItem.Items) {
                                var def = false
                                if (groupItem.Defaults != null) {
                                    def = groupItem.Defaults.contains(item.Id)
                                }
                                val state = GroupSelection(item, def, false)
                                if (def) {
                                    defaultValue = state
                                }
                                fieldItems.add(state)
                            }
                            // Only that single default goes into the model, as a one-element id
                            // list plus its name.
                            if (defaultValue != null) {
                                val defaultId: MutableList<Int> = mutableListOf()
                                defaultId.add(defaultValue!!.groupItem.Id)
                                groupModel.itemIds = defaultId
                                groupModel.value = defaultValue!!.groupItem.Name
                            }
                            val itemView = GameInfoDataSettingItemView(rootView.context, 2, R.color.white, true)
                            rootView.mItemContainer.addView(itemView)
                            itemView.isEnabled = true
                            itemView.setChooesTitle(groupItem.Name)
                            var chooseContent = ""
                            if (defaultValue != null) {
                                chooseContent = defaultValue!!.groupItem.Name
                            }
                            itemView.setChooesContent(chooseContent)
                            // defaultValue is a captured var that each pick overwrites, so
                            // reopening the picker preselects the last choice.
                            itemView.setOnClickListener(View.OnClickListener { view ->
                                val settingView = view as GameInfoDataSettingItemView
                                val picker = createPicker("${groupItem.Name}", defaultValue, fieldItems)
                                picker.setOnItemPickListener(
                                    SinglePicker.OnItemPickListener<GroupSelection> { position, item ->
                                        rootView.empty_layout.visibility = View.GONE
                                        // A null pick leaves the row and model unchanged.
                                        if (item != null) {
                                            defaultValue = item
                                            settingView.setChooesContent(item.groupItem.Name)
                                            groupModel.itemIds = mutableListOf(item.groupItem.Id)
                                            groupModel.value = item.groupItem.Name
                                        }
                                    }
                                )
                                picker.show()
                            })
                        }
                    }
                }
            } else {
                rootView.game_save.visibility = View.GONE
                rootView.empty.visibility = View.VISIBLE
                val builder = SpannableStringBuilder()
                builder.append("")
                val linkColor: Int = Color.parseColor("")
                val spanable = SpannableUtils.createSpannable(
                    "",
                    object : ColorClickableSpan(linkColor) {
                        // Closes this dialog first, then opens the account settings screen from
                        // the host activity.
                        override fun onClick(widget: View) {
                            dismiss()
                            SettingsAccountActivity.start(hostActivity)
                        }
                    })
                builder.append(spanable)
                builder.append("”中绑定球球帐号")
                rootView.empty.text = builder
                val movementMethod = TouchMovementMethod(hostActivity)
                rootView.empty.movementMethod = movementMethod
                rootView.empty.setOnClickListener { }
            }
        }
        // Runs for null and non-null configs alike.
        rootView.container.visibility = View.VISIBLE
    }

    // A failed request closes the dialog and shows a network toast rather than leaving an empty
    // form.
    override fun onRequestFailed() {
        dismiss()
        ToastUtils.show("当前网络不可用，请检查你的网络设置")
    }

    // Other subscribers learn of the change through the RxBus event, sent after the dialog is
    // dismissed.
    override fun showSetResult(set: RetGameInfoSet?) {
        dismiss()
        RxBus.getInstance().post(GameInfoUpdateEvent())
        ToastUtils.show("")
    }

    override fun showDeleteResult(del: RetGameInfoDel?) {
        dismiss()
        RxBus.getInstance().post(GameInfoUpdateEvent())
        ToastUtils.show("")
    }

    // Each change overwrites the model's value with the field's full current text, so the last
    // edit wins; the other two callbacks do nothing.
    class InputTextWatcher(private val holder: GameGroupValue2) : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            holder.value = s.toString()
        }

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

    }

    // Lets the host react whenever the dialog closes, for any reason.
    open interface DismissCallback {
        fun onDismissed()
    }
}
