/*
 * One exception type with local and English names; IsCheck starts false.
 */
package com.QuavaTia;

public class ExceptionTypeModel {
    public int Type;
	public String Name;
	public String EN_Name;
	public boolean IsCheck=false;
}
