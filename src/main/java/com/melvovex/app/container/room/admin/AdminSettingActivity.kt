/*
 * Screen that lists a room's admins and lets the user add or remove them. It passes loading and
 * changes to AdminPresenterImpl and redraws from that presenter's callbacks. onCreate reads the
 * RoomInfo extra, creates the presenter, then asks it to load admins; onLoadAdminSucceed stores
 * the list and the cap. Adding goes through UserPickerActivity and onActivityResult, and removal
 * goes through a long-press dialog. Both call presenter.setAdmin with flag 1 or 0, and
 * onSetAdminSucceed applies the matching change to the adapter before updateUI refreshes the count
 * and the add button.
 */
package com.melvovex.app.container.room.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseActivity
import com.melvovex.app.container.room.picker.UserPickerActivity
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.manager.ErrorManager
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.model.BaseInfo
import com.melvovex.app.model.room.RoomInfo
import com.melvovex.app.proto.RoleType
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.dialog.CommonDialogs
import com.melvovex.app.ui.widget.recycler.DrawableDividerDecoration

class AdminSettingActivity: HyBaseActivity<AdminContract.AdminPresenter>(), AdminContract.AdminView {

    companion object {

        const val EXTRA_ROOM_INFO = "extra_room_info"

        /**
         * Callers must supply the RoomInfo, because onCreate closes the screen when the extra is
         * absent.
         */
        fun start(context: Context, roomInfo: RoomInfo) {
            val intent = Intent(context, AdminSettingActivity::class.java)
            intent.putExtra(EXTRA_ROOM_INFO, roomInfo)
            context.startActivity(intent)
        }

        const val REQUEST_PICKER = 10001
    }

    private lateinit var roomInfo: RoomInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.room_admin_setting_activity)

        // Returning here, before createPresenter, keeps the rest of onCreate from running while
        // roomInfo is still uninitialised.
        roomInfo = intent?.getParcelableExtra(EXTRA_ROOM_INFO) ?: let {
            finish()
            return
        }

        createPresenter(AdminPresenterImpl(this))

        findViewById<BToolBar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_title_center).text = getString(R.string.room_admin_activity_title)

        initView()
        // The uid sent to the presenter is the current user's own uid when their role equals
        // RT_Admin's value; otherwise it is the room owner's uid.
        presenter.loadAdmins(roomInfo.roomId, LoginManager2.getInstance().getUserInfo().let {
            if (it.role == RoleType.RT_Admin.value) {
                it.uid
            } else {
                // 房主的id
                roomInfo.owner.uid
            }
        })
    }

    /**
     * This is the cap used until loadAdmins reports maxCount, and updateUI compares the adapter's
     * item count against it.
     */
    private var maxAdminCount = 2
    private lateinit var operatorListAdapter: AdminListAdapter

    fun initView() {
        operatorListAdapter = AdminListAdapter()
        operatorListAdapter.setListener(object: AdminListAdapter.AdminItemListener{
            override fun onAdminClick(info: BaseInfo) {
            }

            override fun onAdminLongClick(info: BaseInfo) {
                // 显示删除该管理员的对话框
                CommonDialogs.showAdminRemoveDialog(this@AdminSettingActivity) {
                    // Flag 0 asks for removal; on success the else branch of onSetAdminSucceed
                    // removes the entry from the adapter.
                    presenter.setAdmin(roomInfo.roomId, info, 0)
                }
            }
        })
        findViewById<RecyclerView>(R.id.admin_list).addItemDecoration(DrawableDividerDecoration(resources.getDrawable(R.drawable.z_line_vertical_separator)))
        findViewById<RecyclerView>(R.id.admin_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.admin_list).adapter = operatorListAdapter

        findViewById<FrameLayout>(R.id.admin_add).setOnClickListener {
            // The picked user comes back in onActivityResult under REQUEST_PICKER.
            UserPickerActivity.startForResult(this, roomInfo, 2, REQUEST_PICKER)
        }
    }

    override fun showLoadingDialog() {
        showLoadingDialog("")
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    fun updateUI() {
        operatorListAdapter.notifyDataSetChanged()

        // The label shows the current admin count next to the cap, for example 1 of 2.
        findViewById<TextView>(R.id.admin_members).text = getString(R.string.room_admin_members, operatorListAdapter.itemCount, maxAdminCount)

        // With a cap of 2 and two admins listed, the add row is hidden; removing one makes it
        // visible again.
        if (operatorListAdapter.itemCount >= maxAdminCount) {
            findViewById<FrameLayout>(R.id.admin_add).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.admin_add).visibility = View.VISIBLE
        }
    }

    override fun onLoadAdminSucceed(baseInfoList: MutableList<BaseInfo>, maxCount: Int) {
        maxAdminCount = maxCount
        operatorListAdapter.setAdmins(baseInfoList)
        updateUI()
    }

    override fun onSetAdminFail(code: Int) {
        ErrorManager.showErrorTextByCode(code)
    }

    override fun onSetAdminSucceed(flag: Long, baseInfo: BaseInfo) {
        // Only flag 1 counts as an add and shows the toast; any other value is handled as a
        // removal.
        if (flag == 1L) {
            operatorListAdapter.addAdmin(baseInfo)
            ToastUtils.show(R.string.room_admin_add_succeed)
        } else {
            operatorListAdapter.removeAdmin(baseInfo)
        }

        updateUI()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result that carries data for this request is parsed as the chosen user and sent with
        // flag 1 to add them.
        if (requestCode == REQUEST_PICKER && data != null) {
            val result = UserPickerActivity.parseIntent(data)
            presenter.setAdmin(roomInfo.roomId, result, 1)
        }
    }
}
