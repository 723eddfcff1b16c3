/*
 * Checks whether a manager mail address is registered. It builds the security hash from the
 * settings file, asks JerseyRequest.adminAccountExists, and returns the server's code unchanged.
 */
package jp.ac.evtavio.asomanager.bo.Impl;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.List;

import jp.ac.evtavio.asomanager.bo.MnagerAccountexistsBo;
import jp.ac.evtavio.asomanager.messages.MessageProperties;
import jp.ac.evtavio.asomanager.request.JerseyRequest;
import jp.ac.evtavio.asomanager.util.HMAC;

public class MnagerAccountexistsBoImpl implements MnagerAccountexistsBo{

	@Override
	public int accountexists(String mail) throws JsonParseException, JsonMappingException, IOException {
		//RestAPIを使いますが現在ＨＴＴＰＳじゃないです
		JerseyRequest jerseyrequest = new JerseyRequest();

		MessageProperties prop = MessageProperties.getInstance();
		List<String> info = prop.getServlerApiKeyInfo();
		// The three entries go in the order message, key, algorithm, as getServlerApiKeyInfo lists
		// them. Any request or JSON error propagates to the caller.
		String hash = HMAC.hmacDigest(info.get(0), info.get(1),info.get(2));
		int count = jerseyrequest.adminAccountExists(mail, hash);

		return count;//Apiから帰ってきた値
	}

}
