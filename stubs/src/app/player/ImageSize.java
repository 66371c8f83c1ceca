// Stands in for Coil's Size: the width and height to decode at.
package app.player;

public final class ImageSize {
    public final SizeDimension width;
    public final SizeDimension height;

    public ImageSize(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }
}
