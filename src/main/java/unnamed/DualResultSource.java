/*
 * Abstract source whose subclasses supply two SourceResult values through getFirst and getSecond.
 */
package unnamed;

public abstract class DualResultSource {
  public abstract SourceResult getFirst();

  public abstract SourceResult getSecond();
}
