/*
 * Turns objects into JSON text with Jackson. One ObjectMapper is made per instance and reused for
 * every call, and properties are found through getters, so a bean's getter names become the JSON
 * keys.
 */
package jp.ac.evtavio.asomanager.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 *
 * JSON変換クラス
 *
 *
 */
public class JsonMapper {
	private ObjectMapper mapper = new ObjectMapper();

	/**
	 *
	 * オブジェクトをJSON文字列に変換する
	 * @param object
	 * @return String
	 * @throws JsonProcessingException
	 */
	public String objectMapperToString(Object object) throws JsonProcessingException {
		return mapper.writeValueAsString(object);
	}
}
