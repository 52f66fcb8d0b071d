package app.remote.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.actions.PostFetcher;
import app.actions.PostInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private AppServer server;

    @Before
    public void start() throws Exception {
        Q2.AppStorage.init(RuntimeEnvironment.getApplication());
        server = AppServer.start(data.getRoot());
        ApiRequest.setBaseUrl(server.baseUrl());
    }

    @After
    public void stop() {
        ApiRequest.setBaseUrl(null);
        server.close();
    }

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void bannerLoaderReadsTheServersBanners() throws Exception {
        File ads = new File(data.getRoot(), "ads");
        ads.mkdirs();
        Files.write(new File(ads, "home.json").toPath(), ("{\"rotate_seconds\": 2, \"banners\": ["
                + "{\"id\": \"b1\", \"image\": \"a.jpg\", \"link\": \"https://example.org/a\"},"
                + "{\"id\": \"b2\", \"image\": \"b.jpg\", \"link\": \"https://example.org/b\"}]}").getBytes(StandardCharsets.UTF_8));
        MutableState<List<JSONObject>> banners = state(null);
        MutableIntState rotation = SnapshotIntStateKt.mutableIntStateOf(0);

        BannerLoader loader = new BannerLoader("home", (MutableState) banners, rotation);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.run(c));

        assertEquals(2, banners.getValue().size());
        assertEquals("/media/b.jpg", banners.getValue().get(1).getString("image"));
        assertEquals(4, rotation.getIntValue());
        String device = (String) new app.actions.DeviceIdProvider(2).a();
        assertTrue(server.requests().contains("GET /v1/ads?placement=home " + device));
    }

    @Test
    public void aFailingCallGivesItsPersianMessage() throws Exception {
        MutableState<PostInfo> post = state(null);
        MutableState<String> error = state(null);
        PostFetcher unknown = new PostFetcher("https://www.instagram.com/p/NOPE/", (MutableState) post, error);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> unknown.invoke(c));
        assertNull(post.getValue());
        assertEquals("پستی با این لینک پیدا نشد؛ شاید حذف شده یا خصوصی است.", error.getValue());

        server.close();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> unknown.invoke(c));
        assertEquals("اتصال به سرور برقرار نشد؛ اینترنت را بررسی کن و دوباره تلاش کن.", error.getValue());
    }
}
