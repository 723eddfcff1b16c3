/*
 * Completion screen loaded from completion.fxml that shows the message passed in and offers two
 * exits. One registers another account on the entry screen while staying logged in, and the other
 * logs out back to the login screen.
 */
package jp.ac.evtavio.asomanager.action;

import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;

public class Page4Controller extends AnchorPane implements Initializable {
	private final String labelText;

	@FXML
	private Label label;

	public Page4Controller(String labelText) {
		this.labelText = labelText;
		loadFXML();

	}

	private void loadFXML() {
		FXMLLoader fxmlLoader = new FXMLLoader(Main.class
				.getClassLoader().getResource("completion.fxml"));

		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);

		try {
			fxmlLoader.load();
		} catch (IOException exception) {
			throw new RuntimeException(exception);
		}

	}

	@Override
	public void initialize(URL location, ResourceBundle resources) {
		label.setText(labelText);

	}


	@FXML
	protected void handleButtonAction() {
		Main.getInstance().sendPage2Controller("管理者アカウント登録。");
	}

	@FXML
	protected void handleBuSubmitAction() {
		// Clearing logininfo drops the stored login name before the login screen is shown again.
		Main.getInstance().logininfo = null;
		Main.getInstance().sendPage1Controller("ログイン画面。");
	}


}
