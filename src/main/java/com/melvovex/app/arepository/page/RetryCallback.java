package com.melvovex.app.arepository.page;

/**
 * Retry of a failed page load: PageAdapter's retry callback under the package-level name.
 */
public interface RetryCallback extends PageAdapter.RetryCallback {
}
