/*
 * Holds one device entry for the list and map views. Coordinates, speed and course are kept as
 * strings and must be parsed before any arithmetic. Flags such as IsStop, Acc and IsShowAcc are
 * ints, and IsOffSet is the only boolean.
 */
package com.QuavaTia;

public class DeviceListModel {
	public int Id;
	public int IsCarDevice;
	public int DataType;
	public int GroupId;
	public String Name;
    public String CarNo;
    public String Type;
    public String SerialNumber;
    public int IsStop;
    public int Status;
    public String Speed;
    public String Course;
    public String Icon;
    public String Logo;
    public String Longitude;
    public String Latitude;
    public boolean IsOffSet;
    
    public String DeviceUtcTime;
    public String Sim;
    public int TypeValue;
    public String OLat;
    public String OLng;
    public int Model;
    public int Acc;
    
    public int stopTimeMinute;
    public int IsShowAcc;
    public String OfflineTime;
    public String LastCommunication;
    public int ShowStopTime;
}
