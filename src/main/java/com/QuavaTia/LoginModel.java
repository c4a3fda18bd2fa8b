package com.QuavaTia;

import com.RalveTra.ToolsClass;

public class LoginModel {
	/**
	 * Request body for login; AppId is fixed at "50".
	 */
	public String Name = "";
	public String Pass = "";	
	public String AppId="50";
	public String Language=new ToolsClass().GetLanguage();	
}
