package com.QuavaTia;

import com.RalveTra.Constant;
import com.RalveTra.ToolsClass;

public class ValidateThirdModel {

	/**
	 * "" and -1 mark fields that are unset; AppId is Constant.APPID.
	 */
	public String ThirdID="";
	public int ThirdType=-1;
	public String ThirdName="";
	public String ThirdImg="";
	public int UserID=-1;	
	public String LoginName="";
	public String Password="";	
	public String AppId=Constant.APPID;
	public String Language=new ToolsClass().GetLanguage();	
}
