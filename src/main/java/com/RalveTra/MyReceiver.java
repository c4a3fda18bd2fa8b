/*
 * Receives JPush broadcasts and branches on the intent action. Registration, custom-message,
 * rich-push and connection broadcasts are only logged. A received notification may play the
 * default notification sound, and an opened notification of data type 1 opens AlarmListActivity.
 * The notification's extra string is passed to ResolveData to get its data type and sound name.
 * The context, parser and preferences fields are reassigned at the start of every onReceive call.
 */
package com.RalveTra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.Thinkrace_Car_Machine_Activity.AlarmListActivity;

import java.io.IOException;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";
	/**
	 * Stays -1 until a notification extra has been parsed. Only 1 leads to opening the alarm list.
	 */
	private int DataType=-1;
	private Context mContext;
	private ResolveData resolveData;
	private SharedPreferences globalVariablesp;
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		mContext=context;
		resolveData=new ResolveData();
		globalVariablesp=mContext.getSharedPreferences("globalvariable", Context.MODE_PRIVATE);
		Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
						
		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
			
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知"+bundle.getString("cn.jpush.android.EXTRA"));
			int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
			DataType=resolveData.returnDataType(bundle.getString("cn.jpush.android.EXTRA"));
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知"+DataType);
			// An empty sound name plays nothing. Of the non-empty names, only "Default" in any
			// letter case is handled, with the system default notification tone.
			if(!resolveData.returnVoice(bundle.getString("cn.jpush.android.EXTRA")).equalsIgnoreCase(""))
			{
				if(resolveData.returnVoice(bundle.getString("cn.jpush.android.EXTRA")).equalsIgnoreCase("Default"))
				{
					Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
					MediaPlayer player = new MediaPlayer();
					try
					{
				        // A failure here is only printed; the volume check below still runs on the
				        // same player.
				        player.setDataSource(mContext, alert);
					} catch (IllegalArgumentException e)
					{
						e.printStackTrace();
					} catch (SecurityException e)
					{
						e.printStackTrace();
					} catch (IllegalStateException e)
					{
						e.printStackTrace();
					} catch (IOException e)
					{
						e.printStackTrace();
					}
					AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
					// The sound plays only when the notification stream volume is non-zero. The
					// player is released when it completes, or at once when it doesn't play.
					if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0)
					{
						player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
						try
						{
							player.prepare();
						} catch (IllegalStateException e)
						{
							e.printStackTrace();
						} catch (IOException e)
						{
							e.printStackTrace();
						}
						player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								mp.release();
							}
						});
						player.start();
					}else{
						player.release();
					}
				}
			}
		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知"+DataType);
			// The type is parsed again from this broadcast's extra, so the value logged just above
			// may come from an earlier broadcast or still be -1.
			DataType=resolveData.returnDataType(bundle.getString("cn.jpush.android.EXTRA"));
			if(DataType==1){
			// The preference is committed before the activity is started, so the value is already
			// stored when the activity launches.
			globalVariablesp.edit().putString("ExcdeptionListWhitoutCodeFromMark", "UserMessage").commit();
			ToolsClass.startNewAcyivityTOP(mContext,AlarmListActivity.class);
			}
			
		} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
			
		} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
			boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
			Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
		} else {
			Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}
	
	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// The notification ID is read as an int and the connection flag as a boolean, the same
		// types onReceive uses for them. Every other key is read as a string.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			}else{
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}
}
