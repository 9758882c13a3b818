/*
 * Fluent builder whose title and subtitle setters chain, ending in build to an EventListener2.
 */
package unnamed;

public interface RequestBuilder2 {
    EventListener2 build();

    RequestBuilder2 setSubtitle(String str);

    RequestBuilder2 setTitle(String str);
}
