/*
 * Builds the data needed to create a hot active entry on an io thread and delivers it to the view
 * on the main thread. loadCreateInfo shows the loading dialog and subscribes. buildInfo reads the
 * chose list from the model, splits it into index-aligned lists packed into Item, and pads its
 * running time to a minimum before returning.
 */
package com.melvovex.app.container.active.exam

import com.melvovex.app.acore.api.BaseCallback
import com.melvovex.app.acore.app.DefaultPresenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.model.room.exam.HotActiveGiftInfo
import io.reactivex.Observable

class HotActiveCreatePresenter2(view: HotActiveInfoContract.InfoView) :
    DefaultPresenter<HotActiveInfoContract.InfoView>(view), HotActiveInfoContract.InfoPresenter {

    /**
     * Holds parallel lists: coins and display share indexes from the award list, actions and
     * actiondisplay share indexes from the action list, and gifts come from the first action only.
     */
    data class Item(
        val list: List<Long>,
        val coins: List<Int>,
        val display: ArrayList<String>,
        val actions: List<Int>,
        val actiondisplay: ArrayList<String>,
        val gifts: ArrayList<HotActiveGiftInfo>
    ) {
    }

    override fun loadCreateInfo() {
        view?.showLoadingDialog()

        Observable.just(0)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(io.reactivex.functions.Function<Int, Item> { buildInfo() })
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createObserver<Item>(object : BaseCallback<Item>() {
                override fun onResult(info: Item) {
                    view.onGetHotActiveCreateInfoSucceed(
                        info.list, info.coins, info.display, info.actions, info.actiondisplay, info.gifts
                    )
                }

                override fun onError(error: ErrorInfo) {
                    super.onError(error)
                    view.onGetHotActiveCreateInfoFailed(error.message)
                }
            }))
    }


    private fun buildInfo(): Item {
        val startTime = System.currentTimeMillis()
        val info = this@HotActiveCreatePresenter2.model.getHAChoseList()

        // Each time value becomes a Long before it is multiplied by 1000, so 60 becomes 60000 and
        // large values cannot overflow Int.
        val timeList = (0 until info.timelist.size).map { info.timelist[it].toLong() * 1000L }

        val display = ArrayList<String>()
        (0 until info.Awardslist.size).map { display.add(info.Awardslist[it].adesc) }
        val coins = (0 until info.Awardslist.size).map { info.Awardslist[it].aid }

        val gifts = ArrayList<HotActiveGiftInfo>()
        (0 until info.action[0].gift.size).map {
            gifts.add(ModelConverter.toHotActiveGiftInfo(info.action[0].gift[it]))
        }
        val actionDisplay = ArrayList<String>()
        (0 until info.action.size).map { actionDisplay.add(info.action[it].odesc) }
        val actions = (0 until info.action.size).map { info.action[it].oid }

        val sl = System.currentTimeMillis() - startTime

        // pad the work to at least 300 ms
        if (sl < 300L) {
            try {
                // For example, 120 ms of work sleeps for 180 ms. An interrupted sleep is ignored
                // and returns early.
                Thread.sleep(300 - sl)
            } catch (e: Exception) {
            }
        }

        return Item(timeList, coins, display, actions, actionDisplay, gifts)
    }

}
