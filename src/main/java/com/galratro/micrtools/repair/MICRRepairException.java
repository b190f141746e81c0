/*
 * Checked exception a repair throws when field lengths differ, misreads exceed the threshold, or
 * the implementation doesn't support image-based repair.
 */
package com.galratro.micrtools.repair;

public class MICRRepairException extends Exception {

	public MICRRepairException() {
		super();
	}

	/**
	 * @param message
	 */
	public MICRRepairException(String message) {
		super(message);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public MICRRepairException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param cause
	 */
	public MICRRepairException(Throwable cause) {
		super(cause);
	}

}
