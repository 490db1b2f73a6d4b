// Stand-in for the YouTube Android player API (not served): the player's view. It has no video renderer: it
// shows a dark frame with the id of the video given to its player.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

    private final StandInPlayer player = new StandInPlayer(this::invalidate);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Reports the view's player to the listener (on the main thread, after this call returns). */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        report(this, listener);
    }

    /** Reports the player as initialized by the given provider (this view, or the fragment holding it). */
    void report(YouTubePlayer.Provider provider, YouTubePlayer.OnInitializedListener listener) {
        post(() -> listener.onInitializationSuccess(provider, player, false));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (player.videoId != null) {
            canvas.drawText((player.playing ? "\u25B6 " : "") + player.videoId, getWidth() / 2f, getHeight() / 2f, textPaint);
        }
    }
}
