package host;

import static org.junit.Assert.fail;

import app.remote.coroutines.ApiRequest;

import java.awt.image.BufferedImage;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.server.AppServer;
import standin.ui.Node;

/** Shared test helper: the server stand-in on a data folder and HostActivity driven as in the phone stand-in. */
public final class TestPhone implements Closeable {
    public final File data;
    public final AppServer server;
    private ActivityController<HostActivity> phone;

    public TestPhone(File data) throws IOException {
        Q2.AppStorage.init(RuntimeEnvironment.getApplication());
        this.data = data;
        server = AppServer.start(data);
        ApiRequest.setBaseUrl(server.baseUrl());
    }

    /** (Re)starts the app. */
    public TestPhone start() {
        stopApp();
        phone = Robolectric.buildActivity(HostActivity.class).setup();
        idle(300);
        return this;
    }

    public HostActivity activity() {
        return phone.get();
    }

    public Node root() {
        return activity().root();
    }

    public boolean shows(String text) {
        return root().find(text) != null;
    }

    public void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    public void tap(String text) {
        root().tap(text);
        idle(50);
    }

    public void type(String label, String input) {
        root().type(label, input);
        idle(50);
    }

    /** Runs the main looper until done holds (10 s at most), else fails with the screen. */
    public void until(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            idle(20);
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail(what + "\n" + root().print());
    }

    /** The user leaves the app, copies text elsewhere and comes back. */
    public void clip(String text) {
        phone.pause();
        clipboard().setPrimaryClip(android.content.ClipData.newPlainText("text", text));
        phone.resume();
        idle(50);
    }

    public static android.content.ClipboardManager clipboard() {
        return (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
    }

    /** Whether the control showing label would act on a tap. */
    public boolean enabled(String label) {
        for (Node n = root().find(label); n != null; n = n.parent) {
            if (n.clickAction() != null) {
                return true;
            }
        }
        return false;
    }

    /** Writes a data-folder file. */
    public void write(String path, String json) throws IOException {
        File f = new File(data, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes media/name as a w x h image (the screen shows an image by its size). */
    public File image(String name, int w, int h) throws IOException {
        File f = new File(data, "media/" + name);
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    private void stopApp() {
        if (phone != null) {
            phone.pause().stop().destroy();
        }
    }

    @Override
    public void close() {
        stopApp();
        ApiRequest.setBaseUrl(null);
        server.close();
    }
}
