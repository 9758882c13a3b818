/*
 * Function2 that stores the arguments of a CameraWithPhotoGrid call and, when invoked with a
 * composer as its first argument, calls SearchByPictureScreenKt.CameraWithPhotoGrid again with
 * them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsInvoker implements Function2 {
  public final ChannelViewState state;

  public final boolean enabled;

  public final Function1 onClick;

  public final Function1 onValueChange;

  /**
   * Holds the constructor's modifier argument, which is passed fifth to CameraWithPhotoGrid.
   */
  public final Modifier2 colors;

  public SettingsInvoker(
      ChannelViewState state,
      boolean enabled,
      Function1 onClick,
      Function1 onValueChange,
      Modifier2 modifier,
      int flags) {
    this.state = state;
    this.enabled = enabled;
    this.onClick = onClick;
    this.onValueChange = onValueChange;
    this.colors = modifier;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ComposeContext composer = (ComposeContext) obj;
    int updatedFlags = BitFlagsKt.updateChangedFlags(1);
    SearchByPictureScreenKt.CameraWithPhotoGrid(this.state, this.enabled, this.onClick, this.onValueChange, this.colors, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
