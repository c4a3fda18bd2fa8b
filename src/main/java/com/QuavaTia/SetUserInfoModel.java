/*
 * Request body for user info. UserId and ThirdType default to -1 and ThirdID and Token to empty
 * strings, while AppId comes from Constant.
 */
package com.QuavaTia;

import com.RalveTra.Constant;
import com.RalveTra.ToolsClass;

public class SetUserInfoModel {	
	public int UserId = -1;
	public String ThirdID = "";
	public int ThirdType = -1;
    public String Token = "";
    public String Language=new ToolsClass().GetLanguage();	
    public String AppId=Constant.APPID;
}
