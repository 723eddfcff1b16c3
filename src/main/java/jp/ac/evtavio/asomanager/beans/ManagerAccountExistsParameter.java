/*
 * Mail and hash pair; under Jackson's default naming it gives the keys mail and hash that the
 * stub's exists check reads.
 */
package jp.ac.evtavio.asomanager.beans;

public class ManagerAccountExistsParameter {
	private String mail;
	private String hash;

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
}
