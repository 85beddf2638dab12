/*
 * Reads string meta-data values from the manifest entry of the application, or of an activity,
 * service or receiver class in this package. Each call asks PackageManager for the component info
 * with GET_META_DATA. It then looks the key up in that info's Bundle and returns defaultValue when
 * the key is absent.
 */
package com.Lorlelix.util

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

object MetaDataUtil {
    fun getApplicationMetaData(context: Context, key: String, defaultValue: String? = null): String? {
        return context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData.getString(key, defaultValue)
    }

    /**
     * ComponentName uses the context's package, so a class not declared there raises
     * NameNotFoundException to the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getActivityMetaData(context: Context, key: String, clz: Class<*>, defaultValue: String? = null): String? {
        return context.packageManager.getActivityInfo(
            ComponentName(context, clz),
            PackageManager.GET_META_DATA
        ).metaData.getString(key, defaultValue)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getServiceMetaData(context: Context, key: String, clz: Class<*>, defaultValue: String? = null): String? {
        return context.packageManager.getServiceInfo(
            ComponentName(context, clz),
            PackageManager.GET_META_DATA
        ).metaData.getString(key, defaultValue)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getReceiverMetaData(context: Context, key: String, clz: Class<*>, defaultValue: String? = null): String? {
        return context.packageManager.getReceiverInfo(
            ComponentName(context, clz),
            PackageManager.GET_META_DATA
        ).metaData.getString(key, defaultValue)
    }
}
