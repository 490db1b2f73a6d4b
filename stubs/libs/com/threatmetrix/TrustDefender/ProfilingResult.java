// Stand-in for the device-profiling SDK (not served): the outcome of a completed profiling request.
package com.threatmetrix.TrustDefender;

public class ProfilingResult {

    private final String sessionID;

    ProfilingResult(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }
}
