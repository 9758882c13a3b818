/*
 * Organization variant whose toString reports a null clsId; equals is true for itself and false
 * for any object that is not an Organization.
 */
package unnamed;

public final class EmptyOrganization extends CrashReport.Session.Application.Organization {
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CrashReport.Session.Application.Organization) {
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "Organization{clsId=null}";
    }
}
