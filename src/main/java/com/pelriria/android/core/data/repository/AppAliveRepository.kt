/*
 * Exposes whether the app is marked alive as LiveData. The value starts from the flag stored in
 * AppPreferences and is refreshed once from a remote list of apps. The first read of alive creates
 * the LiveData and starts the asynchronous request. A matching remote entry then updates the
 * preferences and the LiveData together.
 */
package com.pelriria.android.core.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.model.AppAlive
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppAliveRepository(val context: Context, val appId: String) {

    /**
     * The delegate is lazy, so the stored flag is read and the request is sent only once, on the
     * first access of alive.
     */
    private val aliveLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value = AppPreferences.getInstance(context).isAppAlive

            fetchAppAlive()
        }
    }

    val alive: LiveData<Boolean> get() = aliveLiveData

    private fun fetchAppAlive() {
        Remote.getAppAlive().enqueue(object : Callback<List<AppAlive.App>> {
            // On failure nothing is updated, so observers keep the stored value.
            override fun onFailure(call: Call<List<AppAlive.App>>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<List<AppAlive.App>>, response: Response<List<AppAlive.App>>) {
                if (response.isSuccessful) {
                    // Only the first app whose id prefixes this app id is taken into account
                    for (app in response.body() ?: return) {
                        // This is a prefix match: an appId of "abc.def" matches an entry "abc" but
                        // not "abd".
                        if (appId.startsWith(app.appID)) {
                            AppPreferences.getInstance(context).apply {
                                isAppAlive = app.isAlive
                                appUrl = app.url
                            }
                            aliveLiveData.value = app.isAlive
                            break
                        }
                    }
                }
            }

        })
    }
}
