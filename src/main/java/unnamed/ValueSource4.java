package unnamed;

/**
 * Source of a value and its associated timeline.
 */
public interface ValueSource4 {

    Object getValue();

    Timeline getTxResult();
}
