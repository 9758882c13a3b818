/*
 * Compose restart callback that stores the arguments of a paired text field and re-invokes
 * ProductScreenComponents.pairedTextField with them. The composer is its only runtime input; the
 * int argument is read and discarded.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairedTextLambda implements Function2 {
  public final List options;
  public final String placeholder;
  public final String primaryText;
  public final String secondaryText;
  public final String tag;
  public final Modifier2 config;
  public final Function0 onClick;
  public final Function1 onChange;

  /**
   * The trailing int is accepted but not stored; invoke always passes ChangedFlags.update(1)
   * instead.
   */
  public PairedTextLambda(
      String str,
      String str2,
      List list,
      String str3,
      String str4,
      Modifier2 phoneTopNavArg1,
      Function0 phoneTopNavArg2,
      Function1 phoneTopNavArg3,
      int i) {
    this.primaryText = str;
    this.secondaryText = str2;
    this.options = list;
    this.placeholder = str3;
    this.tag = str4;
    this.config = phoneTopNavArg1;
    this.onClick = phoneTopNavArg2;
    this.onChange = phoneTopNavArg3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    UiComposer composer = (UiComposer) obj;
    ((Number) obj2).intValue();
    // The order must match pairedTextField's parameters: primary, secondary, options, placeholder,
    // tag and config, then the click and change callbacks, then composer and flags.
    ProductScreenComponents.pairedTextField(
        this.primaryText,
        this.secondaryText,
        this.options,
        this.placeholder,
        this.tag,
        this.config,
        this.onClick,
        this.onChange,
        composer,
        ChangedFlags.update(1));
    return Unit.INSTANCE;
  }
}
