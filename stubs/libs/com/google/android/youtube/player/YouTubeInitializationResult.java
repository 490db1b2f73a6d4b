// Stand-in for the YouTube Android player API (not served): why a player could not be initialized. The stand-in
// always initializes, so this is only the type of the failure callback's argument.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    INTERNAL_ERROR
}
