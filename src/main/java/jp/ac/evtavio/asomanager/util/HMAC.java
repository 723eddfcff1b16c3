/*
 * Computes an HMAC of a message and returns it as lowercase hex. The key and the message are both
 * encoded as UTF-8, and the same algorithm name selects both the Mac and the key spec. Checked
 * security exceptions leave as IllegalArgumentException.
 */
package jp.ac.evtavio.asomanager.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HexFormat;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 *
 * HMAC計算クラス
 *
 *
 */
public class HMAC {

	/**
	 *
	 * msgのHMACをkeyStringとalgoで求め、小文字の16進数で返す
	 * @param msg
	 * @param keyString
	 * @param algo
	 * @return String
	 */
	public static String hmacDigest(String msg, String keyString, String algo) {
		try {
			Mac mac = Mac.getInstance(algo);
			mac.init(new SecretKeySpec(keyString.getBytes(StandardCharsets.UTF_8), algo));
			return HexFormat.of().formatHex(mac.doFinal(msg.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			// An unknown algorithm name or a key the Mac rejects ends up here as an unchecked
			// exception.
			throw new IllegalArgumentException(e);
		}
	}
}
