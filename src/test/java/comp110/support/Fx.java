package comp110.support;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Starts the JavaFX toolkit once for all tests and runs test code on its thread.
 */
final class Fx {
    private static boolean _started;

    static synchronized <T> T call(Callable<T> task) throws Exception {
        if (!_started) {
            Platform.startup(() -> { });
            Platform.setImplicitExit(false);
            _started = true;
        }
        FutureTask<T> future = new FutureTask<>(task);
        Platform.runLater(future);
        return future.get(30, TimeUnit.SECONDS);
    }

    // The scene of the open window with this title; call on the FX thread.
    static Scene scene(String title) {
        return Window.getWindows().stream().map(Stage.class::cast)
                .filter(stage -> title.equals(stage.getTitle())).findFirst().orElseThrow().getScene();
    }
}
