/*
 * Holds shared login helpers: a regex check of email format, and a builder for the agreement text
 * whose terms and privacy phrases link to URLs taken from NetworkClient.
 */
package com.melvovex.app.container.login

import android.content.Context
import android.text.SpannableString
import com.melvovex.app.R
import com.melvovex.app.acore.api.NetworkClient
import com.melvovex.app.util.SpannableTextHelper
import java.util.regex.Pattern

object LoginHelper {

    /**
     * 检验邮箱是否正确
     */
    fun isValidEmail(email: String): Boolean {
        val check = "^[a-z0-9A-Z](?:[-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$"
        val regex = Pattern.compile(check)
        return regex.matcher(email).matches()
    }

    /**
     * 同意事项区域，点击可查看协议
     */
    fun buildPrivacyText(context: Context): SpannableString {
        val resources = context.resources
        val readTermAndPolicy = resources.getString(R.string.read_term_and_policy)
        val termOfService = resources.getString(R.string.term_of_service)
        val privatePolicy = resources.getString(R.string.private_policy)
        val termOfServiceUrl = NetworkClient.getUserProtocolUrl()
        val privatePolicyUrl = NetworkClient.getPrivacyPolicyUrl()

        return SpannableTextHelper.createLinkSpannable(context, readTermAndPolicy,
            termOfService, termOfServiceUrl, privatePolicy, privatePolicyUrl)
    }
}
