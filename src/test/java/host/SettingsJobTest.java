/*
 * Checks settings through a TestPhone: the chosen theme chip survives a restart, the support row
 * opens the ticket desk, and the version label is shown. Setup resets the theme selection to index
 * 0 before starting, so each test begins from the same choice whatever an earlier test stored.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ui.Mod;
import standin.ui.Node;

/** The settings job through HostActivity: theme chips kept across starts, the support row, the version. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    private static final String DARK = "\u062a\u06cc\u0631\u0647";
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private TestPhone phone;

    @Before
    public void start() throws Exception {
        phone = new TestPhone(data.getRoot());
        theme.TabState.select(0);
        startOnSettings();
    }

    @After
    public void stop() {
        phone.close();
    }

    private void startOnSettings() {
        phone.start().tap(HostActivity.TABS[3]);
    }

    /** Whether some node on the screen is painted with the card colour of that palette. */
    private static boolean painted(theme.AboutState palette, Node n) {
        for (Mod.El e : n.modifier.elements) {
            // A Compose colour packed in a long keeps its ARGB value in the upper 32 bits.
            // Shifting right by 32 and formatting as eight lowercase hex digits after # gives the
            // string the background modifier records.
            if (e.name.equals("background") && e.args.get(0).equals(String.format("#%08x", palette.card >>> 32))) {
                return true;
            }
        }
        // If this node does not match, the search continues depth-first through its children.
        return n.children.stream().anyMatch(c -> painted(palette, c));
    }

    @Test
    public void darkIsKeptAcrossStartsAndTheSupportRowOpensTheDesk() throws Exception {
        assertTrue(painted(theme.AppTheme.LIGHT, phone.root()));
        phone.tap(DARK);
        // Starting again after tapping the dark chip checks that the choice was stored, not only
        // held on screen. The chip's parent carries the "selected" label, and only the dark card
        // colour is painted.
        startOnSettings();
        assertEquals("selected", phone.root().find(DARK).parent.label);
        assertTrue(painted(theme.AppTheme.DARK, phone.root()) && !painted(theme.AppTheme.LIGHT, phone.root()));
        phone.tap(HostActivityTest.SUPPORT_ROW);
        phone.until("the desk", () -> phone.shows("\u0647\u0646\u0648\u0632 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc."));
    }

    @Test
    public void versionShowsInPersianDigitsKeepingTheDots() {
        assertEquals("1.0", theme.BuildInfo.versionName);
        // The printed tree serves as the failure message, so a mismatch shows the whole screen.
        assertTrue(phone.root().print(), phone.shows("\u0646\u0633\u062e\u0647\u0654 \u06f1.\u06f0"));
    }
}
