/*
 * Registers a manager account through the server API, signing it with a hash built from the
 * settings file's security entries, and returns 0 once the POST gets a 200.
 */
package jp.ac.evtavio.asomanager.bo.Impl;

import java.io.IOException;
import java.util.List;

import jp.ac.evtavio.asomanager.bo.ManagerAccountEntry;
import jp.ac.evtavio.asomanager.messages.MessageProperties;
import jp.ac.evtavio.asomanager.request.JerseyRequest;
import jp.ac.evtavio.asomanager.util.HMAC;

public class ManagerAccountEntryImpl implements ManagerAccountEntry{

	@Override
	public int entryManagerAccount(String name, String kana, String mail, String pass) throws IOException{
		JerseyRequest jerseyrequest = new JerseyRequest();

		MessageProperties prop = MessageProperties.getInstance();
		List<String> info = prop.getServlerApiKeyInfo();

		try {
			String hash = HMAC.hmacDigest(info.get(0), info.get(1),info.get(2));
			jerseyrequest.entryManagerAccount(name, kana, mail, pass, hash);

			return 0;//正常終了
		} catch (IOException e) {
			e.printStackTrace();
			// The failure is printed and then rethrown as a new IOException, without the original
			// exception as its cause.
			throw new IOException();
		}

	}
}
