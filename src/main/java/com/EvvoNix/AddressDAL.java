/*
 * Parses the Lat and Lng text of a GetAddressByLatLngRequestModel into a LatLng on an AsyncTask.
 * The result goes to mGetAddressListener, which onPostExecute calls on the main thread. No address
 * lookup happens; the values are only parsed. The one-argument getAddress cancels the previous
 * task and relies on a listener set earlier with setOnGetAddressListener. The two-argument form
 * sets the listener and starts a task without cancelling anything.
 */
package com.EvvoNix;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.QuavaTia.GetAddressByLatLngRequestModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.concurrent.Executors;

public class AddressDAL {
	private GetAddressListener mGetAddressListener;
	private Context context;
	private AsyncAddress asyncAddress;

	public AddressDAL(Context context){
		this.context=context;
		
	}

	/**
	 * 取消上一次任务后，将请求中的经纬度转换为 LatLng
	 */
	public void getAddress(GetAddressByLatLngRequestModel getAddressByLatLngRequestModel){
		// On the first call asyncAddress is still null, so cancel throws and the empty catch lets
		// a new task start anyway.
		try{
			asyncAddress.cancel(true);	
		}catch (Exception e){
			
		}
		asyncAddress = new AsyncAddress();
		asyncAddress.executeOnExecutor(Executors.newCachedThreadPool(), getAddressByLatLngRequestModel);
	}
	
	public void getAddress(GetAddressByLatLngRequestModel getAddressByLatLngRequestModel,GetAddressListener getAddressListener){
		mGetAddressListener=getAddressListener;
		asyncAddress = new AsyncAddress();
		asyncAddress.executeOnExecutor(Executors.newCachedThreadPool(), getAddressByLatLngRequestModel);
	}

	public void setOnGetAddressListener(GetAddressListener getAddressListener){
		mGetAddressListener=getAddressListener;
	}
	public interface GetAddressListener {
		void onGetAddressListener(LatLng latLng);
	}
	
	private class AsyncAddress extends AsyncTask<GetAddressByLatLngRequestModel, Integer, LatLng> {
		@Override
		protected LatLng doInBackground(GetAddressByLatLngRequestModel... params) {
				Gson gson = new Gson();
				Log.i("WebServiceObject", gson.toJson(params[0]));
				// Example: Lat "22.5" and Lng "113.9" give LatLng(22.5, 113.9); null or
				// non-numeric text makes parseDouble throw here.
				return new LatLng(Double.parseDouble(params[0].Lat), Double.parseDouble(params[0].Lng));
		}
	
		@Override
		protected void onPostExecute(LatLng result) {
			// A cancelled AsyncTask does not reach onPostExecute, so a task cancelled by a later
			// getAddress never calls the listener.
			if (mGetAddressListener != null) {
				mGetAddressListener.onGetAddressListener(result);
			}
			super.onPostExecute(result);
		}
	
	

	}

	
}
