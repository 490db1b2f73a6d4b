/*
 * Contract for a field with a settable name and clearable text.
 */
package com.landalio.rl;

public interface TextField {
	void clearText();

	String getFieldName();

	void setFieldName(String fieldName);
}
