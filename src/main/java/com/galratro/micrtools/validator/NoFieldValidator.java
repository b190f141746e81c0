/*
 * Accepts every field unconditionally, including null, for fields needing no check.
 */
package com.galratro.micrtools.validator;

import com.galratro.micrtools.FieldValidator;

public class NoFieldValidator implements FieldValidator {

    @Override
    public boolean validate(String field) {
        return true;
    }
}
