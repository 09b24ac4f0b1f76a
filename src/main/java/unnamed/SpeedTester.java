/*
 * One shared SpeedTester starts each download on a new thread: it opens an HttpURLConnection with
 * 10 s connect and read timeouts, copies the body to a file in 8 KB chunks while reporting percent
 * progress, and ends with onComplete or onError. A volatile canceled flag, cleared by every
 * downloadFile and set through cancel, lets another thread stop the copy between chunks.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a test file on a background thread so the network test has traffic to sample.
 */
public class SpeedTester {
    /**
     * Download addresses of the test files: the comma-separated system property "speedtest.hosts",
     * read once when the class loads. Unset, a loopback address (nothing outside is contacted).
     */
    public static final String[] HOSTS = System.getProperty("speedtest.hosts", "http://127.0.0.1/speedtest.bin").split(",");

    /**
     * Created when the class loads; every caller shares this instance and therefore shares the
     * canceled flag.
     */
    private static final SpeedTester instance = new SpeedTester();

    /**
     * Set by cancel; the running download stops at its next read and reports nothing more.
     */
    private volatile boolean canceled;

    public static SpeedTester getInstance() {
        return instance;
    }

    public interface Listener {
        /** Percent done; only when the server sends a length. */
        void onProgress(int progress);

        void onComplete(File file);

        void onError(Exception e);
    }

    /**
     * Saves url to folder/name (the folder is created). The listener is called on the download
     * thread.
     */
    public void downloadFile(String url, String folder, String name, Listener listener) {
        // Cleared before the thread starts, so a cancel of an earlier download does not stop this
        // one; starting a second download while one is running also clears the flag for the first.
        canceled = false;
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                File dir = new File(folder);
                // The result of mkdirs is not checked; if the folder cannot be made,
                // FileOutputStream throws and onError is called.
                dir.mkdirs();
                File file = new File(dir, name);
                // getContentLength gives -1 when the server sends no length, and that turns
                // progress reports off.
                long total = conn.getContentLength();
                long done = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        if (canceled) {
                            // A cancelled download returns without calling onComplete or onError;
                            // the partial file stays on disk, and finally still disconnects.
                            return;
                        }
                        out.write(buf, 0, n);
                        done += n;
                        if (total > 0) {
                            // For example, 4096 of 16384 bytes gives 4096 * 100 / 16384 = 25;
                            // multiplying before dividing keeps small fractions from rounding to
                            // 0.
                            listener.onProgress((int) (done * 100 / total));
                        }
                    }
                }
                listener.onComplete(file);
            } catch (IOException e) {
                // A failure to connect, read or write ends here, and the listener hears of it on
                // the download thread.
                listener.onError(e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }).start();
    }

    /**
     * cancel true stops the running download.
     */
    public void cancel(boolean cancel) {
        canceled = cancel;
    }
}
