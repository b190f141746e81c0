/*
 * Checked exception the parser throws when it can't find a field's opening and closing delimiter
 * symbols in the raw MICR string.
 */
package com.galratro.micrtools.parser;

public class MICRParseException extends Exception {

	public MICRParseException() {
		super();
	}

	/**
	 * @param message
	 */
	public MICRParseException(String message) {
		super(message);
	}

	/**
	 * @param cause
	 */
	public MICRParseException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public MICRParseException(String message, Throwable cause) {
		super(message, cause);
	}

}
