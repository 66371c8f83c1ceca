// Stands in for media3's AudioAttributes, which wraps the platform's.
package app.player;

import android.media.AudioAttributes;

public final class AudioAttrs {
    public final Platform platform;

    /**
     * Wraps a given platform object; media3 builds it from its own fields.
     */
    public AudioAttrs(AudioAttributes value) {
        this.platform = new Platform(value);
    }

    public Platform getPlatform() {
        return platform;
    }

    public static final class Platform {
        public final Object value;

        Platform(Object value) {
            this.value = value;
        }
    }
}
