/*
 * Implements yh1 by sending each suspend call to a delegate that is built on first use. The two
 * provider setters store their argument in b or c. They pass it on to the delegate only if the
 * delegate already exists.
 */
package dramerex

import java.net.MalformedURLException
import java.net.URL

/** Forwards every call to an HTTP client that is created lazily on first use. */
class l11(
  flags: jr0,
  httpClientProvider: t11,
) : yh1 {
  @JvmField val a: t11 = httpClientProvider

  /**
   * On the first read of value, the k11 initializer builds the delegate from this instance; with
   * Kotlin's default lazy mode that creation is synchronized and happens once.
   */
  @JvmField
  val d: Lazy<yh1> =
    lazy(
      initializer =
        k11(
          this@l11,
        ),
    )

  /**
   * Stays null until the matching setter runs.
   */
  @JvmField var b: hs? = null
  @JvmField var c: fz3? = null

  override suspend fun a() {
    return d.value.a()
  }

  override suspend fun a(
    expectedCount: Int,
    timeLimit: Long,
  ) {
    return d.value.a(expectedCount, timeLimit)
  }

  override suspend fun a(url: String, params: Map<String, String?>) {
    return d.value.a(url, params)
  }

  override suspend fun a(
    request: y11,
    timeout: kotlin.time.Duration,
  ) = d.value.a(request, timeout)

  @Throws(MalformedURLException::class)
  override suspend fun a(url: URL, options: bn0) = d.value.a(url, options)

  override suspend fun a(url: URL) = d.value.a(url)

  @Throws(MalformedURLException::class)
  override suspend fun a(
    url: URL,
    timeout: kotlin.time.Duration,
    headers: Map<String, String?>?,
    allow: Boolean,
    trace: Boolean,
  ) = d.value.a(url, timeout, headers, allow, trace)

  override suspend fun a(
    request: y11,
    timeout: kotlin.time.Duration,
    headers: Map<String, String?>?,
    allow: Boolean,
    trace: Boolean,
  ) =
    d.value.a(
      request,
      timeout,
      headers,
      allow,
      trace,
    )

  override fun a(chromeVariationsProvider: hs) {
    b = chromeVariationsProvider
    // Checking isInitialized keeps the setter from building the delegate just to hand it the
    // provider; before that point the value is kept only in b.
    if (d.isInitialized()) {
      d.value.a(b!!)
    }
  }

  override fun a(debugModeProvider: fz3) {
    c = debugModeProvider
    if (d.isInitialized()) {
      d.value.a(c!!)
    }
  }
}
