package com.RalveTra;

import android.content.Context;
import android.content.Intent;

import java.util.Locale;
import java.util.TimeZone;

public class ToolsClass {
	/**
	 * The device's language, as the request models send it.
	 */
	public String GetLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * The device time zone's current offset from UTC, in hours.
	 */
	public double GetTimeZone() {
		// getOffset includes daylight saving now in force; UTC+5:30 gives 5.5.
		return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0;
	}

	/**
	 * Starts the activity from any context, a receiver's included, in a new task above which
	 * nothing is kept.
	 */
	public static void startNewAcyivityTOP(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}
}
