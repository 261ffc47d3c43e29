/*
 * Holds remote configuration values fetched from Huawei AppGallery Connect and serves them to the
 * rest of the app. The service pool creates it eagerly as a global service. onInit starts a fetch
 * only if the stored "privacy_agreement" flag is true; otherwise init has to be called later
 * through RemoteConfigService. A successful fetch stores its result in configValues, and every
 * getter reads from that field.
 */
package com.tordenix.ppym.thirdparty.huawei.agc

import android.content.Context

import chao.android.tools.servicepool.Spa
import chao.android.tools.servicepool.init.AndroidInitService
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.ServiceProxy
import chao.java.tools.servicepool.annotation.Init
import chao.java.tools.servicepool.annotation.Service

import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.tordenix.ppym.services.serviceapi.BuildService
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService
import com.tordenix.ppym.services.thirdpartyapi.huawei.agc.RemoteConfigService

@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
@Init(lazy = false)
class RemoteConfigServiceImpl : AndroidInitService(), RemoteConfigService,
    ConfigValues, IService {

    companion object {
        /**
         * 12 * 60 * 60 = 43200, passed to fetch as the interval for release builds.
         */
        private const val AGC_DEFAULT_FETCH_INTERVAL = 12L * 60L * 60L  // 默认获取间隔12时
        /**
         * 3 * 60 = 180, used instead when BuildService reports a debug build.
         */
        private const val DEBUG_FETCH_INTERVAL = 3L * 60L // 测试模式，获取时间间隔3分钟
    }

    /**
     * Stays null until the first fetch succeeds. Until then each getter returns its fallback:
     * null, false, 0.0, 0 or "".
     */
    private var configValues: ConfigValues? = null

    /**
     * The fetch is gated on the privacy agreement so that no config request is made before the
     * user has accepted it.
     */
    override fun onInit(context: Context) {
        val sf = Spa.getService(StorageFactoryService::class.java)
        if (sf.getStableStorage().getBoolean("privacy_agreement")) {
            init(context)
        }
    }

    override fun init(context: Context) {
        val bs = Spa.getService(BuildService::class.java)

        AGConnectConfig.getInstance().apply {
            val interval = if (bs.isDebug()) DEBUG_FETCH_INTERVAL else AGC_DEFAULT_FETCH_INTERVAL
            // A failed fetch only prints the stack trace and leaves configValues unchanged. Values
            // from an earlier successful fetch stay in use.
            fetch(interval).addOnSuccessListener {
                configValues = it
                println(it)
            }.addOnFailureListener {
                it.printStackTrace()
            }
        }
    }

    override fun getValueAsByteArray(key: String?): ByteArray? {
        return configValues?.getValueAsByteArray(key)
    }

    /**
     * A missing fetch result is reported as "key absent", the same as a key the fetched values do
     * not contain.
     */
    override fun containKey(key: String?): Boolean {
        return configValues?.containKey(key) ?: false
    }

    override fun getValueAsBoolean(key: String?): Boolean {
        return configValues?.getValueAsBoolean(key) ?: false
    }

    override fun getValueAsDouble(key: String?): Double {
        return configValues?.getValueAsDouble(key) ?: 0.0
    }

    override fun getValueAsLong(key: String?): Long {
        return configValues?.getValueAsLong(key) ?: 0
    }

    override fun getValueAsString(key: String?): String {
        return configValues?.getValueAsString(key) ?: ""
    }
}
