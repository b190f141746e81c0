package com.galratro.micrtools.repair;

import com.galratro.micrtools.OCRService;
import com.galratro.micrtools.data.MICR;

import java.awt.image.BufferedImage;

/**
 * A simple Repair service which repairs a MICR given a known good MICR.
 * Does not support OCR, and not provided service will ever be used.
 * 
 * 
 *
 */
public class SimpleNoOCRMICRRepairImpl extends SimpleMICRRepairImpl {
	/**
	 * Will not perform OCR or use an OCR service.
	 * Throws a MICRRepairException.
	 */
	public MICR repairMICR(final MICR badMicr, final BufferedImage check) throws MICRRepairException {
		// Only the repair from a second MICR is supported.
		throw new MICRRepairException("OCR not available with this implementation.");
	}
	/**
	 * No OCR service will be used by this service.
	 * Calling this method has no effect.
	 */
	public void setOCRService(OCRService ocrService){
		// Do Nothing.
	}
	/**
	 * No OCR service will be used by this service.
	 * Calling this method has no effect, and provides <code>null</code> as it's result.
	 * @return <code>null</code>
	 */
	public OCRService getOCRService() {
		return null;
	}
}
