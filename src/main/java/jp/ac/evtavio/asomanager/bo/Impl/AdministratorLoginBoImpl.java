/*
 * Logs a manager in through the server API and yields the manager name. It builds a hash from the
 * security entries of the settings file, passes it with the credentials to
 * JerseyRequest.administratorLogin, and reduces the reply to its name.
 */
package jp.ac.evtavio.asomanager.bo.Impl;

import java.io.IOException;
import java.util.List;

import jp.ac.evtavio.asomanager.beans.ManagerLoginInfo;
import jp.ac.evtavio.asomanager.bo.AdministratorLoginBo;
import jp.ac.evtavio.asomanager.messages.MessageProperties;
import jp.ac.evtavio.asomanager.request.JerseyRequest;
import jp.ac.evtavio.asomanager.util.HMAC;

public class AdministratorLoginBoImpl implements AdministratorLoginBo{

	@Override
	public String administratorLogin(String user,String pass){
		MessageProperties prop = MessageProperties.getInstance();
		List<String> info = null;
		try {
			info = prop.getServlerApiKeyInfo();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String hash = HMAC.hmacDigest(info.get(0), info.get(1),info.get(2));
		JerseyRequest jerseyrequest = new JerseyRequest();
		ManagerLoginInfo managerlogininfo = null;
		try {
			// A non-200 status or a JSON mapping error is printed and swallowed here, which leaves
			// managerlogininfo null.
			managerlogininfo = jerseyrequest.administratorLogin(user,pass,hash);
		} catch (IOException e) {
			e.printStackTrace();
		}
		//リクエスト失敗時はnullを返す
		return managerlogininfo == null ? null : managerlogininfo.getManagerName();

	}
}
