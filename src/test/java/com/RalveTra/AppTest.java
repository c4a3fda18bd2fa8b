/*
 * Boots the application from the manifest and checks its process-wide wiring: SysApplication's
 * static instance, AppExceptionHandler as default handler, the log and process kill on a crash,
 * and that PushService resolves and binds.
 */
package com.RalveTra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@BeforeClass
	public static void InstallTheRuntimeHandler() {
		// Android's runtime has its own default handler in place before the app starts; the JVM has none.
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> { });
	}

	@Test
	public void StartsFromTheManifestAndInstallsTheCrashHandler() {
		assertSame(RuntimeEnvironment.getApplication(), SysApplication.getInstance());
		assertSame(AppExceptionHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
	}

	@Test
	public void EachCrashGoesOnTopOfTheLogAndKillsTheProcess() throws Exception {
		File log = new File(AppExceptionHandler.getAppSdcardDir() + "/log/exceptionLog.txt");
		Crash("first crash");
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		Crash("second crash");
		String text = new String(Files.readAllBytes(log.toPath()));
		// The newest entry must open the file: a timestamp to the millisecond, " : ", then the
		// exception's class and message; (?s) lets .* span the stack trace's line breaks.
		assertTrue(text, text.matches("(?s)\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\d{3} : java.lang.IllegalStateException: second crash.*"));
		assertTrue(text, text.indexOf("second crash") < text.indexOf("first crash"));
	}

	/**
	 * An exception on a fresh thread goes uncaught to the default handler; join returns after that
	 * handler has run, so the log is written before it is read.
	 */
	private static void Crash(String message) throws InterruptedException {
		Thread thread = new Thread(() -> {
			throw new IllegalStateException(message);
		});
		thread.start();
		thread.join();
	}

	@Test
	public void TheHostCreatesAndBindsThePushService() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushService.class);
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0));
		// create and bind run onCreate and onBind as the system would before the test calls onBind
		// itself.
		PushService service = Robolectric.buildService(PushService.class, intent).create().bind().get();
		assertNotNull(service.onBind(intent));
	}
}
