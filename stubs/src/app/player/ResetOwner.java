// Stands in for the owner of the reset block (ResetSuspend): its reset flag and the target told of a reset.
package app.player;

public class ResetOwner {
    public boolean reset;
    public ResetTarget target;
}
