package comp110.support;

import comp110.Color;
import comp110.Image;
import comp110.filters.CompstagramModel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Opens each view in a window of its own; call these on the JavaFX application thread.
 */
public class Views {
    public static void show(CompstagramModel model) {
        open("CompstagramView.fxml", "Compstagram", (CompstagramViewController controller) -> controller.init(model));
    }

    public static void show(Color color) {
        open("ColorView.fxml", "Color", (ColorViewController controller) -> controller.init(color));
    }

    public static void show(Image image) {
        open("ImageView.fxml", "Image", (ImageViewController controller) -> controller.init(image));
    }

    /**
     * Loads the view, hands its controller to init, then shows it, so the window takes the size
     * of what init puts in it.
     */
    private static <T> void open(String view, String title, Consumer<T> init) {
        FXMLLoader loader = new FXMLLoader(Views.class.getResource(view));
        Parent root;
        try {
            root = loader.load();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        init.accept(loader.getController());
        Stage stage = new Stage();
        stage.setTitle(title);
        stage.setScene(new Scene(root));
        stage.show();
    }
}
