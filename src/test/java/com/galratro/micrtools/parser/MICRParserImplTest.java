/*
 * Checks how the parser splits a raw MICR line into fields at its symbols, how a failing validator
 * reports its field, and that an unclosed symbol stops the parse.
 */
package com.galratro.micrtools.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.galratro.micrtools.data.MICR;
import com.galratro.micrtools.validator.FieldValidationException;
import com.galratro.micrtools.validator.RTNFieldValidator;

import org.junit.Before;
import org.junit.Test;

public class MICRParserImplTest {
	private MICRParserImpl parser;

	@Before
	public void setUp() {
		// A new parser for each test keeps a validator set in one test out of the others.
		parser = new MICRParserImpl();
		parser.setTransitSymbol("T");
		parser.setOnUsSymbol("U");
		parser.setAmountSymbol("$");
		parser.setDashSymbol("-");
	}

	@Test
	public void parsesPersonalCheque() throws Exception {
		parser.setRTNFieldValidator(new RTNFieldValidator());
		MICR micr = parser.parseMicrString("T011000015T 123456789U 1001");
		assertEquals("011000015", micr.getRtn());
		// On-us runs from the second transit symbol to the end of the line, so it keeps the on-us
		// symbol and the serial after it.
		assertEquals(" 123456789U 1001", micr.getOnUs());
		assertEquals(" 1001", micr.getSerialNumber());
		// Fields whose symbols are absent from the line come back null.
		assertNull(micr.getAuxOnUs());
		assertNull(micr.getAmount());
	}

	@Test
	public void parsesBusinessCheque() throws Exception {
		MICR micr = parser.parseMicrString("U001001U T011000015T 123456789U $0000012500$");
		assertEquals("001001", micr.getAuxOnUs());
		// With an aux on-us field present, the serial number is taken from that field.
		assertEquals("001001", micr.getSerialNumber());
		assertEquals("011000015", micr.getRtn());
		assertEquals(" 123456789U ", micr.getOnUs());
		assertEquals("0000012500", micr.getAmount());
	}

	@Test
	public void failedValidatorNamesField() throws Exception {
		parser.setRTNFieldValidator(new RTNFieldValidator());
		assertEquals("RTN", assertThrows(FieldValidationException.class,
				() -> parser.parseMicrString("T011000016T 1U")).getFieldName());
		// Clearing the RTN validator leaves the on-us validator, which rejects every field, as the
		// only one that can fail.
		parser.setRTNFieldValidator(null);
		parser.setOnUsFieldValidator(field -> false);
		assertEquals("ON-US", assertThrows(FieldValidationException.class,
				() -> parser.parseMicrString("T011000015T 1U")).getFieldName());
	}

	@Test
	public void unclosedSymbolsFailParse() throws Exception {
		// The amount symbol is never closed here, and the aux on-us symbol below is never closed
		// either.
		assertThrows(MICRParseException.class, () -> parser.parseMicrString("T011000015T 1U $0000012500"));
		assertThrows(MICRParseException.class, () -> parser.parseMicrString("U001001 T011000015T 1U"));
	}
}
