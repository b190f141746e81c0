package com.galratro.micrtools.parser;

import com.galratro.micrtools.FieldValidator;
import com.galratro.micrtools.MICRParser;
import com.galratro.micrtools.data.MICR;
import com.galratro.micrtools.validator.FieldValidationException;
import com.galratro.micrtools.validator.NoFieldValidator;

public class MICRParserImpl implements MICRParser {
	private String transitSymbol;
	private String onUsSymbol;
	private String amountSymbol;
	private String dashSymbol;
	private FieldValidator rtnValidator;
	private FieldValidator onUsValidator;
	private FieldValidator auxOnUsValidator;
	private FieldValidator amountValidator;
	private FieldValidator serialNumberValidator;
	/**
	 * Shared fallback returned by every validator getter when none has been set, so the checks
	 * below never meet a null validator.
	 */
	private static FieldValidator NO_VALIDATOR = new NoFieldValidator();
	/**
	 * Parses a raw MICR string
	 */
	public MICR parseMicrString(String micr) throws FieldValidationException, MICRParseException {
		// Order matters: the aux on-us field must be set before parseOnUs, which picks the serial
		// number source by whether aux is null.
		MICR parsedMICR = new MICR();
		parsedMICR.setRawMICR(micr);
		
		// An on-us symbol near the start marks an auxiliary on-us field before the RTN
		int onUsIdx = micr.indexOf(getOnUsSymbol());
		// An on-us symbol at index 0 to 10 means an aux on-us field comes before the RTN; a later
		// one belongs to the main on-us field.
		if ((onUsIdx >= 0) && (onUsIdx <= 10)) {
			int rtnIdx = micr.indexOf(getTransitSymbol(), onUsIdx);
			parseAuxOnUs(parsedMICR, micr.substring(0, rtnIdx));
			// Takes a fixed eleven characters, two symbols plus nine digits; a shorter string
			// throws StringIndexOutOfBoundsException, not MICRParseException.
			parseRTN(parsedMICR, micr.substring(rtnIdx, rtnIdx+11));
		} else {
			// If no transit symbol exists, rtnIdx is -1 and substring throws
			// StringIndexOutOfBoundsException.
			int rtnIdx = micr.indexOf(getTransitSymbol());
			parseRTN(parsedMICR, micr.substring(rtnIdx, rtnIdx+11));
		}
		
		// The last transit symbol closes the RTN, so the on-us field starts one character after
		// it.
		int lastRtnIdx = micr.lastIndexOf(getTransitSymbol());
		int amtIdx = micr.indexOf(getAmountSymbol());
		if ((lastRtnIdx >= 0) && (amtIdx >= 0)) {			
			// If the amount symbol came before the last transit symbol, substring throws because
			// begin is past end.
			parseOnUs(parsedMICR, micr.substring(lastRtnIdx + 1, amtIdx));
		} else if ((lastRtnIdx >= 0) && (amtIdx < 0)) {
			parseOnUs(parsedMICR, micr.substring(lastRtnIdx + 1));
		}
		
		if (amtIdx >= 0) {
			parseAmount(parsedMICR, micr.substring(amtIdx));
		}
		
		// The RTN is checked with no null guard, unlike the optional fields below.
		if (!getRTNFieldValidator().validate(parsedMICR.getRtn())) {
			FieldValidationException ex = new FieldValidationException("RTN Failed validation");
			ex.setFieldName("RTN");
			throw ex;
		}
		if ((parsedMICR.getOnUs() != null) && (!getOnUsFieldValidator().validate(parsedMICR.getOnUs()))) {
			FieldValidationException ex = new FieldValidationException("On-Us Failed validation");
			ex.setFieldName("ON-US");
			throw ex;
		}
		if ((parsedMICR.getAuxOnUs() != null) && (!getAuxOnUsFieldValidator().validate(parsedMICR.getAuxOnUs()))) {
			FieldValidationException ex = new FieldValidationException("Aux-On-Us Failed validation");
			ex.setFieldName("AUX-ON-US");
			throw ex;
		}
		if ((parsedMICR.getAmount() != null) && (!getAmountFieldValidator().validate(parsedMICR.getAmount()))) {
			FieldValidationException ex = new FieldValidationException("Amount Failed validation");
			ex.setFieldName("AMOUNT");
			throw ex;
		}
		if ((parsedMICR.getSerialNumber() != null) && (!getSerialNumberFieldValidator().validate(parsedMICR.getSerialNumber()))) {
			FieldValidationException ex = new FieldValidationException("Serial Number Failed validation");
			ex.setFieldName("SERIAL NUMBER");
			throw ex;
		}
		
		return  parsedMICR;
	}
	public void setTransitSymbol(String transitSymbol) {
		this.transitSymbol = transitSymbol;
	}
	public String getTransitSymbol() {
		return transitSymbol;
	}
	public void setOnUsSymbol(String onUsSymbol) {
		this.onUsSymbol = onUsSymbol;
	}
	public String getOnUsSymbol() {
		return onUsSymbol;
	}
	public void setAmountSymbol(String amountSymbol) {
		this.amountSymbol = amountSymbol;
	}
	public String getAmountSymbol() {
		return amountSymbol;
	}
	public void setDashSymbol(String dashSymbol) {
		this.dashSymbol = dashSymbol;
	}
	public String getDashSymbol() {
		return dashSymbol;
	}
	/**
	 * set the routing transit field validation strategy
	 */
	public void setRTNFieldValidator(FieldValidator validator) {
		rtnValidator = validator;		
	}
	/**
	 * @return the routing transit field validation strategy
	 */
	public FieldValidator getRTNFieldValidator() {
		// A null validator means no validation, so callers can clear a strategy by passing null.
		return (rtnValidator == null) ? NO_VALIDATOR : rtnValidator;
	}
	/**
	 * Sets the on-us field validation strategy
	 */
	public void setOnUsFieldValidator(FieldValidator validator) {
		onUsValidator = validator;		
	}
	/**
	 * @return the on-us field validation strategy
	 */
	public FieldValidator getOnUsFieldValidator() {
		return (onUsValidator == null) ? NO_VALIDATOR : onUsValidator;
	}
	/**
	 * Sets the aux on-us field validation strategy
	 */
	public void setAuxOnUsFieldValidator(FieldValidator validator) {
		auxOnUsValidator = validator;		
	}
	/**
	 * @return the auxiliary on-us field validation strategy
	 */
	public FieldValidator getAuxOnUsFieldValidator() {
		return (auxOnUsValidator == null) ? NO_VALIDATOR : auxOnUsValidator;
	}
	/**
	 * Sets the amount field validation strategy
	 */
	public void setAmountFieldValidator(FieldValidator validator) {
		amountValidator = validator;		
	}
	/**
	 * @return the amount field validation strategy
	 */
	public FieldValidator getAmountFieldValidator() {
		return (amountValidator == null) ? NO_VALIDATOR : amountValidator;
	}
	/**
	 * Sets the serial number field validation strategy
	 */
	public void setSerialNumberFieldValidator(FieldValidator validator) {
		serialNumberValidator = validator;		
	}
	/**
	 * @return the serial number field validation strategy used by this parser
	 */
	public FieldValidator getSerialNumberFieldValidator() {
		return (serialNumberValidator == null) ? NO_VALIDATOR : serialNumberValidator;
	}
	/**
	 * Extracts the amount between the opening and closing amount symbols.
	 * @param parsed
	 * @param fragment
	 * @throws MICRParseException
	 */
	private void parseAmount(MICR parsed, String fragment) throws MICRParseException {
		int firstAmtIdx = fragment.indexOf(getAmountSymbol());
		int lastAmtIdx = fragment.lastIndexOf(getAmountSymbol());
		// Exactly one amount symbol gives equal first and last indexes, which is treated as an
		// unclosed amount.
		if (((firstAmtIdx != -1) && (lastAmtIdx == -1)) || (firstAmtIdx == lastAmtIdx)) {
			throw new MICRParseException("No closing amount symbol:  " + fragment);
		}
		// Anything after the closing symbol is dropped. For example, with amount symbol '$',
		// "$0000012500$" gives "0000012500".
		String amt = fragment.substring(firstAmtIdx+1, lastAmtIdx);
		parsed.setAmount(amt);
	}
	/**
	 * Sets the on-us field and derives the serial number from it or from the aux on-us field.
	 * @param parsed
	 * @param fragment
	 * @throws MICRParseException
	 */
	private void parseOnUs(MICR parsed, String fragment) throws MICRParseException {
		if (parsed.getAuxOnUs() == null) {
			int lastOnUsIdx = fragment.lastIndexOf(getOnUsSymbol());
			// The whole fragment, including any on-us symbols, is stored as the on-us value.
			parsed.setOnUs(fragment);
			// With no on-us symbol, lastOnUsIdx is -1, so the whole fragment becomes the candidate
			// serial number.
			String potentialSerial = fragment.substring(lastOnUsIdx + 1);
			// A single trailing character, such as a lone space, is not taken as a serial number.
			if (potentialSerial != null && potentialSerial.length() > 1) {
				parsed.setSerialNumber(potentialSerial);
			}
		} else {
			parsed.setOnUs(fragment);
			parsed.setSerialNumber(parsed.getAuxOnUs());
		}
	}
	/**
	 * Extracts the aux on-us field between the opening and closing on-us symbols.
	 * @param parsed
	 * @param fragment
	 * @throws MICRParseException
	 */
	private void parseAuxOnUs(MICR parsed, String fragment) throws MICRParseException {
		int idxOpen = fragment.indexOf(getOnUsSymbol());
		// Searching from idxOpen+1 keeps the opening symbol from being found again as the closer.
		int idxClose = fragment.indexOf(getOnUsSymbol(), idxOpen+1);
		if ((idxOpen < 0) || (idxClose < 0)) {
			throw new MICRParseException("Could not find opening or closing on-us symbols in aux-on-us:  " + fragment);
		}
		String aux = fragment.substring(idxOpen+1, idxClose);
		parsed.setAuxOnUs(aux);
	}
	/**
	 * Extracts the routing transit number between the opening and closing transit symbols.
	 * @param parsed
	 * @param fragment
	 * @throws MICRParseException
	 */
	private void parseRTN(MICR parsed, String fragment) throws MICRParseException {
		int idxOpen = fragment.indexOf(getTransitSymbol());
		// The closing symbol is searched only within the eleven-character fragment, so an RTN of
		// other than nine characters fails here.
		int idxClose = fragment.indexOf(getTransitSymbol(), idxOpen+1);
		if ((idxOpen < 0) || (idxClose < 0)) {
			throw new MICRParseException("Could not find opening or closing transit symbols:  " + fragment);
		}
		String rtn = fragment.substring(idxOpen+1, idxClose);
		parsed.setRtn(rtn);
	}
}
