/*
 * Tests StartupInitializer, which reads a Bundle of class names and creates each class whose value
 * equals the androidx_startup string, creating its dependencies first and caching every result in
 * initialized. The static created list records the order of creation across instances. reset()
 * clears it together with the static sInstance after each test, so no test inherits another's
 * singleton. The first two tests drive discoverAndInitialize directly. The third goes through
 * InitializationProvider with manifest meta-data swapped for a test listing, and then checks the
 * singleton that the provider set up.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import app.startup.error.InitializationException;

import com.tornerix.android.ab.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupInitializerTest {
    /**
     * Static, because the initializers are constructed by StartupInitializer rather than by the
     * test, and still need somewhere to record that they ran.
     */
    static final List<String> created = new ArrayList<>();

    public static class First implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("First");
            return "first";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    /**
     * Depends on First, so First must be created and recorded before Second.
     */
    public static class Second implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("Second");
            return "second";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(First.class);
        }
    }

    /**
     * CycleA and CycleB inherit create() from Second but depend on each other. Starting from
     * either one, the dependencies lead back to itself.
     */
    public static class CycleA extends Second {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(CycleB.class);
        }
    }

    public static class CycleB extends Second {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(CycleA.class);
        }
    }

    @After
    public void reset() {
        created.clear();
        // Clearing the singleton lets the provider test observe the instance it creates.
        StartupInitializer.sInstance = null;
    }

    /**
     * Builds the same shape as a manifest meta-data entry: the key is the class name and the value
     * is the androidx_startup string.
     */
    private static Bundle listing(Class cls) {
        Context context = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putString(cls.getName(), context.getString(R.string.androidx_startup));
        return bundle;
    }

    @Test
    public void listedInitializersAreCreatedOnceAfterTheirDependencies() {
        StartupInitializer startup = new StartupInitializer(RuntimeEnvironment.getApplication());
        Bundle bundle = listing(Second.class);
        // Any value other than the startup string leaves the class unlisted, so CycleA and its
        // cycle are never reached.
        bundle.putString(CycleA.class.getName(), "other");
        // An entry naming a class that is not an Initializer; the test expects it to be passed
        // over without an exception.
        bundle.putString(String.class.getName(), "androidx.startup");
        startup.discoverAndInitialize(bundle);
        // A second discovery creates nothing new, so created still holds exactly the two entries
        // checked below.
        startup.discoverAndInitialize(bundle);
        assertEquals(Arrays.asList("First", "Second"), created);
        assertEquals("second", startup.initialized.get(Second.class));
        // Asking for an already created class returns the cached "first", and the size check that
        // follows shows that create() was not called again.
        assertEquals("first", startup.doInitialize(First.class, new java.util.HashSet()));
        assertEquals(2, created.size());
    }

    @Test
    public void cycleThrowsNamingTheClass() {
        StartupInitializer startup = new StartupInitializer(RuntimeEnvironment.getApplication());
        try {
            // CycleA needs CycleB, which needs CycleA again, so the exception must name CycleA.
            startup.discoverAndInitialize(listing(CycleA.class));
            fail();
        } catch (InitializationException e) {
            // Passing the message as the assertion text shows the actual message if the check
            // fails.
            assertTrue(e.getMessage(), e.getMessage().contains("Cannot initialize " + CycleA.class.getName()));
        }
    }

    @Test
    public void manifestProviderInitializesWhatItsMetaDataLists() {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's entry, here listing a test Initializer in place of the program's own.
        for (ProviderInfo info : shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).providers) {
            // Only the provider entry for InitializationProvider gets the test listing.
            if (info.name.equals(InitializationProvider.class.getName())) {
                info.metaData = listing(First.class);
            }
        }
        // Creating the provider should build the singleton with the application context and
        // initialize exactly what the meta-data lists.
        Robolectric.setupContentProvider(InitializationProvider.class);
        assertSame(context, StartupInitializer.sInstance.appContext);
        assertEquals(Collections.singletonList("First"), created);
        assertEquals("first", StartupInitializer.sInstance.initialized.get(First.class));
    }
}
