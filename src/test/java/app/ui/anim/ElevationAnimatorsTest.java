/*
 * Checks that ElevationAnimators.applyElevation gives an AppBarLayout an elevation that follows
 * its state: 8 while it is enabled and 0 once it is disabled.
 */
package app.ui.anim;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.google.android.material.appbar.AppBarLayout;
import com.tornerix.android.ab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationAnimatorsTest {

    @Test
    public void anEnabledAppBarIsRaisedAndADisabledOneFlat() {
        // The app theme is applied so that the Material view can be constructed.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        AppBarLayout appBar = new AppBarLayout(context, null);

        ElevationAnimators.applyElevation(appBar, 8f);
        // Refreshing and then jumping moves the state-driven elevation straight to its end value
        // instead of animating it.
        appBar.refreshDrawableState();
        appBar.jumpDrawablesToCurrentState();
        assertEquals(8f, appBar.getElevation(), 0f);

        // setEnabled refreshes the drawable state itself, so only the jump is needed here.
        appBar.setEnabled(false);
        appBar.jumpDrawablesToCurrentState();
        assertEquals(0f, appBar.getElevation(), 0f);
    }
}
