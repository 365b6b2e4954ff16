/*
 * Reads and writes plain-text files in the application's external downloads directory. Each file
 * is named from a prefix plus ".txt", or from prefix-index plus ".txt". The save and read methods
 * resolve the directory through getDownloadDir and then delegate to writeFileText or readFileText,
 * so text saved under a name is read back under the same name. clearDownloads empties that
 * directory, and the size helpers measure files on disk.
 */
package app.core;

import android.os.Environment;

import com.tallatix.android.application.BaseApplication;

import app.logging.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class FileUtils {

    /**
     * Deletes only the regular files at the top level; subdirectories and their contents stay. If
     * the downloads directory is unavailable, getExternalFilesDir or listFiles yields null, and
     * the resulting NullPointerException is logged instead of thrown.
     */
    public static  void clearDownloads() {
        try {
            File dir = getDownloadDir();
            for (File file : dir.listFiles()) {
                if (!file.isDirectory()) file.delete();
            }
        } catch (NullPointerException ex) {
            Logger.log("FileUtils", ex.getMessage());
        }
    }

    private static File getDownloadDir() {
        return BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * Walks a directory breadth-first using the list as a queue. It adds the length of every
     * entry, directories included, and queues each subdirectory. A missing or null file gives 0,
     * and a plain file gives its own length.
     */
    private static long getFolderSize(File f) {
        try {
            if (f != null && f.exists()) {
                long size = 0;
                if (f.isDirectory()) {
                    List<File> fileList = new LinkedList<File>();
                    fileList.add(f);
                    while (!fileList.isEmpty()) {
                        File temp = fileList.remove(0);
                        if (temp.exists()) {
                            File[] fl = temp.listFiles();
                            // listFiles returns null for a directory it cannot read, and such a
                            // directory is skipped.
                            if (fl != null && fl.length != 0) {
                                for (File file : fl) {
                                    size += file.length();
                                    if (file.isDirectory()) fileList.add(file);
                                }
                            }
                        }
                    }
                    return size;
                } else {
                    size = f.length();
                    return size;
                }
            } else {
                return 0;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String readTextFile(String prefix) {
        File dir = getDownloadDir();
        File file = new File(dir, prefix + ".txt");
        return readFileText(file);
    }

    /**
     * With prefix "news" and index 2, the file read is "news-2.txt", the same name
     * saveIndexedTextFile writes.
     */
    public static String readIndexedTextFile(String prefix, int index) {
        File dir = getDownloadDir();
        prefix = prefix + "-" + index;
        File file = new File(dir, prefix + ".txt");
        return readFileText(file);
    }

    public static boolean isFileLargerThan(String folder, int max) {
        File file = new File(folder);
        // Integer division truncates to whole mebibytes: a 5.9 MiB file counts as 5, so with max 5
        // this returns false. A missing file has length 0.
        long mBytes = file.length() / 1024 / 1024;
        return mBytes > max;
    }

    private static String readFileText(File file) {
        StringBuilder text = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            // Each line gets a trailing '\n', so a file without a final newline gains one. A
            // missing file throws FileNotFoundException, which yields an empty string.
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();
        } catch (IOException e) {
            // On read errors the text read so far is returned
        }
        return text.toString();
    }

    private static void writeFileText(String data, File file) {
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file);
            // Bytes use the platform default charset, and an existing file is overwritten.
            fos.write(data.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // fos stays null if opening failed, so close is attempted only on a stream that was
            // opened.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void saveTextFile(String prefix, String text) {
        File dir = getDownloadDir();
        getFolderSize(dir);
        File file = new File(dir, prefix + ".txt");
        writeFileText(text, file);
    }

    public static void saveIndexedTextFile(String prefix, int index, String text) {
        File dir = getDownloadDir();
        prefix = prefix + "-" + index;
        File file = new File(dir, prefix + ".txt");
        writeFileText(text, file);
    }
}
