package com.weltanix.presentation.scene.movies

import android.net.Uri
import android.os.Bundle
import com.weltanix.BuildConfig
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView

/**
 * Plays a movie trailer full screen. The trailer URL comes in the KEY_URL extra; the video id is
 * its "v" query parameter (youtube.com/watch?v=ID) or else its last path segment (youtu.be/ID,
 * youtube.com/embed/ID).
 */
class YouTubeActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    companion object {
        const val KEY_URL = "url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val playerView = YouTubePlayerView(this, null)
        setContentView(playerView)
        playerView.initialize(BuildConfig.GOOGLE_CK, this)
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        player: YouTubePlayer,
        wasRestored: Boolean
    ) {
        // A restored player already holds the video; a URL without an id leaves the player empty.
        if (!wasRestored) {
            videoId(intent.getStringExtra(KEY_URL))?.let { player.loadVideo(it) }
        }
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        result: YouTubeInitializationResult
    ) {
        finish()
    }

    private fun videoId(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        val uri = Uri.parse(url)
        return (uri.getQueryParameter("v") ?: uri.lastPathSegment)?.takeIf { it.isNotEmpty() }
    }
}
