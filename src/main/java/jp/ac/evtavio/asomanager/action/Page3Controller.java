/*
 * Confirmation screen that keeps the entered name, kana, email and password, loads
 * confirmation.fxml, and has initialize copy them into labels. Confirming passes the label texts
 * to ManagerAccountEntry.entryManagerAccount and then shows the completion screen. An IOException
 * instead sets a system error on Main and returns to the entry screen. The back button returns to
 * the entry screen without saving.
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

import jp.ac.evtavio.asomanager.bo.Impl.ManagerAccountEntryImpl;
import jp.ac.evtavio.asomanager.bo.ManagerAccountEntry;

public class Page3Controller extends AnchorPane implements Initializable {
	private final String labelText;
	private String adminName;
	private String adminHurigana;
	private String adminEmail;
	private String adminPass;
	@FXML
	private Label label;

	@FXML
	private Label accountName;

	@FXML
	private Label accountKana;

	@FXML
	private Label accountmail;

	@FXML
	private Label accountPassword;

	public Page3Controller(String labelText,String adminName,String adminHurigana,String adminEmail,String adminPass) {
		this.labelText = labelText;
		this.adminName = adminName;
		this.adminHurigana = adminHurigana;
		this.adminEmail = adminEmail;
		this.adminPass = adminPass;
		// Every field is set before loadFXML because initialize runs during load and reads them.
		loadFXML();

	}

	private void loadFXML() {
		FXMLLoader fxmlLoader = new FXMLLoader(Main.class
				.getClassLoader().getResource("confirmation.fxml"));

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
		accountName.setText(adminName);
		accountKana.setText(adminHurigana);
		accountmail.setText(adminEmail);
		accountPassword.setText(adminPass);
	}


	@FXML
	protected void handleButtonAction() {

		ManagerAccountEntry managerAccountEntry = new ManagerAccountEntryImpl();
		try {
			// The values are read back from the labels, which initialize filled from the
			// constructor arguments.
			managerAccountEntry.entryManagerAccount(accountName.getText(), accountKana.getText(), accountmail.getText(), accountPassword.getText());
		} catch (IOException e) {
			e.printStackTrace();
			Main.getInstance().err = "システムエラーが発生しました。";
			Main.getInstance().sendPage2Controller("管理者アカウント登録。");
			// Without this return the completion screen would replace the error screen just shown.
			return;
		}

		Main.getInstance().sendPage4Controller("管理者アカウント登録完了。");

	}

	@FXML
	protected void handleButtonBackAction() {
		// Returning rebuilds an empty entry screen, so the values are not carried back.
		Main.getInstance().sendPage2Controller("管理者アカウント登録。");
	}



}
