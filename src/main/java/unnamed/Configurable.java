package unnamed;

/**
 * Lets an implementation apply its settings to a given ConfigurationBuilder.
 */
public interface Configurable {
    void configure(ConfigurationBuilder<?> builder);
}
