/*
 * Checks one parsed MICR field; false makes the parser throw.
 */
package com.galratro.micrtools;

public interface FieldValidator {
	public boolean validate(final String val);
}
