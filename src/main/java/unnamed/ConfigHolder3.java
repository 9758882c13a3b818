/*
 * Mutable holder for one ConfigData reference, null until assigned.
 */
package unnamed;

public class ConfigHolder3 {
    public ConfigData config;
}
