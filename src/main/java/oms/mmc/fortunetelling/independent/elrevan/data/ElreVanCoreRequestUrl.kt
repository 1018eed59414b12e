/*
 * Builds the HTTPS base address from a fixed host and appends the chart core path, computing both
 * once at object initialization and exposing them through getters.
 */
package oms.mmc.fortunetelling.independent.elrevan.data

object ElreVanCoreRequestUrl {

    const val ELREVAN_URL = "/algorithm/v1/elrevan/doushu" // 紫微排盘内核

    @JvmStatic
    val HOST: String
        get() = "api.fortune.example"

    fun getApi(host: String): String {
        return "https://$host"
    }

    private val hostUrl: String = getApi(HOST)

    private val elrevan_core_url: String = hostUrl + ELREVAN_URL

    val HOST_URL: String
        get() = hostUrl

    @JvmStatic
    val ELREVAN_CORE_URL: String
        get() = elrevan_core_url
}
