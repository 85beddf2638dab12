/*
 * Keeps a single ConfigModel as Gson JSON under one key in private preferences. Getters read and
 * parse the whole model. Each setter reads the model, changes one field and writes the whole model
 * back. signShow stores today's DateUtil date, so hasSignShow stays true until the formatted day
 * changes.
 */
package com.Lorlelix.util

import android.content.Context
import android.content.SharedPreferences
import com.Lorlelix.ForestApp
import com.google.gson.Gson
import java.util.Date

/**
 * 缓存配置信息工具类
 */
object ConfigUtil {
    private const val KEY_CONFIG_INFO = "config_info"
    private const val KEY_CONFIG = "config"
    private const val KEY_BOX_RULE = "box_rule"
    private val gson = Gson()
    private val configInfo: SharedPreferences? by lazy { ForestApp.application?.getSharedPreferences(KEY_CONFIG_INFO, Context.MODE_PRIVATE) }

    fun getConfig(): ConfigModel {
        // A missing key falls back to the serialized default model, so first reads return the
        // defaults.
        val config = configInfo!!.getString(KEY_CONFIG, gson.toJson(ConfigModel()))
        if (config != null) {
            return gson.fromJson(config, ConfigModel::class.java)
        }
        return ConfigModel()
    }

    fun hasSignShow(): Boolean {
        val today = DateUtil.formatDate(Date().time)
        return getConfig().signDate == today
    }

    fun signShow() {
        val config = getConfig()
        config.signDate = DateUtil.formatDate(Date().time)
        updateConfig(config)
    }

    private fun updateConfig(configModel: ConfigModel): Boolean {
        // commit writes synchronously, and the result is false when the preferences are
        // unavailable.
        return configInfo?.edit()?.putString(KEY_CONFIG,gson.toJson(configModel))?.commit() ?: false
    }

    fun hasVibrate(): Boolean {
        return getConfig().vibrateFeedback
    }

    fun toggleVibrate() {
        val config = getConfig()
        config.vibrateFeedback = !config.vibrateFeedback
        updateConfig(config)
    }

    fun hasAgreeBoxRule(): Boolean {
        return getConfig().hasAgreeBox
    }

    fun agreeBoxRule() {
        val config = getConfig()
        config.hasAgreeBox = true
        updateConfig(config)
    }
}
