// Stands in for Compose's TransitionData: fade, slide, size change and scale of an enter or exit.
package app.player;

public final class TransitionData {
    public final Object fade;
    public final SlideSpec slide;
    public final Object changeSize;
    public final boolean hold;
    public final Object scale;

    public TransitionData(Object fade, SlideSpec slide, Object changeSize, boolean hold, Object scale, int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.hold = hold;
        this.scale = scale;
    }
}
