/*
 * Launches the activity that the manifest marks as launcher under Robolectric. It then checks that
 * this activity is TestHeight, that it runs inside MyApplication, and that it has set hasMeasured
 * once pending main-thread work has run.
 */
package cn.net.branetra.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.net.branetra.util.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class TestHeightTest {

	// 按清单的启动项启动，首帧前量得头部高度
	@Test
	public void launcherMeasuresHeaderBeforeFirstFrame() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof MyApplication);
		// The launcher is resolved from the manifest rather than by naming TestHeight, so the cast
		// below fails if the launcher changes.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() drives the activity through create, start and resume, and then makes it visible.
		TestHeight activity = (TestHeight) Robolectric.buildActivity(screen, launch).setup().get();
		// Runs tasks still queued on the main looper, so callbacks posted during setup have fired
		// before the flag is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.hasMeasured);
	}

}
