/*
 * Posts a DeviceListForMapModel as JSON to "Device/DeviceListForMap" and keeps the raw response in
 * resultString. returnState and returnDeviceListReturnModel later parse that string through
 * ResolveData. Call DeviceListForMap first, because before that both parsers see null. A failed
 * request returns "NetworkError" and leaves resultString as the last successful call set it.
 */
package com.EvvoNix;

import android.util.Log;

import com.QuavaTia.DeviceListForMapModel;
import com.QuavaTia.DeviceListReturnModel;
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

public class DeviceListForMapDAL {
	
	private Gson gson;
	private String resultString=null;
	
	public String DeviceListForMap(DeviceListForMapModel deviceListForMapModel){
		
		// The registered SQLDateSerializer writes java.sql.Date values as their toString text, in
		// yyyy-mm-dd form.
		gson = new GsonBuilder().registerTypeAdapter(Date.class, new SQLDateSerializer()).setDateFormat(DateFormat.LONG).create();
		HttpURLConnectionJson Connection = new HttpURLConnectionJson("Device/DeviceListForMap",gson.toJson(deviceListForMapModel));
		try {
			resultString = Connection.doPost();
			Log.i("HttpURLConnection","DeviceListForMap:result="+resultString);
			return resultString;
		} catch (Exception e) {
			e.printStackTrace();
			return "NetworkError";
		}		
	}
	
	public int returnState(){
		ResolveData resolveData=new ResolveData();
		return resolveData.returnState(resultString);		
	}
	
	public DeviceListReturnModel returnDeviceListReturnModel(){
		ResolveData resolveData=new ResolveData();
		return  resolveData.returnDeviceListReturnModel(resultString);
	}
	

	public class SQLDateSerializer implements JsonSerializer<Date> {
		@Override
		public JsonElement serialize(Date src, Type typeOfSrc,JsonSerializationContext context) {
			return new JsonPrimitive(src.toString());
		}
	}

}
