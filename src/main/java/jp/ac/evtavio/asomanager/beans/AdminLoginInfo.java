/*
 * Mutable holder for a mail address, a password and a hash string, with a getter and setter for
 * each; every field starts as null.
 */
package jp.ac.evtavio.asomanager.beans;

public class AdminLoginInfo {
	private String mail;
	private String pass;
	private String hash;

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
}
