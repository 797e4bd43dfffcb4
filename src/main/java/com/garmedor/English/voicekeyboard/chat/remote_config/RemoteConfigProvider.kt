/*
 * Sets up the shared Firebase remote config with one default entry under KEY_CONFIG, the
 * serialised RemoteConfig(), so the repository has JSON to parse before any fetch.
 */
package com.garmedor.English.voicekeyboard.chat.remote_config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * The whole ad config is one remote parameter holding RemoteConfig as JSON; its default is
 * RemoteConfig() (every flag 1).
 */
class RemoteConfigProvider {
    fun createRemoteConfig(context: Context): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // setDefaultsAsync returns at once and applies the default later; getInstance gives the
        // same object on every call.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>(RemoteConfigRepository.KEY_CONFIG to Gson().toJson(RemoteConfig())))
        return remoteConfig
    }
}
