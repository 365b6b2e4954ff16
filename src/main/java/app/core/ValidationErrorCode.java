/*
 * Seven constants: empty or invalid name, email and phone, plus empty date of birth.
 */
package app.core;

public enum ValidationErrorCode {
    NAME_IS_EMPTY_CODE,
    EMAIL_IS_EMPTY_CODE,
    PHONE_IS_EMPTY_CODE,
    DATE_OF_BIRTH_IS_EMPTY_CODE,
    NAME_IS_INVALID_CODE,
    EMAIL_IS_INVALID_CODE,
    PHONE_IS_INVALID_CODE
}
