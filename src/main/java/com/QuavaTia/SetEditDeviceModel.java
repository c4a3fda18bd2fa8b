/*
 * Request body for editing a device's details. SpeedLimit and the phone fields are strings, so the
 * JSON carries them as text, and Language is filled in at construction.
 */
package com.QuavaTia;

import com.RalveTra.ToolsClass;

public class SetEditDeviceModel {
	public String Language=new ToolsClass().GetLanguage();
    public int DeviceId;
    public String DeviceName;
    public String CarNum;
    public String PhoneNum;
    public String Contact;
    public String ContactPhone;
    public String SpeedLimit;
    public String Avatar;
    public String Token;
}
