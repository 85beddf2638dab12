// Stand-in for JPush for Android (cn.jpush.android), written from the app's callers. No push server is
// reached: the device's alias is kept in this app's preferences and each alias call's result is
// broadcast to the app's JPushMessageReceiver, as the push service would report it.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_ERROR_CODE = "errorCode";

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ALIAS = "alias";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * This stub's init only logs; JPush's init starts its push service.
     */
    public static void init(Context context) {
        if (debugMode && context != null) {
            Log.d(TAG, "init, alias: " + prefs(context).getString(KEY_ALIAS, null));
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        deliverAliasResult(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        if (context == null) {
            return;
        }
        prefs(context).edit().remove(KEY_ALIAS).apply();
        deliverAliasResult(context, sequence, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void deliverAliasResult(Context context, int sequence, String alias) {
        if (debugMode) {
            Log.d(TAG, "alias operation " + sequence + ": " + alias);
        }
        String pkg = context.getPackageName();
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.addCategory(pkg);
        intent.setPackage(pkg);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ALIAS, alias);
        // Error code is fixed at 0, so every alias call reports success, unlike JPush, whose
        // server can report failures.
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }
}
