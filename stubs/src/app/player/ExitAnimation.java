// Stands in for Compose's ExitTransition: its transition data; plus combines two.
package app.player;

public final class ExitAnimation {
    public final TransitionData data;

    public ExitAnimation(TransitionData data) {
        this.data = data;
    }

    public ExitAnimation plus(ExitAnimation other) {
        return new ExitAnimation(new TransitionData(data.fade != null ? data.fade : other.data.fade, data.slide != null ? data.slide : other.data.slide,
                data.changeSize != null ? data.changeSize : other.data.changeSize, data.hold || other.data.hold, data.scale != null ? data.scale : other.data.scale, 0));
    }
}
