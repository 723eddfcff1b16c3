/*
 * Starts the JavaFX application and acts as the single navigator between four screens. Each send
 * method builds a fresh controller pane, which loads its FXML in its constructor, and swaps it
 * into the window. Controllers reach this object through the static instance set in start. They
 * use the public fields logininfo and err as shared state, carrying the logged-in name and a
 * one-shot error message between screens.
 */
package jp.ac.evtavio.asomanager.action;

import javafx.application.Application;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

import jp.ac.evtavio.asomanager.beans.LoginInfo;

public class Main extends Application {

	private Stage stage;

	/**
	 * Set in start, so getInstance returns null if it is called before the application has
	 * started.
	 */
	private static Main instance;

	public LoginInfo logininfo;
	/**
	 * A screen writes this before it navigates, and Page2Controller's constructor reads it and
	 * then clears it.
	 */
	public String err;

	@Override
	public void start(Stage primaryStage) throws Exception {// 初期画面
		instance = this;

		stage = primaryStage;
		stage.setWidth(800);
		stage.setHeight(600);
		sendPage1Controller("ログイン画面。");

		stage.show();
	}


	public static void main(String[] args) {
		launch(args);
	}

	public void sendPage1Controller(String labelText) {
		//stageのタイトルに付ける文字列を渡す
		stage.setTitle("求人サイト・アカウント管理画面");
		//Controller(Page1Controller)をnewする
		Page1Controller controller = new Page1Controller(labelText);
		//Controllerをstageに持っていく
		replaceSceneContent(controller);
	}

	public void sendPage2Controller(String labelText) {
		//stageのタイトルに付ける文字列を渡す
		stage.setTitle("求人サイト・アカウント管理画面");
		//Controller(Page2Controller)をnewする
		Page2Controller controller = new Page2Controller(labelText);
		//Controllerをstageに持っていく
		replaceSceneContent(controller);
	}

	public void sendPage3Controller(String labelText,String adminName,String adminHurigana,String adminEmail,String adminPass) {
		//stageのタイトルに付ける文字列を渡す
		stage.setTitle("求人サイト・アカウント管理画面");
		//Controller(Page3Controller)をnewする
		Page3Controller controller = new Page3Controller(labelText,adminName,adminHurigana,adminEmail,adminPass);
		//Controllerをstageに持っていく
		replaceSceneContent(controller);
	}

	public void sendPage4Controller(String labelText) {
		//stageのタイトルに付ける文字列を渡す
		stage.setTitle("求人サイト・管理者確定画面。");
		//Controller(Page4Controller)をnewする
		Page4Controller controller = new Page4Controller(labelText);
		//Controllerをstageに持っていく
		replaceSceneContent(controller);
	}

	/**
	 * One Scene is reused across screen changes and only its root is swapped. Only the first call,
	 * made from start, finds no scene and creates one.
	 */
	private void replaceSceneContent(Parent controller) {
		//stageのsceneを取得する
		Scene scene = stage.getScene();
		if(scene == null){
			//sceneがnullの場合はcontrollerをルートにしたsceneを新たに作成し、stageにセットする
			scene = new Scene(controller);
			stage.setScene(scene);
		}else{
			//sceneがnullでない場合は既存のsceneのルートをcontrollerに差し替える
			stage.getScene().setRoot(controller);
		}
	}
	public static Main getInstance(){
		return instance;
	}
}
