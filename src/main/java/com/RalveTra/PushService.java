/*
 * Declares an empty subclass of JPush's JCommonService, inheriting all its behavior.
 */
package com.RalveTra;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService{
	
}
