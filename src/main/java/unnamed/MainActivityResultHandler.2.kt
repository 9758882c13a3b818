package unnamed

/**
 * The rest of MainActivityResultHandler's first-commit text: its activity results stand in
 * MainActivityResultHandler.kt. target must be an AudioController for onCallback, or the cast
 * throws.
 */
public class MainActivityResultHandler(public val target: Any) : PingTimer.Callback {

    override fun onCallback() {
        (target as AudioController).setVolumeState(VolumeState.UNMUTED)
    }
}
