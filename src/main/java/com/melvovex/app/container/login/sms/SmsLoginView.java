/*
 * Presenter type for SMS login; it adds no methods to the SMS verification presenter contract.
 */
package com.melvovex.app.container.login.sms;

import com.melvovex.app.container.login.sms.verify.SmsVerifyContract;

public interface SmsLoginView extends SmsVerifyContract.SmsVerifyPresenter {

}
