/*
 * An abstract handler whose toString names the SCTE-35 splice command by the runtime class's
 * simple name.
 */
package unnamed;

public abstract class gsj implements AitPolicy.AitHandler {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }
}
