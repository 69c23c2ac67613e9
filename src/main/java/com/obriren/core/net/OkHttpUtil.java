package com.obriren.core.net;

import android.annotation.SuppressLint;

import java.net.Proxy;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class OkHttpUtil {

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

        if (client == null) {
            synchronized (OkHttpUtil.class) {
                if (client == null) {
                    // 信任所有证书与主机名
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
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

        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {}

        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {}

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[] {};
        }
    }
    private static class HostnameVerifiers implements HostnameVerifier {

        @SuppressLint("BadHostnameVerifier")
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }
}
