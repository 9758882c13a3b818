/*
 * Path content whose getPathSegments throws NullPointerException on every call.
 */
package unnamed;

public final class StubPathContent extends BasePathContent {

    @Override
    public final BaseScreen getPathSegments() {
        throw null;
    }

}
