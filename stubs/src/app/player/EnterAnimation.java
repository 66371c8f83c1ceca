// Stands in for Compose's EnterTransition: its transition data; plus combines two.
package app.player;

public final class EnterAnimation {
    public final TransitionData data;

    public EnterAnimation(TransitionData data) {
        this.data = data;
    }

    public EnterAnimation plus(EnterAnimation other) {
        return new EnterAnimation(new TransitionData(data.fade != null ? data.fade : other.data.fade, data.slide != null ? data.slide : other.data.slide,
                data.changeSize != null ? data.changeSize : other.data.changeSize, data.hold || other.data.hold, data.scale != null ? data.scale : other.data.scale, 0));
    }
}
