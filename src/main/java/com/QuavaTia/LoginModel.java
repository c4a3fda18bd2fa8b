package com.QuavaTia;

import com.RalveTra.Constant;
import com.RalveTra.ToolsClass;

public class LoginModel {
	/**
	 * Request body for login; AppId is Constant.APPID.
	 */
	public String Name = "";
	public String Pass = "";	
	public String AppId=Constant.APPID;
	public String Language=new ToolsClass().GetLanguage();	
}
