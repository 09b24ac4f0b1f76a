/*
 * Deletes a path from the bottom up: children go first, since File.delete refuses a folder that is
 * not empty.
 */
package unnamed;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the file or folder at path, a folder with everything in it. A missing path gives
     * false.
     */
    public static boolean delete(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Only the top path's result is returned; a child that could not be deleted shows only as
        // the folder's own false.
        return file.delete();
    }
}
