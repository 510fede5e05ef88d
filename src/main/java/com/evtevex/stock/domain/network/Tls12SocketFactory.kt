/*
 * Turns on TLS 1.2 for OkHttp clients on older Android releases. enableTls12 checks the SDK level,
 * builds a TLS 1.2 SSLContext with the platform's default X509 trust manager, and wraps that
 * context's socket factory in Tls12SocketFactory. It then installs the wrapper and a
 * connection-spec list on the builder. The wrapper forwards every socket creation to the wrapped
 * factory and then limits each returned SSLSocket to TLS 1.2. On newer SDKs nothing changes; if
 * setup throws, only settings applied before the failure remain.
 */
package com.evtevex.stock.domain.network

import android.os.Build
import timber.log.Timber
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Forces TLS 1.2 on every socket it creates; installed only on Android below API 22
class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    companion object {

        /**
         * Static entry point for Java callers; it returns the same builder it was given, so calls
         * can be chained.
         */
        @JvmStatic
        fun enableTls12(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.withTls12()

        private fun OkHttpClient.Builder.withTls12(): OkHttpClient.Builder {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    val sslContext = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
                    // A null key-manager array means no client certificate is offered, and a null
                    // random source lets the provider use its default.
                    sslContext.init(null, arrayOf(trustManager), null)
                    val sslSocketFactory = Tls12SocketFactory(sslContext.socketFactory)

                    // The trust manager passed here is the same one the context was initialised
                    // with, so OkHttp checks certificates against the same roots as the handshake.
                    sslSocketFactory(sslSocketFactory, trustManager)
                    // The first entry is built from MODERN_TLS with TLS limited to 1.2; the other two
                    // are added as they are.
                    connectionSpecs(
                        listOf(
                            ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build(),
                            ConnectionSpec.COMPATIBLE_TLS,
                            ConnectionSpec.CLEARTEXT
                        )
                    )
                } catch (e: Exception) {
                    // The exception is logged and swallowed, so the client still builds, keeping
                    // whatever settings were applied before it.
                    Timber.e(e, "Error while setting TLS 1.2 compatibility")
                }

            }
            return this
        }

        /**
         * Built on first access and then reused. Init with a null KeyStore loads the platform's
         * default trusted roots. If no X509TrustManager exists, first throws, and the catch in
         * withTls12 absorbs it because the first access happens inside that try.
         */
        private val trustManager: X509TrustManager by lazy {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

    }

    /**
     * Sockets that are not SSL pass through untouched. On SSL sockets, the enabled protocol list
     * is replaced with TLS 1.2 alone, dropping any other versions the delegate had enabled.
     */
    private fun patchForTls12(socket: Socket): Socket = if (socket is SSLSocket) {
        socket.apply { enabledProtocols = arrayOf(TlsVersion.TLS_1_2.javaName) }
    } else socket

    /**
     * Cipher suite queries are forwarded unchanged; only the protocol list is altered.
     */
    override fun getDefaultCipherSuites(): Array<out String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<out String> = delegate.supportedCipherSuites

    override fun createSocket(host: String, port: Int): Socket = patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
            patchForTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket = patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
            patchForTls12(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * A TLS layer over an existing socket, such as one opened through a proxy, is patched the same
     * way as a fresh socket.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
            patchForTls12(delegate.createSocket(s, host, port, autoClose))
}
