// Stand-in for the YouTube Android player API (not served): the player handed to an OnInitializedListener. This
// stand-in renders nothing: it keeps the video asked for and whether it was asked to play.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Readies a video (by id) without playing it. */
    void cueVideo(String videoId);

    /** Readies a video (by id) and plays it. */
    void loadVideo(String videoId);

    /** What initialize() reports to. */
    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** What initializes players: a YouTubePlayerView or a YouTubePlayerSupportFragment. */
    interface Provider {

        void initialize(String developerKey, OnInitializedListener listener);
    }
}
