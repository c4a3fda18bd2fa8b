package com.RalveTra;

import android.app.Application;

/**
 * The manifest's Application: it keeps itself for getInstance() and installs the crash handler
 * when the app starts.
 */
public class SysApplication extends Application {
	private static SysApplication instance;

	public static SysApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the handler is installed; getInstance() gives null until onCreate runs.
		instance = this;
		AppExceptionHandler.getInstance().init();
	}
}
