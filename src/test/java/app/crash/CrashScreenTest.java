package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.startup.InitializationProvider;
import app.startup.StartupInitializer;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.tornerix.android.ab.R;

import crash.ErrorUtils;

import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
        StartupInitializer.sInstance = null;
        if (Tables.Holder.INSTANCE.registry != null) ((Tables.WebSocketRegistry) Tables.Holder.INSTANCE.registry).stop();
    }

    // Runs the action and returns the status it ends the process with, or -1.
    private static int exitStatus(Runnable action) {
        final int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException ignored) {
        } finally {
            System.setSecurityManager(null);
        }
        return status[0];
    }

    private DefaultErrorActivity crashScreen() {
        Intent intent = new Intent(app, DefaultErrorActivity.class).putExtra(ErrorUtils.EXTRA_STACK_TRACE, "java.lang.IllegalStateException: boom");
        return Robolectric.buildActivity(DefaultErrorActivity.class, intent).setup().get();
    }

    private static View button(DefaultErrorActivity activity, int index) {
        return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void uncaughtExceptionOpensCrashScreenWithItsTrace() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertEquals(10, exitStatus(() -> handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"))));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultErrorActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra(ErrorUtils.EXTRA_STACK_TRACE).startsWith("java.lang.IllegalStateException: boom"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void closeButtonFinishesAndExitsWithTen() {
        DefaultErrorActivity activity = crashScreen();
        assertEquals(app.getString(R.string.customactivityoncrash_error_activity_close_app), ((TextView) button(activity, 1)).getText().toString());
        assertEquals(10, exitStatus(() -> button(activity, 1).performClick()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsDialogShowsDetailsAndCopiesThem() {
        DefaultErrorActivity activity = crashScreen();
        button(activity, 2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String details = ErrorUtils.getErrorDetails(activity, activity.getIntent());
        assertTrue(details.endsWith("java.lang.IllegalStateException: boom"));
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(details, message.getText().toString());
        assertEquals(activity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size), message.getTextSize(), 0f);
        assertEquals(app.getString(R.string.customactivityoncrash_error_activity_error_details_title), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.customactivityoncrash_error_activity_error_details_close), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(details, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), clipboard.getPrimaryClipDescription().getLabel().toString());
        assertEquals(app.getString(R.string.customactivityoncrash_error_activity_error_details_copied), ShadowToast.getTextOfLatestToast());

        // Without a clipboard service, Copy does nothing.
        DefaultErrorActivity other = crashScreen();
        ((ShadowContextImpl) Shadow.extract(other.getBaseContext())).removeSystemService(Context.CLIPBOARD_SERVICE);
        ShadowToast.reset();
        new app.dialog.DialogClickListener(other, 4).onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());
    }
}
