/*
 * Serves as the Flutter container activity registered under the shared activity path, and as a
 * RequestView. It hands request live data and request tracking to RequestViewService, which the
 * constructor takes from the service pool by default. On resume it checks the AUTO_CLOSE extra, so
 * the warm-up launch made by FlutterServiceImpl closes itself.
 */
package com.tordenix.ppym.flutterplugin

import androidx.lifecycle.LifecycleOwner

import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.idlefish.flutterboost.XPlatformPlugin
import com.idlefish.flutterboost.containers.BoostFlutterActivity
import com.tordenix.ppym.network.ObservableLiveData
import com.tordenix.ppym.network.ObservableResult
import com.tordenix.ppym.network.RequestOptions
import com.tordenix.ppym.network.RequestView
import com.tordenix.ppym.services.delegateapi.RequestViewService

import io.flutter.embedding.engine.FlutterEngine

@Service(path = FlutterConstant.ACTIVITY_PATH)
open class PpymFlutterBoostActivity(
    var requestViewService: RequestViewService = Spa.getService(RequestViewService::class.java)
) : BoostFlutterActivity(), RequestView, IService {
    companion object {
        const val EXTRA_PARAMS = "params"
        const val EXTRA_URL = "url"
        const val EXTRA_CUSTOM_FLAG = "customFlag"
        const val AUTO_CLOSE = "auto_close"
    }

    override fun providePlatformPlugin(flutterEngine: FlutterEngine): XPlatformPlugin {
        return super.providePlatformPlugin(flutterEngine)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the activity, so an intent with AUTO_CLOSE set to true
        // calls onBackPressed on each resume, not only the first.
        if (intent.getBooleanExtra(AUTO_CLOSE, false)) {
            onBackPressed()
        }
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    /**
     * Live data lookup and creation are done by RequestViewService under the given key, and this
     * activity only forwards the call.
     */
    override fun getOrCreateLiveData(requestKey: String?): ObservableLiveData<ObservableResult<*>> =
        requestViewService.getOrCreateLiveData(requestKey)

    override fun addRequest(requestKey: String?, options: RequestOptions?) {
        requestViewService.addRequest(requestKey, options)
    }

    override fun removeRequest(requestKey: String?) {
        requestViewService.removeRequest(requestKey)
    }

}
