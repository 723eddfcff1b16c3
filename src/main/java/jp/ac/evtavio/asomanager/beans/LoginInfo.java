/*
 * Mutable holder for one name; MainTest reads it as the logged-in administrator's name.
 */
package jp.ac.evtavio.asomanager.beans;

public class LoginInfo {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
