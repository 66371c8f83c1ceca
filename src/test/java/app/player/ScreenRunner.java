package app.player;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import backend.BackendServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the backend stand-in on localhost:8080 and MainActivity, and prints the screen's visible
 * texts once it settles, then after each step of -Dsteps (separated by ';'): "type N TEXT" (the
 * N-th field), "done N" (its keyboard Done), "tap TEXT", "back", "swipe up|down" and "touch" (on the
 * player), "wait S" (S seconds of the main looper's clock), "shot FILE" (the window as a PNG). Run it with
 * mvn -q test -Dtest=ScreenRunner -Dsteps='type 1 ana;type 2 senha123;tap Entrar'
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRunner {
    @Test
    public void run() throws Exception {
        // The backend always takes port 8080 and is stopped in finally, even when a step fails.
        BackendServer backend = BackendServer.start(8080);
        try {
            Screen screen = new Screen();
            print("start", screen.settle());
            String steps = System.getProperty("steps", "");
            // An empty -Dsteps runs no step, so only the start screen is printed.
            for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
                // The limit of 3 keeps spaces inside the text given to "type".
                String[] parts = step.trim().split(" ", 3);
                switch (parts[0]) {
                    case "type":
                        screen.type(Integer.parseInt(parts[1]), parts.length > 2 ? parts[2] : "");
                        break;
                    case "done":
                        screen.done(Integer.parseInt(parts[1]));
                        break;
                    case "tap":
                        // substring(4) removes "tap " and keeps the rest of the text, spaces
                        // included; "shot " is removed the same way.
                        screen.tap(step.trim().substring(4));
                        break;
                    case "back":
                        screen.back();
                        break;
                    case "swipe":
                        // Anything other than "up" swipes down.
                        screen.touchPlayer(parts[1].equals("up") ? -300 : 300);
                        break;
                    case "touch":
                        screen.touchPlayer(0);
                        break;
                    case "wait":
                        // idleFor moves the main looper's clock forward without waiting in real
                        // time.
                        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(parts[1])));
                        break;
                    case "shot":
                        shot(screen, step.trim().substring(5));
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + step);
                }
                print(step.trim(), screen.settle());
            }
        } finally {
            backend.stop();
        }
    }

    // Draws the window's decor view into a PNG file.
    private static void shot(Screen screen, String file) throws Exception {
        View window = screen.activity.getWindow().getDecorView();
        // The decor view already has its laid-out size. Native graphics mode on the class makes
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(String step, List<String> texts) {
        System.out.println("== " + step);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }
}
