package com.galratro.micrtools.validator;

/**
 * Thrown when a parsed MICR field fails its field validator.
 */
public class FieldValidationException extends Exception {

	/**
	 * Stays null until setFieldName is called, because the constructor takes only the message.
	 */
	private String fieldName;

	/**
	 * @param message
	 */
	public FieldValidationException(String message) {
		super(message);
	}

	/**
	 * @param fieldName the name of the field that failed validation
	 */
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * @return the name of the field that failed validation
	 */
	public String getFieldName() {
		return fieldName;
	}

}
