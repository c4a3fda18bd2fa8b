/*
 * Request body naming one device by id and token; Language is set from ToolsClass at construction.
 */
package com.QuavaTia;

import com.RalveTra.ToolsClass;

public class SetDeviceInfoModel {
	public String Language=new ToolsClass().GetLanguage();
	public int DeviceId;
	public String Token;
}
