/*
 * Checks that when an animation finishes, the item animator's listener removes a view only if the
 * child helper has it marked as hidden. It recycles that view's holder and clears the marks. The
 * RecyclerView is built by hand with three children, one marked in both the bit bucket and the
 * hidden list.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Robolectric: the RecyclerView and its children are Android views.
@RunWith(RobolectricTestRunner.class)
public class ItemAnimatorTest {
    @Test
    public void dispatchRemovesOnlyMarkedViews() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        ViewHolder[] holders = new ViewHolder[3];
        for (int i = 0; i < holders.length; i++) {
            holders[i] = new ViewHolder(new View(RuntimeEnvironment.getApplication()));
            recyclerView.addView(holders[i].itemView);
        }
        // Bit 1 marks the child at index 1, matching the view added to the hidden list next.
        recyclerView.childHelper.bucket.bits = 0b10;
        recyclerView.childHelper.hidden.add(holders[1].itemView);
        // The abstract members are stubbed out; only dispatchAnimationFinished is under test.
        ItemAnimator animator = new ItemAnimator() {
            public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
                return false;
            }

            public boolean isRunning() {
                return false;
            }

            public void runPendingAnimations() {
            }

            public void endAnimation(ViewHolder holder) {
            }
        };
        // Routes finished animations to the child helper's callback, which decides what to remove.
        animator.listener = recyclerView.childHelper.callback;

        animator.dispatchAnimationFinished(holders[1]);
        // Holder 0 is not marked, so its finish must leave its view in place.
        animator.dispatchAnimationFinished(holders[0]);
        assertEquals(2, recyclerView.getChildCount());
        assertEquals(-1, recyclerView.indexOfChild(holders[1].itemView));
        assertEquals(0, recyclerView.indexOfChild(holders[0].itemView));
        // Only the removed holder goes to the pool.
        assertEquals(List.of(holders[1]), recyclerView.recycler.pool);
        assertTrue(recyclerView.childHelper.hidden.isEmpty());
        // Removing the marked child clears both its bit and its hidden entry.
        assertEquals(0, recyclerView.childHelper.bucket.bits);
        // The depth count is back to 0 once dispatch returns.
        assertEquals(0, recyclerView.interceptDepth);
    }
}
