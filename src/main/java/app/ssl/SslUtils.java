/*
 * Builds SSLSocketFactory and X509TrustManager pairs for TLS clients and returns them together in
 * SslConfig. Every public getSslSocketFactory overload funnels into createSslFactory. That method
 * loads optional client keys from a BKS stream and optional trust anchors from X.509 certificate
 * streams, then picks one trust manager and initialises a TLS SSLContext with it.
 * UnSafeTrustManager and UnSafeHostnameVerifier delegate to the platform defaults captured at
 * class load, and the shared static isSafe flag switches on their extra validity and hostname
 * checks.
 */
package app.ssl;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import logging.LogUtils;

public class SslUtils {
    /**
     * Hostnames that UnSafeHostnameVerifier rejects while isSafe is set; the array starts empty,
     * so by default no host is rejected on this ground.
     */
    private static String[] blockedHosts = new String[0];
    /**
     * Read on every check by both anonymous verifiers, so changing it affects later checks on
     * factories already built with them.
     */
    public static boolean isSafe = false;

    /**
     * Captured once during class initialisation; it is null if the default factory could not be
     * set up, in which case trust checks throw CertificateException.
     */
    private static final X509TrustManager PLATFORM_TRUST_MANAGER = platformTrustManager();
    private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER =
            HttpsURLConnection.getDefaultHostnameVerifier();

    static String[] getBlockedHosts() {
        return blockedHosts;
    }

    /**
     * Passing a null KeyStore to init makes the factory use the system's default trust anchors;
     * any failure is logged and yields null.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return findX509TrustManager(factory.getTrustManagers());
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
        return null;
    }

    /**
     * Turns a missing platform manager into a CertificateException, so a check fails with a
     * checked error rather than a NullPointerException.
     */
    private static X509TrustManager requirePlatformTrustManager() throws CertificateException {
        if (PLATFORM_TRUST_MANAGER == null) {
            throw new CertificateException("No platform trust manager available");
        }
        return PLATFORM_TRUST_MANAGER;
    }

    /**
     * Always ends in the platform manager's verdict; the isSafe branch can only add a rejection,
     * never accept a chain the platform refuses.
     */
    public static X509TrustManager UnSafeTrustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            requirePlatformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certificates, String authType)
                throws CertificateException {
            // checkValidity throws for a certificate that is expired or not yet valid; the
            // exception is rewrapped as CertificateException and ends the check before the
            // platform call.
            if(isSafe){
                try {
                    for (X509Certificate certificate : certificates) {
                        certificate.checkValidity();
                    }
                } catch (Exception e) {
                    throw new java.security.cert.CertificateException(e);
                }
            }
            requirePlatformTrustManager().checkServerTrusted(certificates, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Falls back to an empty array instead of null when no platform manager exists.
            return PLATFORM_TRUST_MANAGER != null
                    ? PLATFORM_TRUST_MANAGER.getAcceptedIssuers() : new X509Certificate[0];
        }
    };

    public static HostnameVerifier UnSafeHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // With isSafe on, an empty hostname or one listed in blockedHosts returns false before
            // the platform verifier is consulted; for example, blockedHosts {"host1"} rejects
            // "host1" but passes "host2" on to it.
            if(isSafe) {
                if (TextUtils.isEmpty(hostname)) {
                    return false;
                }
                if (Arrays.asList(getBlockedHosts()).contains(hostname)) {
                    return false;
                }
            }
            // A null platform verifier makes every hostname fail.
            return PLATFORM_HOSTNAME_VERIFIER != null
                    && PLATFORM_HOSTNAME_VERIFIER.verify(hostname, session);
        }
    };
    /**
     * Returns the first X509TrustManager in array order, or null if none is present.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] tms) {
        for (TrustManager tm : tms) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager)tm;
            }
        }
        return null;
    }

    /**
     * certificates arrives as an empty array, not null, when a caller passes no trailing
     * arguments; for example, getSslSocketFactory() calls this with only three arguments.
     */
    private static SslConfig createSslFactory(X509TrustManager trustManager,InputStream bksFile, String password, InputStream... certificates) {
        SslConfig sslConfig=new SslConfig();
        try {
            // A null key manager array makes SSLContext.init fall back to the provider's default
            // key managers.
            KeyManager[] keyManagers=loadKeyManagers(bksFile,password);
            TrustManager[] trustManagers=loadTrustManagers( certificates);
            // Order of choice: the given manager, then one built from the certificates, then
            // UnSafeTrustManager, which defers to the platform. If given certificates could not
            // be loaded, an exception is thrown instead of falling back.
            if(trustManager == null){
                if(trustManagers != null){
                    trustManager=findX509TrustManager(trustManagers);
                }else if(certificates != null && certificates.length > 0){
                    throw new IllegalStateException("Trust certificates could not be loaded");
                }else {
                    trustManager=UnSafeTrustManager;
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManager[] trustManagerss=new TrustManager[1];
            trustManagerss[0]=trustManager;
            // Only the single chosen trust manager is installed; a null SecureRandom uses the
            // default source of randomness.
            sslContext.init(keyManagers, trustManagerss, null);
            SSLSocketFactory socketFactory= sslContext.getSocketFactory();
            sslConfig.sSLSocketFactory=socketFactory;
            sslConfig.trustManager=trustManager;
            return sslConfig;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    private static KeyManager[] loadKeyManagers(InputStream bksFile, String password) {
        // Needs both the stream and the password, which unlocks both the store and its keys; any
        // load failure is logged and returns null, so the factory goes on without client keys.
        if (bksFile == null || password == null)return null;
        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory
                    .getDefaultAlgorithm());
            kmf.init(clientKeyStore, password.toCharArray());
            KeyManager[] keyManagers = kmf.getKeyManagers();
            return keyManagers;
        } catch (Exception e){
            LogUtils.printStackTrace(e);
        }
        return null;
    }

    /**
     * Returns null for no streams or on any parse or key store error; createSslFactory turns that
     * null into an IllegalStateException when streams were given.
     */
    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        if(certificates == null || certificates.length<=0)return null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty in-memory key store to receive the certificates.
            trustStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are the stream positions as strings ("0", "1" and so on), so every
                // certificate gets a distinct entry.
                String certificateAlias = Integer.toString(index++);
                trustStore.setCertificateEntry(certificateAlias, certificateFactory
                        .generateCertificate(certificate));
                try {
                    if (certificate != null)
                        certificate.close();
                } catch (IOException e) {
                    LogUtils.printStackTrace(e);
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            return trustManagers;
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        } finally {
            // Closes every stream whether or not parsing succeeded, so streams left open by an
            // early exception are still released.
            for (InputStream certificate : certificates) {
                try {
                    if (certificate != null)
                        certificate.close();
                } catch (IOException e) {
                    LogUtils.printStackTrace(e);
                }
            }
        }
        return null;
    }


    /**
     * With no trust manager, keys or certificates, the result uses UnSafeTrustManager.
     */
    public static SslConfig getSslSocketFactory(){
        return createSslFactory(null,null, null);
    }

    public static SslConfig getSslSocketFactory(X509TrustManager trustManager) {
        return createSslFactory(trustManager,null, null);
    }

    /**
     * A null array behaves like an empty one and falls back to UnSafeTrustManager; a non-empty
     * array whose certificates fail to load throws IllegalStateException.
     */
    public static SslConfig getSslSocketFactory(InputStream... certificates) {
        return createSslFactory(null, null, null, certificates);
    }

    public static SslConfig getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        return createSslFactory(null, bksFile, password, certificates);
    }

    /**
     * Passes no certificates, so a null trustManager falls back to UnSafeTrustManager rather than
     * failing.
     */
    public static SslConfig getSslSocketFactory(InputStream bksFile, String password,X509TrustManager trustManager){
        return createSslFactory(trustManager,bksFile , password);
    }

    /**
     * Pairs the factory with the exact trust manager used to build it, so both can be passed on
     * together.
     */
    public static class SslConfig{
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

}
