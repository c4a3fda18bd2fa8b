/*
 * Paged request body whose defaults ask for page 1 with 10 rows. Id, TypeID and UserID start at
 * -1, the text fields start empty, and AppId comes from Constant.
 */
package com.QuavaTia;

import com.RalveTra.Constant;
import com.RalveTra.ToolsClass;

public class ExcdeptionListWhitoutCodeModel {
	public int PageNo=1;
	public int PageCount=10;	
	public int Id=-1;
	public int TypeID=-1;
	public String DataCode="";
	public String Token="";
	public int UserID=-1;
	public String Exclude="";
	public String Language=new ToolsClass().GetLanguage();	
	public String AppId=Constant.APPID;
}
