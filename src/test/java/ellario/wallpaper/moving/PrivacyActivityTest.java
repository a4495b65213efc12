/*
 * Checks that PrivacyActivity loads the page URL answered by PolicyServer, reached through the
 * JVM's http proxy properties. It also checks that it falls back to a bundled asset page when the
 * proxy port refuses connections. The proxy properties are process-wide, so the @After method
 * clears them for later tests.
 */
package ellario.wallpaper.moving;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import ellario.wallpaper.moving.common.PrivacyActivity;
import ellario.wallpaper.moving.model.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import policy.PolicyServer;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /** Sends the app's http requests to this machine's port, as -Dhttp.proxyHost/-Dhttp.proxyPort would. */
    private static void proxyTo(int port) {
        // Only plain http requests follow these properties; https requests read https.proxyHost
        // and https.proxyPort instead.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void noProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static String loadedUrl(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        WebView webView = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get().findViewById(R.id.webView);
        // The URL is set after an asynchronous request, so the WebView's last loaded URL stays
        // null until then.
        Screens.idleUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void loadsThePagesThatThePolicyServerAnswers() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        HttpServer server = PolicyServer.start(0);
        try {
            proxyTo(server.getAddress().getPort());
            assertEquals(ApiConfig.baseUrl + "policy/privacy.html", loadedUrl(0));
            assertEquals(ApiConfig.baseUrl + "policy/agreement.html", loadedUrl(1));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void fallsBackToTheAssetPageWhenTheServerCannotBeReached() throws Exception {
        int closedPort;
        // Binding a socket and then closing it yields a port that nothing listens on, so requests
        // sent through it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        proxyTo(closedPort);
        assertEquals("file:///android_asset/privacy_policy.html", loadedUrl(0));
    }
}
