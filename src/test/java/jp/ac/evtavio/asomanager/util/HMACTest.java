/*
 * Checks that hmacDigest gives a known HMAC-SHA256 result for a fixed key and message, as 64
 * lowercase hex digits.
 */
package jp.ac.evtavio.asomanager.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HMACTest {

	@Test
	void hmacDigestMatchesRfc4231TestCase2() {
		assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
				HMAC.hmacDigest("what do ya want for nothing?", "Jefe", "HmacSHA256"));
	}
}
