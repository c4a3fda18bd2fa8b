/*
 * Holds a tracking snapshot for one device. Positions are strings (Latitude/Longitude and
 * OLat/OLng), while motion and status values are ints. A set of Show* ints sits next to value
 * fields such as Speed, Battery, Acc and the status ints. toString lists every field in
 * declaration order, so a whole snapshot fits on one log line.
 */
package com.QuavaTia;

public class TrackingModel {
	public int DeviceId;
	public String DeviceName;
	public String Latitude;
	public String Longitude;
    public String OLat;
    public String OLng;
    public int ShowSpeed;
    public int Speed;
    public int Course;
    public int IsStop;
    public int Acc;
    public int Status;
    public String DeviceUtcDate;
    public String LastCommunication;
    public int ShowDataType;
    public int DataType;
    public int ShowBattery;
    public int Battery;
    public String Icon;
    public String Distance;
    
    
    public int Dismantlestatus;
    public int Fortificationstatus;
    public int IsVaile;
    public int Oilstatus;
    
    
    public int ShowAcc;
    public int ShowDismantle;
    public int ShowFortification;
    public int ShowIsVaile;
    public int ShowOil;
    public int stopTimeMinute;
    public String OfflineTime;
    public int ShowStopTime;
    
    
    
	/**
	 * Builds "TrackingModel [Name=value, ...]" from all 32 fields, and unset strings print as
	 * null. For example, a new instance with DeviceId 7 starts "TrackingModel [DeviceId=7,
	 * DeviceName=null, Latitude=null". A field added to the class appears here only if it is added
	 * to this chain too.
	 */
	@Override
	public String toString() {
		return "TrackingModel [DeviceId=" + DeviceId + ", DeviceName="
				+ DeviceName + ", Latitude=" + Latitude + ", Longitude="
				+ Longitude + ", OLat=" + OLat + ", OLng=" + OLng
				+ ", ShowSpeed=" + ShowSpeed + ", Speed=" + Speed + ", Course="
				+ Course + ", IsStop=" + IsStop + ", Acc=" + Acc + ", Status="
				+ Status + ", DeviceUtcDate=" + DeviceUtcDate
				+ ", LastCommunication=" + LastCommunication
				+ ", ShowDataType=" + ShowDataType + ", DataType=" + DataType
				+ ", ShowBattery=" + ShowBattery + ", Battery=" + Battery
				+ ", Icon=" + Icon + ", Distance=" + Distance
				+ ", Dismantlestatus=" + Dismantlestatus
				+ ", Fortificationstatus=" + Fortificationstatus + ", IsVaile="
				+ IsVaile + ", Oilstatus=" + Oilstatus + ", ShowAcc=" + ShowAcc
				+ ", ShowDismantle=" + ShowDismantle + ", ShowFortification="
				+ ShowFortification + ", ShowIsVaile=" + ShowIsVaile
				+ ", ShowOil=" + ShowOil + ", stopTimeMinute="
				+ stopTimeMinute + ", OfflineTime=" + OfflineTime
				+ ", ShowStopTime=" + ShowStopTime + "]";
	}

}
