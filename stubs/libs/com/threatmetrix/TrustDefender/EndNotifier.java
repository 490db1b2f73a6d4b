// Stand-in for the device-profiling SDK (not served): what is told when a profiling request has completed.
package com.threatmetrix.TrustDefender;

public interface EndNotifier {

    void complete(ProfilingResult result);
}
