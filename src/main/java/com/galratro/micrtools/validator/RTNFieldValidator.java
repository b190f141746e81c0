/*
 * Checks that a field is a nine-character routing number made only of digits whose weighted sum
 * passes the checksum.
 */
package com.galratro.micrtools.validator;

import com.galratro.micrtools.FieldValidator;

public class RTNFieldValidator implements FieldValidator {

    @Override
    public boolean validate(String field) {
        if (field == null)
            return false;

        if (field.length() != 9) {
            return false;
        }

        // routing number checksum: digits weighted 3, 7, 1 repeating, sum must be a multiple of 10
        int total = 0;

        // Each pass reads one group of three digits, so three passes cover all nine characters.
        for (int i = 0; i < 9; i = i + 3) {

            int num1 = -1;
            int num2 = -1;
            int num3 = -1;

            try {
                num1 = Integer.parseInt("" + field.charAt(i));
                num2 = Integer.parseInt("" + field.charAt(i + 1));
                num3 = Integer.parseInt("" + field.charAt(i + 2));
                total = total + (num1 * 3);
                total = total + (num2 * 7);
                total = total + (num3 * 1);
            } catch (Exception e) {
                // A non-digit character makes parseInt throw, which rejects the field.
                return false;
            }
        }

        // For example, 011000015 gives group sums of 8, 0 and 12, totalling 20, so it passes.
        if(total%10!=0) {
            return false;
        }

        return true;
    }

}
