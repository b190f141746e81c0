package com.galratro.micrtools.repair;

import com.galratro.micrtools.MICRRepair;
import com.galratro.micrtools.OCRService;
import com.galratro.micrtools.data.MICR;

import java.awt.image.BufferedImage;

/**
 * A simple Repair service.
 * Repairs misread characters in a MICR by comparing it with another MICR.
 * Image based repair is left to subclasses.
 * 
 */
public abstract class SimpleMICRRepairImpl implements MICRRepair {
	private String misreadCharacter;
	/**
	 * Zero by default, which means no misread limit.
	 */
	private int misreadCountThreshold = 0;
	public abstract MICR repairMICR(final MICR badMicr, final BufferedImage check) throws MICRRepairException;
	/**
	 * Builds a new MICR, repairing each field of the bad MICR that contains the misread character.
	 */
	public MICR repairMICR(final MICR badMicr, final MICR goodMicr) throws MICRRepairException {
		// Fields not listed below, such as the raw MICR string, are not copied, so the result has
		// a null raw MICR.
		MICR repairedMICR = new MICR();
		// A field is repaired only when both readings have it and the bad one contains the misread
		// character; otherwise the bad value is copied unchanged.
		if ((goodMicr.getAmount() != null) && (badMicr.getAmount() != null) && (badMicr.getAmount().indexOf(getMICRMisreadCharacter()) >= 0)) {
			String amount = repairField(badMicr.getAmount(), goodMicr.getAmount());
			repairedMICR.setAmount(amount);
		} else {
			repairedMICR.setAmount(badMicr.getAmount());
		}
		if ((goodMicr.getAuxOnUs() != null) && (badMicr.getAuxOnUs() != null) && (badMicr.getAuxOnUs().indexOf(getMICRMisreadCharacter()) >= 0)) {
			String auxOnUs = repairField(badMicr.getAuxOnUs(), goodMicr.getAuxOnUs());
			repairedMICR.setAuxOnUs(auxOnUs);
		} else {
			repairedMICR.setAuxOnUs(badMicr.getAuxOnUs());
		}
		if ((goodMicr.getOnUs() != null) && (badMicr.getOnUs() != null) && (badMicr.getOnUs().indexOf(getMICRMisreadCharacter()) >= 0)) {
			String onus = repairField(badMicr.getOnUs(), goodMicr.getOnUs());
			repairedMICR.setOnUs(onus);
		} else {
			repairedMICR.setOnUs(badMicr.getOnUs());
		}
		if ((goodMicr.getRtn() != null) && (badMicr.getRtn() != null) && (badMicr.getRtn().indexOf(getMICRMisreadCharacter()) >= 0)) {
			String rtn = repairField(badMicr.getRtn(), goodMicr.getRtn());
			repairedMICR.setRtn(rtn);
		} else {
			repairedMICR.setRtn(badMicr.getRtn());
		}
		if ((goodMicr.getSerialNumber() != null) && (badMicr.getSerialNumber() != null) && (badMicr.getSerialNumber().indexOf(getMICRMisreadCharacter()) >= 0)) {
			String sn = repairField(badMicr.getSerialNumber(), goodMicr.getSerialNumber());
			repairedMICR.setSerialNumber(sn);
		} else {
			repairedMICR.setSerialNumber(badMicr.getSerialNumber());
		}
		return repairedMICR;
	}
	/**
	 * Sets the misread character this service uses to indicate a misread character.
	 * This character should be different than other supported E-13b characters.
	 */
	public void setMICRMisreadCharacter(String c) {
		misreadCharacter = c;
	}
	public String getMICRMisreadCharacter() {
		return misreadCharacter;
	}
	public void setFieldMisreadCountThreshold(int threshold) {
		misreadCountThreshold = threshold;
	}
	public int getFieldMisreadCountThreshold() {
		return misreadCountThreshold;
	}
	/**
	 * Replaces each misread character in the bad field with the character at the same
	 * position in the good field. A threshold of 0 or less means no limit.
	 * @param badField
	 * @param goodField
	 * @return the repaired field
	 * @throws MICRRepairException if the lengths differ or too many characters were misread
	 */
	protected String repairField(String badField, String goodField) throws MICRRepairException {
		// Both fields are trimmed before comparison, so the result carries no leading or trailing
		// spaces even when unchanged.
		String trimBadField = badField.trim();
		String trimGoodField = goodField.trim();
		StringBuffer repairedField = new StringBuffer();
		int repairCount = 0;
		// Characters are matched by position, so the lengths must be equal after trimming.
		if (trimBadField.length() == trimGoodField.length()) {
			for (int i=0; i < trimBadField.length(); i++) {
				if (Character.toString(trimBadField.charAt(i)).equals(getMICRMisreadCharacter())) {
					repairedField.append(trimGoodField.charAt(i));
					repairCount++;
				} else {
					repairedField.append(trimBadField.charAt(i));
				}
			}
		} else {
			throw new MICRRepairException("Unable to repair field:  lengths do not match.");
		}
		// The whole field is rejected, not partly repaired. For example, with a threshold of 2,
		// three misreads throw an exception.
		if (repairCount > getFieldMisreadCountThreshold() && getFieldMisreadCountThreshold() > 0) {
			throw new MICRRepairException("Unable to repair field:  Number of misread characters exceeds threshold.");
		}
		return repairedField.toString();
	}
	public abstract void setOCRService(OCRService ocrService);
	public abstract OCRService getOCRService();
}
