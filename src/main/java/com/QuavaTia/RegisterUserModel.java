package com.QuavaTia;

/**
 * The registered user as User/Register returns it.
 */
public class RegisterUserModel {
	/**
	 * Gson leaves 0 here when the reply has no UserId field.
	 */
	public int UserId;
	public String Username;
	public String LoginName;
	public String Email;
}
