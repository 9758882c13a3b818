/*
 * Supplies a key, a secret and a user id as strings.
 */
package unnamed;

public interface UserIdentity {
    String getKey();

    String getSecret();

    String getUserId();
}
