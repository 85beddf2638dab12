// Stand-in for the Meiqia customer-service SDK (com.meiqia), written from the app's callers. No
// customer-service server is reached: this device's client id is made once and kept in the app's
// preferences.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public class MQConfig {
    private static final int ERROR_NO_APP_KEY = -1;

    private static final String PREFS = "meiqia_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";

    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (TextUtils.isEmpty(appKey)) {
            if (callback != null) {
                callback.onFailure(ERROR_NO_APP_KEY, "app key is empty");
            }
            return;
        }
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        if (callback != null) {
            callback.onSuccess(clientId);
        }
    }
}
