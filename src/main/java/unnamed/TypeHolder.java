package unnamed;

/** Class that holds a type. */
public class TypeHolder {
  public final Class type;

  public TypeHolder(Class type) {
    this.type = type;
  }
}
