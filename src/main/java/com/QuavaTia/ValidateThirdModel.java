package com.QuavaTia;

import com.RalveTra.ToolsClass;

public class ValidateThirdModel {

	/**
	 * "" and -1 mark fields that are unset; AppId is fixed at "50".
	 */
	public String ThirdID="";
	public int ThirdType=-1;
	public String ThirdName="";
	public String ThirdImg="";
	public int UserID=-1;	
	public String LoginName="";
	public String Password="";	
	public String AppId="50";
	public String Language=new ToolsClass().GetLanguage();	
}
