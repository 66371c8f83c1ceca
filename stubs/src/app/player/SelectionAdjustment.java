// Stands in for Compose's SelectionAdjustment: how far a tap's selection reaches.
package app.player;

public enum SelectionAdjustment {
    None,
    Word,
    Paragraph
}
