/*
 * Unchecked exception that wraps a failure raised outside Glide and keeps it as the cause.
 */
package unnamed;

public final class NonGlideException extends RuntimeException {
  private static final long serialVersionUID = -7530898992688511851L;

  public NonGlideException(Throwable cause) {
    super("Unexpected exception thrown by non-Glide code", cause);
  }
}
