/*
 * Declares manager account registration, which reports failures as IOException.
 */
package jp.ac.evtavio.asomanager.bo;

import java.io.IOException;

public interface ManagerAccountEntry {

	public int entryManagerAccount(String name,String kana,String mail,String pass)throws IOException;
}
