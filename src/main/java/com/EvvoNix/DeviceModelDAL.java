/*
 * Sends a DeviceModel as JSON to "Device/GetCommandURL", logging both the request and the
 * response. It stores the raw response so that returnState and returnMessage can parse it with
 * ResolveData afterwards. On an exception it returns "NetworkError" without touching resultString.
 * The parsers then read the previous response, or null if none has arrived.
 */
package com.EvvoNix;

import android.util.Log;

import com.QuavaTia.DeviceModel;
import com.RalveTra.HttpURLConnectionJson;
import com.RalveTra.ResolveData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.sql.Date;
import java.text.DateFormat;

public class DeviceModelDAL {
	private Gson gson;

	private String resultString = null;

	public String Device(DeviceModel deviceModel) {
		gson = new GsonBuilder().registerTypeAdapter(Date.class, new SQLDateSerializer()).setDateFormat(DateFormat.LONG).create();
		Log.i("HttpURLCommand", "deviceModel:Json=" + gson.toJson(deviceModel));
		HttpURLConnectionJson Connection = new HttpURLConnectionJson("Device/GetCommandURL", gson.toJson(deviceModel));
		try {
			resultString = Connection.doPost();
			Log.i("HttpURLCommand", "DeviceListForMap:result=" + resultString);
			return resultString;
		} catch (Exception e) {
			e.printStackTrace();
			return "NetworkError";
		}
	}

	public int returnState() {
		ResolveData resolveData = new ResolveData();
		return resolveData.returnState(resultString);
	}

	public String returnMessage() {
		ResolveData resolveData = new ResolveData();
		return resolveData.returnMessage(resultString);
	}

	public class SQLDateSerializer implements JsonSerializer<Date> {
		@Override
		public JsonElement serialize(Date src, Type typeOfSrc,
				JsonSerializationContext context) {
			// Writes a java.sql.Date as the plain yyyy-mm-dd text that its toString produces.
			return new JsonPrimitive(src.toString());
		}

	}
}
