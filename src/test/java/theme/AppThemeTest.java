/*
 * Robolectric tests that compose a body through ComposeHost into the Node tree at root, then check
 * the tree or recorded values. The theme test sets the stored mode through TabState and
 * TabSelector and then flips the system night qualifier. The image test serves a generated PNG
 * from AppServer and counts its requests.
 */
package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.compose.ComposeHost;
import standin.server.AppServer;
import standin.ui.Node;
import standin.ui.NodeApplier;

@RunWith(RobolectricTestRunner.class)
public class AppThemeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh tree, and a second
     * compose in the same test writes into this same tree.
     */
    private final Node root = new Node("Root");

    @Before
    public void setUp() {
        Q2.AppStorage.init(RuntimeEnvironment.getApplication());
    }

    private ComposeHost compose(Function2 body) {
        return new ComposeHost(new NodeApplier(root), ComposeHost.wrapped(body));
    }

    @Test
    public void paletteFollowsTheStoredModeAndTheSystem() {
        List<Boolean> dark = new ArrayList<>();
        // The mode is set to 1 before composing, so the first composition must record a single
        // light (false) entry; after TabSelector(2) the last entry must be dark and the "theme"
        // preference must hold 2.
        TabState.select(1);
        ComposeHost host = compose((c, changed) -> {
            AppTheme.provide((inner, flags) -> dark.add(AppTheme.colors((runtime.Composer) inner).dark), (runtime.Composer) c);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(Collections.singletonList(false), dark);
        new app.actions.TabSelector(2).invoke();
        ShadowLooper.idleMainLooper();
        assertEquals(true, dark.get(dark.size() - 1));
        assertEquals(2, Q2.AppStorage.prefs().getInt("theme", -1));
        host.dispose();

        // With mode 0 the system decides: the night qualifier gives a dark palette, and notnight
        // gives the LIGHT instance itself, which assertSame checks by identity.
        RuntimeEnvironment.setQualifiers("+night");
        TabState.select(0);
        assertTrue(AppTheme.palette().dark);
        RuntimeEnvironment.setQualifiers("+notnight");
        assertSame(AppTheme.LIGHT, AppTheme.palette());
    }

    @Test(expected = IllegalStateException.class)
    public void paletteOutsideTheThemeThrows() {
        compose((c, changed) -> AppTheme.colors((runtime.Composer) c));
    }

    @Test
    public void anImageLoadsOnceThenComesFromTheCache() throws Exception {
        File data = folder.newFolder("data");
        Files.createDirectories(new File(data, "media").toPath());
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", new File(data, "media/a.png"));
        try (AppServer server = AppServer.start(data)) {
            String url = server.baseUrl() + "/media/a.png";
            Function2 body = (c, changed) -> {
                images.RemoteImage.render(url, null, false, 64, (runtime.Composer) c, 0, 0);
                return kotlin.Unit.INSTANCE;
            };
            ComposeHost first = compose(body);
            // Polls for at most 200 rounds while the "..." placeholder is shown, idling the looper
            // so that the loaded image gets applied.
            for (int i = 0; i < 200 && root.print().contains("..."); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            // The 200x100 source drawn at width 64 keeps its 2:1 ratio, hence 64x32.
            assertTrue(root.print(), root.print().contains("Image [64x32]"));
            assertNotNull(app.remote.coroutines.BitmapCache.memoryCache.get(url));
            first.dispose();
            // The second composition must show the image with no idling, so it comes from the
            // memory cache; the idle before counting lets any pending fetch reach the server, so a
            // repeated request would be counted.
            compose(body);
            assertTrue(root.print(), root.print().contains("Image [64x32]"));
            ShadowLooper.idleMainLooper();
            assertEquals(1, server.requests().stream().filter(r -> r.startsWith("GET /media/a.png")).count());
        }
    }
}
