/*
 * Checks that a reading with misreads is fixed position by position from a second reading of the
 * same item. Also checks that the repair refuses fields of unequal length, too many misreads in
 * one field, and image input.
 */
package com.galratro.micrtools.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.galratro.micrtools.data.MICR;
import com.galratro.micrtools.parser.MICRParserImpl;

import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;

public class SimpleNoOCRMICRRepairImplTest {
	private MICRParserImpl parser;
	private SimpleNoOCRMICRRepairImpl repair;

	@Before
	public void setUp() {
		parser = new MICRParserImpl();
		parser.setTransitSymbol("T");
		parser.setOnUsSymbol("U");
		parser.setAmountSymbol("$");
		repair = new SimpleNoOCRMICRRepairImpl();
		// Each '?' in the first reading marks a position to copy from the second reading.
		repair.setMICRMisreadCharacter("?");
	}

	@Test
	public void repairsMisreadsFromSecondReading() throws Exception {
		MICR bad = parser.parseMicrString("T0?10?0015T 123456789U 1001");
		MICR good = parser.parseMicrString("T011000015T 123456789U 1001");
		MICR repaired = repair.repairMICR(bad, good);
		assertEquals("011000015", repaired.getRtn());
		assertEquals(" 123456789U 1001", repaired.getOnUs());
		assertEquals(" 1001", repaired.getSerialNumber());
	}

	@Test
	public void unequalLengthsAndTooManyMisreadsFail() throws Exception {
		MICR good = parser.parseMicrString("T011000015T 123456789U 1001");
		// Two digits are dropped, so the on-us field is shorter and cannot be lined up character
		// by character with the good reading.
		MICR shorter = parser.parseMicrString("T011000015T 12?4567U 1001");
		assertThrows(MICRRepairException.class, () -> repair.repairMICR(shorter, good));
		repair.setFieldMisreadCountThreshold(1);
		// Two misreads in the RTN field go past the threshold of one set just above.
		MICR twoMisreads = parser.parseMicrString("T0?10?0015T 123456789U 1001");
		assertThrows(MICRRepairException.class, () -> repair.repairMICR(twoMisreads, good));
	}

	@Test(expected = MICRRepairException.class)
	public void imageRepairIsRefused() throws Exception {
		// The image overload refuses to repair at all.
		repair.repairMICR(new MICR(), new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB));
	}
}
