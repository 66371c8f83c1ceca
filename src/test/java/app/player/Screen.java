package app.player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * MainActivity under Robolectric, driven through its views: the visible texts, taps on a text,
 * typing into the n-th field, and back.
 */
public final class Screen {
    /**
     * setup() runs the activity through create, start and resume before any step.
     */
    public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    // Visible texts in view order; a field shows as [text], a password as dots.
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), out, null);
        return out;
    }

    /**
     * With texts non-null this collects texts, otherwise it collects fields; invisible views and
     * their children are skipped.
     */
    private static void collect(View view, List<String> texts, List<EditText> fields) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is checked before TextView because every EditText is also a TextView.
        if (view instanceof EditText) {
            if (texts != null) {
                String text = ((EditText) view).getText().toString();
                // Each character of a password field becomes a dot, so the length shows but the
                // content does not.
                texts.add("[" + (((EditText) view).getTransformationMethod() instanceof PasswordTransformationMethod ? text.replaceAll(".", "•") : text) + "]");
            } else {
                fields.add((EditText) view);
            }
        } else if (view instanceof TextView && texts != null) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, fields);
            }
        }
    }

    // Runs the main looper until condition holds, for at most ten seconds.
    public void await(BooleanSupplier condition) {
        // The deadline is wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out on " + texts(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        // A last idle runs any tasks posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Screen awaitText(String text) {
        await(() -> texts().contains(text));
        return this;
    }

    // Runs the main looper until the texts stay the same for half a second.
    public List<String> settle() {
        List<String> last = texts();
        // 25 unchanged samples 20 ms apart is about half a second. Any change resets the count, so
        // texts that keep changing make this loop forever.
        for (int stable = 0; stable < 25; ) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
            List<String> now = texts();
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
        }
        return last;
    }

    // Clicks the nearest clickable view holding the visible text.
    public Screen tap(String text) {
        click(text);
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    // The click alone, leaving the main looper's tasks to the caller.
    public Screen click(String text) {
        clickable(text).performClick();
        return this;
    }

    // The nearest clickable view holding the visible text.
    public View clickable(String text) {
        View view = find(activity.findViewById(android.R.id.content), text);
        assertTrue("no " + text + " in " + texts(), view != null);
        // The matching text view is often a child of the clickable row, so the loop climbs parents
        // until one has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    // Runs the main looper's tasks one at a time until condition holds.
    public Screen step(BooleanSupplier condition) {
        while (!condition.getAsBoolean()) {
            // The step fails when the looper has no task left, instead of spinning on a condition
            // that cannot change.
            assertTrue("no task left on " + texts(), !shadowOf(Looper.getMainLooper()).isIdle());
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return this;
    }

    // The first visible view of the type, or null.
    public <T extends View> T view(Class<T> type) {
        List<View> all = new ArrayList<>();
        views(activity.findViewById(android.R.id.content), all);
        return all.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    private static void views(View view, List<View> out) {
        if (view.getVisibility() == View.VISIBLE) {
            out.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    // A touch on the player, moving dy pixels down in five steps (0 for a tap; negative swipes up).
    public Screen touchPlayer(float dy) {
        // Touches go to the player's parent, which receives the gestures.
        View player = (View) view(PlayerView.class).getParent();
        long start = SystemClock.uptimeMillis();
        player.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 1; i <= 5 && dy != 0; i++) {
            // Five moves 10 ms apart, dy/5 each: with dy 300, y goes 360, 420 up to 600, and the
            // up lands at 60 ms.
            player.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * i, MotionEvent.ACTION_MOVE, 100, 300 + dy * i / 5, 0));
        }
        player.dispatchTouchEvent(MotionEvent.obtain(start, start + 60, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Fields are excluded so that typed content is never taken as a tap target.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Replaces the text of the n-th visible field (from 1).
    public Screen type(int n, String text) {
        List<EditText> fields = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), null, fields);
        fields.get(n - 1).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    // The keyboard's Done on the n-th visible field.
    public Screen done(int n) {
        List<EditText> fields = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), null, fields);
        fields.get(n - 1).onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    public Screen back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
