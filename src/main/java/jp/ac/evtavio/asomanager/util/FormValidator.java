/*
 * Static checks on form input. Only isEmpty accepts null; the other two throw NullPointerException
 * on null, so isEmpty has to come first.
 */
package jp.ac.evtavio.asomanager.util;

/**
 *
 * 入力チェッククラス
 *
 *
 */
public class FormValidator {

	//nullまたは空文字ならtrue
	public static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	//メールアドレスの形式ならtrue
	public static boolean isMailAddres(String value) {
		return value.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	//文字数がmin以上max以下ならtrue
	public static boolean stringLengthCheck(String value, int min, int max) {
		// Both bounds are inclusive, and length counts UTF-16 units, so a character outside the
		// BMP counts as 2.
		return value.length() >= min && value.length() <= max;
	}
}
