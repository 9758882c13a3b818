/*
 * Holds one public static, mutable slot for an instance, null until something assigns it.
 */
package unnamed;

public final class SingletonHolder3 {
    public static SingletonHolder3 instance;
}
