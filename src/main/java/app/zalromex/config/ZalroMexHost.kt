/*
 * Holds the request host name and its https base URL, both reassignable at runtime.
 */
package app.zalromex.config

object ZalroMexHost {
    //请求域名
    var HOST_ZALROMEX = "service.example"
    var HOST_ZALROMEX_PATH = "https://service.example"
}
