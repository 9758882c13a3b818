/*
 * Immutable path content holding a layout and six PrimarySink values; createEmpty gives a builder
 * with every slot null, and getPathSegments returns the layout's screen.
 */
package unnamed;

public final class ShapePathContent extends BasePathContent {
    public final PathLayout layout;
    public final PrimarySink fillPaint;
    public final PrimarySink strokePaint;
    public final PrimarySink shapePaint;
    public final PrimarySink shadowPaint;
    public final PrimarySink textPaint;
    public final PrimarySink blurPaint;

    /**
     * Arguments are stored in order as the fill, stroke, shape, shadow, text and blur sinks.
     */
    public ShapePathContent(PathLayout pathLayout, PrimarySink primarySink1, PrimarySink primarySink2, PrimarySink primarySink3, PrimarySink primarySink4, PrimarySink primarySink5, PrimarySink primarySink6){
        this.layout=pathLayout;
        this.fillPaint=primarySink1;
        this.strokePaint=primarySink2;
        this.shapePaint=primarySink3;
        this.shadowPaint=primarySink4;
        this.textPaint=primarySink5;
        this.blurPaint=primarySink6;
    }

    /**
     * Returns a mutable builder, not a ShapePathContent; each of its fields is cleared to null
     * explicitly.
     */
    public static ShapePathContentBuilder createEmpty(){
        ShapePathContentBuilder stepContainer=new ShapePathContentBuilder();
        stepContainer.layout=null;
        stepContainer.fillPaint=null;
        stepContainer.strokePaint=null;
        stepContainer.shapePaint=null;
        stepContainer.shadowPaint=null;
        stepContainer.textPaint=null;
        stepContainer.blurPaint=null;
        return stepContainer;
    }

    @Override
    public final BaseScreen getPathSegments(){
        // A null layout makes this throw NullPointerException.
        return layout.screen;
    }
}
