package com.QuavaTia;

import com.RalveTra.ToolsClass;

/**
 * Language comes from the device; AppId is fixed at "50".
 */
public class SetSubUsersModel {	
	public int UserId;
	public String Language=new ToolsClass().GetLanguage();
	public String AppId="50";
	public String Token;
}
