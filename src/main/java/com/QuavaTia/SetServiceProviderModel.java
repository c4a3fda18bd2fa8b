package com.QuavaTia;

import com.RalveTra.ToolsClass;

/**
 * AppId is fixed at "50"; Language comes from the device.
 */
public class SetServiceProviderModel {
	public String Language=new ToolsClass().GetLanguage();
    public int Id;
    public int LoginType;
    public String AppId="50";
    public String Token;
}
