package com.galratro.micrtools.data;

/**
 * A representation of a MICR.  All micr fields are stored in raw format. 
 * 
 *
 */
public final class MICR {
	/**
	 * Setters do no checking; any field may stay null when the parser finds no matching symbols.
	 */
	private String rawMICR;
	/**
	 * Set only when an on-us symbol appears within the first eleven characters; when set, the
	 * serial number is copied from it.
	 */
	private String auxOnUs;
	private String onUs;
	private String amount;
	/**
	 * Holds the digits between the transit symbols, without the symbols themselves.
	 */
	private String rtn;
	private String serialNumber;
	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}
	/**
	 * @return the auxOnUs
	 */
	public String getAuxOnUs() {
		return auxOnUs;
	}
	/**
	 * @param auxOnUs the auxOnUs to set
	 */
	public void setAuxOnUs(String auxOnUs) {
		this.auxOnUs = auxOnUs;
	}
	/**
	 * @return the onUs
	 */
	public String getOnUs() {
		return onUs;
	}
	/**
	 * @param onUs the onUs to set
	 */
	public void setOnUs(String onUs) {
		this.onUs = onUs;
	}
	/**
	 * @return the rawMICR
	 */
	public String getRawMICR() {
		return rawMICR;
	}
	/**
	 * @param rawMICR the rawMICR to set
	 */
	public void setRawMICR(String rawMICR) {
		this.rawMICR = rawMICR;
	}
	/**
	 * @return the rtn
	 */
	public String getRtn() {
		return rtn;
	}
	/**
	 * @param rtn the rtn to set
	 */
	public void setRtn(String rtn) {
		this.rtn = rtn;
	}
	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		return serialNumber;
	}
	/**
	 * @param serialNumber the serialNumber to set
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
}
