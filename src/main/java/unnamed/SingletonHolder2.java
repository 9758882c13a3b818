/*
 * Holds one shared Creator instance in a static field; neither class declares any members.
 */
package unnamed;

public final class SingletonHolder2<R> {
    public static final Creator creator = new Creator<>();

    public static final class Creator<R> {
    }
}
