/*
 * Request body for a device's travel list between Start and End. It takes MapType and AppId from
 * Constant and Language from ToolsClass at construction.
 */
package com.QuavaTia;

import com.RalveTra.Constant;
import com.RalveTra.ToolsClass;

public class ObdTravelListGetModel {
	public String MapType = Constant.MapType;
	public int DeviceId;
	public String Language=new ToolsClass().GetLanguage();
	public String Start;
	public String End;
	public String AppId=Constant.APPID;
	public String Token;
}
