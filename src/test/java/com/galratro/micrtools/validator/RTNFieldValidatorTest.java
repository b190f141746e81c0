/*
 * Checks that the RTN validator accepts only nine-digit strings whose weighted sum is a multiple
 * of ten.
 */
package com.galratro.micrtools.validator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTNFieldValidatorTest {
	private final RTNFieldValidator validator = new RTNFieldValidator();

	@Test
	public void acceptsWeightedSumMultipleOfTen() {
		assertTrue(validator.validate("011000015"));
		// Changing only the check digit breaks the sum.
		assertFalse(validator.validate("011000016"));
	}

	@Test
	public void rejectsWrongLengthNonDigitsAndNull() {
		assertFalse(validator.validate("01100001"));
		assertFalse(validator.validate("0110000150"));
		assertFalse(validator.validate("0110A0015"));
		assertFalse(validator.validate(null));
	}
}
