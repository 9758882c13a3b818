/*
 * Effect body that ties a player view, once one exists, to the lifecycle owner and registers a cue
 * listener for the video id and playback state. It returns a disposable that holds the owner and
 * the view. When there is no view yet, it returns a no-op disposable and registers nothing.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.jvm.functions.Function1;

public final class YouTubePlayerEffect implements Function1 {

    @Override
    public final Object invoke(Object scope) {
        YouTubePlayerComposable.cueVideoListener cueListener;
        ((CompositionScope) scope).getClass();
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) this.playerViewState.getValue();
        if(youTubePlayerView == null) {
            return new YouTubePlayerComposable.NoOpDisposable();
        }
        LifecycleSource lifecycleOwner = this.lifecycleOwner;
        // The view observes the lifecycle of the owner from this point on.
        lifecycleOwner.getLifecycle().addObserver(youTubePlayerView);
        cueListener = new YouTubePlayerComposable.cueVideoListener(this.videoId, this.playbackState);
        // The listener is added through the web-view player that the view exposes.
        youTubePlayerView.b.getWebViewYouTubePlayer$core_release().b.c.add(cueListener);
        return new YouTubePlayerComposable.YoutubeViewDisposable(lifecycleOwner, youTubePlayerView);
    }

    public final LifecycleSource lifecycleOwner;

    public final String videoId;

    public final MutableState3 playerViewState;

    public final MutableState3 playbackState;

    public YouTubePlayerEffect(LifecycleSource lifecycleOwner, MutableState3 playerViewState, String videoId, MutableState3 playbackState) {
        this.lifecycleOwner = lifecycleOwner;
        this.playerViewState = playerViewState;
        this.videoId = videoId;
        this.playbackState = playbackState;
    }
}
