/*
 * Keeps one shared cache of open TCP sockets, reached through the getInstance singleton.
 * sendSocketRequest checks its input, gets a socket from getOrConnect (a cached one, or a new
 * connection that is then cached) and writes the message. It then either hands the socket's input
 * stream to the callback or invokes a release method on the socket and drops it from the cache.
 * closeSocket and the I/O error path also remove entries, and putSocket adds one directly.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SocketCache {
    public static int stepA;
    public static int stepB;
    public static int magicStepCheck;
    private static final int MAX_PORT = 65535;
    private static final SocketCache INSTANCE;
    private static int timeoutMillis;
    public static int magicStep;
    /**
     * Keys are host + port, so host "a" with port 80 gives "a80". A ConcurrentHashMap lets
     * putSocket, which is not synchronized, run alongside the synchronized methods.
     */
    private final Map<String, Socket> sockets = new ConcurrentHashMap<>();

    static {
        magicStep = 74;
        stepA = 1;
        stepB = 2;
        INSTANCE = new SocketCache();
        timeoutMillis = 10_000; // 10 seconds
        try {
            // Each try body throws at once: a NullPointerException from throwing null, then a
            // NegativeArraySizeException, then an ArithmeticException. Control therefore passes
            // through all three catch blocks, and magicStep ends at 84.
            throw null;
        } catch (Exception e) {
            magicStep = seventyEight();
            try {
                while (true) {
                    int[] neverUsed = new int[-1];
                }
            } catch (Exception e1) {
                magicStep = seventyEight();
                int zero = 0;
                try {
                    while (true) {
                        zero /= 0;
                    }
                } catch (Exception e2) {
                    magicStep = 84;
                }
            }
        }
    }

    private SocketCache() {}

    public static int seventyEight() { return 78; }

    public static int one() {
        return 1;
    }

    public static SocketCache getInstance() {
        SocketCache localDataset = INSTANCE;
        int step = magicStep;
        // With magicStep 84 the test is 85 * 84 % 2 = 0, so the instance is returned with the
        // fields unchanged.
        if ((stepA + step) * step % stepB != 0) {
            magicStep = 82;
            magicStepCheck = seventyEight();
        }
        return localDataset;
    }

    // Closes a socket by host and port.
    public synchronized void closeSocket(String host, int port) {
        try {
            Socket socket = sockets.get(host + port);
            // If nothing is cached under the key, the call does nothing.
            if (socket == null) return;
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (KeySourceC.nextKey() ^ 0x970723bd),
                    (char) (KeySourceC.nextKey() ^ 0x970723ef)))
                    .getMethod(StringDecoder.decodePair("", (char) (ObfuscationState.getSeed() ^ 0x8c87dc92),
                    (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4d3)), null);
            closing: {
                try {
                    try {
                        // The invoked method is looked up by name and takes no arguments. An
                        // IOException it throws is unwrapped and swallowed, and the break still
                        // removes the entry. Any other throwable skips the removal and is rethrown
                        // unchecked.
                        method.invoke(socket, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (IOException ignored) {
                    break closing;
                }
                int value = seventyEight();
                if ((one() + value) * value % stepB != 0) {
                    magicStep = 9;
                    magicStepCheck = seventyEight();
                }
            }
            sockets.remove(host + port);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public synchronized void sendSocketRequest(String host, int port, byte[] message, boolean closeAfterSend, TMXProfilingConnectionsInterface.TMXCallback callback) {
        try {
            Socket socket;
            InputStream responseStream = null;
            // Starts at -20, and no branch sets another value on success, so a completed send
            // reports -20. The value -23 marks rejected input, -21 an unknown host and -22 any
            // other I/O failure.
            TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode = new TMXProfilingConnectionsInterface.TMXHttpResponseCode(-20);

            try {
                // Rejects a null message, an empty host or a port outside 1 to 65535 before any
                // network work, so port 0 or 70000 yields -23 and the callback still runs.
                if (message == null || HexDigestUtils.isEmpty(host) || port < 1 || port > MAX_PORT) {
                    responseCode.setHttpResponseCode(-23);
                } else {
                    // Get or create the persistent socket.
                    socket = getOrConnect(host, port);

                    // Get streams.
                    Method method = Class.forName(StringDecoder.decodeTriple("",
                            (char) (ObfuscationState.getSeed() ^ 0x8c87dc5a),
                            (char) (ObfuscationState.getSeed() ^ 0x8c87dc70),
                            (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4db)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (StateMixer.nextValue() ^ 0x673e7c1a),
                            (char) (ObfuscationState.getSeed() ^ 0x8c87dcd1)), null);
                    Object output;
                    try {
                        output = method.invoke(socket, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    OutputStream out = (OutputStream) output;
                    out.write(message);

                    if (!closeAfterSend) {
                        // Hand the response stream to the callback.
                        Method method1 = Class.forName(StringDecoder.decodePair("",
                                (char) (KeySourceC.nextKey() ^ 0x9707230e),
                                (char) (ObfuscationState.getSeed() ^ 0x8c87dcd6)))
                                .getMethod(StringDecoder.decodeTriple("",
                                (char) (KeySourceC.nextKey() ^ 0x970723f8),
                                (char) (SeedGenerator.nextSeedInt() ^ 0xa159f42d),
                                (char) (KeySourceC.nextKey() ^ 0x970723ef)), null);
                        Object input;
                        try {
                            input = method1.invoke(socket, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // This stream belongs to the socket that stays cached, so the callback can
                        // read the reply from it; on every other path it stays null.
                        responseStream = (InputStream) input;
                    } else {
                        // Release the socket and drop it from the cache.
                        Method method1 = Class.forName(StringDecoder.decodeTriple("",
                                (char) (KeySourceC.nextKey() ^ 0x9707230b),
                                (char) (ObfuscationState.getSeed() ^ 0x8c87dc46),
                                (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4dd)))
                                .getMethod(StringDecoder.decodeTriple("",
                                (char) (KeySourceC.nextKey() ^ 0x9707238f),
                                (char) (ObfuscationState.getSeed() ^ 0x8c87dc72),
                                (char) (ObfuscationState.getSeed() ^ 0x8c87dcd0)), null);
                        try {
                            method1.invoke(socket, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        sockets.remove(host + port);
                    }
                }
            } catch (IllegalArgumentException e) {
                responseCode.setHttpResponseCode(-23);
            } catch (UnknownHostException e) {
                responseCode.setHttpResponseCode(-21);
            } catch (IOException e) {
                responseCode.setHttpResponseCode(-22);
                // Dropping the socket here makes the next request to this host and port open a new
                // connection.
                closeSocket(host, port);
            }

            // The callback runs for rejected, failed and completed requests alike. It does not run
            // when a reflection or other unexpected failure escapes to the outer catch.
            if (callback != null) {
                callback.onComplete(responseCode, responseStream);
                int step = magicStep;
                if ((stepA + step) * step % stepB != magicStepCheck) {
                    magicStep = seventyEight();
                    magicStepCheck = seventyEight();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Caches the given socket under host and port.
    public void putSocket(String host, int port, Socket socket) {
        Map<String, Socket> cache = this.sockets;
        int value = seventyEight() + stepA;
        if (seventyEight() * value % stepB != magicStepCheck) {
            magicStepCheck = 7;
        }
        // Replaces any socket already cached under the same key without closing it.
        cache.put(host + port, socket);
    }

    public Socket getOrConnect(String host, int port) throws IOException {
        // This method is not synchronized itself; sendSocketRequest calls it while holding the
        // instance lock.
        Socket socket = sockets.get(host + port);
        if (socket != null) {
            return socket;
        }
        socket = new Socket();
        // Both the connect and every later read wait at most timeoutMillis, which is 10,000 ms.
        // After that an IOException subclass is thrown, which sendSocketRequest reports as -22.
        socket.connect(new InetSocketAddress(host, port), timeoutMillis);
        socket.setSoTimeout(timeoutMillis);
        // The socket is cached only after connect succeeds, so a failed connection leaves no
        // entry.
        sockets.put(host + port, socket);
        int step = magicStep;
        if ((stepA + step) * step % stepB != magicStepCheck) {
            magicStep = seventyEight();
            magicStepCheck = seventyEight();
        }
        return socket;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so checked throwables pass the
        // compiler. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // even though the method never returns normally.
        throw (T) thrown;
    }
}
