package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Plain JUnit: SpeedTester uses only java.net and java.io. The server listens on 127.0.0.1. */
public class SpeedTesterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    private String serve(int size) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, size);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[size]);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/test.bin";
    }

    @Test
    public void downloadsIntoFolderAndDeleteRemovesIt() throws Exception {
        String url = serve(100_000);
        String folder = new File(tmp.getRoot(), "speed").getPath();
        CountDownLatch done = new CountDownLatch(1);
        AtomicInteger progress = new AtomicInteger();
        AtomicReference<File> result = new AtomicReference<>();

        SpeedTester.getInstance().downloadFile(url, folder, "test", new SpeedTester.Listener() {
            @Override
            public void onProgress(int p) {
                progress.set(p);
            }

            @Override
            public void onComplete(File file) {
                result.set(file);
                done.countDown();
            }

            @Override
            public void onError(Exception e) {
                done.countDown();
            }
        });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(new File(folder, "test"), result.get());
        assertEquals(100_000, result.get().length());
        assertEquals(100, progress.get());

        assertTrue(FileUtils.delete(folder));
        assertFalse(new File(folder).exists());
    }
}
