// Stand-in for the YouTube Android player API (not served): a fragment holding a YouTubePlayerView.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private YouTubePlayerView playerView;

    private YouTubePlayer.OnInitializedListener pendingListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        playerView = new YouTubePlayerView(inflater.getContext(), null);
        if (pendingListener != null) {
            playerView.report(this, pendingListener);
            pendingListener = null;
        }
        return playerView;
    }

    /** Initializes the fragment's player now, or once its view is made. */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (playerView != null) {
            playerView.report(this, listener);
        } else {
            pendingListener = listener;
        }
    }
}
