package app.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.preference.PreferenceManager;

import app.codec5.ConfigManager;
import app.net.client.HttpClientHelper;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Config;

import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HotConfigTaskTest {

    @Test
    public void modeZeroGivesTheHostTheHotWordsOfTheAnswer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"title\":\"news\"},{\"title\":\"films\"}]}"));
        server.start();
        HotConfigHost host = new HotConfigHost();
        HotConfigTask task = new HotConfigTask(host, 0);
        HttpClientHelper.newRequestCall(server.url("/hot").toString()).enqueue(task);
        for (int i = 0; i < 100 && host.hotWords.isEmpty(); i++) Thread.sleep(50);
        server.shutdown();
        assertEquals(Arrays.asList("news", "films"), host.hotWords);
    }

    @Test
    public void modeOneSavesTheRefreshedConfigAndTellsTheHostOnlyWhenItIsNotEmpty() {
        PreferenceManager.getDefaultSharedPreferences(App.instance).edit()
                .putString(Config.KEY, "{\"url\":\"http://127.0.0.1/tv.json\",\"json\":\"{old}\"}").commit();
        ConfigManager.instance.config = null;
        new HotConfigTask(new HotConfigHost(), 1).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Config refreshed", ShadowToast.getTextOfLatestToast());
        Config saved = Config.load();
        assertEquals("http://127.0.0.1/tv.json", saved.url);
        assertEquals("", saved.json);

        ShadowToast.reset();
        ConfigManager.instance.config = new Config();
        new HotConfigTask(new HotConfigHost(), 1).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(Config.load().isEmpty());
    }
}
