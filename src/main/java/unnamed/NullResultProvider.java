/*
 * Dispatcher that ignores whatever arguments it receives and always returns null.
 */
package unnamed;

public final class NullResultProvider
  implements VarargsDispatcher
{
  public NullResultProvider() {}
  
  @Override
  public final Object dispatchArgs(Object... paramVarArgs)
  {
    return null;
  }
}
