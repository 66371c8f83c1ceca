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
        qP[] holders = new qP[3];
        for (int i = 0; i < holders.length; i++) {
            holders[i] = new qP(new View(RuntimeEnvironment.getApplication()));
            recyclerView.addView(holders[i].a);
        }
        recyclerView.o.l.bits = 0b10;
        recyclerView.o.hidden.add(holders[1].a);
        ItemAnimator animator = new ItemAnimator() {
            public boolean a(qP oldHolder, qP newHolder, pk preInfo, pk postInfo) {
                return false;
            }

            public boolean f() {
                return false;
            }

            public void e() {
            }

            public void d(qP holder) {
            }
        };
        animator.a = recyclerView.o.k;

        animator.c(holders[1]);
        animator.c(holders[0]);
        assertEquals(2, recyclerView.getChildCount());
        assertEquals(-1, recyclerView.indexOfChild(holders[1].a));
        assertEquals(0, recyclerView.indexOfChild(holders[0].a));
        assertEquals(List.of(holders[1]), recyclerView.l.pool);
        assertTrue(recyclerView.o.hidden.isEmpty());
        assertEquals(0, recyclerView.o.l.bits);
        assertEquals(0, recyclerView.interceptDepth);
    }
}
