/*
 * Checks that a post fetch against a closed local server leaves no post and reports a fixed
 * connection-failure message. Setup initialises app storage, starts an AppServer over a temporary
 * folder and points ApiRequest at it. Teardown clears the base URL again, so later tests do not
 * reach a dead server.
 */
package app.remote.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.actions.PostFetcher;
import app.actions.PostInfo;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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

    /**
     * Builds a Compose snapshot state with structural equality, the kind of holder PostFetcher
     * writes its result and its error into.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void noConnectionGivesItsPersianMessage() throws Exception {
        MutableState<PostInfo> post = state(null);
        MutableState<String> error = state(null);
        // Closing the server before the fetch makes the connection itself fail, so the test covers
        // the error path for an unreachable host.
        server.close();
        PostFetcher fetcher = new PostFetcher("https://www.instagram.com/p/ABC/", (MutableState) post, error);
        // runBlocking drives the suspending fetcher to completion on the test thread, so both
        // states hold their final values by the time of the assertions.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> fetcher.invoke(c));
        assertNull(post.getValue());
        assertEquals("اتصال به سرور برقرار نشد؛ اینترنت را بررسی کن و دوباره تلاش کن.", error.getValue());
    }
}
