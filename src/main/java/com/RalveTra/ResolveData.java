/*
 * Each getter parses the reply string anew: Field pulls one top-level member and turns a missing
 * or JSON-null member and any parse failure into null, IntField and StringField read a number or
 * text from it, and Model maps the whole reply onto a model class with Gson.
 */
package com.RalveTra;

import com.QuavaTia.DeviceListReturnModel;
import com.QuavaTia.RegisterUserModel;
import com.QuavaTia.ReturnExceptionTypeModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Reads the tracking server's JSON replies and the JSON extra of a JPush notification. A null or
 * unreadable reply gives -1 for a number, "" for the voice and null otherwise.
 */
public class ResolveData {
	private Gson gson = new Gson();

	private JsonElement Field(String json, String name) {
		try {
			// A reply that is valid JSON but not an object, such as an array, fails
			// getAsJsonObject and also gives null.
			JsonElement field = JsonParser.parseString(json).getAsJsonObject().get(name);
			return field == null || field.isJsonNull() ? null : field;
		} catch (Exception e) {
			return null;
		}
	}

	private int IntField(String json, String name) {
		try {
			return Field(json, name).getAsInt();
		} catch (Exception e) {
			// A real value of -1 looks the same as a missing or non-numeric field.
			return -1;
		}
	}

	private String StringField(String json, String name) {
		JsonElement field = Field(json, name);
		return field == null ? null : field.getAsString();
	}

	private <T> T Model(String json, Class<T> type) {
		try {
			// Gson gives null for a null or empty reply; members the reply lacks keep their Java
			// defaults.
			return gson.fromJson(json, type);
		} catch (Exception e) {
			return null;
		}
	}

	public int returnState(String result) {
		return IntField(result, "State");
	}

	public String returnMessage(String result) {
		return StringField(result, "Message");
	}

	public int returnUserId(String result) {
		return IntField(result, "UserId");
	}

	public String returnAccessToken(String result) {
		return StringField(result, "AccessToken");
	}

	public RegisterUserModel returnRegisterUserModel(String result) {
		return Model(result, RegisterUserModel.class);
	}

	public DeviceListReturnModel returnDeviceListReturnModel(String result) {
		return Model(result, DeviceListReturnModel.class);
	}

	public ReturnExceptionTypeModel returnReturnExceptionTypeModel(String result) {
		return Model(result, ReturnExceptionTypeModel.class);
	}

	public int returnDataType(String extra) {
		return IntField(extra, "DataType");
	}

	public String returnVoice(String extra) {
		String voice = StringField(extra, "Voice");
		return voice == null ? "" : voice;
	}
}
