/*
 * Turns Android audio focus change callbacks into calls on an AudioFocusController that set a
 * numeric focus state and, for every change except ducking, issue a player command.
 */
package unnamed;

import android.media.AudioManager;

/**
 * Listens to audio focus changes and notifies the {@link AudioFocusController}.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

  public final AudioFocusController focusManager;

  public AudioFocusListener(AudioFocusController focusManager) {
    this.focusManager = focusManager;
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    AudioFocusController focusManager = this.focusManager;
    switch (focusChange) {
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
        focusManager.setFocusState(4);
        return;
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        focusManager.executePlayerCommand(0);
        focusManager.setFocusState(3);
        return;
      case AudioManager.AUDIOFOCUS_LOSS:
        // On permanent loss the player command goes first, then focus is given up, and only then
        // does the state change to 1.
        focusManager.executePlayerCommand(-1);
        focusManager.abandonFocus();
        focusManager.setFocusState(1);
        return;
      case AudioManager.AUDIOFOCUS_GAIN:
        // On gain the state is updated before the player command, the reverse of the loss cases.
        focusManager.setFocusState(2);
        focusManager.executePlayerCommand(1);
        return;
      default:
        // Unrecognised codes only log a warning and change nothing.
        LogHelper.warnUnknown(focusChange, "Unknown focus change type: ", "AudioFocusManager");
        return;
    }
  }
}
