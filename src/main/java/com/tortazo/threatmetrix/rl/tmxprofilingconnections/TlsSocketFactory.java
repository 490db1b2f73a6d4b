/*
 * Supplies SSL sockets from a delegate factory taken from an SSLContext, and narrows each new SSL
 * socket to a single enabled protocol. Every createSocket overload hands the delegate's socket to
 * wrapSocket, so the restriction lives in one place, while cipher-suite queries go straight to the
 * delegate. If the context cannot be built, the error is logged and delegate is left null.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Factory from the SSLContext that actually creates the sockets; assigned only in the
     * constructor.
     */
    private SSLSocketFactory delegate;
    private static final String logTag = Logger.tagFor(TlsSocketFactory.class);

    public TlsSocketFactory() {
        try {
            // Obtain an SSLContext for the protocol and use its socket factory as the delegate.
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decodeTriple("", (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4cc), (char) (StateMixer.nextValue() ^ 0x673e7caa), (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4de)));
            // Null arguments make the context use the platform's default key managers, trust
            // managers and SecureRandom.
            sslContext.init(null, null, null);
            delegate = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // The exception is only logged here, so construction still completes.
            Logger.Sink.logError(logTag, StringDecoder.decodeTriple("", (char) (ObfuscationState.getSeed() ^ 0x8c87dc10), (char) (KeySourceC.nextKey() ^ 0x970723ab), (char) (StateMixer.nextValue() ^ 0x673e7c1c)));
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    // Restricts SSL sockets to a single enabled protocol; logs a warning if it is not supported.
    private Socket wrapSocket(Socket socket) {
        if (socket instanceof SSLSocket) {
            try {
                SSLSocket sslSocket = (SSLSocket)socket;
                // Replaces the socket's enabled protocol list with exactly one entry; an
                // unsupported name makes setEnabledProtocols throw IllegalArgumentException,
                // caught below.
                sslSocket.setEnabledProtocols(new String[]{StringDecoder.decodeTriple("", (char) (KeySourceC.nextKey() ^ 0x97072342), (char) (StateMixer.nextValue() ^ 0x673e7c90), (char) (StateMixer.nextValue() ^ 0x673e7c1c))});
            } catch (IllegalArgumentException e) {
                // When the restriction fails, the socket is still returned with its earlier
                // protocols.
                Logger.Sink.logWarn(logTag, StringDecoder.decodePair("", (char) (SeedGenerator.nextSeedInt() ^ 0xa159f472), (char) (StateMixer.nextValue() ^ 0x673e7c1d)));
            }
        }
        // Sockets that are not SSLSocket pass through untouched.
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        return wrapSocket(delegate.createSocket(address, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        return wrapSocket(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return wrapSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress,
                               int localPort) throws IOException {
        return wrapSocket(delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // Layers SSL over an already connected socket; autoClose sets whether closing the SSL
        // socket also closes the underlying one.
        return wrapSocket(delegate.createSocket(socket, host, port, autoClose));
    }
}
