/*
 * Posts to "ExceptionMessage/ExceptionType" and keeps the raw response, which returnState and
 * returnReturnExceptionTypeModel later parse through ResolveData. Both read null until a request
 * has succeeded, and a failed request returns "NetworkError".
 */
package com.EvvoNix;

import android.util.Log;

import com.QuavaTia.ReturnExceptionTypeModel;
import com.RalveTra.HttpURLConnectionJson;
import com.RalveTra.ResolveData;
import com.google.gson.Gson;

public class ExceptionTypeDAL {
	private Gson gson;
	private String resultString = null;

	public String ExceptionType() {			
		// No request model is built: the endpoint is called with an empty string as its body.
		HttpURLConnectionJson Connection = new HttpURLConnectionJson("ExceptionMessage/ExceptionType", "");
		try {
			resultString = Connection.doPost();
			Log.i("HttpURLConnection", "ExceptionType:result=" + resultString);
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

	public ReturnExceptionTypeModel returnReturnExceptionTypeModel() {
		ResolveData resolveData = new ResolveData();
		return resolveData.returnReturnExceptionTypeModel(resultString);
	}

}
