/*
 * Wraps RemoteConfigRepository in two ways: getConfig reads the active values synchronously on
 * each call, while fetchRemoteConfig refreshes them and then publishes the result through a
 * LiveData.
 */
package com.garmedor.English.voicekeyboard.chat.remote_config

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The remote-config view model Koin registers. Every screen reads the ad flags through getConfig.
 */
class RemoteConfigViewModel(application: Application, private val repository: RemoteConfigRepository) :
    AndroidViewModel(application) {

    /**
     * Holds null until the first fetch completes; it is only set through fetchRemoteConfig.
     */
    private val remoteConfigLiveData = MutableLiveData<RemoteConfig>()

    fun getConfig(context: Context): RemoteConfig = repository.getConfig()

    fun getRemoteConfigLiveData(): LiveData<RemoteConfig> = remoteConfigLiveData

    /** Posts the active config to getRemoteConfigLiveData once the fetch completes. */
    fun fetchRemoteConfig(activity: Activity) {
        // The completion listener runs on the main thread, so setting value directly is allowed
        // here.
        repository.fetch(activity) { remoteConfigLiveData.value = it }
    }
}
