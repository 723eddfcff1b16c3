/*
 * Account entry screen for a new administrator, loaded from acount.fxml. It validates four text
 * fields and asks MnagerAccountexistsBo whether the email is already taken. Each failure sets
 * Main.err and rebuilds this same screen. The new screen's constructor moves that message into
 * labelErrText and clears Main.err, so it is shown only once. When every check passes, the values
 * are handed to the confirmation screen through sendPage3Controller.
 */
package jp.ac.evtavio.asomanager.action;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;

import jp.ac.evtavio.asomanager.bo.Impl.MnagerAccountexistsBoImpl;
import jp.ac.evtavio.asomanager.bo.MnagerAccountexistsBo;
import jp.ac.evtavio.asomanager.util.FormValidator;

public class Page2Controller extends AnchorPane implements Initializable {
	private final String labelText;
	/**
	 * Stays null when no message was pending, and initialize then leaves the err label as the FXML
	 * defines it.
	 */
	private String labelErrText = null;
	@FXML
	private Label label;
	
	@FXML
	private Label err;

	@FXML
	private TextField name;

	@FXML
	private TextField hurigana;

	@FXML
	private TextField email;

	@FXML
	private TextField pass;

	public Page2Controller(String labelText) {
		this.labelText = labelText;
		if(Main.getInstance().err != null) {
			labelErrText = Main.getInstance().err;
			//エラーメッセージは一度表示したら消す
			Main.getInstance().err = null;
		}
		loadFXML();

	}

	private void loadFXML() {
		FXMLLoader fxmlLoader = new FXMLLoader(Main.class
				.getClassLoader().getResource("acount.fxml"));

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
		if(FormValidator.isEmpty(labelErrText) != true){
			err.setText(labelErrText);
		}
	}


	@FXML
	protected void handleButtonAction() {
		MnagerAccountexistsBo mnageraccountexistsbo = new MnagerAccountexistsBoImpl();
		// All four fields must be non-empty before any format check runs, and a single empty field
		// sends the user back with the empty-input message.
		if(FormValidator.isEmpty(name.getText()) == false && FormValidator.isEmpty(hurigana.getText()) == false
				&& FormValidator.isEmpty(email.getText()) == false && FormValidator.isEmpty(pass.getText()) == false){
				// The email must pass FormValidator.isMailAddres, and the password length is
				// checked against the bounds 5 and 10 by stringLengthCheck.
				if(FormValidator.isMailAddres(email.getText()) && FormValidator.stringLengthCheck(pass.getText(), 5,10)){
					try {
						// A count of 0 means no account uses this email, and any other value is
						// treated as a duplicate.
						if(mnageraccountexistsbo.accountexists(email.getText()) == 0){
							Main.getInstance().sendPage3Controller("管理者アカウント登録確認画面", name.getText(), hurigana.getText(), email.getText(), pass.getText());
						}else{
							Main.getInstance().err = "既にそのメールアドレスは、登録されています。";
							Main.getInstance().sendPage2Controller("管理者アカウント登録。");
						}
					} catch (JsonParseException e) {
						// Parse, mapping and other I/O failures from the lookup all end the same
						// way: a stack trace, a generic system error and a reload of this screen.
						e.printStackTrace();
						Main.getInstance().err = "システムエラーが発生しました";
						Main.getInstance().sendPage2Controller("管理者アカウント登録。");
					} catch (JsonMappingException e) {
						e.printStackTrace();
						Main.getInstance().err = "システムエラーが発生しました";
						Main.getInstance().sendPage2Controller("管理者アカウント登録。");
					} catch (IOException e) {
						e.printStackTrace();
						Main.getInstance().err = "システムエラーが発生しました";
						Main.getInstance().sendPage2Controller("管理者アカウント登録。");
					}

				}else {
					Main.getInstance().err = "メールまたはパスワードが正しく入力されていません。";
					Main.getInstance().sendPage2Controller("管理者アカウント登録。");
				}
		}else {
			Main.getInstance().err = "入力に空がありません。";
			Main.getInstance().sendPage2Controller("管理者アカウント登録。");
		}

	}



}
