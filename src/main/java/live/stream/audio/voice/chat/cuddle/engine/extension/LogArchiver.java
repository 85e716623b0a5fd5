/*
 * Packs log files into a zip archive written to an injected output directory. createArchive
 * gathers the directory's entries whose names have a registered filter (only "live" is registered
 * here) and adds the caller's files. It then writes each existing one through addToZip. addToZip
 * recurses into directories that have a filter, names entries by their folder path, and copies
 * plain files in 8 KB chunks. Failures do not throw: createArchive returns null, and errors on
 * single files are printed and skipped.
 */
package live.stream.audio.voice.chat.cuddle.engine.extension;

import android.text.TextUtils;

import fm.castbox.live.model.data.utils.LiveJournal;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class LogArchiver {

    /**
     * Maps a directory name to the filter that picks which of its children are archived; it is
     * filled once in the static block and only read afterwards.
     */
    private static final Map<String, FilenameFilter> filters = new HashMap<>();

    static {
        filters.put("live", LiveJournal.Companion.getLIVE_JOURNAL_FILTER());
    }

    // accepts only entries whose name has a registered filter
    private static final FilenameFilter archiveFilter = (file, s) -> {
        for (String name: filters.keySet()) {
            if (TextUtils.equals(name, s)) {
                return true;
            }
        }
        return false;
    };

    String outputDir;

    @Inject
    LogArchiver(@Named("logOutputDir") String outputDir) {
        this.outputDir = outputDir;
    }

    public File createArchive(List<File> logs) {
        try {
            File dir = new File(outputDir);
            // A missing output directory is created; a plain file at that path yields null.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }

            // Picks up, for example, a "live" folder inside the output directory; a null listing
            // is treated as an empty one.
            File[] archives = dir.listFiles(archiveFilter);
            List<File> targets = archives != null ? new ArrayList<>(Arrays.asList(archives)) : new ArrayList<>();
            targets.addAll(logs);
            if (targets.size() == 0) {
                return null;
            }

            // A random UUID name keeps archives from overwriting each other and never equals a
            // filter key, so earlier archives are not swept into later ones.
            File zipFile = new File(dir, UUID.randomUUID().toString());
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile));
            try {
                out.setMethod(ZipOutputStream.DEFLATED);
                for (File file : targets) {
                    // Paths that no longer exist are skipped instead of failing the whole archive.
                    if (file.exists()) {
                        addToZip(out, file, "");
                    }
                }
                // finish writes the zip's central directory; the finally block closes the stream
                // even when writing fails.
                out.finish();
            } finally {
                closeQuietly(out);
            }
            return zipFile;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    private static void addToZip(ZipOutputStream zipOut, File file, String prefix) throws IOException {
        FileInputStream is = null;
        try {
            if (file.isDirectory()) {
                // a directory is only archived when a filter is registered for its name
                FilenameFilter filter = filters.get(file.getName());
                if (filter != null) {
                    File[] children = file.listFiles(filter);
                    if (children != null && children.length != 0) {
                        for (int index = 0; index < children.length; index++) {
                            // Entry names carry the folder path, so a.log inside live becomes
                            // live/a.log; each nested filtered folder adds one more segment.
                            addToZip(zipOut, children[index], prefix + file.getName() + "/");
                        }
                    }
                }
            } else {
                byte[] buffer = new byte[8192];
                is = new FileInputStream(file);
                // Top-level files get no prefix, so two files with the same name collide.
                // ZipOutputStream then throws ZipException for the duplicate entry, and the catch
                // below prints it and skips that file.
                ZipEntry entry = new ZipEntry(prefix + file.getName());
                zipOut.putNextEntry(entry);
                int count;
                while ((count = is.read(buffer)) != -1) {
                    zipOut.write(buffer, 0, count);
                }
                zipOut.closeEntry();
            }
        } catch (IOException ex) {
            // Errors are reported per file so the remaining targets are still written.
            ex.printStackTrace();
        } finally {
            closeQuietly(is);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable ignored) {
        }
    }
}
