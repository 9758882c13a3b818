/*
 * Shared reader options, built once, whose names include "mm".
 */
package unnamed;

public final class UnitConstants {
  public static final JsonTokenReader.Options MILLIMETER_UNIT = JsonTokenReader.Options.of("", "mm", "");
}
