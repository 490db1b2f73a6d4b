/*
 * Opens HTTPS connections, tries each proxy the default ProxySelector offers, and checks the
 * server's certificate against pinned digests before any body is written. post and get call
 * openConnection, which returns a connected HttpsURLConnection only when pin validation yields
 * 200. The caller then reads the real HTTP status and keeps the connection in currentConnection
 * for getInputStream and disconnect. Every outcome lands in one shared httpResponse object: a
 * positive HTTP status on success, or a negative local code for URL, proxy, TLS, certificate and
 * pinning failures. Headers added through addHeaders persist and go on every later request.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * One instance holds the state of its latest request, so calls on the same instance share
 * httpResponse and the current connection, and nothing here synchronizes them.
 */
public class ProfilingConnection {

    public static final int DEFAULT_SIZE = 64;

    private static final String TAG = Logger.tagFor(ProfilingConnection.class);
    private static final boolean DEBUG = false;

    /**
     * Keys are header names, so a later addHeaders call with the same name replaces the earlier
     * value; entries are never removed in this class.
     */
    private final Map<String, String> requestHeaders = new HashMap<>();

    private final int timeoutMillis;
    /**
     * Starts at -2, which recordError treats like 200 as "no earlier error"; no method here sets
     * -2 again, so the value carries over between calls until it is overwritten.
     */
    private final TMXProfilingConnectionsInterface.TMXHttpResponseCode httpResponse =
            new TMXProfilingConnectionsInterface.TMXHttpResponseCode(-2);
    private URL currentUrl;
    /**
     * Set only by post or get after openConnection succeeded and cleared by disconnect, while
     * currentUrl keeps the last URL.
     */
    private HttpsURLConnection currentConnection;
    /**
     * Installed on each connection only when non-null; the constructor creates it only when DEBUG
     * is true, otherwise each connection keeps its default socket factory.
     */
    private final TlsSocketFactory sslSocketFactory;
    /**
     * Holds digests of whole encoded certificates, compared in checkCertificatePin;
     * backupPinnedKeys holds digests of encoded public keys, used by checkPublicKeyPin. When both
     * are null, validateChain accepts any chain.
     */
    private byte[][] pinnedKeys = null;
    private byte[][] backupPinnedKeys = null;

    /**
     * The arrays are stored as given, not copied, so later changes by the caller affect pin
     * checks; timeoutMillis bounds both connect and read.
     */
    public ProfilingConnection(byte[][] pinnedKeys, byte[][] backupPinnedKeys, int timeoutMillis) {
        super();

        this.pinnedKeys =pinnedKeys;
        this.backupPinnedKeys = backupPinnedKeys;
        this.timeoutMillis = timeoutMillis;
        this.currentUrl = null;
        this.currentConnection = null;
        this.sslSocketFactory = DEBUG ? new TlsSocketFactory() : null;
    }

    /**
     * Walks the cause chain starting at throwable's cause, not at throwable itself, and reports
     * whether any link is an instance of causeType; it stops with false at the first null cause.
     */
    private static boolean hasCause(Throwable throwable, Class<?> causeType) {
        Throwable throwableCause;
        do {
            throwableCause = throwable.getCause();
            if (throwableCause == null) {
                return false;
            }

            if (causeType.isInstance(throwableCause)) {
                return true;
            }

            throwable = throwableCause;
        } while (true);
    }

    /**
     * Digests the encoded public key and looks it up in backupPinnedKeys. Returns 200 on a match
     * and -6 otherwise, logging the hex digest, or a fixed marker when the digest is null.
     */
    private int checkPublicKeyPin(Certificate cert) {
        byte[] pubPinLiveIDKey = HexDigestUtils.digestBytes(cert.getPublicKey().getEncoded());
        if (pubPinLiveIDKey == null || !containsKey(backupPinnedKeys, pubPinLiveIDKey)) {
            String failMsg = StringDecoder.decodeTriple("", (char) (SeedGenerator.nextSeedInt() ^ 0xA159F498), (char) (ObfuscationState.getSeed() ^ 0x8C87DC89), (char) (KeyStream.nextKey() ^ 0x970723EE));
            Logger.logError(TAG, failMsg +
                    (pubPinLiveIDKey == null ? StringDecoder.decodePair("", (char) (KeyStream.nextKey() ^ 0x97072301), (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4D3)) : HexDigestUtils.toHex(pubPinLiveIDKey)));
            return -6;
        }
        return 200;
    }

    /**
     * Matches by content with Arrays.equals, so any entry holding the same bytes counts; a null
     * key, a null set or an empty set always gives false.
     */
    private static boolean containsKey(byte[][] keySet, byte[] key) {
        if (key != null && keySet != null && keySet.length != 0) {
            for (byte[] equalKey : keySet)
                if (Arrays.equals(key, equalKey))
                    return true;

        }
        return false;
    }

    /**
     * Digests the full encoded certificate and looks it up in pinnedKeys. Returns 200 on a match,
     * -6 on no match or a null digest, and -8 when the certificate cannot be encoded.
     */
    private int checkCertificatePin(Certificate cert) {
        try {
            byte[] certPinLiveIDKey = HexDigestUtils.digestBytes(cert.getEncoded());
            if (certPinLiveIDKey == null || !containsKey(pinnedKeys, certPinLiveIDKey)) {
                String failMsg = StringDecoder.decodePair("", (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4F9), (char) (ObfuscationState.getSeed() ^ 0x8C87DCDD));
                Logger.logError(TAG, failMsg +
                        (certPinLiveIDKey == null ? StringDecoder.decodePair("", (char) (StateMixer.nextValue() ^ 0x673E7C63), (char) (StateMixer.nextValue() ^ 0x673E7C1C)) : HexDigestUtils.toHex(certPinLiveIDKey)));
                return -6;
            }
        } catch (CertificateEncodingException encodingEx) {
            String encodeMsg = StringDecoder.decodeTriple("", (char) (KeyStream.nextKey() ^ 0x97072396), (char) (ObfuscationState.getSeed() ^ 0x8C87DC75), (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4D9));
            Logger.errorFormatted(TAG, encodeMsg, encodingEx.toString());
            return -8;
        }
        return 200;
    }

    /**
     * Tries every proxy in turn and returns the first HTTPS connection whose chain passes
     * validateChain, with the payload already written when sendPayload is set. Otherwise it
     * returns null and leaves the outcome in httpResponse: a pin code from validateChain, an
     * exception code from recordError, or -1 for a malformed URL or a SecurityException outside
     * the loop.
     */
    private HttpsURLConnection openConnection(String targetUrl, byte[] payload, boolean sendPayload) {
        Exception lastException = null;
        try {
            String ultimateURL = targetUrl;

            // A non-empty URL that lacks the decoded prefix gets another decoded string put in
            // front of it; otherwise the string reaches new URL unchanged.
            if (HexDigestUtils.isNotEmpty(targetUrl)) {
                char prefixSym = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4AC);
                char prefixVal = (char) (ObfuscationState.getSeed() ^ 0x8C87DC17);
                char prefixMix = (char) (KeyStream.nextKey() ^ 0x970723EF);
                String prefix = StringDecoder.decodeTriple("", prefixSym, prefixVal, prefixMix);

                if (!targetUrl.startsWith(prefix))
                    ultimateURL = StringDecoder.decodeTriple("", (char) (ObfuscationState.getSeed() ^ 0x8C87DC12), (char) (ObfuscationState.getSeed() ^ 0x8C87DCF8), (char) (ObfuscationState.getSeed() ^ 0x8C87DCD7)) + targetUrl;
            }

            URL url = new URL(ultimateURL);
            List<Proxy> proxyList = null;

            // The proxy list comes from the system selector for the final URL; with no selector,
            // the request goes direct through a single NO_PROXY entry.
            ProxySelector ps = ProxySelector.getDefault();
            if (ps != null) {
                proxyList = ps.select(new URI(ultimateURL));
            } else {
                char errSym = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4BB);
                char errVal = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F49F);
                char errMix = (char) (StateMixer.nextValue() ^ 0x673E7C1B);
                String errMsg = StringDecoder.decodeTriple("", errSym, errVal, errMix);
                Logger.Sink.info(TAG, errMsg);
                proxyList = new ArrayList<>(1);
                proxyList.add(Proxy.NO_PROXY);
            }

            // Each attempt builds a fresh connection, and a failed attempt records its exception
            // and falls through to the next proxy, so one bad proxy does not end the request.
            for (Proxy proxy : proxyList) {
                HttpsURLConnection urlConnection = null;
                // set only once connect() succeeded; only such a connection is disconnected on failure
                HttpsURLConnection connectedConnection = null;

                try {
                    URLConnection conn = url.openConnection(proxy);
                    // Non-HTTPS connections are skipped without recording an exception, since the
                    // pin checks need server certificates.
                    if (conn instanceof HttpsURLConnection) {
                        urlConnection = (HttpsURLConnection) conn;
                    } else {
                        Logger.Sink.debug(TAG, StringDecoder.decodePair("", (char) (ObfuscationState.getSeed() ^ 0x8C87DCB9), (char) (KeyStream.nextKey() ^ 0x970723E1)) + conn.getClass().getName() + StringDecoder.decodeTriple("", (char) (StateMixer.nextValue() ^ 0x673E7C0B), (char) (KeyStream.nextKey() ^ 0x9707239F), (char) (ObfuscationState.getSeed() ^ 0x8C87DCD5)));
                        continue;
                    }

                    if (this.sslSocketFactory != null) {
                        urlConnection.setSSLSocketFactory(this.sslSocketFactory);
                    }
                    // Caching is off, and the same timeout bounds both the connect and each read.
                    urlConnection.setConnectTimeout(timeoutMillis);
                    urlConnection.setReadTimeout(timeoutMillis);
                    urlConnection.setInstanceFollowRedirects(true);
                    urlConnection.setUseCaches(false);
                    urlConnection.setDoInput(true);

                    // The request method is a decoded string; output is enabled only when a
                    // payload is to be sent.
                    if (sendPayload) {
                        urlConnection.setRequestMethod(StringDecoder.decodeTriple("", (char) (KeyStream.nextKey() ^ 0x97072389), (char) (KeyStream.nextKey() ^ 0x97072355), (char) (ObfuscationState.getSeed() ^ 0x8C87DCD1)));
                        urlConnection.setDoOutput(true);
                    } else {
                        char getSym = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4CE);
                        char getVal = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F409);
                        char getMix = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4DE);
                        String getMethod = StringDecoder.decodeTriple("", getSym, getVal, getMix);
                        urlConnection.setRequestMethod(getMethod);
                        urlConnection.setDoOutput(false);
                    }

                    // Headers are set again on each attempt, so every proxy sees the same request
                    // headers.
                    for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                        urlConnection.setRequestProperty(header.getKey(), header.getValue());
                    }

                    // The chain is checked right after connecting and before any body is written,
                    // so a payload never leaves on a connection that failed pinning.
                    urlConnection.connect();
                    connectedConnection = urlConnection;

                    Object certList = Arrays.asList(urlConnection.getServerCertificates());
                    // validateChain yields 200 or a negative code, not the server's HTTP status;
                    // post or get read that status later.
                    httpResponse.setHttpResponseCode(validateChain(certList != null, (List<Certificate>) certList, urlConnection.getURL()));

                    // A failed pin check leaves its negative code in httpResponse and moves on to
                    // the next proxy, and the finally block disconnects this attempt.
                    if (httpResponse.getHttpResponseCode() == HttpURLConnection.HTTP_OK) {
                        // The output stream is closed here, but the connection stays open so the
                        // caller can read the response.
                        if (sendPayload && payload != null) {
                            OutputStream outputStream = urlConnection.getOutputStream();
                            outputStream.write(payload);
                            outputStream.flush();
                            outputStream.close();
                        }
                        // i.e. only return a ref to urlConnection object if all is OK and good to go.
                        connectedConnection = null;
                        return urlConnection;
                    }

                } catch (SSLPeerUnverifiedException pe) {
                    char logSym = (char) (KeyStream.nextKey() ^ 0x97072387);
                    char logVal = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4F2);
                    char logMix = (char) (StateMixer.nextValue() ^ 0x673E7C1A);
                    String logMsg = StringDecoder.decodeTriple("", logSym, logVal, logMix);
                    Logger.logError(TAG, logMsg, pe);
                    recordError(pe);
                    // A peer verification failure ends the whole method at once, with no further
                    // proxies tried; recordError maps it to -5 unless its cause is a certificate
                    // or path error.
                    return null;
                } catch (IOException e) {
                    // Only the first IOException is kept and later ones are dropped, so the logged
                    // and recorded error comes from the earliest failing proxy.
                    if (lastException == null)
                        lastException = e;
                } catch (SecurityException se) {
                    Logger.Sink.debug(TAG, StringDecoder.decodePair("", (char) (KeyStream.nextKey() ^ 0x970723C6), (char) (StateMixer.nextValue() ^ 0x673E7C1C)) + proxy.toString());
                    if (lastException == null)
                        lastException = se;
                } catch (IllegalArgumentException ap) {
                    // An IllegalArgumentException, for example from url.openConnection rejecting
                    // the proxy, is kept like the other per-proxy errors.
                    char dbgSym = (char) (KeyStream.nextKey() ^ 0x970723FC);
                    char dbgVal = (char) (StateMixer.nextValue() ^ 0x673E7C14);
                    String dbgPrefix = StringDecoder.decodePair("", dbgSym, dbgVal);
                    String dbgProxy = (proxy != null) ? StringDecoder.decodeTriple("", (char) (ObfuscationState.getSeed() ^ 0x8C87DCFC), (char) (StateMixer.nextValue() ^ 0x673E7C40), (char) (KeyStream.nextKey() ^ 0x970723EC)) + proxy.toString() : StringDecoder.decodePair("", (char) (StateMixer.nextValue() ^ 0x673E7C85), (char) (ObfuscationState.getSeed() ^ 0x8C87DCD1));
                    Logger.Sink.debug(TAG, dbgPrefix + dbgProxy);
                    if (lastException == null)
                        lastException = ap;
                } finally {
                    if (connectedConnection != null)
                        connectedConnection.disconnect();
                }
            }

            // With no exception, for instance when every proxy failed only the pin check,
            // httpResponse keeps that pin code and nothing more is recorded.
            if (null != lastException) {
                char logSym = (char) (KeyStream.nextKey() ^ 0x9707235B);
                char logVal = (char) (ObfuscationState.getSeed() ^ 0x8C87DC45);
                char logMix = (char) (ObfuscationState.getSeed() ^ 0x8C87DCD4);
                String logMsg = StringDecoder.decodeTriple("", logSym, logVal, logMix) + targetUrl;
                Logger.logError(TAG, logMsg, lastException);
                recordError(lastException);
            }
        } catch (MalformedURLException | URISyntaxException e) {
            char errSym = (char) (StateMixer.nextValue() ^ 0x673E7CBE);
            char errVal = (char) (KeyStream.nextKey() ^ 0x970723EA);
            String errMsg = StringDecoder.decodePair("", errSym, errVal);
            Logger.logError(TAG, errMsg, e);

            // -1 marks a URL that cannot be parsed as a URL or URI, and in that case no proxy is
            // tried.
            this.httpResponse.setHttpResponseCode(-1);
        } catch (SecurityException se) {
            char secSym = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4F2);
            char secVal = (char) (ObfuscationState.getSeed() ^ 0x8C87DCF7);
            char secMix = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4DF);
            String secMsg = StringDecoder.decodeTriple("", secSym, secVal, secMix);
            Logger.logError(TAG, secMsg, se);
            this.httpResponse.setHttpResponseCode(-1);
        }
        return null;
    }

    /**
     * Maps an exception to a negative code, testing its cause before its own type. Example: an
     * IOException whose cause is a CertificateException wrapping a CertificateExpiredException
     * gives -9, and a bare SocketTimeoutException gives -4.
     */
    private void recordError(Exception ex) {
        if (ex.getCause() instanceof CertificateException) {
            // hasCause starts from the cause's own cause, so these three tests look one level
            // below the CertificateException; any other CertificateException gives -7.
            if (hasCause(ex.getCause(), CertificateNotYetValidException.class)) {
                this.httpResponse.setHttpResponseCode(-10);
                return;
            } else if (hasCause(ex.getCause(), CertificateExpiredException.class)) {
                this.httpResponse.setHttpResponseCode(-9);
                return;
            } else if (hasCause(ex.getCause(), CertificateEncodingException.class)) {
                this.httpResponse.setHttpResponseCode(-8);
                return;
            } else {
                this.httpResponse.setHttpResponseCode(-7);
                return;
            }
        }

        if (ex.getCause() instanceof CertPathBuilderException) {
            this.httpResponse.setHttpResponseCode(-12);
            return;
        }

        if (ex.getCause() instanceof CertPathValidatorException) {
            this.httpResponse.setHttpResponseCode(-13);
            return;
        }

        if (ex.getCause() instanceof CertStoreException) {
            this.httpResponse.setHttpResponseCode(-14);
            return;
        }

        if (ex.getCause() instanceof CRLException) {
            this.httpResponse.setHttpResponseCode(-15);
            return;
        }

        // Reached only when the cause is none of the certificate or path types above.
        if (ex instanceof SSLPeerUnverifiedException) {
            this.httpResponse.setHttpResponseCode(-5);
            return;
        }

        if (ex instanceof UnknownHostException) {
            this.httpResponse.setHttpResponseCode(-3);
            return;
        }

        if (ex instanceof SocketTimeoutException) {
            this.httpResponse.setHttpResponseCode(-4);
            return;
        }

        // A code already set, such as -6 from a failed pin check on an earlier proxy, is kept; -1
        // replaces only the initial -2 or a leftover 200.
        if (this.httpResponse.getHttpResponseCode() != -2 && this.httpResponse.getHttpResponseCode() != HttpURLConnection.HTTP_OK)
            return;

        this.httpResponse.setHttpResponseCode(-1);
    }

    /**
     * Returns 200 when no pins are configured. With pins, it returns -6 for a missing or empty
     * certificate list. It returns 200 without any check when pinningHost and the URL host are
     * both non-empty and differ. Otherwise it checks only the first certificate.
     */
    private int validateChain(boolean isCertListValid, List<Certificate> certList, URL url) {
        int rc = 200;

        if (this.pinnedKeys != null || this.backupPinnedKeys != null) {
            if (!isCertListValid) {
                char errSym = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4B0);
                char errVal = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4D9);
                String errMsg = StringDecoder.decodePair("", errSym, errVal);
                Logger.logError(TAG, errMsg);
                rc = -6;
            } else if (certList == null || certList.isEmpty()) {
                char errSym = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F45A);
                char errVal = (char) (StateMixer.nextValue() ^ 0x673E7C1A);
                String errMsg = StringDecoder.decodePair("", errSym, errVal);
                Logger.logError(TAG, errMsg);
                rc = -6;
            } else {
                String discoveredHost = url.getHost();
                if (HexDigestUtils.isNotEmpty(TMXProfilingConnections.pinningHost) && HexDigestUtils.isNotEmpty(discoveredHost) && !discoveredHost.equalsIgnoreCase(TMXProfilingConnections.pinningHost)) {
                    char bypassSym = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F41A);
                    char bypassVal = (char) (ObfuscationState.getSeed() ^ 0x8C87DCD3);
                    String bypassMsg1 = StringDecoder.decodePair("", bypassSym, bypassVal);
                    String bypassMsg2 = StringDecoder.decodePair("", (char) (KeyStream.nextKey() ^ 0x97072365), (char) (0x673E7C1A ^ StateMixer.nextValue()));
                    Logger.Sink.info(TAG, bypassMsg1 + discoveredHost + bypassMsg2);
                    return HttpURLConnection.HTTP_OK;
                } else {
                    // Index 0 is the server's own certificate, and the rest of the chain is not
                    // compared.
                    Certificate certificate = certList.get(0);
                    rc = -6;
                    // The public-key digest is checked against backupPinnedKeys first, and the
                    // certificate digest against pinnedKeys runs only if that failed. With only
                    // pinnedKeys set, rc starts at -6 and the second check decides. Example:
                    // backup keys set but not matching, with pinnedKeys null, leaves -6.
                    if (backupPinnedKeys != null)
                        rc = checkPublicKeyPin(certificate);

                    if (rc != 200 && pinnedKeys != null)
                        rc = checkCertificatePin(certificate);
                }
            }
        }

        return rc;
    }

    /**
     * Sends payload through openConnection and reads the server's HTTP status. Returns that
     * status, or the code in httpResponse when no connection was made or reading failed.
     */
    public int post(String url, byte[] payload) {
        HttpsURLConnection conn = openConnection(url, payload, true);
        int responseCode = -1;

        if (conn != null) {
            this.currentUrl = conn.getURL();
            this.currentConnection = conn;
            try {
                // getResponseCode returns -1 for an invalid response; the final line treats that
                // as no status and returns httpResponse's code, which was just set to -1.
                responseCode = conn.getResponseCode();
                this.httpResponse.setHttpResponseCode(responseCode);
            } catch (IOException e) {
                char logSym = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F487);
                char logVal = (char) (StateMixer.nextValue() ^ 0x673E7CD1);
                char logMix = (char) (ObfuscationState.getSeed() ^ 0x8C87DCD4);
                String logMsg = StringDecoder.decodeTriple("", logSym, logVal, logMix);
                Logger.logError(TAG, logMsg, e);
                recordError(e);
            }
        }

        // Example: a 404 from the server returns 404, and a failed pin check returns -6 from
        // httpResponse.
        return (responseCode > -1) ? responseCode : httpResponse.getHttpResponseCode();
    }

    /**
     * Same flow as post but with no body; on a null connection it logs the URL and returns the
     * code openConnection left.
     */
    public int get(String url) {
        int code = -1;
        HttpsURLConnection conn = openConnection(url, null, false);

        if (conn == null) {
            char warnSym = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F45D);
            char warnVal = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F458);
            char warnMix = (char) (SeedGenerator.nextSeedInt() ^ 0xA159F4DB);
            String warnMsg = StringDecoder.decodeTriple("", warnSym, warnVal, warnMix) + url;
            Logger.logError(TAG, warnMsg);
            return httpResponse.getHttpResponseCode();
        }

        // The connection is stored before the status is read, so the caller must call disconnect
        // even when this returns an error code.
        this.currentUrl = conn.getURL();
        this.currentConnection = conn;
        try {
            code = conn.getResponseCode();
            this.httpResponse.setHttpResponseCode(code);
        } catch (IOException e) {
            char logSym = (char) (ObfuscationState.getSeed() ^ 0x8C87DC27);
            char logVal = (char) (StateMixer.nextValue() ^ 0x673E7C1A);
            String basePart = StringDecoder.decodePair("", logSym, logVal);
            char errSym = (char) (KeyStream.nextKey() ^ 0x97072360);
            char errVal = (char) (StateMixer.nextValue() ^ 0x673E7C41);
            char errMix = (char) (StateMixer.nextValue() ^ 0x673E7C1F);
            String errPart = StringDecoder.decodeTriple("", errSym, errVal, errMix);
            String logMsg = basePart + url + errPart;
            Logger.logError(TAG, logMsg, e);
            recordError(e);
            return httpResponse.getHttpResponseCode();
        }
        return code;
    }

    /**
     * Host of the URL stored by the last successful post or get, or null before any such call.
     */
    public String getHost() {
        if (currentUrl == null)
            return null;
        return currentUrl.getHost();
    }

    public String getUrl() {
        if (currentUrl == null)
            return null;
        return currentUrl.toString();
    }

    /**
     * Reads from the connection of the last successful post or get, and returns null once
     * disconnect has run or if none succeeded.
     */
    public InputStream getInputStream() throws IOException {
        if (currentConnection == null)
            return null;
        return currentConnection.getInputStream();
    }

    /**
     * Reads into a local, then clears the field; currentUrl is left as is, so getHost and getUrl
     * still report the last URL.
     */
    public void disconnect() {
        HttpURLConnection conn = currentConnection;
        if (conn != null) {
            conn.disconnect();
            this.currentConnection = null;
        }
    }

    public TMXProfilingConnectionsInterface.TMXHttpResponseCode getHttpResponse() {
        return this.httpResponse;
    }

    /**
     * Entries are merged into requestHeaders and apply to all later requests on this instance; a
     * null map throws NullPointerException.
     */
    public void addHeaders(Map<String, String> headers) {
        this.requestHeaders.putAll(headers);
    }
}
