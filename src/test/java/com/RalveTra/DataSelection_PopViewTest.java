/*
 * Drives DataSelection_PopView on an AlarmListActivity and reads the "globalvariable" preferences:
 * showing a type makes only its picker visible, releasing a drag stores the picked value under
 * Current plus the type name, Ok copies it to the plain key and Cancel leaves that key alone; both
 * close the window.
 */
package com.RalveTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.Thinkrace_Car_Machine_Activity.AlarmListActivity;
import com.carscop.NextechGPS.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataSelection_PopViewTest {
	private final Activity activity = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
	/**
	 * Preferences start empty in each test, which the unknown-type test asserts.
	 */
	private final SharedPreferences globalVariablesp = activity.getSharedPreferences("globalvariable", Context.MODE_PRIVATE);

	private DataSelection_PopView Show(String type) {
		DataSelection_PopView popView = new DataSelection_PopView(activity, type);
		popView.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		assertTrue(popView.isShowing());
		return popView;
	}

	private static int Visibility(DataSelection_PopView popView, int id) {
		return popView.getContentView().findViewById(id).getVisibility();
	}

	/**
	 * One gesture at a single timestamp: PickerView adds each move's y change to its offset and
	 * reports on the up, so dy is the total drag in pixels and a negative dy moves to later items.
	 */
	private static void Drag(DataSelection_PopView popView, int pickerId, float dy) {
		View picker = popView.getContentView().findViewById(pickerId);
		long now = SystemClock.uptimeMillis();
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 100 + dy / 2, 0));
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
	}

	@Test
	public void OnlyTheChosenPickerShowsAndConfirmStoresTheDraggedValue() {
		DataSelection_PopView popView = Show("MonitorRefreshTime");
		assertEquals(View.VISIBLE, Visibility(popView, R.id.MonitorRefreshTime_LinearLayout));
		assertEquals(View.GONE, Visibility(popView, R.id.TrackingRefreshTime_LinearLayout));
		assertEquals(View.GONE, Visibility(popView, R.id.FenceRadius_LinearLayout));
		// Showing alone has already stored 20, before any drag.
		assertEquals(20, globalVariablesp.getInt("CurrentMonitorRefreshTime", 0));
		// 1000 px up runs the picker to its last item, expected to be 30.
		Drag(popView, R.id.MonitorRefreshTime_Pv, -1000);
		assertEquals(30, globalVariablesp.getInt("CurrentMonitorRefreshTime", 0));
		popView.getContentView().findViewById(R.id.Ok_Btn).performClick();
		assertEquals(30, globalVariablesp.getInt("MonitorRefreshTime", 0));
		assertFalse(popView.isShowing());
	}

	@Test
	public void TheFenceRadiusPickerStartsInTheMiddleAndMovesOneItemAtATime() {
		DataSelection_PopView popView = Show("FenceRadius");
		// An item is 48 pixels high at the host's default density.
		Drag(popView, R.id.FenceRadius_Pv, 50);
		assertEquals(1000, globalVariablesp.getInt("CurrentFenceRadius", 0));
		// Two moves of -50 px each pass -24 once, so two items forward, from 1000 to 2000.
		Drag(popView, R.id.FenceRadius_Pv, -100);
		assertEquals(2000, globalVariablesp.getInt("CurrentFenceRadius", 0));
		popView.getContentView().findViewById(R.id.Ok_Btn).performClick();
		assertEquals(2000, globalVariablesp.getInt("FenceRadius", 0));
	}

	@Test
	public void CancelKeepsTheEarlierValueWhenAnotherSettingIsConfirmedLater() {
		globalVariablesp.edit().putInt("TrackingRefreshTime", 30).commit();
		DataSelection_PopView popView = Show("TrackingRefreshTime");
		assertEquals(View.VISIBLE, Visibility(popView, R.id.TrackingRefreshTime_LinearLayout));
		Drag(popView, R.id.TrackingRefreshTime_Pv, 1000);
		// 1000 px down runs to the first item, 10.
		assertEquals(10, globalVariablesp.getInt("CurrentTrackingRefreshTime", 0));
		popView.getContentView().findViewById(R.id.Cancel_Btn).performClick();
		assertEquals(30, globalVariablesp.getInt("TrackingRefreshTime", 0));
		assertFalse(popView.isShowing());
		// Ok on a different type writes only that type's plain key.
		Show("FenceRadius").getContentView().findViewById(R.id.Ok_Btn).performClick();
		assertEquals(30, globalVariablesp.getInt("TrackingRefreshTime", 0));
	}

	@Test
	public void AnUnknownTypeShowsNoPicker() {
		DataSelection_PopView popView = Show("Speed");
		for (int id : new int[] { R.id.MonitorRefreshTime_LinearLayout, R.id.TrackingRefreshTime_LinearLayout, R.id.FenceRadius_LinearLayout }) {
			assertEquals(View.GONE, Visibility(popView, id));
		}
		// An unknown type writes no key at all, not even a Current one.
		assertTrue(globalVariablesp.getAll().isEmpty());
	}
}
