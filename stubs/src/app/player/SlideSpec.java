// Stands in for Compose's Slide: an offset lambda and its animation.
package app.player;

public final class SlideSpec {
    public final SlideTransform transform;
    public final SpringSpec spec;

    public SlideSpec(SlideTransform transform, SpringSpec spec) {
        this.transform = transform;
        this.spec = spec;
    }
}
