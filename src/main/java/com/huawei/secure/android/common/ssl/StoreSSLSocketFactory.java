/*
 * Extends the Apache HttpClient SSLSocketFactory and passes the KeyStore to its constructor, but
 * creates sockets from its own SSLContext. That context's only trust manager is a
 * StreamTrustManager, one from StoreTrustManagerUtil, or one supplied by the caller. Created
 * sockets get the same protocol and cipher rules through applySocketSettings. The layered
 * createSocket also checks the host name with the inherited hostname verifier before returning.
 * getInstance keeps a lazily built shared instance, and updateTrustManager swaps it for one built
 * with a null KeyStore and the given trust manager. The last SSLSocket and a copy of its enabled
 * suites are stored on the instance.
 */
package com.huawei.secure.android.common.ssl;

import android.content.Context;

import com.huawei.secure.android.common.ssl.util.ArrayUtil;
import com.huawei.secure.android.common.ssl.util.ContextUtil;
import com.huawei.secure.android.common.ssl.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

public class StoreSSLSocketFactory extends SSLSocketFactory {
    public static final X509HostnameVerifier browserCompatVerifier = new BrowserCompatHostnameVerifier();

    public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();

    private static final String TAG = StoreSSLSocketFactory.class.getSimpleName();

    /**
     * Volatile for the double-checked locking in getInstance; updateTrustManager overwrites it
     * without the lock.
     */
    private static volatile StoreSSLSocketFactory instance = null;

    private SSLContext sslContext;

    private Context context;

    private X509TrustManager trustManager;

    /**
     * Latest SSLSocket produced by either createSocket method, or the one given to setSocket.
     */
    private SSLSocket socket = null;

    private String[] whiteCipherSuites;

    /**
     * Null until a socket is created; then it holds a copy of the latest socket's enabled suites.
     */
    private String[] enabledCipherSuites;

    private String[] blackCipherSuites;

    private String[] protocols;

    private StoreSSLSocketFactory(KeyStore keyStore) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        // Only the base class is built; sslContext and trustManager remain unset.
        super(keyStore);
    }

    public StoreSSLSocketFactory(KeyStore keyStore, InputStream is, String password) throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException, CertificateException,
            IOException, IllegalArgumentException {
        super(keyStore);

        this.setSSLContext(SslSocketUtil.createSslContext());
        // The trusted certificates come from the given stream and password through
        // StreamTrustManager, so the stream must be readable when this runs.
        StreamTrustManager streamTrustManager = new StreamTrustManager(is, password);
        this.setTrustManager(streamTrustManager);
        this.getSSLContext().init(null, new X509TrustManager[] {streamTrustManager}, null);
    }

    /**
     * @param context the context to access filesDir and certificate manager.
     */
    private StoreSSLSocketFactory(KeyStore keyStore, Context context) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException,
            IOException, IllegalArgumentException {
        super(keyStore);
        // A null context returns early, leaving no SSL context or trust manager on the instance.
        if (context == null) {
            LogUtil.e(TAG, "SecureSSLSocketFactory: context is null");
            return;
        }
        setContext(context);
        this.setSSLContext(SslSocketUtil.createSslContext());
        // The trust manager here comes from StoreTrustManagerUtil rather than TrustManagerUtil, so
        // it can trust a different set of certificates.
        this.setTrustManager(StoreTrustManagerUtil.getTrustManager(context));
        this.getSSLContext().init(null, new X509TrustManager[] {this.getTrustManager()}, null);
    }

    public StoreSSLSocketFactory(KeyStore keyStore,
                                 X509TrustManager trustManager) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException,
            CertificateException, IOException, IllegalArgumentException {
        super(keyStore);

        this.setSSLContext(SslSocketUtil.createSslContext());
        this.setTrustManager(trustManager);
        // Null key managers and SecureRandom use provider defaults, so only the given trust
        // manager is customised.
        this.getSSLContext().init(null, new X509TrustManager[] {trustManager}, null);
    }

    /**
     * @param host host
     * @param port port
     * @return SSLSocket
     * @throws IOException When an input/output error occurs.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        LogUtil.i(TAG, "createSocket: socket host port autoClose");
        // Layers TLS over an existing socket; autoClose controls whether closing the TLS socket
        // closes the underlying one.
        Socket s = this.getSSLContext().getSocketFactory().createSocket(socket, host, port, autoClose);
        if (s instanceof SSLSocket) {
            applySocketSettings(s);
            // Host name checking happens only in this overload, after the protocol and cipher
            // settings are applied. A failing check throws an IOException before the socket or its
            // suites are recorded.
            getHostnameVerifier().verify(host, (SSLSocket) s);
            this.socket = (SSLSocket) s;
            enabledCipherSuites = this.socket.getEnabledCipherSuites().clone();
        }
        return s;
    }

    /**
     * @return SSLSocket
     * @throws IOException If there is a network issue
     */
    @Override
    public Socket createSocket() throws IOException {
        LogUtil.i(TAG, "createSocket: ");
        // The unconnected socket gets its settings now, but no host name check happens here
        // because no host is known yet.
        Socket s = this.getSSLContext().getSocketFactory().createSocket();
        if (s instanceof SSLSocket) {
            applySocketSettings(s);
            this.socket = (SSLSocket) s;
            enabledCipherSuites = this.socket.getEnabledCipherSuites().clone();
        }
        return s;
    }

    /**
     * @return enabled cipher suites.
     */
    public String[] getCachedCipherSuites() {
        // Empty array before any socket has been created; afterwards the suites of the latest
        // socket.
        if (enabledCipherSuites != null) {
            return enabledCipherSuites;
        } else {
            return new String[0];
        }
    }

    // Applies the configured protocols and cipher lists, falling back to the defaults
    private void applySocketSettings(Socket s) {
        // flag marks explicit protocols; flag1 marks a custom black or white cipher list.
        boolean flag = false;
        if (!ArrayUtil.isEmpty(protocols)) {
            LogUtil.i(TAG, "set protocols");
            SslSocketUtil.setProtocols((SSLSocket) s, protocols);
            flag = true;
        }

        boolean flag1 = false;
        if (!ArrayUtil.isEmpty(blackCipherSuites) || !ArrayUtil.isEmpty(whiteCipherSuites)) {
            LogUtil.i(TAG, "set white cipher or black cipher");
            flag1 = true;

            SslSocketUtil.setDefaultProtocols((SSLSocket) s);
            // The black list takes precedence: with black={A} and white={B}, only {A} is applied
            // through setBlackCipherSuites.
            if (!ArrayUtil.isEmpty(blackCipherSuites)) {
                SslSocketUtil.setBlackCipherSuites((SSLSocket) s, blackCipherSuites);
            } else {
                SslSocketUtil.setWhiteCipherSuites((SSLSocket) s, whiteCipherSuites);
            }
        }

        // Defaults fill in only the parts left unset; a null or empty array counts as unset.
        if (!flag) {
            LogUtil.i(TAG, "set default protocols");
            SslSocketUtil.setDefaultProtocols((SSLSocket) s);
        }

        if (!flag1) {
            LogUtil.i(TAG, "set default cipher suites");
            SslSocketUtil.setDefaultCipherSuites((SSLSocket) s);
        }
    }

    /**
     * The replacement has a null KeyStore, no context, and none of the previous protocol or cipher
     * settings.
     */
    static void updateTrustManager(X509TrustManager trustManager) {
        LogUtil.i(TAG, "sasf update socket factory trust manager");
        try {
            // Each checked exception is logged and swallowed, leaving the previous instance
            // unchanged. IllegalArgumentException is not caught.
            instance = new StoreSSLSocketFactory(null, trustManager);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(TAG, "NoSuchAlgorithmException");
        } catch (KeyManagementException e) {
            LogUtil.e(TAG, "KeyManagementException");
        } catch (UnrecoverableKeyException e) {
            LogUtil.e(TAG, "UnrecoverableKeyException");
        } catch (KeyStoreException e) {
            LogUtil.e(TAG, "KeyStoreException");
        } catch (CertificateException e) {
            LogUtil.e(TAG, "CertificateException");
        } catch (IOException e) {
            LogUtil.e(TAG, "IOException");
        }
    }

    /**
     * keyStore and context are used only when the instance is first built. Later calls return the
     * existing instance and ignore both arguments. Unlike the other factory, this method never
     * fills in a missing context.
     */
    public static StoreSSLSocketFactory getInstance(KeyStore keyStore, Context context) throws
            NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException,
            IOException, IllegalArgumentException {
        ContextUtil.checkContext(context);
        if (instance == null) {
            synchronized (StoreSSLSocketFactory.class) {
                if (instance == null) {
                    instance = new StoreSSLSocketFactory(keyStore, context);
                }
            }
        }
        return instance;
    }

    public SSLSocket getSocket() {
        return socket;
    }

    public String[] getWhiteCipherSuites() {
        return whiteCipherSuites;
    }

    /**
     * An empty array is returned unless the trust manager is a CertTrustManager.
     */
    public X509Certificate[] getCertificates() {
        if (getTrustManager() instanceof CertTrustManager) {
            return ((CertTrustManager) getTrustManager()).getCertificates();
        }
        return new X509Certificate[0];
    }

    public Context getContext() {
        return context;
    }

    public String[] getProtocols() {
        return protocols;
    }

    public SSLContext getSSLContext() {
        return sslContext;
    }

    public String[] getBlackCipherSuites() {
        return blackCipherSuites;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    /**
     * Specify the context used by this class.
     *
     * @param context any context; its application context is kept.
     */
    public void setContext(Context context) {
        // A null argument throws NullPointerException, which the private constructor avoids by
        // checking first.
        this.context = context.getApplicationContext();
    }

    public void setWhiteCipherSuites(String[] whiteCipherSuites) {
        this.whiteCipherSuites = whiteCipherSuites;
    }

    public void setProtocols(String[] protocols) {
        this.protocols = protocols;
    }

    /**
     * Set the SSL context
     *
     * @param sslContext create sslcontext
     */
    public void setSSLContext(SSLContext sslContext) {
        this.sslContext = sslContext;
    }

    public void setBlackCipherSuites(String[] blackCipherSuites) {
        this.blackCipherSuites = blackCipherSuites;
    }

    /**
     * Replaces the recorded socket only; it does not change the cached cipher list or how new
     * sockets are created.
     */
    public void setSocket(SSLSocket socket) {
        this.socket = socket;
    }

    public void setTrustManager(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }
}
