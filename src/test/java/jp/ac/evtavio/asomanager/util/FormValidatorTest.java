/*
 * Checks the edges of FormValidator. A space counts as not empty, and a mail needs a local part,
 * an @ and a dotted domain.
 */
package jp.ac.evtavio.asomanager.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FormValidatorTest {

	@Test
	void isEmpty() {
		assertTrue(FormValidator.isEmpty(null));
		assertTrue(FormValidator.isEmpty(""));
		// isEmpty checks the length only, so whitespace is not trimmed.
		assertFalse(FormValidator.isEmpty(" "));
	}

	@Test
	void isMailAddres() {
		assertTrue(FormValidator.isMailAddres("name@example.com"));
		assertFalse(FormValidator.isMailAddres("name.example.com"));
		assertFalse(FormValidator.isMailAddres("name@example"));
		assertFalse(FormValidator.isMailAddres("@example.com"));
	}

	@Test
	void stringLengthCheckIncludesBothBounds() {
		// Range 5 to 10: lengths 4 and 11 fail, while 5 and 10 pass, so both bounds are inclusive.
		assertFalse(FormValidator.stringLengthCheck("abcd", 5, 10));
		assertTrue(FormValidator.stringLengthCheck("abcde", 5, 10));
		assertTrue(FormValidator.stringLengthCheck("abcdefghij", 5, 10));
		assertFalse(FormValidator.stringLengthCheck("abcdefghijk", 5, 10));
	}
}
