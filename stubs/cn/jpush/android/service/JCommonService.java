package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Stand-in for JPush's service (JPush's Android SDK is not served by any registry here): a plain
 * Service that the host can create and bind; it delivers no pushes.
 */
public class JCommonService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return new Binder();
	}
}
