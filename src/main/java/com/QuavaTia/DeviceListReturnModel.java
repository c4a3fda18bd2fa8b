/*
 * Gson fills Items from the reply's array; a missing array leaves null.
 */
package com.QuavaTia;

import java.util.List;

/**
 * Reply of Device/DeviceListForMap.
 */
public class DeviceListReturnModel {
	public List<DeviceListModel> Items;
}
