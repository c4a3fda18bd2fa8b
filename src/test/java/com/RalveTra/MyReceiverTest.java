/*
 * Broadcasts JPush-style intents to the app and checks MyReceiver's effects by what it leaves
 * behind: a started activity, a "globalvariable" preference, MediaPlayer shadows and lines under
 * the "JPush" log tag.
 */
package com.RalveTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import com.Thinkrace_Car_Machine_Activity.AlarmListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private void Send(String action, String extra) {
		app.sendBroadcast(new Intent("cn.jpush.android.intent." + action).putExtra("cn.jpush.android.EXTRA", extra));
		// Broadcasts are queued on the paused main looper; idling delivers them, so the receiver
		// has run before any assert.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void OpenedNotificationOfDataType1OpensTheAlarmList() {
		Send("NOTIFICATION_OPENED", "{\"DataType\":1}");
		// Type 1 marks the alarm list as opened from a user message and starts it with the same
		// flags ToolsClass.startNewAcyivityTOP sets.
		assertEquals("UserMessage", app.getSharedPreferences("globalvariable", Context.MODE_PRIVATE)
				.getString("ExcdeptionListWhitoutCodeFromMark", null));
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(AlarmListActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
	}

	@Test
	public void OpenedNotificationOfAnotherDataTypeDoesNothing() {
		Send("NOTIFICATION_OPENED", "{\"DataType\":2}");
		assertFalse(app.getSharedPreferences("globalvariable", Context.MODE_PRIVATE).contains("ExcdeptionListWhitoutCodeFromMark"));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void ReceivedNotificationPlaysTheDefaultSoundOnlyWhenAskedAndAudible() {
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Every MediaPlayer created is collected, so the count tells how many sounds were tried.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// The default notification sound is registered as a 1000 ms clip with no preparation
		// delay, so a shadow player can prepare and start it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_NOTIFICATION_URI),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// Notification volume 5 is the audible case.
		audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);

		Send("NOTIFICATION_RECEIVED", "{\"DataType\":1,\"Voice\":\"Default\"}");
		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

		// An empty or missing Voice creates no player.
		Send("NOTIFICATION_RECEIVED", "{\"DataType\":1,\"Voice\":\"\"}");
		Send("NOTIFICATION_RECEIVED", "{\"DataType\":1}");
		assertEquals(1, players.size());

		// At volume 0 a player is still created, here for a lowercase "default" with no DataType,
		// but it ends released without starting.
		audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0);
		Send("NOTIFICATION_RECEIVED", "{\"Voice\":\"default\"}");
		assertEquals(2, players.size());
		assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
	}

	@Test
	public void OtherPushesAreOnlyLogged() {
		// These three skip Send and its idle; the Send below idles the looper and so delivers all
		// four.
		app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-7"));
		app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "hello"));
		app.sendBroadcast(new Intent("cn.jpush.android.intent.CONNECTION").putExtra("cn.jpush.android.CONNECTION_CHANGE", true));
		Send("ACTION_RICHPUSH_CALLBACK", "{\"DataType\":1}");
		StringBuilder logged = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPush")) {
			logged.append(item.msg).append('\n');
		}
		assertTrue(logged.toString(), logged.toString().contains("Registration Id : reg-7"));
		// Matched as the receiver logs it, Chinese prefix included.
		assertTrue(logged.toString(), logged.toString().contains("自定义消息: hello"));
		assertTrue(logged.toString(), logged.toString().contains("connected state change to true"));
		assertTrue(logged.toString(), logged.toString().contains("RICH PUSH CALLBACK: {\"DataType\":1}"));
		// Only logging: none of these starts an activity or writes the mark, the rich-push
		// callback with DataType 1 included.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertFalse(app.getSharedPreferences("globalvariable", Context.MODE_PRIVATE).contains("ExcdeptionListWhitoutCodeFromMark"));
	}
}
