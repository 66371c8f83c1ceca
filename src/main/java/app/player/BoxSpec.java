package app.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose's ImageVector.Builder.GroupParams: a vector group's name, transform and clip path, and
 * the children added to it.
 */
public final class BoxSpec {
    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final List children;

    /**
     * Each bit in mask set replaces its argument with a default: bit 1 name "", bits 2/4/8/64/128
     * zero, bits 16 and 32 one, bit 256 an empty list. Example: mask 48 sets scaleX and scaleY to
     * 1.
     */
    public BoxSpec(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int mask) {
        if ((mask & 1) != 0) {
            name = "";
        }
        if ((mask & 2) != 0) {
            rotate = 0.0f;
        }
        if ((mask & 4) != 0) {
            pivotX = 0.0f;
        }
        if ((mask & 8) != 0) {
            pivotY = 0.0f;
        }
        if ((mask & 16) != 0) {
            scaleX = 1.0f;
        }
        if ((mask & 32) != 0) {
            scaleY = 1.0f;
        }
        if ((mask & 64) != 0) {
            translationX = 0.0f;
        }
        if ((mask & 128) != 0) {
            translationY = 0.0f;
        }
        if ((mask & 256) != 0) {
            clipPathData = kotlin.collections.EmptyList.INSTANCE;
        }
        this.name = name;
        this.rotate = rotate;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = new ArrayList();
    }
}
