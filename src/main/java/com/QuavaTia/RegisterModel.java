/*
 * Registration body sent as JSON by RegisterDAL; all four fields default to empty strings.
 */
package com.QuavaTia;

public class RegisterModel {
	public String Username = "";
	public String LoginName = "";
    public String Email = "";
    public String Password = "";
}
