// The start command's host: launches the app under Robolectric as a launcher would, against the
// stand-in server, lets it settle, prints the screen in front and writes target/screens/<name>.png.
// Run it with: mvn -q test -Dtest=AppStart
package host;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** How long the app is left to settle after its launch, in the main thread's time. */
    private static final long SETTLE_MILLIS = 3000;

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: " + Host.server().baseUrl());
        Host host = new Host();
        host.launch();
        host.pass(SETTLE_MILLIS);
        host.waitFor(() -> false, 1000);
        Activity activity = host.current();
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : Host.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + dialog.getClass().getName());
            for (String text : Host.visibleTexts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
        File png = Host.screenshot(activity, activity.getClass().getSimpleName());
        System.out.println("Picture: " + png.getPath());
    }
}
