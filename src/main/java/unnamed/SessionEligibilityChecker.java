/*
 * A contract with two checks, eligible and rejected, on a calling-app context.
 */
package unnamed;

public interface SessionEligibilityChecker {
    boolean isEligible(ScopedContext callingAppInfo);

    boolean isRejected(ScopedContext callingAppInfo);
}
