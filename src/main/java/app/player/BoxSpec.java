package app.player;

import java.util.ArrayList;
import java.util.List;

public final class BoxSpec {
    public final String label;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float alpha;
    public final float scale;
    public final float rotation;
    public final List items;
    public final List entries;

    /**
     * Each bit in mask set replaces its argument with a default: bit 1 label "", bits 2/4/8/64/128
     * zero, bits 16 and 32 one, bit 256 an empty list. Example: mask 48 sets height and alpha to
     * 1.
     */
    public BoxSpec(String label, float x, float y, float width, float height, float alpha, float scale, float rotation, List items, int mask) {
        if ((mask & 1) != 0) {
            label = "";
        }
        if ((mask & 2) != 0) {
            x = 0.0f;
        }
        if ((mask & 4) != 0) {
            y = 0.0f;
        }
        if ((mask & 8) != 0) {
            width = 0.0f;
        }
        if ((mask & 16) != 0) {
            height = 1.0f;
        }
        if ((mask & 32) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 64) != 0) {
            scale = 0.0f;
        }
        if ((mask & 128) != 0) {
            rotation = 0.0f;
        }
        if ((mask & 256) != 0) {
            int fillType = PathDefaults.fillType;
            items = kotlin.collections.EmptyList.INSTANCE;
        }
        this.label = label;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.alpha = alpha;
        this.scale = scale;
        this.rotation = rotation;
        this.items = items;
        this.entries = new ArrayList();
    }
}
