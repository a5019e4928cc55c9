/*
 * Lazily builds the platform's default X509 trust manager and a TLS socket factory whose context
 * holds only that trust manager, so the two handed out always match. Both getters are static
 * synchronized on the class, so the first successful result is cached for every later caller.
 * getSocketFactory calls getTrustManager under that same lock. Platform lookup failures surface as
 * IllegalStateException instead of a checked exception.
 */
package com.elleto.o2oautozibutler.net.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS socket factory for the app's OkHttp clients, with the trust manager it was built from
 * (OkHttp needs both).
 */
public class SSLCustomSocketFactory {

    private static X509TrustManager sTrustManager;
    private static SSLSocketFactory sSocketFactory;

    /**
     * The platform's default trust manager (system certificate store).
     */
    public static synchronized X509TrustManager getTrustManager() {
        if (sTrustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default certificate store.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        sTrustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Nothing is cached on failure, so the next call tries the lookup again.
                throw new IllegalStateException(e);
            }
            // Reached when no manager from the factory is an X509TrustManager; the field stays
            // null, so a later call retries.
            if (sTrustManager == null) {
                throw new IllegalStateException("no X509TrustManager");
            }
        }
        return sTrustManager;
    }

    public static synchronized SSLSocketFactory getSocketFactory() {
        if (sSocketFactory == null) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                // Null key managers mean no client certificate; the null SecureRandom leaves
                // randomness to the provider's default.
                context.init(null, new TrustManager[]{getTrustManager()}, null);
                sSocketFactory = context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return sSocketFactory;
    }
}
