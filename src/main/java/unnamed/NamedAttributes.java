package unnamed;

import java.util.Objects;

public abstract class NamedAttributes {
  public static final int INITIAL_VALUE;

  // Builds an empty instance once when the class is loaded; the result is not kept.
  static {
    INITIAL_VALUE = 0;
    create("", null, null, AttributeSets.EMPTY);
  }

  /**
   * A null name or attributes throws NullPointerException naming the argument; version and schema
   * URL may be null.
   */
  public static InstrumentationScopeInfoValue create(String name, String version, String schemaUrl, AttributeContainer attributes) {
    return new InstrumentationScopeInfoValue(Objects.requireNonNull(name, "name"), version, schemaUrl, Objects.requireNonNull(attributes, "attributes"));
  }

  public abstract AttributeContainer getAttributes();

  public abstract String getName();

  public abstract String getVersion();

  public abstract String getSchemaUrl();
}
