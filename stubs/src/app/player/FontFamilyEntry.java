// Stands in for androidx.core's font family resource entry.
package app.player;

public final class FontFamilyEntry {
}
