/*
 * Plain mutable holder for a referrer, a tracker URL and a deep-link flag.
 */
package app.flags;

public final class ReferrerInfo {

    public String referrer;
    public String trackerUrl;
    public boolean fromDeepLink;
}
