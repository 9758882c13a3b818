/*
 * Supplies a default Color lazily through a LocalValue whose provider is one shared zero-arity
 * callback returning Color(Color.DEFAULT).
 */
package unnamed

public object ColorDefaults {
  @JvmField
  public val lazyDefaultColor: LocalValue<Color> = LocalValue(DefaultColorProvider.instance)

  public class DefaultColorProvider(arity: Int) : CallbackHandler(arity), Function0<Color> {
    public override fun invoke(): Color =
        Color(Color.DEFAULT)

    public companion object {
      @JvmField
      public val instance: DefaultColorProvider = DefaultColorProvider(0)
    }
  }
}
