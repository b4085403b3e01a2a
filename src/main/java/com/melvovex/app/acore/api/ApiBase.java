/*
 * Exposes the service interface through the inherited lookup, keyed by its class.
 */
package com.melvovex.app.acore.api;

public abstract class ApiBase extends BaseApiClient<ApiService> {

    public ApiService getApi() {
        return getService(ApiService.class);
    }

}
