/*
 * Holds constants shared across the app: an app ID, two server base addresses, login-type codes, a
 * service action name, warning state codes, and map and device types. MapType and DeviceType are
 * not final, so their defaults "google" and "OBD" can be reassigned while the app runs.
 */
package com.RalveTra;

public class Constant {
    //Your appid
    public static final String APPID = "50";
    //API URL
    public static final String Connection_URL = "http://app.tracker-host.example/api/";
    //Command URL
	public static final String Command_URL = "http://app.tracker-host.example/Command_";
	
	/**
	 * User logins and device logins are told apart by the values 0 and 1.
	 */
	public static final Integer LoginType_User = 0; 
	public static final Integer LoginType_Device = 1; 	
	/**
	 * The action string is the same as the constant's own name.
	 */
	public static final String TimeIntervalService_Action="TimeIntervalService_Action";
	//warning
		public static final Integer State_0 = 0;
		/**
		 * The name of each State_ constant ends in its own value, so a constant and its number can
		 * be matched by reading the name.
		 */
		public static final Integer State_10 = 10;
		public static final Integer State_100 = 100;
		public static final Integer State_1000 = 1000;
		public static final Integer State_1001 = 1001;
		public static final Integer State_1002 = 1002;
		public static final Integer State_1003 = 1003;
		public static final Integer State_1004 = 1004;
		public static final Integer State_1005 = 1005;
		public static final Integer State_1100 = 1100;
		public static final Integer State_1101 = 1101;
		public static final Integer State_1102 = 1102;
		public static final Integer State_1103 = 1103;
		public static final Integer State_1105 = 1105;
		public static final Integer State_1106 = 1106;
		public static final Integer State_1107 = 1107;
		public static final Integer State_1108 = 1108;
		public static final Integer State_1300 = 1300;
		public static final Integer State_1500 = 1500;
		public static final Integer State_1501 = 1501;
		public static final Integer State_1700 = 1700;
		public static final Integer State_1702 = 1702;
		public static final Integer State_1800 = 1800;
		public static final Integer State_1801 = 1801;
		public static final Integer State_1802 = 1802;
		public static final Integer State_2001 = 2001;
		public static final Integer State_2002 = 2002;
		public static final Integer State_2200 = 2200;
		public static final Integer State_3800 = 3800;
		public static final Integer State_3900 = 3900;
		public static final Integer State_4000 = 4000;
		//MapType
		public static String MapType = "google";
		//DeviceType
		public static String DeviceType = "OBD";
	}
