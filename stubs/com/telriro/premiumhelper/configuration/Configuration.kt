// Stand-in for the helper library's Configuration (the real library is not available).
package com.telriro.premiumhelper.configuration

import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

/**
 * Answers configuration keys: a debug override first, then the value set through the app's
 * PremiumHelperConfiguration, then the key's default.
 */
class Configuration(val appConfig: PremiumHelperConfiguration) {

    open class ConfigParam<T : Any>(val key: String, val default: T)

    enum class CappingType { SESSION, GLOBAL }

    enum class AdsProvider { ADMOB, APPLOVIN }

    enum class RateDialogType { STARS }

    private val debugOverrides = mutableMapOf<String, Any>()

    fun overrideDebugValue(key: String, value: Any) {
        debugOverrides[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(param: ConfigParam<T>): T {
        val value = debugOverrides[param.key] ?: appConfig.values[param.key] ?: return param.default
        val default: Any = param.default
        return when {
            default is Long && value is Number -> value.toLong()
            default is Int && value is Number -> value.toInt()
            default is Boolean && value is String -> value.toBoolean()
            default is String -> value.toString()
            default is Enum<*> && value is String ->
                default.javaClass.enumConstants?.firstOrNull { it.name.equals(value, true) } ?: default
            else -> value
        } as T
    }

    companion object {
        val AD_MANAGER_ASYNC_INITIALIZATION = ConfigParam("ad_manager_async_init", true)
        val INTERSTITIAL_CAPPING_TYPE = ConfigParam("interstitial_capping_type", CappingType.GLOBAL)
        val INTERSTITIAL_CAPPING_SECONDS = ConfigParam("interstitial_capping_seconds", 0L)
        val HAPPY_MOMENT_CAPPING_SECONDS = ConfigParam("happy_moment_capping_seconds", 0L)
        val PREMIUM_PACKAGES = ConfigParam("premium_packages", "")
        val BANNER_CACHE_ENABLED = ConfigParam("banner_cache_enabled", true)
        val ADS_PROVIDER = ConfigParam("ads_provider", AdsProvider.ADMOB)
    }
}
