/*
 * Deletes a file or a whole folder tree, depth first, and returns only the outcome for the top
 * path.
 */
package com.jalnevo.Sechs.se_utils;

import java.io.File;

/** Deletes a folder with everything in it. */
public class DeleteDir {

    public boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    /**
     * listFiles returns null for a plain file, which ends the recursion. Children's results are
     * not checked, so a child that stays makes its parent's delete return false.
     */
    private boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
