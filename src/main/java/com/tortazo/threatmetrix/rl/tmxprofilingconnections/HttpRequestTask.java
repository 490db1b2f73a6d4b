package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * HttpRequestTask is a Runnable class for making http GET or POST requests.
 */
public class HttpRequestTask implements Runnable {

    private static final String logTag = Logger.tagFor(HttpRequestTask.class);

    private final ProfilingConnection request;
    private final TMXProfilingConnectionsInterface.HttpMethod method;
    private final byte[] body;
    private final TMXProfilingConnectionsInterface.TMXCallback callback;
    private final String url;
    private final int maxRetries;

    /**
     * For a given HTTP request, creates a new HttpRequestTask that will perform the
     * request when run.
     *
     * @param request The connection used to perform the request
     * @param httpMethod The HTTP method of the request - GET or POST
     * @param url The url of the request
     * @param headers Headers to add to the request, if any
     * @param body Value of HTTP body for POST
     * @param maxRetries Max number of retries for failed requests
     * @param callback The callback to pass the result to
     */
    public HttpRequestTask(ProfilingConnection request,
                    TMXProfilingConnectionsInterface.HttpMethod httpMethod,
                    String url, Map<String, String> headers, byte[] body,
                    int maxRetries, TMXProfilingConnectionsInterface.TMXCallback callback) {
        this.request = request;
        if (headers != null && !headers.isEmpty()) {
            request.addHeaders(headers);
        }
        this.method = httpMethod;
        this.body = body;
        this.callback = callback;
        this.url = url;
        this.maxRetries = Math.max(maxRetries, 0);
    }

    /**
     * Performs the HTTP request and logs the result. This is called internal to run() to
     * perform retries on failed requests.
     *
     * @param isRetry whether this attempt is a retry, which selects the log message
     */
    private void performRequest(final boolean isRetry) {
        long startTime = System.nanoTime();
        Logger.Sink.logDebug(logTag, StringDecoder.decodeTriple("", (char) (ObfuscationState.getSeed() ^ 0x8c87dcf4), (char) (ObfuscationState.getSeed() ^ 0x8c87dc4a), (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4dd))+ url, isRetry ? StringDecoder.decodeTriple("", (char) (KeySourceC.nextKey() ^ 0x970723c5), (char) (StateMixer.nextValue() ^ 0x673e7c53), (char) (KeySourceC.nextKey() ^ 0x970723ef)): StringDecoder.decodePair("", (char) (ObfuscationState.getSeed() ^ 0x8c87dcae), (char) (ObfuscationState.getSeed() ^ 0x8c87dcd6)));
        int status;
        if (method == TMXProfilingConnectionsInterface.HttpMethod.GET) {
            status = request.get(url);
        } else if (method == TMXProfilingConnectionsInterface.HttpMethod.POST) {
            status = request.post(url, body);
        } else {
            // Unsupported method
            status = -1;
        }
        long latency = (System.nanoTime() - startTime)/1000000;
        if (status < 0) {
            Logger.warn(logTag, StringDecoder.decodePair("", (char) (SeedGenerator.nextSeedInt() ^ 0xa159f47e), (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4dd)) + url + StringDecoder.decodePair("", (char) (KeySourceC.nextKey() ^ 0x97072391), (char) (StateMixer.nextValue() ^ 0x673e7c1b)) + request.getHttpResponse().toString() + StringDecoder.decodeTriple("", (char) (KeySourceC.nextKey() ^ 0x970723d3), (char) (KeySourceC.nextKey() ^ 0x97072335), (char) (0xa159f4dc ^ SeedGenerator.nextSeedInt())) + latency + StringDecoder.decodePair("", (char) (StateMixer.nextValue() ^ 0x673e7cdd), (char) (KeySourceC.nextKey() ^ 0x970723e0)));
        } else {
            Logger.Sink.logInfo(logTag, StringDecoder.decodePair("", (char) (StateMixer.nextValue() ^ 0x673e7cdc), (char) (KeySourceC.nextKey() ^ 0x970723e9)) + request.getUrl() + StringDecoder.decodePair("", (char) (KeySourceC.nextKey() ^ 0x970723f4), (char) (ObfuscationState.getSeed() ^ 0x8c87dcd4)) + latency + StringDecoder.decodeTriple("", (char) (ObfuscationState.getSeed() ^ 0x8c87dc3d), (char) (ObfuscationState.getSeed() ^ 0x8c87dc55), (char) (0xa159f4dc ^ SeedGenerator.nextSeedInt())));
        }
    }


    /**
     * Performs the HTTP request, which may be an HTTP GET or POST, depending on the configured
     * method.  Once done, the response and any response data (in the InputStream)
     * is passed to the callback method provided.
     */
    @Override
    public void run() {
        TMXProfilingConnectionsInterface.TMXHttpResponseCode response = request.getHttpResponse();
        for (int attempts = 0; attempts <= maxRetries && !response.succeeded() && response.getHttpResponseCode() != -6 && response.getHttpResponseCode() != -5; attempts++) {
            boolean isRetry = attempts > 0;
            performRequest(isRetry);
            response = request.getHttpResponse();
            if (!response.succeeded()) {
                Logger.warn(logTag, StringDecoder.decodeTriple("", (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4c2), (char) (SeedGenerator.nextSeedInt() ^ 0xa159f44b), (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4de)) + response.getHttpResponseCode() + StringDecoder.decodePair("", (char) (ObfuscationState.getSeed() ^ 0x8c87dc76), (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4de)) + url);
            }
        }
        try {
            if (callback != null) {
                InputStream is = response.getHttpResponseCode() == 200 ? request.getInputStream() : null;
                callback.onComplete(response, is);
            }
        } catch (IOException ioe) {
            Logger.logError(logTag, StringDecoder.decodeTriple("", (char) (ObfuscationState.getSeed() ^ 0x8c87dce6), (char) (ObfuscationState.getSeed() ^ 0x8c87dcda), (char) (ObfuscationState.getSeed() ^ 0x8c87dcd0)) + response.toString() + StringDecoder.decodePair("", (char) (KeySourceC.nextKey() ^ 0x970723a4), (char) (StateMixer.nextValue() ^ 0x673e7c1c)) + request.getHost());
            response.setHttpResponseCode(-1);
            callback.onComplete(response, null);
        } finally {
            request.disconnect();
        }
    }
}
