/*
 * Provides one lazily built OkHttpClient for the app, with 20-second connect, read and write
 * timeouts, a direct connection and TLS checks taken from the platform. A trust manager that
 * forwards to the system's default one checks server certificates, and the platform's default
 * verifier checks hostnames. HttpGlideModule passes this same client to Glide.
 */
package com.obriren.core.net;

import android.annotation.SuppressLint;

import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class OkHttpUtil {

    /**
     * Null until the first getClient() call; after that, every call returns this same instance.
     */
    private static OkHttpClient client = null;
    private OkHttpUtil(){}
    private static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[] {new X509TrustManagers()}, new SecureRandom());

            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }

        return ssfFactory;
    }
    public static OkHttpClient getClient() {

        // Checked once without the lock for the common case and again inside it, so two threads
        // racing on the first call build only one client.
        if (client == null) {
            synchronized (OkHttpUtil.class) {
                if (client == null) {
                    // 使用系统默认的证书与主机名校验
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Proxy.NO_PROXY sends connections straight to the server even when the device
                    // has a proxy set.
                    builder.connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .sslSocketFactory(createSslSocketFactory(), new X509TrustManagers())
                            .hostnameVerifier(new HostnameVerifiers())
                            .proxy(Proxy.NO_PROXY);
                    client = builder.build();
                }
            }
        }
        return client;
    }
    private static class X509TrustManagers implements X509TrustManager {

        /**
         * Resolved once when each instance is constructed. Construction fails with
         * IllegalStateException if no default manager can be found.
         */
        private final X509TrustManager delegate = defaultTrustManager();

        private static X509TrustManager defaultTrustManager() {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's installed CA certificates.
                tmf.init((KeyStore) null);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager");
        }

        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {}

        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Throws CertificateException when the system trust store rejects the chain, which
            // stops the handshake.
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[] {};
        }
    }
    private static class HostnameVerifiers implements HostnameVerifier {

        @SuppressLint("BadHostnameVerifier")
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Accepts a host only when the platform's default verifier matches it against the
            // certificate.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
