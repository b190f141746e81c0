package com.galratro.micrtools;

import com.galratro.micrtools.data.MICR;
import com.galratro.micrtools.repair.MICRRepairException;

import java.awt.image.BufferedImage;

/**
 * Repairs misread characters in a parsed MICR, either from a check image or from a second reading
 * of the same item.
 */
public interface MICRRepair {
	/**
	 * Will attempt to repair bad MICR data using the check image.
	 * @param badMicr
	 * @param check
	 * @throws MICRRepairException
	 */
	public MICR repairMICR(final MICR badMicr, final BufferedImage check) throws MICRRepairException;
	/**
	 * Will attempt to repair bad MICR data by comparing it with another MICR.
	 * @param badMicr
	 * @param goodMicr
	 * @throws MICRRepairException
	 */
	public MICR repairMICR(final MICR badMicr, final MICR goodMicr) throws MICRRepairException;
	/**
	 * Sets the character repersenting OCR uncertainty.
	 * @param symbol
	 */
	public void setMICRMisreadCharacter(String symbol);
	/**
	 * Gets the character this repair service uses to represent a misread charcter.
	 */
	public String getMICRMisreadCharacter();
	/**
	 * Sets the maximum number of misread characters allowed in a field.
	 * @param maxMisreads
	 */
	public void setFieldMisreadCountThreshold(int maxMisreads);
	/**
	 * @return the maximum number of misread characters allowed in a field.
	 */
	public int getFieldMisreadCountThreshold();
	/**
	 * Sets the OCRService to be used by this MICR repair service.
	 * @param ocrService
	 */
	public void setOCRService(OCRService ocrService);
	/** 
	 * Get the OCR service implementation being used by this MICR repair service.
	 * @return the MICR repair service being used.
	 */
	public OCRService getOCRService();
}
