/*
 * Gson maps the reply's Items array here; without one, Items stays null.
 */
package com.QuavaTia;

import java.util.List;

/**
 * Reply of ExceptionMessage/ExceptionType.
 */
public class ReturnExceptionTypeModel {
	public List<ExceptionTypeModel> Items;
}
