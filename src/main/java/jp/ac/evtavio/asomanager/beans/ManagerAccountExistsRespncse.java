/*
 * Holds an int code; the stub sets it to 1 when the mail is registered, else 0.
 */
package jp.ac.evtavio.asomanager.beans;

public class ManagerAccountExistsRespncse {
	private int code;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}
}
