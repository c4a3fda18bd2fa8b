/*
 * Sends a RegisterModel as JSON to "User/Register" and stores the raw reply. returnState,
 * returnUserId, returnAccessToken and returnRegisterUserModel each build a fresh ResolveData and
 * read one part of that reply. These readers only see a reply after Register has run. A thrown
 * exception yields "NetworkError" and leaves the stored reply as it was. No logging happens here.
 */
package com.EvvoNix;

import com.QuavaTia.RegisterModel;
import com.QuavaTia.RegisterUserModel;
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

public class RegisterDAL {
	private Gson gson;
	private String resultString = null;

	public String Register(RegisterModel registerModel) {
		// java.sql.Date fields are serialized by SQLDateSerializer as yyyy-mm-dd text.
		gson = new GsonBuilder().registerTypeAdapter(Date.class, new SQLDateSerializer()).setDateFormat(DateFormat.LONG).create();
		HttpURLConnectionJson Connection = new HttpURLConnectionJson("User/Register", gson.toJson(registerModel));
		try {
			resultString = Connection.doPost();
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

	public int returnUserId() {
		ResolveData resolveData = new ResolveData();
		return resolveData.returnUserId(resultString);
	}

	public String returnAccessToken() {
		ResolveData resolveData = new ResolveData();
		return resolveData.returnAccessToken(resultString);
	}

	public RegisterUserModel returnRegisterUserModel() {
		ResolveData resolveData = new ResolveData();
		return resolveData.returnRegisterUserModel(resultString);
	}

	public class SQLDateSerializer implements JsonSerializer<Date> {
		@Override
		public JsonElement serialize(Date src, Type typeOfSrc,JsonSerializationContext context) {
			return new JsonPrimitive(src.toString());
		}
	}

}
