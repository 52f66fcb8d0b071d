/*
 * Covers the saved-files grid. Saving a post's two items fills it, tapping a cell starts a viewer
 * intent, clearing empties the list without deleting files, and entries come back after a
 * simulated restart. FileSaver keeps the list both in memory (FileSaver.saved) and in storage, and
 * the tests imitate a new process by reloading or clearing the in-memory copy. cells() reduces the
 * screen to the thumbnails of clickable grid boxes, so assertions compare short strings.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.actions.FileSaver;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ui.Node;

/** The saved list through HostActivity: saving fills it, a cell opens its file, clearing empties it; kept across starts. */
@RunWith(RobolectricTestRunner.class)
public class SavedListJobTest {
    private static final String SAVE_ALL = "\u0630\u062e\u06cc\u0631\u0647\u0654 \u0647\u0645\u0647",
            CLEAR = "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646\u0650 \u0641\u0647\u0631\u0633\u062a";
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private TestPhone phone;

    @Before
    public void setUp() throws Exception {
        phone = new TestPhone(data.getRoot());
        FileSaver.load(); // a new process: the list in memory is the stored one
        phone.image("a.jpg", 64, 48);
        phone.image("b.jpg", 40, 30);
        // A 3000-byte zero-filled video. Only its presence and name matter here, with b.jpg as its
        // thumbnail.
        Files.write(new File(data.getRoot(), "media/b.mp4").toPath(), new byte[3000]);
        phone.write("posts/ABC.json", "{\"username\":\"u\",\"caption\":\"c\",\"media\":[\"a.jpg\",{\"file\":\"b.mp4\",\"thumb\":\"b.jpg\"}]}");
    }

    @After
    public void stop() {
        phone.close();
    }

    private void openSavedTab() throws InterruptedException {
        phone.start().tap(HostActivity.TABS[2]);
        // Waits until the saved tab's own label shows; each test makes its further checks itself.
        phone.until("saved tab", () -> phone.shows(HostActivity.TABS[2]));
    }

    /** The tappable cells of the grid that show a thumbnail, each as its image's label (+ badge). */
    private static String cells(Node n) {
        String s = "";
        // A cell is a clickable Box whose first child is an Image. Its image label is kept, plus
        // the second child's label as a badge when there is one, and each cell ends with a space.
        // Recursion runs into every child, so cells come out in tree order. For example, a photo
        // cell and a video cell give "64x48 40x30+App.Play ".
        if ("Box".equals(n.kind) && n.clickAction() != null && !n.children.isEmpty() && "Image".equals(n.children.get(0).kind)) {
            s = n.children.get(0).label + (n.children.size() > 1 ? "+" + n.children.get(1).label : "") + " ";
        }
        for (Node c : n.children) {
            s += cells(c);
        }
        return s;
    }

    private String cells() {
        return cells(phone.root());
    }

    @Test
    public void savedFilesListOpenAndClearForGood() throws Exception {
        phone.start().type(HostActivityTest.LINK_FIELD, "https://www.instagram.com/p/ABC/");
        phone.tap("\u062f\u0631\u06cc\u0627\u0641\u062a");
        phone.until("post", () -> phone.shows(SAVE_ALL));
        phone.tap(SAVE_ALL);
        phone.until("both saved", () -> FileSaver.saved.size() == 2);
        phone.tap(app.actions.PageComposables.BACK);
        phone.tap(HostActivity.TABS[2]);
        // split(" ") drops the trailing empty piece, so "a b " counts as 2. The wait lasts until
        // there are exactly two cells and no "..." label.
        phone.until("two cells with thumbnails", () -> cells().split(" ").length == 2 && !cells().contains("..."));
        // Either order of the two cells is accepted.
        assertTrue(cells(), cells().matches("(64x48 40x30\\+App.Play|40x30\\+App.Play 64x48) "));

        phone.tap("App.Play");
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("video/*", viewer.getType());
        assertTrue(viewer.getDataString().endsWith("-ABC-2.mp4"));

        phone.tap(CLEAR);
        phone.until("empty state", () -> phone.shows(HostActivityTest.SAVED_EMPTY) && cells().isEmpty());
        // Clearing removes list entries only, so the viewed file still exists. After a fresh start
        // the tab is still empty, so the clear reached storage as well.
        assertTrue("files stay", new File(viewer.getData().getPath()).isFile());
        openSavedTab();
        assertTrue(phone.shows(HostActivityTest.SAVED_EMPTY) && cells().isEmpty());
    }

    @Test
    public void anEntrySurvivesARestart() throws Exception {
        // The last argument is the media path on the server, and /media/a.jpg is what makes the
        // 64x48 thumbnail appear.
        FileSaver.save("file:///sdcard/Pictures/a.jpg", false, "u", "/media/a.jpg");
        FileSaver.saved.clear(); // a new process: only the stored list is left
        openSavedTab();
        phone.until("the entry's cell", () -> cells().equals("64x48 "));
        // The restored entry keeps its URI.
        assertEquals("file:///sdcard/Pictures/a.jpg", ((JSONObject) FileSaver.saved.get(0)).getString("uri"));
    }

    @Test
    public void anEntryNoAppCanOpenShowsTheToast() throws Exception {
        FileSaver.save(Uri.fromFile(data.newFile("x.jpg")).toString(), false, "u", "/media/a.jpg");
        // With checkActivities(true), Robolectric refuses intents that no installed activity
        // handles, so the tap ends in the toast and no activity is recorded as started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no viewer installed
        openSavedTab();
        phone.until("the cell", () -> cells().equals("64x48 "));
        phone.tap("64x48");
        assertEquals("\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646\u0650 \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
