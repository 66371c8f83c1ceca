// Stands in for androidx.core's TypefaceCompatUtil: the temp file a font is copied to before the platform reads it.
package app.player;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FontFiles {
    // A new empty file in the cache directory, or null when none can be made.
    public static File tempFile(Context context) {
        File dir = context.getCacheDir();
        if (dir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(dir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // An IOException ends the search with null here, unlike androidx, which goes on to
                // the next name.
                return null;
            }
        }
        return null;
    }

    // False when reading or writing fails.
    public static boolean copyStream(File file, InputStream input) {
        try (FileOutputStream output = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyResource(File file, Resources resources, int id) {
        try (InputStream input = resources.openRawResource(id)) {
            return copyStream(file, input);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
