package app.glide.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tornerix.android.ab.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.decode.delta.Request;
import app.decode.delta.Size;
import app.image.ImageFallbackTarget;
import app.load.LoadFailure;

@RunWith(RobolectricTestRunner.class)
public class ImageTargetsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Context context = new ContextThemeWrapper(activity, R.style.AppTheme);
    private final ImageView view = new ImageView(context);

    /** A drawable that runs while started. */
    static final class Pulse extends ColorDrawable implements Animatable {
        boolean running;

        @Override
        public void start() {
            running = true;
        }

        @Override
        public void stop() {
            running = false;
        }

        @Override
        public boolean isRunning() {
            return running;
        }
    }

    @Test
    public void showsBitmapsOrDrawablesAndRunsAnimatedOnesUntilCleared() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        new ImageViewTarget(view, 0).setResource(bitmap);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());

        ImageViewTarget target = new ImageViewTarget(view, 1);
        Pulse spinner = new Pulse();
        target.setResource(spinner);
        assertSame(spinner, view.getDrawable());
        assertTrue(spinner.running);
        target.stopAnimation();
        assertFalse(spinner.running);
        target.startAnimation();
        assertTrue(spinner.running);

        ColorDrawable placeholder = new ColorDrawable();
        target.clearOnDetach(placeholder);
        assertFalse(spinner.running);
        assertSame(placeholder, view.getDrawable());
    }

    @Test
    public void answersTheSizeAtOnceOrAfterTheFirstPreDraw() {
        List<int[]> sizes = new ArrayList<>();
        Size callback = (width, height) -> sizes.add(new int[]{width, height});
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 50));
        view.setPadding(10, 5, 10, 5);
        new ImageViewTarget(view, 1).getSize(callback);
        assertEquals(80, sizes.get(0)[0]);
        assertEquals(40, sizes.get(0)[1]);

        ImageView unsized = new ImageView(context);
        ImageViewTarget target = new ImageViewTarget(unsized, 1);
        target.getSize(callback);
        assertEquals(1, sizes.size());
        activity.setContentView(unsized, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sizes.size());
        assertEquals(unsized.getWidth(), sizes.get(1)[0]);
        assertEquals(60, sizes.get(1)[1]);
        assertNull(target.sizeDeterminer.preDrawListener);
    }

    @Test
    public void keepsItsRequestInItsOwnTagAndRefusesAForeignOne() {
        ImageViewTarget target = new ImageViewTarget(view, 1);
        Request request = new Request() {
        };
        target.setRequest(request);
        assertSame(request, target.getRequest());

        view.setTag(R.id.glide_custom_view_target_tag, "foreign");
        assertThrows(IllegalArgumentException.class, target::getRequest);
    }

    @Test
    public void fallbackShowsTheErrorArtOnFailureAndCropsAReadyImage() {
        ImageFallbackTarget fallback = new ImageFallbackTarget(view, ImageView.ScaleType.FIT_CENTER);

        assertTrue(fallback.onLoadFailed(new LoadFailure("not found")));
        assertEquals(0xFFC62828, ((GradientDrawable) view.getDrawable()).getColor().getDefaultColor());
        assertEquals(ImageView.ScaleType.FIT_CENTER, view.getScaleType());

        fallback.onResourceReady(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());
    }
}
