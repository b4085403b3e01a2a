/*
 * Loads a user's gift totals by uid and exposes them as a list through giftTotalLiveData.
 * loadGiftTotal hands an inner task to exec, and the task fetches the totals from ActivityApi.
 * When type is 2 the task reorders the list, and otherwise it returns the server list in its
 * original order.
 */
package com.melvovex.app.ui.charge.gift

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.proto.RetUserGiftTotal

/**
 * 礼物榜的Viewmodel
 */
class GiftRankViewModel : BaseViewModel() {

    private val giftTotalLiveData = ResultLiveData<ArrayList<Any>>()

    fun getGiftTotal(): ResultLiveData<ArrayList<Any>> {
        return giftTotalLiveData
    }


    fun loadGiftTotal(isSend: Boolean, uid: Long, type: Int) {
        exec(GiftTotalTask(uid, type, isSend,giftTotalLiveData))
    }

    inner class GiftTotalTask(private val uid: Long, private val type: Int, private val isSend: Boolean, resultLiveData: ResultLiveData<ArrayList<Any>>) : BaseViewModel.LiveDataTask<ArrayList<Any>>(resultLiveData) {
        override fun call(): ArrayList<Any> {
            return queryGiftTotal()
        }

        fun queryGiftTotal(): ArrayList<Any> {
            val t = ActivityApi.getInstance().getUserGiftTotal(uid)

            val result = ArrayList<Any>()

            // For type 2 the result holds the Gold-zero nodes first and then all the others, with
            // each group sorted by its own price rule.
            if (type == 2) {
                val list1 = ArrayList<RetUserGiftTotal.GTNode>()
                val list2 = ArrayList<RetUserGiftTotal.GTNode>()

                //拆分
                for (it in t.list) {
                    // A null Gold counts as nonzero, so such a node lands in list2 with the
                    // nonzero ones.
                    if (it.Gold == null || it.Gold != 0) {
                        list2.add(it)
                    } else {
                        list1.add(it)
                    }
                }

                // Sorts in descending order of an effective price, which is redCoinPrice unless
                // redCoinPrice is 0, in which case it is price. Example: A has redCoinPrice 50,
                // and B has redCoinPrice 0 and price 80, so compare(A, B) is 80 - 50 = 30 and B
                // sorts before A.
                list1.sortWith(Comparator { o1: RetUserGiftTotal.GTNode, o2: RetUserGiftTotal.GTNode ->
                    //价格大的放前面  o2-o1
                    if ((o1.redCoinPrice == null || o1.redCoinPrice != 0) && (o2.redCoinPrice == null || o2.redCoinPrice != 0)) {
                        return@Comparator  o2.redCoinPrice!! - o1.redCoinPrice
                    }
                    if ((o1.redCoinPrice == null || o1.redCoinPrice != 0) && o2.redCoinPrice != null && o2.redCoinPrice == 0) {
                        return@Comparator  o2.price!! - o1.redCoinPrice
                    }
                    if (o1.redCoinPrice != null && o1.redCoinPrice == 0 && (o2.redCoinPrice == null || o2.redCoinPrice != 0)) {
                        return@Comparator  o2.redCoinPrice!! - o1.price
                    }
                    if (o1.redCoinPrice != null && o1.redCoinPrice == 0 && o2.redCoinPrice != null && o2.redCoinPrice == 0) {
                        return@Comparator  o2.price!! - o1.price
                    }
                    0
                })
                result.addAll(list1)
                // list2 is ordered by price from high to low through GiftPriceComparator.
                if (list2.size > 1) {
                    list2.sortWith(GiftPriceComparator())
                }
                result.addAll(list2)
            } else {
                result.addAll(t.list)
            }
            return result
        }
    }
}
