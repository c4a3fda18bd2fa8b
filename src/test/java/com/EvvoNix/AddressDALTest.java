/*
 * Checks that AddressDAL hands its listener a LatLng parsed from the request's string coordinates,
 * and that with the listener set once, a second one-argument getAddress leaves only its own result
 * delivered.
 */
package com.EvvoNix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.QuavaTia.GetAddressByLatLngRequestModel;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressDALTest {
	private final List<LatLng> results = new ArrayList<LatLng>();

	private static GetAddressByLatLngRequestModel Request(String lat, String lng) {
		GetAddressByLatLngRequestModel request = new GetAddressByLatLngRequestModel();
		request.Lat = lat;
		request.Lng = lng;
		return request;
	}

	/**
	 * Up to 100 rounds of sleeping 10 ms to give background work time, then running whatever is
	 * queued on the main looper; it returns early once count results are in and never fails by
	 * itself, leaving that to the asserts.
	 */
	private void AwaitResults(int count) throws InterruptedException {
		for (int i = 0; i < 100 && results.size() < count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void TheListenerGetsTheRequestsCoordinates() throws Exception {
		new AddressDAL(RuntimeEnvironment.getApplication()).getAddress(Request("22.54", "114.05"), results::add);
		AwaitResults(1);
		assertEquals(1, results.size());
		assertEquals(22.54, results.get(0).latitude, 0);
		assertEquals(114.05, results.get(0).longitude, 0);
	}

	@Test
	public void TheOneArgumentFormCancelsTheEarlierRequest() throws Exception {
		AddressDAL addressDAL = new AddressDAL(RuntimeEnvironment.getApplication());
		addressDAL.setOnGetAddressListener(results::add);
		addressDAL.getAddress(Request("1.5", "2.5"));
		addressDAL.getAddress(Request("-33.9", "151.2"));
		// Waiting for two lets a late first result show up before the count is checked.
		AwaitResults(2);
		assertEquals(1, results.size());
		assertEquals(-33.9, results.get(0).latitude, 0);
		assertEquals(151.2, results.get(0).longitude, 0);
	}
}
