package com.galratro.micrtools;

import java.awt.image.BufferedImage;

/**
 * Interface that a ocr image processing service must implement in order be 
 * usable by this framework.
 * 
 * Implementation classes are NOT PROVIDED with this framework.  
 *
 */
public interface OCRService {
	/**
	 * Performs a raw ocr on the provided image and returns the bag of words found in the image.
	 * @param image The image to OCR.
	 * @return an array of words found comprising the OCR.
	 */
	public String[] recognize(final BufferedImage image);
	/**
	 * Performs OCR on the image within with the bounds specified in the x,y,w,h parameters.
         * 
         * NOTE:  If this behavior is not implemented by the service, then call the simple one-parameter recognize method.
	 * @param image The image to ocr.
	 * @param x the horizontal offset in the image to begin scanning for text.
	 * @param y the vertical offset in the image to begin scanning for text.
	 * @param w the image width to include.
	 * @param h the image height to include.
	 * @return an array of words found in the specified region (wordy soup).
	 */
	public String[] recognize(final BufferedImage image, int x, int y, int w, int h);
}
