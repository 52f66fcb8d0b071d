/*
 * Exercises the post flow end to end through a TestPhone. A link is typed or pasted, Fetch
 * requests the post from the local server, and the post page offers per-item and bulk saves plus
 * caption and hashtag copying. Setup writes three images, one video and a post file for code ABC
 * whose media list mixes plain file names with a file/thumb object. Screen checks find nodes by
 * label and wait with until polling a condition. Saved files are then compared byte for byte with
 * the served media.
 */
package host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.os.Environment;

import app.actions.FileSaver;
import app.actions.PageComposables;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ui.Mod;
import standin.ui.Node;

/** Saving a post from its link, through HostActivity and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PostJobTest {
    /**
     * These labels are matched verbatim against the printed node tree. FIELD reuses
     * HostActivityTest's link field label, so both tests type into the same field.
     */
    private static final String FETCH = "\u062f\u0631\u06cc\u0627\u0641\u062a", PASTE = "\u0686\u0633\u0628\u0627\u0646\u062f\u0646",
            SAVE_PHOTO = "\u0630\u062e\u06cc\u0631\u0647\u0654 \u0639\u06a9\u0633", SAVE_VIDEO = "\u0630\u062e\u06cc\u0631\u0647\u0654 \u0648\u06cc\u062f\u06cc\u0648",
            SAVE_ALL = "\u0630\u062e\u06cc\u0631\u0647\u0654 \u0647\u0645\u0647 (\u06f3)", SAVED = "\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f \u2713",
            COPY_CAPTION = "\u06a9\u067e\u06cc \u06a9\u067e\u0634\u0646", COPY_TAGS = "\u06a9\u067e\u06cc \u0647\u0634\u062a\u06af\u200c\u0647\u0627",
            LINK = "https://www.instagram.com/p/ABC/", FIELD = HostActivityTest.LINK_FIELD;
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private TestPhone phone;

    @Before
    public void start() throws Exception {
        phone = new TestPhone(data.getRoot());
        // The tests later find each preview by these sizes, such as 40x50 for a.jpg and 60x30 for
        // b.jpg.
        phone.image("a.jpg", 40, 50);
        phone.image("b.jpg", 60, 30);
        phone.image("c.jpg", 30, 60);
        phone.write("media/c.mp4", "video bytes");
        // The caption mixes hashtag shapes: one followed by punctuation, one starting with a
        // digit, one in another script, and one glued to a word (mid#tag). The hashtag test relies
        // on each of them.
        post("ABC", "Trip #sun_set! #2x #\u0633\u0641\u0631 mid#tag", "[\"a.jpg\",\"b.jpg\",{\"file\":\"c.mp4\",\"thumb\":\"c.jpg\"}]");
    }

    @After
    public void stop() {
        phone.close();
    }

    private void post(String code, String caption, String media) throws Exception {
        // The caption and media go into the JSON text as they are, so a caption passed here must
        // not contain quotes or backslashes.
        phone.write("posts/" + code + ".json", "{\"username\":\"alice\",\"caption\":\"" + caption + "\",\"note\":\"a note\",\"media\":" + media + "}");
    }

    /**
     * start() launches the activity before the link is typed into the link field, and an empty
     * string leaves that field blank.
     */
    private void open(String link) throws Exception {
        phone.start().type(FIELD, link);
    }

    private boolean shows(String text) {
        return phone.shows(text);
    }

    private int count(String text) {
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of occurrences even when the text ends the printout. For example, "x A y A" split
        // on "A" gives three pieces, so the count is 2. Pattern.quote keeps labels containing
        // parentheses literal.
        return phone.root().print().split(Pattern.quote(text), -1).length - 1;
    }

    /** The aspect ratio of the preview showing that image. */
    private String ratio(String image) {
        // Walks from the node labelled with the image up through its ancestors and returns the
        // args of the first aspectRatio modifier found. It returns null if there is none up to the
        // root.
        for (Node n = phone.root().find(image); n != null; n = n.parent) {
            for (Mod.El e : n.modifier.elements) {
                if (e.name.equals("aspectRatio")) {
                    return e.args.toString();
                }
            }
        }
        return null;
    }

    private static String clip() {
        return TestPhone.clipboard().getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The file the app saved in the phone's gallery folder (under Robolectric, in its external files) as "...-" + name. */
    private static File gallery(String folder, String name) {
        // Only a single match counts. Zero or several matches yield a path that does not exist, so
        // reading it fails the test rather than comparing the wrong file.
        File[] files = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(folder), "Saver").listFiles((d, n) -> n.endsWith("-" + name));
        return files != null && files.length == 1 ? files[0] : new File("no file " + name);
    }

    private byte[] media(String name) throws Exception {
        return Files.readAllBytes(new File(data.getRoot(), "media/" + name).toPath());
    }

    @Test
    public void pastedLinkFetchesThePostSavesOneThenTheRestIntoTheGalleryAndTheList() throws Exception {
        TestPhone.clipboard().setPrimaryClip(ClipData.newPlainText("text", LINK));
        open("");
        phone.tap(PASTE);
        phone.until("link pasted", () -> phone.enabled(FETCH) && LINK.equals(phone.root().find(FIELD).value));
        phone.tap(FETCH);
        // The post is ready once both photo previews, two per-photo save buttons, one video save
        // button and one play badge appear.
        phone.until("post", () -> shows("@alice") && shows("40x50") && shows("60x30") && count(SAVE_PHOTO) == 2 && shows(SAVE_VIDEO)
                && count("App.Play") == 1);
        // The ratios are width over height: 40/50 gives 0.8 and 60/30 gives 2.0.
        assertTrue(shows("a note") && ratio("40x50").equals("[0.8]") && ratio("60x30").equals("[2.0]"));
        phone.tap(SAVE_PHOTO);
        // Saving one photo turns exactly one photo save button into a saved mark.
        phone.until("first photo saved", () -> count(SAVED) == 1 && count(SAVE_PHOTO) == 1);
        phone.tap(SAVE_ALL);
        // Save-all covers only the items still unsaved: afterwards there are three saved marks, no
        // save buttons are left, and FileSaver.saved holds three entries, not four.
        phone.until("all saved", () -> count(SAVED) == 3 && !shows(SAVE_PHOTO) && !shows(SAVE_VIDEO) && FileSaver.saved.size() == 3);
        assertTrue(ShadowToast.showedToast("\u062f\u0631 \u06af\u0627\u0644\u0631\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f \u2713"));
        // Saved names end in the post code plus the item's 1-based position. So a.jpg becomes
        // ABC-1.jpg, and the third item, the video, becomes ABC-3.mp4 in the movies folder.
        assertArrayEquals(media("a.jpg"), Files.readAllBytes(gallery(Environment.DIRECTORY_PICTURES, "ABC-1.jpg").toPath()));
        assertArrayEquals(media("b.jpg"), Files.readAllBytes(gallery(Environment.DIRECTORY_PICTURES, "ABC-2.jpg").toPath()));
        assertArrayEquals(media("c.mp4"), Files.readAllBytes(gallery(Environment.DIRECTORY_MOVIES, "ABC-3.mp4").toPath()));
        phone.tap(PageComposables.BACK);
        phone.tap(HostActivity.TABS[2]);
        // The saved tab then shows three images, one of them with the play badge for the video,
        // instead of its empty state.
        phone.until("saved list", () -> count("Image") == 3 && count("App.Play") == 1 && !shows(HostActivityTest.SAVED_EMPTY));
    }

    @Test
    public void theCopiedLinkCardFetchesTheLinkCopiedLast() throws Exception {
        post("SEA123", "sea", "[\"b.jpg\"]");
        open("");
        // Two links are copied in turn and the card must use the later one. So SEA123's 60x30
        // image shows and ABC's 40x50 does not.
        phone.clip("https://www.instagram.com/reel/ABC/");
        phone.clip("https://www.instagram.com/p/SEA123/");
        phone.tap("\u0644\u06cc\u0646\u06a9\u06cc \u06a9\u067e\u06cc \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f");
        phone.until("post of the last link", () -> shows("sea") && shows("60x30"));
        assertFalse(shows("40x50"));
    }

    @Test
    public void fetchIsEnabledOnlyForALinkOfTheSite() throws Exception {
        // The test tries another host's link, blank text, and a link without a scheme wrapped in
        // spaces. Only the last enables Fetch, so surrounding spaces and a missing https prefix
        // are accepted.
        open("https://example.com/p/ABC/");
        assertFalse(phone.enabled(FETCH));
        phone.type(FIELD, "");
        assertFalse(phone.enabled(FETCH));
        phone.type(FIELD, "  instagram.com/p/ABC/ ");
        assertTrue(phone.enabled(FETCH));
    }

    @Test
    public void aServerErrorShowsItsMessageAndNoPost() throws Exception {
        // No post file was written for GONE, so the server answers with an error instead of a
        // post.
        open("https://www.instagram.com/p/GONE/");
        phone.tap(FETCH);
        phone.until("error", () -> shows("\u067e\u0633\u062a\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0644\u06cc\u0646\u06a9 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f"));
        // Neither the post, its save buttons, nor any leftover progress indicator may remain on
        // screen.
        assertFalse(shows("@alice") || shows(SAVE_PHOTO) || count("Progress") > 0);
    }

    @Test
    public void aFailedSaveRemovesItsProgressAndShowsTheButtonAgain() throws Exception {
        open(LINK);
        phone.tap(FETCH);
        phone.until("post", () -> shows(SAVE_VIDEO));
        // Deleting the served video after the page has loaded makes only its download fail.
        assertTrue(new File(data.getRoot(), "media/c.mp4").delete());
        phone.tap(SAVE_VIDEO);
        phone.until("failure toast", () -> ShadowToast.shownToastCount() == 1);
        phone.until("button again", () -> shows(SAVE_VIDEO) && count("Progress") == 0);
        // "Couldn't reach the server ..." (JsonUtils.errorMessage of the IOException)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"));
        // A failed save leaves neither a file in the movies folder nor an entry in
        // FileSaver.saved.
        assertFalse(gallery(Environment.DIRECTORY_MOVIES, "ABC-3.mp4").exists());
        assertEquals(0, FileSaver.saved.size());
    }

    @Test
    public void hashtagsAreFoundInAnyScriptAndJoinedWithSpaces() throws Exception {
        open(LINK);
        phone.tap(FETCH);
        phone.until("post", () -> shows(COPY_TAGS));
        phone.tap(COPY_TAGS);
        // Tags keep caption order and drop trailing punctuation, so sun_set! gives #sun_set, and
        // mid#tag still yields #tag.
        assertEquals("#sun_set #2x #\u0633\u0641\u0631 #tag", clip());
        phone.tap(COPY_CAPTION);
        // Copy caption puts the caption on the clipboard unchanged.
        assertEquals("Trip #sun_set! #2x #\u0633\u0641\u0631 mid#tag", clip());
        // The file is written before the second fetch asks for it.
        post("PLAIN", "No tags here # at all", "[\"a.jpg\"]");
        phone.tap(PageComposables.BACK);
        // A reel link is accepted like a post link. The lone # with no word after it produces no
        // tag, so the copy-tags button is absent.
        phone.type(FIELD, "https://www.instagram.com/reel/PLAIN/");
        phone.tap(FETCH);
        phone.until("plain post", () -> shows("No tags here # at all"));
        assertNull(phone.root().find(COPY_TAGS));
    }
}
