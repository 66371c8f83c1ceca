/*
 * Holds an owner, an index and two untyped values, plus a callback that starts null and can be set
 * later; index also stays mutable.
 */
package app.player;

public final class Slot {
    public SlotHandler callback;
    public final SlotOwner owner;
    public final Object first;
    public final Object second;
    public int index;

    public Slot(SlotOwner owner, int index, Object first, Object second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
