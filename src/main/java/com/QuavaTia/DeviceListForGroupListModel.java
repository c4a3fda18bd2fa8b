/*
 * Holds one device's id, serial, status, name, plate and model; it implements Serializable so it
 * can go through Java serialization.
 */
package com.QuavaTia;

import java.io.Serializable;

public class DeviceListForGroupListModel implements Serializable{
	public int Id;
    public String Serialnumber;
    public int Status;
    public String DeviceName;
    public String LicensePlateNo;
    public int Model;
}
