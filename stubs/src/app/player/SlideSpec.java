// Stands in for Compose's Slide (nothing here animates, so it keeps neither its offset lambda nor its animation).
package app.player;

public final class SlideSpec {
    public SlideSpec(SlideTransform transform, SpringSpec spec) {
    }
}
