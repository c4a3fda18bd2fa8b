package com.Thinkrace_Car_Machine_Activity;

import android.app.Activity;

/**
 * The alarm list screen that MyReceiver opens for a tapped notification of data type 1.
 */
public class AlarmListActivity extends Activity {
}
