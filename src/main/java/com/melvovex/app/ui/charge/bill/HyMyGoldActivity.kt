/*
 * Screen that shows the user's gold account by hosting a ChargeAccountFragment in main_ly, and it
 * declares no view models of its own.
 */
package com.melvovex.app.ui.charge.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.ui.charge.gold.ChargeAccountFragment

class HyMyGoldActivity : HyBaseActivity2() {
    companion object {
        /**
         * Launches with a bare intent carrying no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, HyMyGoldActivity::class.java))
        }
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return null
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_gold)
        // A new fragment is built on every creation, but after recreation the fragment manager
        // restores the earlier one, so this instance is then left out.
        val chargeAccountFragment: ChargeAccountFragment = ChargeAccountFragment()
        // On first creation, adds the fragment to main_ly and commits the transaction.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.main_ly, chargeAccountFragment).commit()
    }
}
