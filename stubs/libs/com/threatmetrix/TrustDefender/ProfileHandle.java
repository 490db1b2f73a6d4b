// Stand-in for the device-profiling SDK (not served): the handle of a profiling request, known by its session id.
package com.threatmetrix.TrustDefender;

public class ProfileHandle {

    private final String sessionID;

    ProfileHandle(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }
}
