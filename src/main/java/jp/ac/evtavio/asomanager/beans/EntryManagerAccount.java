/*
 * Mutable holder for a manager account entry: name, kana reading, mail, password and security key.
 * Under Jackson's default naming, which JsonMapper uses, the getters give the JSON keys
 * managername, managerkana, managermail, managerpass and securitykey. These are the keys the
 * server stub reads and stores when an entry is made.
 */
package jp.ac.evtavio.asomanager.beans;

public class EntryManagerAccount {
	private String managername;
	private String managerkana;
	private String managermail;
	private String managerpass;
	private String securitykey;

	public String getManagername() {
		return managername;
	}

	public void setManagername(String managername) {
		this.managername = managername;
	}

	public String getManagerkana() {
		return managerkana;
	}

	public void setManagerkana(String managerkana) {
		this.managerkana = managerkana;
	}

	public String getManagermail() {
		return managermail;
	}

	public void setManagermail(String managermail) {
		this.managermail = managermail;
	}

	public String getManagerpass() {
		return managerpass;
	}

	public void setManagerpass(String managerpass) {
		this.managerpass = managerpass;
	}

	public String getSecuritykey() {
		return securitykey;
	}

	public void setSecuritykey(String securitykey) {
		this.securitykey = securitykey;
	}
}
