/*
 * Presenter type for email login; it adds no methods to the email verification presenter contract.
 */
package com.melvovex.app.container.login.email;

import com.melvovex.app.container.login.email.verify.EmailVerifyContract;

public interface EmailLoginView extends EmailVerifyContract.EmailVerifyPresenter {
}
