/*
 * Request body that DeviceListForMapDAL serializes to JSON for the map device list.
 */
package com.QuavaTia;

public class DeviceListForMapModel {
	public int UserId;
	public String Token;
	public String Language;
    public String MapType;
    public String Keyword;
}
