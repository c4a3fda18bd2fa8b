package com.QuavaTia;

import com.RalveTra.Constant;
import com.RalveTra.ToolsClass;

/**
 * AppId is Constant.APPID; Language comes from the device.
 */
public class SetServiceProviderModel {
	public String Language=new ToolsClass().GetLanguage();
    public int Id;
    public int LoginType;
    public String AppId=Constant.APPID;
    public String Token;
}
