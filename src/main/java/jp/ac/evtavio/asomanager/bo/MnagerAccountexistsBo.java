package jp.ac.evtavio.asomanager.bo;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;

/**
 *
 * 管理者アカウント存在チェック
 *
 *
 */
public interface MnagerAccountexistsBo {

	/**
	 *
	 * 引数に対して存在チェックを行い存在していれだ1それ以外は0
	 * @param mail
	 * @return int
	 * @throws IOException
	 * @throws JsonMappingException
	 * @throws JsonParseException
	 */
	public int accountexists(String mail)throws JsonParseException, JsonMappingException, IOException;
}
