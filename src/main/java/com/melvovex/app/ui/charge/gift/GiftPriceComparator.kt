/*
 * Orders gift total nodes by price, highest first, and both nodes must be non-null because each is
 * force-unwrapped.
 */
package com.melvovex.app.ui.charge.gift

import com.melvovex.app.proto.RetUserGiftTotal

class GiftPriceComparator : Comparator<RetUserGiftTotal.GTNode?>{
    override fun compare(
        o1: RetUserGiftTotal.GTNode?,
        o2: RetUserGiftTotal.GTNode?
    ): Int {
        //价格从高到低
        return compareValues(o2!!.price, o1!!.price)
    }
}
