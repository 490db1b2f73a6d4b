// Stand-in for the YouTube Android player API (not served): the player of a view or fragment; it records the
// video it was given and whether playing was asked for.
package com.google.android.youtube.player;

final class StandInPlayer implements YouTubePlayer {

    private final Runnable onChange;

    String videoId;

    boolean playing;

    StandInPlayer(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void cueVideo(String videoId) {
        this.videoId = videoId;
        playing = false;
        onChange.run();
    }

    @Override
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        playing = true;
        onChange.run();
    }
}
