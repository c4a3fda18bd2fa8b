package com.QuavaTia;

import com.RalveTra.Constant;
import com.RalveTra.ToolsClass;

/**
 * Language comes from the device; AppId is Constant.APPID.
 */
public class SetSubUsersModel {	
	public int UserId;
	public String Language=new ToolsClass().GetLanguage();
	public String AppId=Constant.APPID;
	public String Token;
}
