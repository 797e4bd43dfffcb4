/*
 * Parses the KEY_CONFIG string with Gson on each getConfig call, so every call returns a new
 * object with the values active at that moment.
 */
package com.garmedor.English.voicekeyboard.chat.remote_config

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class RemoteConfigRepository(private val remoteConfig: FirebaseRemoteConfig) {

    /** The active config: the fetched one once activated, otherwise the defaults. */
    fun getConfig(): RemoteConfig =
        Gson().fromJson(remoteConfig.getString(KEY_CONFIG), RemoteConfig::class.java)

    /** Fetches and activates; whether or not that succeeds, onDone gets the active config. */
    fun fetch(activity: Activity, onDone: (RemoteConfig) -> Unit) {
        // The listener is tied to the activity, so it is dropped if the activity stops first, and
        // onDone then never runs.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { onDone(getConfig()) }
    }

    companion object {
        const val KEY_CONFIG = "ads_config"
    }
}
