// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the status handed to the completion listener (no mediation adapters here).
package com.google.android.libraries.ads.mobile.sdk.initialization;

public final class InitializationStatus {
}
