/*
 * Declares the view and presenter pair for loading the options needed to create a hot activity.
 * loadCreateInfo requests them. The view then receives either all option lists together (times,
 * coins, display texts, actions and gifts) or a failure message.
 */
package com.melvovex.app.container.active.exam

import com.melvovex.app.acore.app.LoadingView
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.model.room.exam.HotActiveGiftInfo

import java.util.ArrayList

interface HotActiveInfoContract {
    interface InfoView : LoadingView {
        /**
         * 获取出题创建信息成功
         */
        fun onGetHotActiveCreateInfoSucceed(optionTime: List<Long>, coins: List<Int>, disList: ArrayList<String>, actions: List<Int>, actiondisplay: ArrayList<String>, gifts: ArrayList<HotActiveGiftInfo>)

        /**
         * 获取出题创建信息失败
         */
        fun onGetHotActiveCreateInfoFailed(failMessage: String)
    }


    interface InfoPresenter : Presenter {
        /**
         * 获取出题创建信息
         */
        fun loadCreateInfo()
    }
}
