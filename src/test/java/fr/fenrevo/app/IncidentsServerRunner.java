package fr.fenrevo.app;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Runs the incidents server replacement (stubs/server) on the port of the app's api_base_url, over
 * a data file that the tests and the start write. The server reads the file at each request, so
 * one process serves the whole run.
 */
public final class IncidentsServerRunner {

    private static final File DATA = new File("target/incidents-today.txt");
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private IncidentsServerRunner() {
    }

    /** Writes the data lines and starts the server if nothing answers on its port yet. */
    public static void serve(String... lines) throws Exception {
        Files.write(DATA.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
        if (answers(port)) return;
        final Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/IncidentsServer.java", String.valueOf(port), DATA.getPath()).inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; i < 300 && !answers(port); i++) Thread.sleep(100);
    }

    private static boolean answers(int port) {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Today at this hour, minute and second, as the data file writes it. */
    public static String today(int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        return FORMAT.format(c.getTime());
    }

    public static String ago(int minutes) {
        return FORMAT.format(new Date(System.currentTimeMillis() - minutes * 60_000L));
    }

    /** Runs the main looper, where the app's results arrive from the io threads, until done. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }
}
