package jp.ac.evtavio.asomanager.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.Labeled;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MainTest {

	@BeforeAll
	static void startToolkit() throws Exception {
		CountDownLatch started = new CountDownLatch(1);
		Platform.startup(started::countDown);
		started.await();
	}

	static <T> T fx(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<>(task);
		Platform.runLater(future);
		return future.get(30, TimeUnit.SECONDS);
	}

	static String text(Stage stage, String id) {
		return ((Labeled) stage.getScene().getRoot().lookup(id)).getText();
	}

	@Test
	void startShowsLoginScreen() throws Exception {
		fx(() -> {
			Stage stage = new Stage();
			new Main().start(stage);
			assertEquals("求人サイト・アカウント管理画面", stage.getTitle());
			assertEquals(800, stage.getWidth());
			assertEquals(600, stage.getHeight());
			assertEquals("ログイン画面。", text(stage, "#label"));
			return null;
		});
	}
}
