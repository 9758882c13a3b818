/*
 * Function2 that stores every argument of a TextInput call and, when invoked, calls
 * TextInputKt.TextInput again with the same values. The first invoke argument must be a
 * ComposeContext, which is passed on as the composer; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
  public final TextInputValue state;

  public final Function1 onDismiss;

  /**
   * Holds the constructor's modifier argument, which is passed third to TextInput.
   */
  public final Modifier2 colors;

  public final boolean enabled;

  public final TextStyle2 shape;

  public final TypographyOptions typography;

  public final TextStyleOptions textStyle;

  public final boolean readOnly;

  public final int minLines;

  public final int maxLines;

  public final ResultResolver interaction;

  public final Function1 onValueChange;

  public final Modifier3 focus;

  public final KeyboardSettings keyboard;

  public final TriFunction label;

  /**
   * Bit flags handed on to TextInput; invoke ORs in the lowest bit before applying
   * updateChangedFlags.
   */
  public final int flags;

  public final int changed;

  /**
   * Passed to TextInput unchanged, unlike flags and changed.
   */
  public final int changed2;

  public ComposableInvoker3(
      TextInputValue state,
      Function1 onDismiss,
      Modifier2 modifier,
      boolean enabled,
      TextStyle2 shape,
      TypographyOptions typography,
      TextStyleOptions textStyle,
      boolean readOnly,
      int minLines,
      int maxLines,
      ResultResolver interaction,
      Function1 onValueChange,
      Modifier3 focus,
      KeyboardSettings keyboard,
      TriFunction label,
      int flags,
      int changed,
      int changed2) {
    this.state = state;
    this.onDismiss = onDismiss;
    this.colors = modifier;
    this.enabled = enabled;
    this.shape = shape;
    this.typography = typography;
    this.textStyle = textStyle;
    this.readOnly = readOnly;
    this.minLines = minLines;
    this.maxLines = maxLines;
    this.interaction = interaction;
    this.onValueChange = onValueChange;
    this.focus = focus;
    this.keyboard = keyboard;
    this.label = label;
    this.flags = flags;
    this.changed = changed;
    this.changed2 = changed2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ComposeContext composer = (ComposeContext) obj;
    // The lowest bit is set first, e.g. 6 becomes 7, and only then does updateChangedFlags run;
    // changed goes through updateChangedFlags alone.
    int updatedFlags = BitFlagsKt.updateChangedFlags(this.flags | 1);
    int updatedChanged = BitFlagsKt.updateChangedFlags(this.changed);
    TextInputKt.TextInput(
        this.state,
        this.onDismiss,
        this.colors,
        this.enabled,
        this.shape,
        this.typography,
        this.textStyle,
        this.readOnly,
        this.minLines,
        this.maxLines,
        this.interaction,
        this.onValueChange,
        this.focus,
        this.keyboard,
        this.label,
        composer,
        updatedFlags,
        updatedChanged,
        this.changed2);
    // Returns Unit.INSTANCE because the call is made only for its effect.
    return Unit.INSTANCE;
  }
}
