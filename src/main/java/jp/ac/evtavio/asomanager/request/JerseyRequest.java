/*
 * Sends manager account requests to the server API as JSON POSTs and converts the answers. Each of
 * the three methods fills a request bean and turns it into JSON with JsonMapper. It then opens a
 * new JAX-RS client, posts to the ServerApiUrl from MessageProperties plus a fixed path, and
 * treats any status but 200 as an IOException. The two methods that return data read the body as a
 * String before closing the client, then map it with a Jackson ObjectMapper.
 */
package jp.ac.evtavio.asomanager.request;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import jp.ac.evtavio.asomanager.beans.AdminLoginInfo;
import jp.ac.evtavio.asomanager.beans.EntryManagerAccount;
import jp.ac.evtavio.asomanager.beans.ManagerAccountExistsParameter;
import jp.ac.evtavio.asomanager.beans.ManagerAccountExistsRespncse;
import jp.ac.evtavio.asomanager.beans.ManagerLoginInfo;
import jp.ac.evtavio.asomanager.messages.MessageProperties;
import jp.ac.evtavio.asomanager.util.JsonMapper;

/**
 *
 * サーバーAPIリクエスト用クラス
 *
 *
 */
public class JerseyRequest {

	/**
	 *
	 * メールアドレスが登録されているか判断するためのWEBAPIです
	 * @param email
	 * @param hash
	 * @return int登録されていれだ1それ以外は0
	 * @throws IOException
	 */
	public int adminAccountExists(String email,String hash) throws JsonParseException, JsonMappingException, IOException{
		//リクエスト内容格納クラス
		ManagerAccountExistsParameter manageraccountexistsparameter = new ManagerAccountExistsParameter();
		manageraccountexistsparameter.setMail(email);
		// The hash is sent beside the mail address; the callers build it from the security entries
		// of the settings file.
		manageraccountexistsparameter.setHash(hash);

		JsonMapper josonmapper = new JsonMapper();
		String json = josonmapper.objectMapperToString(manageraccountexistsparameter);

		//ユーザー名チェック用
		//POST処理
		Client client = ClientBuilder.newClient();
		//URI
		WebTarget target = client.target(MessageProperties.getInstance().getServerApiUrl())
				.path("asojobs-api/manager/existsManagerAccount");
		// The body is the already serialised string, so the client does no bean mapping of its
		// own.
		Response response = target.request(MediaType.APPLICATION_JSON).post(Entity.entity(json
				, MediaType.APPLICATION_JSON));

		int statusCode = response.getStatus();
		// Only an exact 200 counts as success, so a 201 or 204 also ends here. The client is
		// closed before throwing so this path does not leave it open.
		if(statusCode != 200){
			client.close();
			throw new IOException();
		}

		// The body is read while the client is still open, since closing the client releases the
		// response it produced.
		String jsonValue = response.readEntity(String.class);
		client.close();

		ObjectMapper mapperManger = new ObjectMapper();
		// Only the code field of the reply is passed back. Parse or mapping errors propagate as
		// the declared Jackson exceptions.
		ManagerAccountExistsRespncse manageraccountexistsrespncse = mapperManger.readValue(jsonValue, ManagerAccountExistsRespncse.class);

		return manageraccountexistsrespncse.getCode();
	}

	/**
	 *  AP jp.ac.evtavio.asomanager.bo.impl  入力項目 user,pass,hash 出力 APIkeyString User名
	 * @param user
	 * @param pass
	 * @param hash
	 * @throws JsonMappingException
	 * @throws JsonParseException
	 * @throws IOException
	 */
	public ManagerLoginInfo administratorLogin(String user,String pass,String hash) throws JsonParseException, JsonMappingException, IOException{
		//リクエスト内容格納クラス
		AdminLoginInfo bean = new AdminLoginInfo();
		// The user argument goes into the mail field, so login is keyed by the address.
		bean.setMail(user);
		bean.setPass(pass);
		bean.setHash(hash);
		//ユーザー名チェック用
		JsonMapper josonmapper = new JsonMapper();
		String json = josonmapper.objectMapperToString(bean);
		//POST処理
		Client client = ClientBuilder.newClient();
		//URI
		WebTarget target = client.target(MessageProperties.getInstance().getServerApiUrl()).path("asojobs-api/manager/loginManagerAccount");
		Response response = target.request(MediaType.APPLICATION_JSON).post(Entity.entity(json, MediaType.APPLICATION_JSON));

		int statusCode = response.getStatus();
		// As in adminAccountExists, any non-200 status closes the client and raises IOException,
		// which AdministratorLoginBoImpl catches.
		if(statusCode != 200){
			client.close();
			throw new IOException();
		}

		String jsonValue = response.readEntity(String.class);
		client.close();

		ObjectMapper mapperManger = new ObjectMapper();
		// The whole reply is mapped to ManagerLoginInfo, and callers read the manager name from
		// it.
		ManagerLoginInfo managerlogininfo = mapperManger.readValue(jsonValue, ManagerLoginInfo.class);


		return managerlogininfo;
	}

	/**
	 *
	 * WEBAPI 管理者アカウントを登録する
	 * @param name
	 * @param kana
	 * @param email
	 * @param pass
	 * @param hash
	 * @throws IOException
	 */
	public void entryManagerAccount(String name,String kana,String email,String pass,String hash) throws IOException{
		EntryManagerAccount entrymanageraccount = new EntryManagerAccount();
		//登録するためのパラメーターをAPI渡すのための領域に格納
		entrymanageraccount.setManagername(name);
		entrymanageraccount.setManagerkana(kana);
		entrymanageraccount.setManagermail(email);
		entrymanageraccount.setManagerpass(pass);
		// Here the hash travels in the securitykey field rather than in a hash field as in the
		// other two requests.
		entrymanageraccount.setSecuritykey(hash);

		//JSON受け取りクラス
		JsonMapper josonmapper = new JsonMapper();
		String json = josonmapper.objectMapperToString(entrymanageraccount);

		//POST処理
		Client client = ClientBuilder.newClient();
		//URI
		WebTarget target = client.target(MessageProperties.getInstance().getServerApiUrl()).path("asojobs-api/manager/entryManagerAccount");
		Response response = target.request(MediaType.APPLICATION_JSON).post(Entity.entity(json, MediaType.APPLICATION_JSON));

		int statusCode = response.getStatus();
		// No body is read, so the client can be closed before the status check. A non-200 answer
		// then becomes an IOException, which ManagerAccountEntryImpl rethrows.
		client.close();
		if(statusCode != 200){
			throw new IOException();
		}

	}




}
