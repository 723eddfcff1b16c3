package jp.ac.evtavio.asomanager.bo;

public interface AdministratorLoginBo {

	/**
	   *
	   * 管理社ログインのインターフェース
	   * @param user
	   * @param pass
	   * @return String
	  */
	public String administratorLogin(String user,String pass);
}
