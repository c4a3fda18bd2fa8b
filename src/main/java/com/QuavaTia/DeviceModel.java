/*
 * Request body posted by DeviceModelDAL; Language and TimeZone are filled from ToolsClass each
 * time an instance is created.
 */
package com.QuavaTia;

import com.RalveTra.ToolsClass;

public class DeviceModel {
	
	public int UserID;
	public int DeviceID;
	public String SN;
	public String Language=new ToolsClass().GetLanguage();
	public int DeviceModel;	
	public double TimeZone=new ToolsClass().GetTimeZone();
}
