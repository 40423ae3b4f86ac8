package com.renlelix.net;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.io.File;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

/** Starts the stand-in server (stubs/server) once per JVM as its own process, unless one already listens. */
public final class Panel {
    public static final String URL = "http://127.0.0.1:18080";
    private static boolean ready;

    public static synchronized void start() throws Exception {
        // A server already listening counts as ready and nothing is launched.
        if (ready || (ready = up())) return;
        // Runs the server source file with the same JVM from the working directory; its output is
        // discarded and its errors appear in the test output.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/StubServer.java")
                .directory(new File(System.getProperty("user.dir")))
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        // Polls every 100 ms for up to 300 tries, about 30 s, stopping early if the process exits.
        for (int i = 0; i < 300 && p.isAlive() && !ready; i++) {
            Thread.sleep(100);
            ready = up();
        }
        if (!ready) throw new IllegalStateException("stand-in server did not start");
    }

    /** Runs the main looper until the condition holds, as answers arrive from other threads. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s; each round idles the main looper so callbacks
        // posted by background threads run.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static boolean up() {
        // A successful connect is the only readiness signal; the socket is closed at once.
        try (Socket s = new Socket("127.0.0.1", 18080)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
