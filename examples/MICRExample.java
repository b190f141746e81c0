import com.galratro.micrtools.MICRParser;
import com.galratro.micrtools.MICRRepair;
import com.galratro.micrtools.data.MICR;
import com.galratro.micrtools.parser.MICRParseException;
import com.galratro.micrtools.parser.MICRParserImpl;
import com.galratro.micrtools.repair.MICRRepairException;
import com.galratro.micrtools.repair.SimpleNoOCRMICRRepairImpl;
import com.galratro.micrtools.validator.FieldValidationException;
import com.galratro.micrtools.validator.RTNFieldValidator;

/**
 * Parses a raw MICR line, or repairs one reading of an item from a second reading of it.
 * Symbols: T transit, U on-us, $ amount, - dash.
 */
public class MICRExample {
	/**
	 * @param args one raw MICR line, or two readings of the same item
	 */
	public static void main(String[] args) {
		// Anything other than one or two readings exits with status 2. Validation and parse
		// failures exit with status 1.
		if ((args.length < 1) || (args.length > 2)) {
			System.err.println("Usage: MICRExample 'micr line' ['second reading of the same item']");
			System.exit(2);
		}
		// These symbols must match the letters used in the raw line, or parsing cannot find the
		// fields.
		MICRParser parser = new MICRParserImpl();
		parser.setTransitSymbol("T");
		parser.setOnUsSymbol("U");
		parser.setAmountSymbol("$");
		parser.setDashSymbol("-");
		try {
			if (args.length == 1) {
				// The RTN validator is attached only here. Repair readings may hold "?", which
				// fails the RTN check, so they are checked after repair instead.
				parser.setRTNFieldValidator(new RTNFieldValidator());
				print(parser.parseMicrString(args[0]));
			} else {
				MICR bad = parser.parseMicrString(args[0]);
				MICR good = parser.parseMicrString(args[1]);
				MICRRepair repair = new SimpleNoOCRMICRRepairImpl();
				// This must be the character the reader writes for an unreadable symbol.
				repair.setMICRMisreadCharacter("?");
				// The order matters: misreads in the first argument are filled from the second.
				MICR repaired = repair.repairMICR(bad, good);
				print(repaired);
				System.out.println("RTN valid:      " + new RTNFieldValidator().validate(repaired.getRtn()));
			}
		} catch (FieldValidationException e) {
			System.err.println("Field " + e.getFieldName() + " failed: " + e.getMessage());
			System.exit(1);
		} catch (MICRParseException | MICRRepairException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	/**
	 * Prints each field of a MICR on its own line.
	 */
	private static void print(MICR micr) {
		System.out.println("Raw MICR:       " + micr.getRawMICR());
		System.out.println("Aux On-Us:      " + micr.getAuxOnUs());
		System.out.println("RTN:            " + micr.getRtn());
		System.out.println("On-Us:          " + micr.getOnUs());
		System.out.println("Amount:         " + micr.getAmount());
		System.out.println("Serial Number:  " + micr.getSerialNumber());
	}
}
