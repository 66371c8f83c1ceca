// Stands in for Compose's RowScopeInstance: weight in a Row (a LinearLayout here gives the children their own widths).
package app.player;

public final class AR {
    public static final AR a = new AR();

    public Modifier a(float weight, boolean fill) {
        return ModifierCompanion.Default;
    }

    public static Modifier b(float weight) {
        return ModifierCompanion.Default;
    }
}
