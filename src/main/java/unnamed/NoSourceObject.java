/*
 * Marker SourceLocation whose only behaviour is the fixed string "NO_SOURCE".
 */
package unnamed;

public final class NoSourceObject implements SourceLocation {
    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
