// Stands in for Coil's hardware-bitmap device blocklist: whether this device may not use hardware bitmaps.
package app.player;

public final class HardwareBlocklist {
    // No device is listed in the stand-in.
    public static boolean blocked;
}
