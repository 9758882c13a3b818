/*
 * Abstract value type exposing query metadata, a WorkState cursor and an expiry time.
 */
package unnamed;

public abstract class CachedResult {
  public abstract QueryOptions metadata();

  public abstract WorkState cursor();

  public abstract long expiresAt();
}
