/*
 * Request body for one travel of a device between Start and End. MaxCount defaults to 50, MapType
 * and AppId come from Constant, and Language comes from ToolsClass.
 */
package com.QuavaTia;

import com.RalveTra.Constant;
import com.RalveTra.ToolsClass;

public class SingleTravelGetModel {
	public String MapType = Constant.MapType;
	public int DeviceId;
	public int TravelId;
	public String Start;
	public String End;
	public int MaxCount=50;
	public String Language=new ToolsClass().GetLanguage();
	public String AppId=Constant.APPID;
	public String Token;
}
