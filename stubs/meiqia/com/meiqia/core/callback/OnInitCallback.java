// Stand-in for the Meiqia customer-service SDK (com.meiqia), written from the app's callers.
package com.meiqia.core.callback;

public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
