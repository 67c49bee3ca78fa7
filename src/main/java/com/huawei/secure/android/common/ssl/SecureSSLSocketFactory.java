/*
 * Builds TLS sockets from an SSLContext initialised with one X509TrustManager and applies protocol
 * and cipher-suite rules to each socket before returning it. getInstance lazily creates a shared
 * instance from a Context, whose trust manager comes from TrustManagerUtil. updateTrustManager
 * replaces that shared instance with one built around a given trust manager. The createSocket
 * overloads end in the SSLContext's own socket factory; when the result is an SSLSocket, they run
 * applySocketSettings and record that socket and a copy of its enabled suites. Protocol and cipher
 * lists are plain fields set through setters, so they only affect sockets created after they are
 * set.
 */
package com.huawei.secure.android.common.ssl;

import android.content.Context;

import com.huawei.secure.android.common.ssl.util.ArrayUtil;
import com.huawei.secure.android.common.ssl.util.ContextUtil;
import com.huawei.secure.android.common.ssl.util.LogUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class SecureSSLSocketFactory extends SSLSocketFactory {
    private static final String TAG = SecureSSLSocketFactory.class.getSimpleName();

    /**
     * Volatile so the double-checked locking in getInstance never sees a half-built object.
     * updateTrustManager also overwrites it without taking the lock.
     */
    private static volatile SecureSSLSocketFactory instance = null;

    private Context context;

    private X509TrustManager trustManager;

    private SSLContext sslContext = null;

    /**
     * Only the most recent SSLSocket made by this factory; every createSocket call overwrites it,
     * even across callers sharing the instance.
     */
    private SSLSocket socket = null;

    private String[] whiteCipherSuites;

    /**
     * Null until the first SSLSocket is created; then it holds the enabled suites of the latest
     * one.
     */
    private String[] enabledCipherSuites;

    private String[] blackCipherSuites;

    private String[] protocols;

    /**
     * Constructor for SecureSSLSocketFactory.
     *
     * @param context any context; if null, the SSL context is not created.
     */
    private SecureSSLSocketFactory(Context context)
            throws NoSuchAlgorithmException, CertificateException, KeyStoreException, IOException, KeyManagementException {
        super();
        // A null context returns early, leaving sslContext and trustManager unset.
        if (context == null) {
            LogUtil.e(TAG, "SecureSSLSocketFactory: context is null");
            return;
        }
        setContext(context);

        this.setSSLContext(SslSocketUtil.createSslContext());
        this.setTrustManager(TrustManagerUtil.getTrustManager(context));
        // Null key managers and a null SecureRandom leave those choices to the provider defaults,
        // so the supplied trust manager is the only custom part and decides which server chains
        // are accepted.
        this.getSSLContext().init(null, new X509TrustManager[] {this.getTrustManager()}, null);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        LogUtil.i(TAG, "createSocket: host , port");
        // Settings are applied only when the delegate returns an SSLSocket; any other socket is
        // returned untouched.
        Socket s = this.getSSLContext().getSocketFactory().createSocket(host, port);
        if (s instanceof SSLSocket) {
            applySocketSettings(s);
            socket = (SSLSocket) s;
            // Cloned so the cached list is its own array rather than the one returned by the
            // socket.
            enabledCipherSuites = socket.getEnabledCipherSuites().clone();
        }
        return s;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        LogUtil.i(TAG, "createSocket: s , host , port , autoClose");
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes the underlying one.
        Socket s2 = this.getSSLContext().getSocketFactory().createSocket(s, host, port, autoClose);
        if (s2 instanceof SSLSocket) {
            applySocketSettings(s2);
            socket = (SSLSocket) s2;
            enabledCipherSuites = socket.getEnabledCipherSuites().clone();
        }
        return s2;
    }

    /**
     * @return enabled cipher suites.
     */
    @Override
    public String[] getSupportedCipherSuites() {
        // Reports the suites enabled on the last created socket, not the full set the provider
        // supports; it is an empty array before any socket exists.
        if (enabledCipherSuites != null) {
            return enabledCipherSuites;
        } else {
            return new String[0];
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        // The address is turned into its literal IP string, so the TLS host passed on is that
        // string, not a host name.
        return createSocket(inetAddress.getHostAddress(), i);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        // The local address and port are not used; the socket is created exactly as
        // createSocket(host, port) would create it.
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return createSocket(address.getHostAddress(), port);
    }

    // Applies the configured protocols and cipher lists, falling back to the defaults
    private void applySocketSettings(Socket s) {
        // flag records that explicit protocols were applied; flag1 records that a custom cipher
        // list was applied.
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
            // The black list wins when both lists are set. For example, black={A} and white={B}
            // leads only to setBlackCipherSuites with {A}.
            if (!ArrayUtil.isEmpty(blackCipherSuites)) {
                SslSocketUtil.setBlackCipherSuites((SSLSocket) s, blackCipherSuites);
            } else {
                SslSocketUtil.setWhiteCipherSuites((SSLSocket) s, whiteCipherSuites);
            }
        }

        // Each default fallback runs only for the part that had no custom setting, so empty or
        // null arrays count as unset.
        if (!flag) {
            LogUtil.i(TAG, "set default protocols");
            SslSocketUtil.setDefaultProtocols((SSLSocket) s);
        }

        if (!flag1) {
            LogUtil.i(TAG, "set default cipher suites");
            SslSocketUtil.setDefaultCipherSuites((SSLSocket) s);
        }
    }

    // update ssl socket factory trust manager
    static void updateTrustManager(X509TrustManager trustManager) {
        // The new instance has no context and none of the old instance's protocol or cipher
        // settings, because its fields start null.
        LogUtil.i(TAG, "ssfc update socket factory trust manager");
        long timeStart = System.currentTimeMillis();
        try {
            // If construction throws a caught exception, the assignment never happens and the
            // previous instance stays in place. IllegalArgumentException is not caught and reaches
            // the caller.
            instance = new SecureSSLSocketFactory(trustManager);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(TAG, "NoSuchAlgorithmException");
        } catch (KeyManagementException e) {
            LogUtil.e(TAG, "KeyManagementException");
        }
        LogUtil.d(TAG, "SSF system ca update: cost : " + (System.currentTimeMillis() - timeStart) + " ms");
    }

    public static SecureSSLSocketFactory getInstance(Context context) throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, KeyManagementException, IllegalArgumentException {
        ContextUtil.checkContext(context);
        if (instance == null) {
            synchronized (SecureSSLSocketFactory.class) {
                if (instance == null) {
                    instance = new SecureSSLSocketFactory(context);
                }
            }
        }
        // An instance made by updateTrustManager has no context, so the first getInstance call
        // afterwards stores this context's application context. Otherwise the argument is ignored
        // once the instance exists.
        if (instance.getContext() == null && context != null) {
            instance.setContext(context);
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
     * Certificates are only available when the trust manager is a CertTrustManager; any other kind
     * yields an empty array.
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

    public void setWhiteCipherSuites(String[] whiteCipherSuites) {
        this.whiteCipherSuites = whiteCipherSuites;
    }

    public void setProtocols(String[] protocols) {
        this.protocols = protocols;
    }

    /**
     * Specify the context used by this class.
     *
     * @param context any context; its application context is kept.
     */
    public void setContext(Context context) {
        // Dereferences the argument, so a null context throws NullPointerException; the
        // constructor checks for null before calling it.
        this.context = context.getApplicationContext();
    }

    /**
     * Set the SSL context
     *
     * @param sslContext create ssl context
     */
    public void setSSLContext(SSLContext sslContext) {
        this.sslContext = sslContext;
    }

    public void setBlackCipherSuites(String[] blackCipherSuites) {
        this.blackCipherSuites = blackCipherSuites;
    }

    public void setTrustManager(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }

    /**
     * SecureSSLSocketFactory with the given TrustManager.
     *
     * @param trustManager use trustmanager
     */
    public SecureSSLSocketFactory(X509TrustManager trustManager)
            throws NoSuchAlgorithmException, KeyManagementException, IllegalArgumentException {
        super();
        // No Context is involved here, so getContext returns null for an instance made this way
        // until setContext is called.
        this.setSSLContext(SslSocketUtil.createSslContext());
        this.setTrustManager(trustManager);
        this.getSSLContext().init(null, new X509TrustManager[] {trustManager}, null);
    }
}
