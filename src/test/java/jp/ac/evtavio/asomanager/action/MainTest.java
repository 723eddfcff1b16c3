package jp.ac.evtavio.asomanager.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.Labeled;
import javafx.scene.control.TextInputControl;
import javafx.stage.Stage;

import jp.ac.evtavio.asomanager.bo.Impl.AdministratorLoginBoImpl;
import jp.ac.evtavio.asomanager.request.JerseyRequest;
import jp.ac.evtavio.asomanager.stub.ServerApiStub;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the program as Main starts it, on a real Stage, against the server API stub: fields are
 * filled and buttons fired on the screens that the FXML files build.
 */
class MainTest {
	/**
	 * Created once per class, so accounts registered by one test remain for later ones.
	 */
	private static ServerApiStub stub;
	private static Stage stage;

	@BeforeAll
	static void startToolkitAndStub() throws Exception {
		stub = new ServerApiStub("admin@example.com", "secret1", "管理者");
		// Platform.startup may be called only once per JVM. The latch holds the test thread until
		// the toolkit runs the callback, so later runLater calls find a running FX thread.
		CountDownLatch started = new CountDownLatch(1);
		Platform.startup(started::countDown);
		started.await();
	}

	@AfterAll
	static void stopStub() {
		stub.stop();
	}

	@BeforeEach
	void startProgram() throws Exception {
		// Creating the Stage and calling Main.start both have to happen on the JavaFX application
		// thread.
		fx(() -> {
			stage = new Stage();
			new Main().start(stage);
			return null;
		});
	}

	/**
	 * Runs steps on the FX thread and blocks until they end. A failing assertion there returns
	 * through get as an ExecutionException and fails the test. A hung thread fails it after 30
	 * seconds with a TimeoutException.
	 */
	static void fx(Callable<Void> steps) throws Exception {
		FutureTask<Void> task = new FutureTask<>(steps);
		Platform.runLater(task);
		task.get(30, TimeUnit.SECONDS);
	}

	static Parent root() {
		return stage.getScene().getRoot();
	}

	/**
	 * Takes a CSS selector such as #label. A missing node makes lookup give null and so a
	 * NullPointerException; a node that isn't Labeled gives a ClassCastException.
	 */
	static String text(String id) {
		return ((Labeled) root().lookup(id)).getText();
	}

	static void type(String id, String value) {
		((TextInputControl) root().lookup(id)).setText(value);
	}

	/**
	 * fire delivers the action event at once on this thread, so the lines that follow see what the
	 * handlers did there. get throws NoSuchElementException if no button on the current screen
	 * shows exactly that text.
	 */
	static void press(String buttonText) {
		root().lookupAll(".button").stream().map(Button.class::cast)
				.filter(button -> buttonText.equals(button.getText())).findFirst().get().fire();
	}

	static void login(String mail, String pass) {
		type("#userField", mail);
		type("#passwordField", pass);
		press("ログイン");
	}

	static void fillForm(String name, String kana, String mail, String pass) {
		type("#name", name);
		type("#hurigana", kana);
		type("#email", mail);
		type("#pass", pass);
		press("確認");
	}

	@Test
	void startShowsLoginScreen() throws Exception {
		fx(() -> {
			assertEquals("求人サイト・アカウント管理画面", stage.getTitle());
			assertEquals(800, stage.getWidth());
			assertEquals(600, stage.getHeight());
			assertEquals("ログイン画面。", text("#label"));
			return null;
		});
	}

	@Test
	void logIn() throws Exception {
		fx(() -> {
			// A wrong password keeps the login screen with a failure message. The right one moves
			// to registration and stores the name the stub holds for the account, which was seeded
			// as 管理者.
			login("admin@example.com", "wrong");
			assertEquals("ログインできませんでした", text("#label"));
			login("admin@example.com", "secret1");
			assertEquals("管理者アカウント登録。", text("#label"));
			assertEquals("管理者", Main.getInstance().logininfo.getName());
			return null;
		});
	}

	@Test
	void registrationFormIsChecked() throws Exception {
		fx(() -> {
			login("admin@example.com", "secret1");
			// Each call breaks one rule in turn: an empty name, a mail without @, the already
			// seeded mail. The last call gives valid input, which reaches the confirm screen
			// showing the typed values.
			fillForm("", "かな", "form@example.com", "secret2");
			assertEquals("入力に空がありません。", text("#err"));
			fillForm("新規", "しんき", "form.example.com", "secret2");
			assertEquals("メールまたはパスワードが正しく入力されていません。", text("#err"));
			fillForm("新規", "しんき", "admin@example.com", "secret2");
			assertEquals("既にそのメールアドレスは、登録されています。", text("#err"));
			fillForm("新規", "しんき", "form@example.com", "secret2");
			assertEquals("管理者アカウント登録確認画面", text("#label"));
			assertEquals("新規", text("#accountName"));
			assertEquals("しんき", text("#accountKana"));
			assertEquals("form@example.com", text("#accountmail"));
			assertEquals("secret2", text("#accountPassword"));
			return null;
		});
	}

	@Test
	void registerAccount() throws Exception {
		fx(() -> {
			login("admin@example.com", "secret1");
			fillForm("新規", "しんき", "entry@example.com", "secret2");
			press("戻る");
			assertEquals("管理者アカウント登録。", text("#label"));
			assertEquals("", text("#err"));
			fillForm("新規", "しんき", "entry@example.com", "secret2");
			press("登録");
			assertEquals("管理者アカウント登録完了。", text("#label"));
			return null;
		});
		// Runs after fx, on the test thread: logging in as the new account through the program's
		// own code must return the name typed at registration.
		assertEquals("新規", new AdministratorLoginBoImpl().administratorLogin("entry@example.com", "secret2"));
	}

	@Test
	void afterRegistering() throws Exception {
		fx(() -> {
			login("admin@example.com", "secret1");
			fillForm("次", "つぎ", "next1@example.com", "secret2");
			press("登録");
			// 続けて登録 keeps the administrator logged in; ログアウト later clears logininfo and shows the
			// login screen.
			press("続けて登録");
			assertEquals("管理者アカウント登録。", text("#label"));
			assertEquals("管理者", Main.getInstance().logininfo.getName());
			fillForm("次", "つぎ", "next2@example.com", "secret2");
			press("登録");
			press("ログアウト");
			assertNull(Main.getInstance().logininfo);
			assertEquals("ログイン画面。", text("#label"));
			return null;
		});
	}

	@Test
	void requestWithWrongApiKeyIsRefused() {
		// The stub answers 403 when the hash isn't its HMAC; this call is expected to surface that
		// refusal as IOException.
		assertThrows(IOException.class, () -> new JerseyRequest().adminAccountExists("admin@example.com", "wrong"));
	}
}
