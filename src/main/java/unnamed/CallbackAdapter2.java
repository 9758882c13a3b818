/*
 * Link-click adapter that null-checks the clicked link, otherwise ignores it, and passes its fixed
 * string to the stored callback.
 */
package unnamed;

public final class CallbackAdapter2 implements ClickHandler7 {
    public final ComposeConfig callback;
    public final String value;

    public CallbackAdapter2(ComposeConfig callback, String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void onClick(LinkAnnotation linkAnnotation) {
        linkAnnotation.getClass();
        this.callback.invoke(this.value);
    }
}
