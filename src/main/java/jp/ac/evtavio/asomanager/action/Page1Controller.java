/*
 * Login screen built from page1.fxml that shows the message passed in and checks the typed user
 * and password through AdministratorLoginBo. A null result reloads this screen with a failure
 * message. Otherwise the returned name is stored in a new LoginInfo on Main and the account entry
 * screen is shown.
 */
package jp.ac.evtavio.asomanager.action;

import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;

import jp.ac.evtavio.asomanager.beans.LoginInfo;
import jp.ac.evtavio.asomanager.bo.AdministratorLoginBo;
import jp.ac.evtavio.asomanager.bo.Impl.AdministratorLoginBoImpl;

public class Page1Controller extends AnchorPane implements Initializable {
	private final String labelText;

	@FXML
	private Label label;

	@FXML
	private TextField passwordField;

	@FXML
	private TextField userField;
	
	@FXML
	private Label errorlabel;

	public Page1Controller(String labelText) {
		this.labelText = labelText;
		// labelText is assigned first because load calls initialize, which reads it.
		loadFXML();
	}

	private void loadFXML() {
		FXMLLoader fxmlLoader = new FXMLLoader(Main.class
				.getClassLoader().getResource("page1.fxml"));

		// Setting this pane as both root and controller makes the FXML build into this object and
		// fill its @FXML fields.
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);

		try {
			fxmlLoader.load();
		} catch (IOException exception) {
			// A missing or broken FXML makes the constructor throw unchecked, so no half-built
			// screen is returned.
			throw new RuntimeException(exception);
		}

	}

	@Override
	public void initialize(URL location, ResourceBundle resources) {
		label.setText(labelText);

	}


	@FXML
	protected void handleButtonAction(){
		String user = userField.getText();
		String pass = passwordField.getText();
		AdministratorLoginBo administratorLoginbo = new AdministratorLoginBoImpl();
		String username = administratorLoginbo.administratorLogin(user, pass);
		// A null name is the only failure signal, so a fresh login screen replaces this one with
		// the failure text.
		if(username == null) {
			Main.getInstance().sendPage1Controller("ログインできませんでした");
		}else {
			Main.getInstance().logininfo = new LoginInfo();
			Main.getInstance().logininfo.setName(username);
			Main.getInstance().sendPage2Controller("管理者アカウント登録。");
		}


	}
}
