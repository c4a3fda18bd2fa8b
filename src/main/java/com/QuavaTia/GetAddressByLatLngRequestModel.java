package com.QuavaTia;

/**
 * Coordinates that AddressDAL turns into a LatLng; they arrive as strings.
 */
public class GetAddressByLatLngRequestModel {
	/**
	 * Decimal degrees as text, such as "22.54" for latitude 22.54.
	 */
	public String Lat;
	public String Lng;
}
