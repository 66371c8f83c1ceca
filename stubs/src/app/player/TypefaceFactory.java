// Stands in for androidx.core's TypefaceCompat implementation type, which TypefaceLoader is.
package app.player;

public interface TypefaceFactory {
}
