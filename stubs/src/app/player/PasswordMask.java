// Stands in for Compose's PasswordVisualTransformation: the field shows dots for its text.
package app.player;

public final class PasswordMask {
    @Override
    public boolean equals(Object other) {
        return other instanceof PasswordMask;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
