/*
 * Screen telling the user that a text message was sent to a phone number so they can rebind their
 * number. start masks the number with CommonUtils.maskMiddle before storing it under the phone
 * extra, so numbers passed through start arrive already masked. Tapping next posts a KeyValueEvent
 * on RxBus and closes the screen.
 */
package com.melvovex.app.container.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.event.KeyValueEvent
import com.melvovex.app.lib.core.utils.CommonUtils
import com.melvovex.app.route.RxBus
import com.melvovex.app.ui.widget.BTextView

class HyFindAccountSuccessActivity: HyBaseActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_account_success)
        val phone = intent.getStringExtra("phone")
        if (phone != null) {
            // Without the phone extra, the content view keeps the text it was inflated with.
            findViewById<TextView>(R.id.content).text = "已向${phone}的新手机发送短信\n你可以通过短信来换绑手机号"
        }
        findViewById<BTextView>(R.id.next).setOnClickListener { onNextClick(it) }
    }

    private fun onNextClick(it: View?) {
        // The event key is this class's fully qualified name, so subscribers can recognise which
        // screen finished.
        RxBus.getInstance().post(KeyValueEvent(HyFindAccountSuccessActivity::class.java.name))
        finish()
    }

    companion object {
        fun start(context: Context, phoneNumber: String) {
            val intent = Intent(context, HyFindAccountSuccessActivity::class.java)
            intent.putExtra("phone", CommonUtils.maskMiddle(phoneNumber))
            context.startActivity(intent)
        }
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return null
    }
}
