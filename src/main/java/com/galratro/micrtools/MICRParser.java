package com.galratro.micrtools;

import com.galratro.micrtools.data.MICR;
import com.galratro.micrtools.parser.MICRParseException;
import com.galratro.micrtools.validator.FieldValidationException;

/**
 * Splits a raw MICR line into fields using configurable delimiter symbols, then checks each field
 * with its validator.
 */
public interface MICRParser {
	/**
	 * Parses a raw MICR string into its fields.
	 * @param micr
	 * @throws FieldValidationException
	 * @throws MICRParseException
	 */
	public MICR parseMicrString(String micr) throws FieldValidationException, MICRParseException;
	/** 
	 * Sets the Symbol this parser will use to indicate the beginning or 
	 * ending of the transit number or routing number.
	 */
	public void setTransitSymbol(String symbol);
	/**
	 * @return The String the parser will search for to indicate the beginning or
	 * end of the transit number.
	 */
	public String getTransitSymbol();  
	/**
	 * Sets the symbol this parser will use to indicate the beginning or 
	 * ending of the ON-US field, and optionally Auxiliary ON-US.
	 * @param symbol
	 */
	public void setOnUsSymbol(String symbol);
	/**
	 * Gets the symbol used by this parser to indicate the beginning or 
	 * end of the OUS_US field.
	 * @return The String the parser will search for to indicate the beginning or 
	 * end of the ON_US field.
	 */
	public String getOnUsSymbol();
	/**
	 * Sets the symbol this parser will use to indicate the beginning or end of
	 * the amount field.
	 * @param symbol
	 */
	public void setAmountSymbol(String symbol);
	/**
	 * 
	 * @return The String the parser will search for to indicate the beginning or end of  
	 * the amount field.
	 */
	public String getAmountSymbol();
	/**
	 * sets the symbol this parser will use to represent a dash in extended Rotuing Numbers(RTNs).
	 * @param symbol
	 */
	public void setDashSymbol(String symbol);
	/**
	 * 
	 * @return The symbol this parser uses to represent a dash.
	 */
	public String getDashSymbol();
	/**
	 * Sets the validator to use for the routing trasit number field. 
	 * @param validator
	 */
	public void setRTNFieldValidator(FieldValidator validator);
	/**
	 * @return the validator used by this parser to evaluate the routing transit number field.
	 */
	public FieldValidator getRTNFieldValidator();
	/**
	 * Sets the validator to use for the ON-US field format.
	 * @param validator
	 */
	public void setOnUsFieldValidator(FieldValidator validator);
	/**
	 * @return the validator used to evaluate the ON-US field format.
	 */
	public FieldValidator getOnUsFieldValidator();
	/**
	 * Sets the validator to use for the auxiliary ON-US field format.
	 * @param validator
	 */
	public void setAuxOnUsFieldValidator(FieldValidator validator);
	/**
	 * @return the validator used by this parser to evaluate the auxiliary ON-US field value.
	 */
	public FieldValidator getAuxOnUsFieldValidator();
	/**
	 * Sets the validation to use for the amount field format.
	 * @param validator
	 */
	public void setAmountFieldValidator(FieldValidator validator);
	/**
	 * 
	 * @return the validator used by this parser to evaluate the amount value.
	 */
	public FieldValidator getAmountFieldValidator();
	/**
	 * Sets the validator to use for the serial number field format.
	 * @param validator
	 */
	public void setSerialNumberFieldValidator(FieldValidator validator);
	/**
	 * 
	 * @return the validator used by this parser to evaluate the serial number value.
	 */
	public FieldValidator getSerialNumberFieldValidator();
}
