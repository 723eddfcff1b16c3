/*
 * Holds managerName, the key of the stub's login reply, which is null there when the password
 * doesn't match.
 */
package jp.ac.evtavio.asomanager.beans;

public class ManagerLoginInfo {
	private String managerName;

	public String getManagerName() {
		return managerName;
	}

	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}
}
